/*
 * Serializes an UpdateFleaMarketPostMutation.UpdateFleaMarketPost result and hands the nested post
 * object to PostMarshaller3.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes the typename, then post via PostMarshaller3, or null when post is absent.
 */
class UpdateFleaMarketPostMarshaller(val data: UpdateFleaMarketPostMutation.UpdateFleaMarketPost) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UpdateFleaMarketPostMutation.UpdateFleaMarketPost.FIELDS[0], data.typename)
        // The constructor reference runs only for a non-null post, so PostMarshaller3 always
        // receives a value, and a missing post reaches writeObject as null.
        writer.writeObject(
            UpdateFleaMarketPostMutation.UpdateFleaMarketPost.FIELDS[1],
            data.post?.let(::PostMarshaller3)
        )
    }

}
