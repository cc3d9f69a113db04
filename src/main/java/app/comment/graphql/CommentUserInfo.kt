package app.comment.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.fragment.CommentUserInfoCompanionInvokeLevelClosure1x1

/**
 * Maps one user record. Only __typename is non-nullable; every other field may be absent.
 */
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
            /**
             * The invoke reader and the marshaller look fields up by index, so entry order here
             * must match both.
             */
            val responseFields: Array<ResponseField> = arrayOf(
                    ResponseField.h("__typename", "__typename", null, false, null),
                    ResponseField.h("desc", "desc", null, true, null),
                    ResponseField.e("value", "value", null, true, null),
                    ResponseField.h("icon", "icon", null, true, null)
            )
        }
    }

    companion object {
        /**
         * The order is fixed. The invoke reader and CommentUserInfoMarshaller index this array
         * from 0 to 6.
         */
        val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.h("avatarUrl", "avatarUrl", null, true, null),
                ResponseField.h("nickname", "nickname", null, true, null),
                ResponseField.h("objectId", "objectId", null, true, null),
                ResponseField.h("subtitle", "subtitle", null, true, null),
                ResponseField.h("vflagSmallImageUrl", "vflagSmallImageUrl", null, true, null),
                ResponseField.g("level", "level", null, true, null)
        )

        /**
         * The !! on __typename throws NullPointerException when the reader yields null. The other
         * fields simply stay null.
         */
        operator fun invoke(reader: e.j.a.i.s.n) = CommentUserInfo(
                __typename = reader.g(this.responseFields[0])!!,
                avatarUrl = reader.g(this.responseFields[1]),
                nickname = reader.g(this.responseFields[2]),
                objectId = reader.g(this.responseFields[3]),
                subtitle = reader.g(this.responseFields[4]),
                vflagSmallImageUrl = reader.g(this.responseFields[5]),
                level = reader.e(this.responseFields[6], CommentUserInfoCompanionInvokeLevelClosure1x1)
        )
    }
}
