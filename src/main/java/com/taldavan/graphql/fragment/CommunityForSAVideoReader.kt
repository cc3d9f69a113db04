package com.taldavan.graphql.fragment

import app.comment.graphql.Video
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Field zero must be present: the non-null assertion throws on absence, as does missing fragment
 * data.
 */
internal object CommunityForSAVideoReader : Function1<ResponseReader, Video> {
  // The fragment data is read from the first field of Video.Fragments.
  override fun invoke(reader: ResponseReader): Video = Video(
      reader.readString(Video.responseFields[0])!!,
      Video.VideoFragments(reader.readFragment(Video.VideoFragments.responseFields[0], CommunityForSAVideoFragmentReader)!!))
}
