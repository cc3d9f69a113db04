/*
 * Builds a Post from a response reader, passing each edges item to EdgesReader and the page info
 * object to FleaMarketQueryPageInfoReader.
 */
package com.taldavan.graphql

import app.graphql.FleaMarketQuery.Edge
import app.graphql.FleaMarketQuery.PageInfo
import app.graphql.FleaMarketQuery.Post
import com.apollographql.apollo.api.internal.ResponseReader

object PostReader: (ResponseReader) -> Post {
    override fun invoke(reader: ResponseReader): Post {
        return with(receiver = reader){
            val field_0 = Post.FIELDS[0]
            val field_1 = Post.FIELDS[1]
            val field_2 = Post.FIELDS[2]
            val field_3 = Post.FIELDS[3]
            // The typename, the edges list, every edge and the page info must be present or a
            // NullPointerException is thrown, while totalCount may be null.
            return Post(
                __typename = readString(field_0)!!,
                edges = readList<Edge>(field_1, EdgesReader)!!.map { it!! },
                pageInfo = readObject<PageInfo>(field_2, FleaMarketQueryPageInfoReader)!!,
                totalCount = readInt(field_3)
            )
        }
    }

}
