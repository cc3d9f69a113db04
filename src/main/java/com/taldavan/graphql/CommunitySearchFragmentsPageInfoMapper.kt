/*
 * Reads the PageInfo fragment for the search query by passing the reader to PageInfo.fromReader.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.comment.graphql.PageInfo
import kotlin.jvm.internal.Lambda

object CommunitySearchFragmentsPageInfoMapper : Lambda<PageInfo>(1), Function1<ResponseReader, PageInfo> {
  public override fun invoke(reader: ResponseReader): PageInfo = PageInfo.fromReader(reader)
}
