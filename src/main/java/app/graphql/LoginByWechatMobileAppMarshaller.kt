/*
 * Writes a mobile-app login result from the social login mutation: type name, newbie flag, session
 * token and the nested user, which UserMarshaller3 writes.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class LoginByWechatMobileAppMarshaller(
  val `data`: LoginByWechatMutation.LoginByWechatMobileApp
) : ResponseFieldMarshaller {
  /**
   * A null user writes a null object field instead of invoking the user marshaller.
   */
  override fun marshal(writer: ResponseWriter) {
    // On this type the array is named fields, in lowercase; indexes 0 to 3 run string, Boolean,
    // string, object.
    writer.writeString(LoginByWechatMutation.LoginByWechatMobileApp.fields[0], `data`.__typename)
    writer.writeBoolean(LoginByWechatMutation.LoginByWechatMobileApp.fields[1], `data`.isNewbie)
    writer.writeString(LoginByWechatMutation.LoginByWechatMobileApp.fields[2], `data`.sessionToken)
    writer.writeObject(LoginByWechatMutation.LoginByWechatMobileApp.fields[3],
        `data`.user?.let { UserMarshaller3(it) })
  }
}
