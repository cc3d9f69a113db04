/*
 * Wraps Image2.fromReader as a function object;
 * PublicCommunityCompanionInvokeNewCoverImageClosure1x1 passes it to readFragment to parse the
 * cover image fragment.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.Image2
import com.apollographql.apollo.api.internal.ResponseReader

object PublicCommunityNewCoverImageImage : Function1<ResponseReader, app.comment.graphql.Image2> {
  override fun invoke(reader: ResponseReader): app.comment.graphql.Image2 = Image2.fromReader(reader)
}
