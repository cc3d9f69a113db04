/*
 * Parses the post returned by the flea-market update mutation into
 * UpdateFleaMarketPostMutation.Post. Each of the thirteen FIELDS entries goes to the named
 * argument of the same position. id and updatedAt go through custom type adapters, while imageUrls
 * and region are read entry by entry with ImageUrlReader and RegionReader.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.UpdateFleaMarketPostMutation

/**
 * Builds a Post from the response; only __typename and id are required, and a missing one throws
 * on !!.
 */
object UpdateFleaMarketPostMutationPostReader : Function1<ResponseReader, UpdateFleaMarketPostMutation.Post> {
    /**
     * Each FIELDS index must match the property it fills: indexes 0 to 12, thirteen fields in all.
     */
    override fun invoke(reader: ResponseReader): UpdateFleaMarketPostMutation.Post = reader.run {
        // reader.run makes the ResponseReader the receiver. Inside the list lambdas, the parameter
        // named reader shadows it and is the list item reader. Each list entry gets a !!, so a
        // null entry throws while a missing list stays null. Indexes 1 and 11 must be
        // CustomTypeField entries or the casts throw.
        UpdateFleaMarketPostMutation.Post(
                typename = readString(UpdateFleaMarketPostMutation.Post.FIELDS[0])!!,
                id = readCustomType<String>(UpdateFleaMarketPostMutation.Post.FIELDS[1] as ResponseField.CustomTypeField)!!,
                objectId = readString(UpdateFleaMarketPostMutation.Post.FIELDS[2]),
                title = readString(UpdateFleaMarketPostMutation.Post.FIELDS[3]),
                price = readDouble(UpdateFleaMarketPostMutation.Post.FIELDS[4]),
                `description` = readString(UpdateFleaMarketPostMutation.Post.FIELDS[5]),
                imageUrls = readList<String>(UpdateFleaMarketPostMutation.Post.FIELDS[6]) { reader ->
                    ImageUrlReader.invoke(reader)
                }?.map { it!! }
                ,
                region = readList<String>(UpdateFleaMarketPostMutation.Post.FIELDS[7]) { reader ->
                    RegionReader.invoke(reader)
                }?.map { it!! }
                ,
                contact = readString(UpdateFleaMarketPostMutation.Post.FIELDS[8]),
                isSoldOut = readBoolean(UpdateFleaMarketPostMutation.Post.FIELDS[9]),
                isPostFree = readBoolean(UpdateFleaMarketPostMutation.Post.FIELDS[10]),
                updatedAt = readCustomType<Long>(UpdateFleaMarketPostMutation.Post.FIELDS[11] as ResponseField.CustomTypeField),
                wearAndTear = readString(UpdateFleaMarketPostMutation.Post.FIELDS[12])          )
    }
}
