/*
 * Holds a response object with a required __typename and an optional setUpVirtualKeyLink;
 * RESPONSE_FIELDS marks them non-optional and optional to match.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

data class TeslaAuth(@JvmField val __typename: String, val setUpVirtualKeyLink: String?) {

    companion object {
        @JvmStatic
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("setUpVirtualKeyLink", "setUpVirtualKeyLink", null, true, null)
        )
    }

}
