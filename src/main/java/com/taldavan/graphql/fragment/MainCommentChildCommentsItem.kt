/*
 * Builds one MainComment.ChildComment from a reader positioned on a child comment object. It reads
 * the typename first, then hands the fragment field to ChildCommentBaseComment.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.MainComment
import com.apollographql.apollo.api.internal.ResponseReader

object MainCommentChildCommentsItem :
    Function1<ResponseReader, app.comment.graphql.MainComment.ChildComment> {
  override fun invoke(reader: ResponseReader):
      app.comment.graphql.MainComment.ChildComment {
    // Both !! assertions throw NullPointerException when the typename or the base comment fragment
    // comes back null, so a partial child object fails the whole read.
    return MainComment.ChildComment(
	  typename = reader.readString(MainComment.ChildComment.FIELDS[0])!!, 
	  fragments = MainComment.ChildComment.ChildCommentFragments(
	    baseComment = reader.readFragment(MainComment.ChildComment.ChildCommentFragments.FIELDS[0], ChildCommentBaseComment)!!
	  )
	)
  }
}
