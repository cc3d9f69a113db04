/*
 * Reads the PublicCommunity fragment by passing the reader to PublicCommunity.fromReader, for use
 * by CommunitySearchNodeMapper.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.comment.graphql.PublicCommunity
import kotlin.jvm.internal.Lambda

object CommunitySearchPublicCommunityMapper : Lambda<PublicCommunity>(1), Function1<ResponseReader, PublicCommunity>
    {
  public override fun invoke(reader: ResponseReader): PublicCommunity =
      PublicCommunity.fromReader(reader)
}
