/*
 * Describes a banner ad response: a required typename, an optional display rule and optional media
 * fragments, with FIELDS saying how each is read and written.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.type.AdDisplayRule

data class BannerAd(
    val __typename: String,
    val displayRule: AdDisplayRule?,
    val medias: List<MediaFragment>?
) {
    companion object {
        /**
         * Marshallers index these entries by position, so their order matters; medias is requested
         * with position under_tags_of_recommend_page.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forEnum(
                "displayRule",
                "displayRule",
                null,
                true,
                null
            ),
            ResponseField.forList(
                "medias",
                "medias",
                mapOf(
                    Pair(
                        "position",
                        "under_tags_of_recommend_page"
                    )
                ),
                true,
                null
            )
        )
    }
}
