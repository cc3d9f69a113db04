/*
 * Builds a MainComment.Comment from a reader. The typename comes from the first field, and
 * CommentBaseComment parses the fragment field into the base comment.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.MainComment
import com.apollographql.apollo.api.internal.ResponseReader

object MainCommentCompanionInvokeCommentClosure1x1 : Function1<ResponseReader, app.comment.graphql.MainComment.Comment> {
  override fun invoke(reader: ResponseReader): app.comment.graphql.MainComment.Comment {
    // The !! on each read turns a null typename or a missing fragment into a NullPointerException
    // instead of a partly filled Comment.
    return MainComment.Comment(
	  typename = reader.readString(MainComment.Comment.FIELDS[0])!!, 
	  fragments = MainComment.Comment.CommentFragments(
	    baseComment = reader.readFragment(MainComment.Comment.CommentFragments.FIELDS[0], CommentBaseComment)!!
	  )
	)
  }
}
