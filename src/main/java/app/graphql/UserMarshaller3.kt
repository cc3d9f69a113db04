/*
 * Writes a LoginByWechatMutation.User back out as response fields, with one writer call per
 * property in the order of that type's fields array.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class UserMarshaller3(
  val user: LoginByWechatMutation.User
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Each index must match the property written with it: indices 0 to 4 are written as strings
    // from __typename through objectId, and index 5 is isProfileFilled, written as a boolean.
    writer.writeString(LoginByWechatMutation.User.fields[0], user.__typename)
    writer.writeString(LoginByWechatMutation.User.fields[1], user.avatarUrl)
    writer.writeString(LoginByWechatMutation.User.fields[2], user.mobilePhoneNumber)
    writer.writeString(LoginByWechatMutation.User.fields[3], user.nickname)
    writer.writeString(LoginByWechatMutation.User.fields[4], user.objectId)
    writer.writeBoolean(LoginByWechatMutation.User.fields[5], user.isProfileFilled)
  }
}
