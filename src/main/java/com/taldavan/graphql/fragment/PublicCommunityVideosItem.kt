/*
 * Builds one PublicCommunity.Video from a reader. It reads the typename first, then
 * PublicCommunityVideoVideo parses the fragment field into a VideoSummary.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.PublicCommunity
import com.apollographql.apollo.api.internal.ResponseReader

object PublicCommunityVideosItem :
    Function1<ResponseReader, app.comment.graphql.PublicCommunity.Video> {
  override fun invoke(reader: ResponseReader):
      app.comment.graphql.PublicCommunity.Video {
    // A null typename or video fragment makes the matching !! throw NullPointerException, so the
    // whole video item fails to read.
    return PublicCommunity.Video(
	  __typename = reader.readString(PublicCommunity.Video.FIELDS[0])!!, 
	  fragments = PublicCommunity.Video.Fragments(
	    video = reader.readFragment(PublicCommunity.Video.Fragments.FIELDS[0], PublicCommunityVideoVideo)!!
	  )
	)
  }
}
