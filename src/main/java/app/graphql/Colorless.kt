/*
 * Holds one GraphQL response object made of six string fields and can write it back through
 * Apollo's response marshalling. FIELDS is the shared field description. Each slot pairs with one
 * constructor property, and the marshaller writes slot i from the matching property, so the index
 * order in FIELDS and in the marshaller must stay in step.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Only __typename is non-null, which matches the one FIELDS entry that is not marked optional.
 */
data class Colorless(
    val __typename: String,
    val breakdownRear: String?,
    val airRoof: String?,
    val front: String?,
    val callRoof: String?,
    val normalRear: String?
) {
    /** Writes the fields back in FIELDS order, all as strings. */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { v -> v.writeString(FIELDS[0], __typename); v.writeString(FIELDS[1], breakdownRear); v.writeString(FIELDS[2], airRoof); v.writeString(FIELDS[3], front); v.writeString(FIELDS[4], callRoof); v.writeString(FIELDS[5], normalRear) }

    companion object {
        /**
         * Each entry is forString(responseName, fieldName, arguments, optional, conditions). No
         * entry has arguments or conditions, and only index 0 is required.
         */
        val FIELDS = arrayOf(
            ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
            ),
            ResponseField.forString(
                "breakdownRear",
                "breakdownRear",
                null,
                true,
                null
            ),
            ResponseField.forString(
                "airRoof",
                "airRoof",
                null,
                true,
                null
            ),
            ResponseField.forString(
                "front",
                "front",
                null,
                true,
                null
            ),
            ResponseField.forString(
                "callRoof",
                "callRoof",
                null,
                true,
                null
            ),
            ResponseField.forString(
                "normalRear",
                "normalRear",
                null,
                true,
                null
            ),
        )
    }
}
