/*
 * Holds a user record read from a GraphQL response, with an optional nested Level, and builds it
 * from an Apollo ResponseReader. Each companion's responseFields array lists the fields in a fixed
 * order. The invoke function reads them by index, and CommentUserInfoMarshaller writes them by the
 * same indexes. So the array order, the constructor arguments and the marshaller must change
 * together.
 */
package app.comment.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.fragment.CommentUserInfoCompanionInvokeLevelClosure1x1
import com.apollographql.apollo.api.internal.ResponseReader

data class CommentUserInfo(
        /** 类型名称 */
        val __typename: String,
        /** 头像 */
        val avatarUrl: String?,
        /** 昵称 */
        val nickname: String?,
        /** 对象ID */
        val objectId: String?,
        val subtitle: String?,
        val vflagSmallImageUrl: String?,
        val level: Level?
) {
    /**
     * The nested level object. Its field list declares only __typename as non-nullable, so desc,
     * value and icon may each be absent.
     */
    data class Level(
            /** 类型名称 */
            val __typename: String,
            /** 等级描述 */
            val desc: String?,
            /** 等级 */
            val value: Int?,
            val icon: String?
    ) {
        companion object {
            val responseFields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("desc", "desc", null, true, null),
                    ResponseField.forInt("value", "value", null, true, null),
                    ResponseField.forString("icon", "icon", null, true, null)
            )
        }
    }

    companion object {
        /**
         * Index 6 is declared with forObject, so invoke reads it with readObject rather than
         * readString. Only index 0 (__typename) is declared non-nullable.
         */
        val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("avatarUrl", "avatarUrl", null, true, null),
                ResponseField.forString("nickname", "nickname", null, true, null),
                ResponseField.forString("objectId", "objectId", null, true, null),
                ResponseField.forString("subtitle", "subtitle", null, true, null),
                ResponseField.forString("vflagSmallImageUrl", "vflagSmallImageUrl", null, true, null),
                ResponseField.forObject("level", "level", null, true, null)
        )

        /**
         * Reads the fields by position. __typename uses !! and throws if the reader returns null,
         * while every other field stays null when missing. The level object is parsed by
         * CommentUserInfoCompanionInvokeLevelClosure1x1.
         */
        operator fun invoke(reader: ResponseReader) = CommentUserInfo(
                __typename = reader.readString(this.responseFields[0])!!,
                avatarUrl = reader.readString(this.responseFields[1]),
                nickname = reader.readString(this.responseFields[2]),
                objectId = reader.readString(this.responseFields[3]),
                subtitle = reader.readString(this.responseFields[4]),
                vflagSmallImageUrl = reader.readString(this.responseFields[5]),
                level = reader.readObject(this.responseFields[6], CommentUserInfoCompanionInvokeLevelClosure1x1)
        )
    }
}
