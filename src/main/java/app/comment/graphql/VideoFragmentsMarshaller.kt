/*
 * Writes the VideoSummary held by a Video.VideoFragments as a fragment, handing its field writes
 * to VideoSummaryMarshaller.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class VideoFragmentsMarshaller(val fragments: Video.VideoFragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val video = fragments.video
        writer.writeFragment(VideoSummaryMarshaller(video))
    }

}
