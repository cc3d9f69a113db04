/*
 * Builds a UserKey from a response object by reading nine fields by index into UserKey.FIELDS. The
 * nested icon goes to UsingKeyQueryIconReader, and each element of the operations list is read as
 * a string by OperationStringReader.
 */
package com.taldavan.graphql

import app.graphql.UsingKeyQuery.UserKey
import com.apollographql.apollo.api.internal.ResponseReader

object UserKeyReader: Function1<ResponseReader, UserKey> {
    override fun invoke(reader: ResponseReader): UserKey {
        // The type name must be present, and !! throws otherwise; every other field, including
        // both expiry counts, may be null.
        val __typename = reader.readString(UserKey.FIELDS[0])!!
        val defaultExpireSeconds = reader.readInt(UserKey.FIELDS[1])
        val expireSeconds = reader.readInt(UserKey.FIELDS[2])
        val icon =
            reader.readObject(UserKey.FIELDS[3], UsingKeyQueryIconReader)
        val mobilePhoneNumber = reader.readString(UserKey.FIELDS[4])
        val note = reader.readString(UserKey.FIELDS[5])
        val objectId = reader.readString(UserKey.FIELDS[6])
        val operations = reader.readList(UserKey.FIELDS[7], OperationStringReader)
        val vin = reader.readString(UserKey.FIELDS[8])
        return UserKey(
                __typename = __typename,
                defaultExpireSeconds = defaultExpireSeconds,
                expireSeconds = expireSeconds,
                icon = icon,
                mobilePhoneNumber = mobilePhoneNumber,
                note = note,
                objectId = objectId,
                operations = operations,
                vin = vin
        )
    }
}
