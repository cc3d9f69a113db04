/*
 * Holds one comment read from a GraphQL response and describes the shape of that response. The
 * companion's FIELDS array lists each response field with its name, type and nullability.
 * fromReader reads that array by index to build a BaseComment, so the array order and the
 * constructor order must stay in step. Image, ReplyTo and User each pair a __typename with a
 * Fragments holder. The Marshaller classes in this package write those nested objects back out,
 * reading the type name from each nested FIELDS array at index 0.
 */
package app.comment.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.fragment.BaseCommentCompanionInvokeImagesClosure1x1
import com.taldavan.graphql.fragment.BaseCommentCompanionInvokeReplyToClosure1x1
import com.taldavan.graphql.fragment.BaseCommentCompanionInvokeUserClosure1x1
import com.taldavan.graphql.type.CustomType
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Every property except __typename is nullable, matching the optional flag given to each entry in
 * FIELDS. createdAt and updatedAt hold TIMESTAMP custom values as Long.
 */
data class BaseComment(
    val __typename: String,
    val content: String?,
    val createdAt: Long?,
    val imageUrl: String?,
    val images: List<Image?>?,
    val isLike: Boolean?,
    val likeCount: Int?,
    val objectId: String?,
    val replyTo: ReplyTo?,
    val updatedAt: Long?,
    val user: User?
) {
    companion object {
        /**
         * Each entry starts with (response name, field name, arguments, optional). The optional
         * flag is false only for __typename, which is why fromReader asserts that value alone.
         * Positions are the contract: index 2 is createdAt, 9 is updatedAt and 10 is user.
         */
        val FIELDS = arrayOf(
            ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
            ),
            ResponseField.forString(
                "content",
                "content",
                null,
                true,
                null
            ),
            ResponseField.forCustomType(
                "createdAt",
                "createdAt",
                null,
                true,
                CustomType.TIMESTAMP,
                null
            ),
            ResponseField.forString(
                "imageUrl",
                "imageUrl",
                null,
                true,
                null
            ),
            ResponseField.forList(
                "images",
                "images",
                null,
                true,
                null
            ),
            ResponseField.forBoolean(
                "isLike",
                "isLike",
                null,
                true,
                null
            ),
            ResponseField.forInt(
                "likeCount",
                "likeCount",
                null,
                true,
                null
            ),
            ResponseField.forString(
                "objectId",
                "objectId",
                null,
                true,
                null
            ),
            ResponseField.forObject(
                "replyTo",
                "replyTo",
                null,
                true,
                null
            ),
            ResponseField.forCustomType(
                "updatedAt",
                "updatedAt",
                null,
                true,
                CustomType.TIMESTAMP,
                null
            ),
            ResponseField.forObject(
                "user",
                "user",
                null,
                true,
                null
            )
        )

        /**
         * Reads all eleven FIELDS entries in order and passes the results positionally to the
         * constructor. A null __typename makes the !! throw NullPointerException, while every
         * other value may be null. Both timestamp reads cast the custom-type result to Long?, so a
         * TIMESTAMP adapter that yields any other type throws ClassCastException here. Lists and
         * nested objects are built by the imported closure objects.
         */
        @Suppress("UNCHECKED_CAST")
        fun fromReader(reader: ResponseReader): BaseComment {
            // Nothing here supplies defaults: for example, a null likeCount from readInt stays
            // null rather than becoming 0.
            return BaseComment(
                reader.readString(FIELDS.get(0))!!,
                reader.readString(FIELDS.get(1)),
                reader.readCustomType(FIELDS.get(2) as ResponseField.CustomTypeField) as Long?,
                reader.readString(FIELDS.get(3)),
                reader.readList(FIELDS.get(4), BaseCommentCompanionInvokeImagesClosure1x1),
                reader.readBoolean(FIELDS.get(5)),
                reader.readInt(FIELDS.get(6)),
                reader.readString(FIELDS.get(7)),
                reader.readObject(FIELDS.get(8), BaseCommentCompanionInvokeReplyToClosure1x1),
                reader.readCustomType(FIELDS.get(9) as ResponseField.CustomTypeField) as Long?,
                reader.readObject(FIELDS.get(10), BaseCommentCompanionInvokeUserClosure1x1)
            )
        }
    }

    /**
     * ImageMarshaller writes __typename from FIELDS[0] and then hands Fragments to
     * ImageFragmentsMarshaller on the same writer.
     */
    data class Image(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    listOf()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    listOf()
                )
            )
        }

        /**
         * Wraps one Image2 value, which ImageFragmentsMarshaller writes through Image2's own
         * marshaller().
         */
        data class Fragments(
            val image: app.comment.graphql.Image2
        ) {

            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf()
                    )
                )
            }
        }
    }

    /**
     * ReplyTo and User below share this layout, and each of their Fragments wraps a
     * CommentUserInfo written by CommentUserInfoMarshaller.
     */
    data class ReplyTo(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    listOf()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    listOf()
                )
            )
        }

        data class Fragments(
            val commentUserInfo: CommentUserInfo
        ) {

            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf()
                    )
                )
            }
        }
    }

    /**
     * UserMarshaller reads User.FIELDS[0] for the type name, so that entry must stay first.
     */
    data class User(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    listOf()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    listOf()
                )
            )
        }

        data class Fragments(
            val commentUserInfo: CommentUserInfo
        ) {

            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf()
                    )
                )
            }
        }
    }
}
