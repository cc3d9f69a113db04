package com.taldavan.graphql.fragment

import app.comment.graphql.MainComment
import e.j.a.i.s.n

object MainCommentCompanionInvokeCommentClosure1x1 : Function1<n, app.comment.graphql.MainComment.Comment> {
  override fun invoke(reader: n): app.comment.graphql.MainComment.Comment {
    // FIELDS[0] is __typename; a null there or in the baseComment fragment throws a
    // NullPointerException.
    return MainComment.Comment(
	  __typename = reader.g(MainComment.Comment.FIELDS[0])!!, 
	  fragments = MainComment.Comment.Fragments(
	    baseComment = reader.a(MainComment.Comment.Fragments.FIELDS[0], CommentBaseComment)!!
	  )
	)
  }
}
