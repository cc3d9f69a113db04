/*
 * Wraps a video record as its __typename plus a VideoFragments holder carrying one VideoSummary.
 * VideoMarshaller writes the type name using index 0 of responseFields. It then passes the
 * fragments to VideoFragmentsMarshaller, which writes the summary as a fragment.
 */
package app.comment.graphql

import com.apollographql.apollo.api.ResponseField

data class Video(
    val __typename: String,
    val fragments: VideoFragments
) {
    companion object {
        val responseFields = arrayOf(
            ResponseField.forString(
                "__typename",
                "__typename",
                emptyMap(),
                false,
                emptyList()
            ),
            ResponseField.forString(
                "__typename",
                "__typename",
                emptyMap(),
                false,
                emptyList()
            )
        )
    }

    data class VideoFragments(
        val video: VideoSummary
    ) {
        companion object {
            /**
             * A fragment descriptor under the __typename response name, with no conditions. The
             * summary's own fields are described by VideoSummary.responseFields.
             */
            val responseFields = arrayOf(
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    emptyList()
                )
            )
        }

        override fun toString(): String = "Fragments(video=$video)"
    }


}
