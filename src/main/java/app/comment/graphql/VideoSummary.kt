/*
 * Holds a video's type name, cover image URL and id. It reads them from an Apollo response here
 * and writes them back through VideoSummaryMarshaller, using the same three descriptors by index.
 */
package app.comment.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class VideoSummary(
    val __typename: String,
    val coverImageUrl: String?,
    val objectId: String?
) {
    companion object {
        val responseFields = arrayOf(
            ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
            ),
            ResponseField.forString(
                "coverImageUrl",
                "coverImageUrl",
                null,
                true,
                null
            ),
            ResponseField.forString(
                "objectId",
                "objectId",
                null,
                true,
                null
            )
        )

        /**
         * Reads the three fields in array order. __typename is forced non-null with !!, so a
         * response lacking it throws NullPointerException, while a missing cover URL or id becomes
         * null.
         */
        fun fromReader(reader: ResponseReader): VideoSummary {
            with(reader) {
                return VideoSummary(
                    readString(VideoSummary.responseFields[0])!!,
                    readString(VideoSummary.responseFields[1]),
                    readString(VideoSummary.responseFields[2])
                )
            }
        }
    }

    override fun toString(): String =
        "Video(__typename=${__typename}, coverImageUrl=$coverImageUrl, objectId=$objectId)"
}
