package app.comment.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.fragment.PublicCommunityCompanionInvokeImagesClosure1x1
import com.taldavan.graphql.fragment.PublicCommunityCompanionInvokeNewCoverImageClosure1x1
import com.taldavan.graphql.fragment.PublicCommunityCompanionInvokeUserClosure1x1
import com.taldavan.graphql.fragment.PublicCommunityCompanionInvokeVideoUrlsClosure1x1
import com.taldavan.graphql.fragment.PublicCommunityCompanionInvokeVideosClosure1x1
import com.taldavan.graphql.type.CommunityContentType
import com.taldavan.graphql.type.CustomType
import e.j.a.i.s.n

/**
 * Parsed GraphQL community post; every field except __typename is nullable, so absent or null
 * values in the response stay null rather than failing.
 */
data class PublicCommunity(
    val __typename: String,
    val commentCount: Int?,
    val content: String?,
    val contentType: CommunityContentType?,
    val newCoverImage: NewCoverImage?,
    val createdAt: Long?,
    val images: List<Image>?,
    val isCollected: Boolean?,
    val isLike: Boolean?,
    val likeCount: Int?,
    val objectId: String?,
    val reads: Int?,
    val shareImageUrl: String?,
    val title: String?,
    val updatedAt: Long?,
    val user: User?,
    val videoUrls: List<String>?,
    val videos: List<Video>?
) {
    /**
     * Holds the response field table and the reader that turns one response object into a
     * PublicCommunity.
     */
    companion object {
        /**
         * Order matters: fromReader reads by index, so FIELDS[i] must match the property it feeds.
         * Inserting or reordering an entry shifts every later index and silently misassigns
         * values.
         */
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.h("__typename", "__typename", null, false, null),
            ResponseField.e("commentCount", "commentCount", null, true, null),
            ResponseField.h("content", "content", null, true, null),
            ResponseField.d("contentType", "contentType", null, true, null),
            ResponseField.g("newCoverImage", "newCoverImage", null, true, null),
            ResponseField.b("createdAt", "createdAt", null, true, CustomType.TIMESTAMP, null),
            ResponseField.f("images", "images", null, true, null),
            ResponseField.a("isCollected", "isCollected", null, true, null),
            ResponseField.a("isLike", "isLike", null, true, null),
            ResponseField.e("likeCount", "likeCount", null, true, null),
            ResponseField.h("objectId", "objectId", null, true, null),
            ResponseField.e("reads", "reads", null, true, null),
            ResponseField.h("shareImageUrl", "shareImageUrl", null, true, null),
            ResponseField.h("title", "title", null, true, null),
            ResponseField.b("updatedAt", "updatedAt", null, true, CustomType.TIMESTAMP, null),
            ResponseField.g("user", "user", null, true, null),
            ResponseField.f("videoUrls", "videoUrls", null, true, null),
            ResponseField.f("videos", "videos", null, true, null)
        )

        /**
         * Throws on a missing __typename because of the non-null assertion; all other fields
         * tolerate null. createdAt and updatedAt are cast to CustomTypeField, which holds only
         * because entries 5 and 14 are built with CustomType.TIMESTAMP.
         */
        @JvmStatic
        fun fromReader(reader: n): PublicCommunity = PublicCommunity(
            __typename = reader.g(FIELDS[0])!!,
            commentCount = reader.b(FIELDS[1]),
            content = reader.g(FIELDS[2]),
            // Raw values without a matching constant map to UNKNOWN__
            contentType = reader.g(FIELDS[3])?.let { value ->
                CommunityContentType.values().find { it.rawValue == value }
                    ?: CommunityContentType.UNKNOWN__
            },
            newCoverImage = reader.e(FIELDS[4], PublicCommunityCompanionInvokeNewCoverImageClosure1x1.INSTANCE),
            createdAt = reader.d(FIELDS[5] as ResponseField.CustomTypeField),
            images = reader.h(FIELDS[6], PublicCommunityCompanionInvokeImagesClosure1x1.INSTANCE),
            isCollected = reader.c(FIELDS[7]),
            isLike = reader.c(FIELDS[8]),
            likeCount = reader.b(FIELDS[9]),
            objectId = reader.g(FIELDS[10]),
            reads = reader.b(FIELDS[11]),
            shareImageUrl = reader.g(FIELDS[12]),
            title = reader.g(FIELDS[13]),
            updatedAt = reader.d(FIELDS[14] as ResponseField.CustomTypeField),
            user = reader.e(FIELDS[15], PublicCommunityCompanionInvokeUserClosure1x1.INSTANCE),
            videoUrls = reader.h(FIELDS[16], PublicCommunityCompanionInvokeVideoUrlsClosure1x1.INSTANCE),
            videos = reader.h(FIELDS[17], PublicCommunityCompanionInvokeVideosClosure1x1.INSTANCE)
        )
    }

    /**
     * Wraps the cover image; its data lives in the ImageFragment held by Fragments.
     */
    data class NewCoverImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Both entries are the same non-null STRING __typename field, so the table carries no
         * second distinct field.
         */
        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * Holds exactly one ImageFragment, which is non-null, so a cover image always carries its
         * fragment.
         */
        data class Fragments(
            val image: ImageFragment
        ) {
            companion object {
                @JvmField
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField(ResponseField.Type.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }
    }

    /**
     * One element of the images list, backed by an ImageFragment.
     */
    data class Image(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class Fragments(
            val image: ImageFragment
        ) {
            companion object {
                @JvmField
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField(ResponseField.Type.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }
    }

    /**
     * Post author, backed by a CommunityUserInfo fragment.
     */
    data class User(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class Fragments(
            val communityUserInfo: CommunityUserInfo
        ) {
            companion object {
                @JvmField
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField(ResponseField.Type.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }
    }

    /**
     * One element of the videos list, backed by a VideoSummary fragment.
     */
    data class Video(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class Fragments(
            val video: VideoSummary
        ) {
            companion object {
                @JvmField
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField(ResponseField.Type.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }
    }
}
