/*
 * Builds a UserOrderOptionCode from a response object by reading ten string fields by index into
 * UserOrderOptionCode.RESPONSE_FIELDS.
 * UserOrderOptionCodeQueryDataCompanionInvokeUserOrderOptionCodeClosure1x1 calls it for each list
 * element.
 */
package com.taldavan.graphql

import app.graphql.UserOrderOptionCode
import com.apollographql.apollo.api.internal.ResponseReader

object UserOrderOptionCodeReader: Function1<ResponseReader, UserOrderOptionCode> {
    override fun invoke(reader: ResponseReader): UserOrderOptionCode {
        // Only the type name is forced non-null, and !! throws if the response lacks it. The other
        // nine strings, such as code and optionValue, may each be null.
        val __typename = reader.readString(UserOrderOptionCode.RESPONSE_FIELDS[0])!!
        // Each index must match the field's position in RESPONSE_FIELDS, or values land in the
        // wrong properties.
        val cnDescription = reader.readString(UserOrderOptionCode.RESPONSE_FIELDS[1])
        val cnOptionType = reader.readString(UserOrderOptionCode.RESPONSE_FIELDS[2])
        val cnTitle = reader.readString(UserOrderOptionCode.RESPONSE_FIELDS[3])
        val code = reader.readString(UserOrderOptionCode.RESPONSE_FIELDS[4])
        val description = reader.readString(UserOrderOptionCode.RESPONSE_FIELDS[5])
        val objectId = reader.readString(UserOrderOptionCode.RESPONSE_FIELDS[6])
        val optionType = reader.readString(UserOrderOptionCode.RESPONSE_FIELDS[7])
        val optionValue = reader.readString(UserOrderOptionCode.RESPONSE_FIELDS[8])
        val title = reader.readString(UserOrderOptionCode.RESPONSE_FIELDS[9])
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
