package com.taldavan.graphql.fragment

import app.comment.graphql.Tag
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Field zero must be present: the non-null assertion throws if the string is absent.
 */
internal object CommunityForSATagReader : Function1<ResponseReader, Tag> {
  // The fragment data is read from the first field of Tag.Fragments.
  override fun invoke(reader: ResponseReader): Tag = Tag(
      reader.readString(Tag.responseFields[0])!!,
      Tag.Fragments(reader.readFragment(Tag.Fragments.responseFields[0], CommunityForSATagFragmentReader)!!))
}
