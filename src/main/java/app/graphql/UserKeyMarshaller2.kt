package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.UsingKeyQueryUserKeyMarshallerClosure1x1

/**
 * Writes one UsingKeyQuery.UserKey into a ResponseWriter, using the query's FIELDS entries as the
 * field definitions.
 */
class UserKeyMarshaller2(
    val `$userKey`: UsingKeyQuery.UserKey
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Each FIELDS index is paired with one property, so indices 0 to 8 must stay matched to their
    // properties.
    writer.writeString(UsingKeyQuery.UserKey.FIELDS[0], `$userKey`.__typename)
    writer.writeInt(UsingKeyQuery.UserKey.FIELDS[1], `$userKey`.defaultExpireSeconds)
    writer.writeInt(UsingKeyQuery.UserKey.FIELDS[2], `$userKey`.expireSeconds)
    // A null icon passes null instead of an IconFieldsMarshaller.
    writer.writeObject(UsingKeyQuery.UserKey.FIELDS[3], `$userKey`.icon?.let { IconFieldsMarshaller(it)
      	})
    writer.writeString(UsingKeyQuery.UserKey.FIELDS[4], `$userKey`.mobilePhoneNumber)
    writer.writeString(UsingKeyQuery.UserKey.FIELDS[5], `$userKey`.note)
    writer.writeString(UsingKeyQuery.UserKey.FIELDS[6], `$userKey`.objectId)
    // The operations elements are written by UsingKeyQueryUserKeyMarshallerClosure1x1.
    writer.writeList(UsingKeyQuery.UserKey.FIELDS[7], `$userKey`.operations, UsingKeyQueryUserKeyMarshallerClosure1x1)
    writer.writeString(UsingKeyQuery.UserKey.FIELDS[8], `$userKey`.vin)
  }
}
