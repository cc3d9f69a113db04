/*
 * Writes a Video's type name, then marshals its fragments into the same writer, so the summary
 * fields follow the type name.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class VideoMarshaller(val video: Video) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(Video.responseFields[0], video.__typename)
        val fragments = video.fragments
        VideoFragmentsMarshaller(fragments).marshal(writer)
    }

}
