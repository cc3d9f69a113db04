/*
 * Writes a VideoSummary as three strings in the order of VideoSummary.responseFields, the same
 * order in which fromReader reads them.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class VideoSummaryMarshaller(val video: VideoSummary) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = VideoSummary.responseFields
        writer.writeString(fields[0], video.__typename)
        writer.writeString(fields[1], video.coverImageUrl)
        writer.writeString(fields[2], video.objectId)
    }

}
