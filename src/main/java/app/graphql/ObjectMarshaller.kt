/*
 * Writes the User type of BindMobilePhoneBySmsMutation, imported under the alias UserQuery. It
 * puts __typename, avatarUrl and nickname into the first three RESPONSE_FIELDS entries, in that
 * order.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.BindMobilePhoneBySmsMutation as UserQuery

class ObjectMarshaller(

  val source : UserQuery.User
) : ResponseFieldMarshaller {

  override fun marshal(writer : ResponseWriter) {

    val fields = UserQuery.User.RESPONSE_FIELDS
    writer.writeString(fields[0], this@ObjectMarshaller.source.__typename)
    writer.writeString(fields[1], this@ObjectMarshaller.source.avatarUrl)
    writer.writeString(fields[2], this@ObjectMarshaller.source.nickname)
  }
}
