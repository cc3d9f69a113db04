/*
 * Holds one media entry from a GraphQL response: a type name, optional goto and media enum values
 * with their URLs, and an opaque targs value read as a JSON-string custom scalar. RESPONSE_FIELDS
 * lists these in constructor order, so index-based readers and writers stay aligned.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType
import com.taldavan.graphql.type.CustomType

data class MediaFragment(
    val typename: String,
    val gotoType: AdGotoType?,
    val gotoUrl: String?,
    val mediaType: AdMediaType?,
    val mediaUrl: String?,
    val targs: Any?
) {
    
    override fun toString() =
        "Media(__typename=$typename, gotoType=$gotoType, gotoUrl=$gotoUrl, mediaType=$mediaType, mediaUrl=$mediaUrl, targs=$targs)"
    
    companion object {
        val DEFAULT: MediaFragment? = null
        /**
         * Only __typename is non-optional; targs is declared with CustomType.JSONSTRING, so its
         * runtime value depends on the adapter registered for that scalar.
         */
        val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("gotoType", "gotoType", null, true, null),
        ResponseField.forString("gotoUrl", "gotoUrl", null, true, null),
        ResponseField.forEnum("mediaType", "mediaType", null, true, null),
        ResponseField.forString("mediaUrl", "mediaUrl", null, true, null),
        ResponseField.forCustomType("targs", "targs", null, true, CustomType.JSONSTRING, null)
        );
    
    }
}
