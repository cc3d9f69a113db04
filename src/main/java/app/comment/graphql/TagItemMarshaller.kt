/*
 * Writes PublicCommunity.Video.Fragments by passing a VideoSummaryMarshaller for its video to
 * writeFragment. It writes nothing else.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class TagItemMarshaller(val videoFragments: PublicCommunity.Video.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        VideoSummaryMarshaller(videoFragments.video).let { writer.writeFragment(it) }
    }
}
