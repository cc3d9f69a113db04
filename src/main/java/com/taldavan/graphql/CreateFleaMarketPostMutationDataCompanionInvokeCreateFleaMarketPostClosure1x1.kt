/*
 * Reads the result of the flea-market post mutation. The outer object holds a typename and a
 * nullable post, and readPost fills the post from its own field array, one value per position.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.CreateFleaMarketPostMutation

/**
 * Reads the createFleaMarketPost object of app.graphql.CreateFleaMarketPostMutation; __typename must
 * be present or the !! throws, while a null post stays null.
 */
object CreateFleaMarketPostMutationDataCompanionInvokeCreateFleaMarketPostClosure1x1 : Function1<ResponseReader, CreateFleaMarketPostMutation.CreateFleaMarketPost> {
    /**
     * Inside run, the calls go to the outer reader, while the post's fields are read from the
     * nested postReader passed to readPost.
     */
    override fun invoke(reader: ResponseReader): CreateFleaMarketPostMutation.CreateFleaMarketPost = reader.run {
        CreateFleaMarketPostMutation.CreateFleaMarketPost(
                __typename = readString(CreateFleaMarketPostMutation.CreateFleaMarketPost.FIELDS[0])!!,
                post = readObject<CreateFleaMarketPostMutation.Post>(CreateFleaMarketPostMutation.CreateFleaMarketPost.FIELDS[1]) { postReader ->
                    readPost(postReader)
                }
        )
    }

    /**
     * Each POST_FIELDS index fills the property of the same position, 0 to 12.
     */
    private fun readPost(reader: ResponseReader): CreateFleaMarketPostMutation.Post = reader.run {
        // f is POST_FIELDS, and each read below must keep its index, because a changed order would
        // put values into the wrong properties.
        val f = CreateFleaMarketPostMutation.Post.POST_FIELDS
        CreateFleaMarketPostMutation.Post(
                __typename = readString(f[0])!!,
                id = readCustomType<String>(f[1] as ResponseField.CustomTypeField)!!,
                objectId = readString(f[2]),
                title = readString(f[3]),
                price = readDouble(f[4]),
                description = readString(f[5]),
                imageUrls = readList<String>(f[6]) { item -> item.readString() },
                region = readList<String>(f[7]) { item -> item.readString() },
                contact = readString(f[8]),
                isSoldOut = readBoolean(f[9]),
                isPostFree = readBoolean(f[10]),
                updatedAt = readCustomType<Long>(f[11] as ResponseField.CustomTypeField),
                wearAndTear = readString(f[12])
        )
    }
}
