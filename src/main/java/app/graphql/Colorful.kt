/*
 * Carries one response object's typename plus five optional text values, and rebuilds it as
 * response output through Apollo's field marshaller. The FIELDS descriptors are shared by every
 * instance, and marshaller pairs each property with a descriptor by array position, so the
 * property writes and the FIELDS order must stay in step.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class Colorful(
    val __typename: String,
    val breakdownRear: String?,
    val airRoof: String?,
    val callRoof: String?,
    val front: String?,
    val normalRear: String?,
) {
    /** Writes the fields back in FIELDS order, all as strings. */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { v -> v.writeString(FIELDS[0], __typename); v.writeString(FIELDS[1], breakdownRear); v.writeString(FIELDS[2], airRoof); v.writeString(FIELDS[3], callRoof); v.writeString(FIELDS[4], front); v.writeString(FIELDS[5], normalRear) }

    companion object {
        /**
         * Each descriptor uses the same name as response key and schema field, with no arguments
         * and no conditions. Only __typename passes false as the optional flag, so it is the one
         * value that must be present. Adding or reordering an entry shifts the indexes 0 to 5 used
         * by marshaller.
         */
        val FIELDS: Array<ResponseField> =
            arrayOf(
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
                    "callRoof",
                    "callRoof",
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
                    "normalRear",
                    "normalRear",
                    null,
                    true,
                    null
                )
            )
    }
}
