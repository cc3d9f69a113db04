package com.taldavan.graphql

import app.graphql.UserOrderOptionCode
import e.j.a.i.s.n

object UserOrderOptionCodeReader: Function1<n, UserOrderOptionCode> {
    /**
     * Reads ten fields by index; the indices 0 to 9 must stay aligned with
     * UserOrderOptionCode.FIELDS, since reading by a wrong index silently puts values into the
     * wrong properties. Every field except __typename may be null.
     */
    override fun invoke(reader: n): UserOrderOptionCode {
        val __typename = reader.g(UserOrderOptionCode.FIELDS[0])!!
        val cnDescription = reader.g(UserOrderOptionCode.FIELDS[1])
        val cnOptionType = reader.g(UserOrderOptionCode.FIELDS[2])
        val cnTitle = reader.g(UserOrderOptionCode.FIELDS[3])
        val code = reader.g(UserOrderOptionCode.FIELDS[4])
        val description = reader.g(UserOrderOptionCode.FIELDS[5])
        val objectId = reader.g(UserOrderOptionCode.FIELDS[6])
        val optionType = reader.g(UserOrderOptionCode.FIELDS[7])
        val optionValue = reader.g(UserOrderOptionCode.FIELDS[8])
        val title = reader.g(UserOrderOptionCode.FIELDS[9])
        return UserOrderOptionCode(
                __typename = __typename,
                cnDescription = cnDescription,
                cnOptionType = cnOptionType,
                cnTitle = cnTitle,
                code = code,
                description = description,
                objectId = objectId,
                optionType = optionType,
                optionValue = optionValue,
                title = title
        )
    }
}
