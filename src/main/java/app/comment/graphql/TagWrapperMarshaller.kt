/*
 * Writes a PublicCommunity.Video in two steps: __typename under Video.FIELDS[0] first, then
 * TagItemMarshaller writes its video fragment through the same writer.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class TagWrapperMarshaller(val video: PublicCommunity.Video) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(PublicCommunity.Video.FIELDS[0], video.__typename)
        TagItemMarshaller(video.fragments).marshal(writer)
    }
}
