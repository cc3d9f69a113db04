package com.taldavan.graphql.fragment

import app.comment.graphql.MainComment
import e.j.a.i.s.n

object MainCommentChildCommentsItem :
    Function1<n, app.comment.graphql.MainComment.ChildComment> {
  override fun invoke(reader: n):
      app.comment.graphql.MainComment.ChildComment {
    // Both __typename and the baseComment fragment use !!, so a missing value throws instead of
    // yielding a partial ChildComment.
    return MainComment.ChildComment(
	  __typename = reader.g(MainComment.ChildComment.FIELDS[0])!!, 
	  fragments = MainComment.ChildComment.Fragments(
	    baseComment = reader.a(MainComment.ChildComment.Fragments.FIELDS[0], ChildCommentBaseComment)!!
	  )
	)
  }
}
