package com.taldavan.graphql

import app.graphql.UsingKeyQuery.UserKey
import e.j.a.i.s.n

object UserKeyReader: Function1<n, UserKey> {
    override fun invoke(reader: n): UserKey {
        // Fails fast when __typename is absent; every other field is optional.
        val __typename = reader.g(UserKey.FIELDS[0])!!
        // Both expiry values are read with b, as non-string fields.
        val defaultExpireSeconds = reader.b(UserKey.FIELDS[1])
        val expireSeconds = reader.b(UserKey.FIELDS[2])
        val icon =
            reader.e(UserKey.FIELDS[3], IconReader)
        val mobilePhoneNumber = reader.g(UserKey.FIELDS[4])
        val note = reader.g(UserKey.FIELDS[5])
        val objectId = reader.g(UserKey.FIELDS[6])
        // operations is a string list read element by element.
        val operations = reader.h(UserKey.FIELDS[7], OperationStringReader)
        val vin = reader.g(UserKey.FIELDS[8])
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
