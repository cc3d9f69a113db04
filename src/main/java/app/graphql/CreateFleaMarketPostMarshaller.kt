/*
 * Serializes the CreateFleaMarketPostMutation payload: the type name, then the created post, which
 * an inline lambda marshaller writes instead of a separate class.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.CreateFleaMarketPostMutationPostMarshallerClosure1x1

/**
 * Writes app.graphql.CreateFleaMarketPostMutation.CreateFleaMarketPost: __typename, then the post
 * (null stays null) in Post.POST_FIELDS order.
 */
class CreateFleaMarketPostMarshaller(
    val data: CreateFleaMarketPostMutation.CreateFleaMarketPost
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(CreateFleaMarketPostMutation.CreateFleaMarketPost.FIELDS[0], data.__typename)
        // The lambda captures post, so the null check happens once here and the thirteen writes
        // inside always see a non-null post.
        writer.writeObject(CreateFleaMarketPostMutation.CreateFleaMarketPost.FIELDS[1], data.post?.let { post ->
            ResponseFieldMarshaller { w ->
                val f = CreateFleaMarketPostMutation.Post.POST_FIELDS
                w.writeString(f[0], post.__typename)
                // id at index 1 and updatedAt at index 11 are custom scalars; the casts throw
                // ClassCastException if POST_FIELDS declares those entries as another kind.
                w.writeCustom(f[1] as ResponseField.CustomTypeField, post.id)
                w.writeString(f[2], post.objectId)
                w.writeString(f[3], post.title)
                w.writeDouble(f[4], post.price)
                w.writeString(f[5], post.description)
                w.writeList(f[6], post.imageUrls, CreateFleaMarketPostMutationPostMarshallerClosure1x1)
                // imageUrls and region are both written with the same per-item closure,
                // Closure1x1.
                w.writeList(f[7], post.region, CreateFleaMarketPostMutationPostMarshallerClosure1x1)
                w.writeString(f[8], post.contact)
                w.writeBoolean(f[9], post.isSoldOut)
                w.writeBoolean(f[10], post.isPostFree)
                w.writeCustom(f[11] as ResponseField.CustomTypeField, post.updatedAt)
                w.writeString(f[12], post.wearAndTear)
            }
        })
    }
}
