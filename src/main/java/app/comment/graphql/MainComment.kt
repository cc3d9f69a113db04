/*
 * Models a comment entry from a GraphQL response: a required __typename, an optional nested
 * comment and an optional list of child comments. Each nested comment and child comment wraps a
 * BaseComment fragment. fromReader fills the top level by position from FIELDS and hands the
 * nested object and the list items to the imported closure objects.
 */
package app.comment.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.fragment.MainCommentCompanionInvokeChildCommentsClosure1x1
import com.taldavan.graphql.fragment.MainCommentCompanionInvokeCommentClosure1x1
import com.apollographql.apollo.api.internal.ResponseReader

data class MainComment(
  val typename: String,
  val childComments: List<ChildComment>?,
  val comment: Comment?
) {
  /**
   * Wraps the nested comment object, and its fragments holder carries the BaseComment.
   */
  data class Comment(
    val typename: String,
    val fragments: CommentFragments
  ) {
    data class CommentFragments(
      val baseComment: BaseComment
    ) {
      override fun toString(): String = "Fragments(baseComment=$baseComment)"

      companion object {
        val FIELDS = arrayOf(
          ResponseField.forFragment( "__typename", "__typename", emptyList())
        )
      }
    }

    override fun toString(): String = "Comment(__typename=$typename, fragments=$fragments)"

    companion object {
      val FIELDS = arrayOf(ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()))
    }
  }

  /**
   * Has the same shape as Comment but is used for the elements of childComments.
   */
  data class ChildComment(
    val typename: String,
    val fragments: ChildCommentFragments
  ) {
    data class ChildCommentFragments(
      val baseComment: BaseComment
    ) {
      override fun toString(): String = "Fragments(baseComment=$baseComment)"

      companion object {
        val FIELDS = arrayOf(
          ResponseField.forFragment( "__typename", "__typename", emptyList())
        )
      }
    }

    override fun toString(): String = "ChildComment(__typename=$typename, fragments=$fragments)"

    companion object {
      val FIELDS = arrayOf(ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()))
    }
  }

  override fun toString(): String =
    "MainComment(__typename=$typename, childComments=$childComments, comment=$comment)"

  companion object {
    /**
     * The order must match the indices used in fromReader: 0 is a string, 1 is a list and 2 is an
     * object.
     */
    val FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("childComments", "childComments", null, true, null),
      ResponseField.forObject("comment", "comment", null, true, null)
    )

    fun fromReader(reader: ResponseReader): MainComment {
      val typename = reader.readString(FIELDS[0])!!
      // If the field is absent, readList yields null, which leaves childComments null rather than
      // empty.
      val childComments = reader.readList(FIELDS[1], MainCommentCompanionInvokeChildCommentsClosure1x1)
      val comment = reader.readObject(FIELDS[2], MainCommentCompanionInvokeCommentClosure1x1)
      // Each list element is asserted non-null with !!, so a null entry in the response throws
      // NullPointerException. A null list passes through as null.
      return MainComment(typename, childComments?.map { it!! }, comment)
    }
  }
}
