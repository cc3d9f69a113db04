/*
 * Models a community post taken from a GraphQL response and builds it from reader data. The
 * companion's FIELDS array lists every response field in a fixed order, and fromReader reads each
 * property with the entry at the matching index. It passes per-field closures to build nested
 * objects and list elements. The nested NewCoverImage, Image2, User and Video types each wrap a
 * Fragments holder whose single property is a shared fragment type, so cover images, images, the
 * author and videos reuse models defined outside this class. Every property except __typename is
 * nullable, matching the nullable flag on its FIELDS entry.
 */
package app.comment.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.fragment.PublicCommunityCompanionInvokeImagesClosure1x1
import com.taldavan.graphql.fragment.PublicCommunityCompanionInvokeNewCoverImageClosure1x1
import com.taldavan.graphql.fragment.PublicCommunityCompanionInvokeUserClosure1x1
import com.taldavan.graphql.fragment.PublicCommunityCompanionInvokeVideoUrlsClosure1x1
import com.taldavan.graphql.fragment.PublicCommunityCompanionInvokeVideosClosure1x1
import com.taldavan.graphql.type.CommunityContentType
import com.taldavan.graphql.type.CustomType
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * createdAt and updatedAt are held as Long and read through the TIMESTAMP custom type. images and
 * videos are lists of wrapper objects, while videoUrls is a plain list of strings.
 */
data class PublicCommunity(
    val __typename: String,
    val commentCount: Int?,
    val content: String?,
    val contentType: CommunityContentType?,
    val newCoverImage: NewCoverImage?,
    val createdAt: Long?,
    val images: List<Image2>?,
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
    companion object {
        /**
         * The index into this array is the contract between fromReader and any writer. Reordering,
         * inserting or removing an entry shifts every later index; for example, inserting an entry
         * before images would make FIELDS[6] name that entry, so the images list read would target
         * the wrong field.
         */
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("commentCount", "commentCount", null, true, null),
            ResponseField.forString("content", "content", null, true, null),
            ResponseField.forEnum("contentType", "contentType", null, true, null),
            ResponseField.forObject("newCoverImage", "newCoverImage", null, true, null),
            ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.TIMESTAMP, null),
            ResponseField.forList("images", "images", null, true, null),
            ResponseField.forBoolean("isCollected", "isCollected", null, true, null),
            ResponseField.forBoolean("isLike", "isLike", null, true, null),
            ResponseField.forInt("likeCount", "likeCount", null, true, null),
            ResponseField.forString("objectId", "objectId", null, true, null),
            ResponseField.forInt("reads", "reads", null, true, null),
            ResponseField.forString("shareImageUrl", "shareImageUrl", null, true, null),
            ResponseField.forString("title", "title", null, true, null),
            ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.TIMESTAMP, null),
            ResponseField.forObject("user", "user", null, true, null),
            ResponseField.forList("videoUrls", "videoUrls", null, true, null),
            ResponseField.forList("videos", "videos", null, true, null)
        )

        /**
         * Builds the object field by field in FIELDS order. __typename is forced non-null with !!,
         * so a response without a typename throws NullPointerException. The list fields keep a
         * null list as null but apply !! to each element, so a single null entry inside images,
         * videoUrls or videos throws. The two timestamp reads cast their entries to
         * CustomTypeField, which works only while indices 5 and 14 stay forCustomType entries.
         */
        @JvmStatic
        fun fromReader(reader: ResponseReader): PublicCommunity = PublicCommunity(
            __typename = reader.readString(FIELDS[0])!!,
            commentCount = reader.readInt(FIELDS[1]),
            content = reader.readString(FIELDS[2]),
            // Raw values without a matching constant map to UNKNOWN__
            contentType = reader.readString(FIELDS[3])?.let { value ->
                CommunityContentType.values().find { it.rawValue == value }
                    ?: CommunityContentType.UNKNOWN__
            },
            newCoverImage = reader.readObject(FIELDS[4], PublicCommunityCompanionInvokeNewCoverImageClosure1x1),
            createdAt = reader.readCustomType(FIELDS[5] as ResponseField.CustomTypeField),
            images = reader.readList(FIELDS[6], PublicCommunityCompanionInvokeImagesClosure1x1)?.map { it!! },
            isCollected = reader.readBoolean(FIELDS[7]),
            isLike = reader.readBoolean(FIELDS[8]),
            likeCount = reader.readInt(FIELDS[9]),
            objectId = reader.readString(FIELDS[10]),
            reads = reader.readInt(FIELDS[11]),
            shareImageUrl = reader.readString(FIELDS[12]),
            title = reader.readString(FIELDS[13]),
            updatedAt = reader.readCustomType(FIELDS[14] as ResponseField.CustomTypeField),
            user = reader.readObject(FIELDS[15], PublicCommunityCompanionInvokeUserClosure1x1),
            videoUrls = reader.readList(FIELDS[16], PublicCommunityCompanionInvokeVideoUrlsClosure1x1)?.map { it!! },
            videos = reader.readList(FIELDS[17], PublicCommunityCompanionInvokeVideosClosure1x1)?.map { it!! }
        )
    }

    /**
     * Cover image wrapper holding __typename plus a Fragments holder that carries the shared image
     * fragment.
     */
    data class NewCoverImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * Both entries describe the non-nullable __typename string with an empty argument map
             * and no conditions.
             */
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * The type is fully qualified so it names the package-level Image2, not the nested
         * PublicCommunity.Image2 that the bare name would resolve to inside this class.
         */
        data class Fragments(
            val image: app.comment.graphql.Image2
        ) {
            companion object {
                /**
                 * A single fragment entry keyed on __typename with no type conditions.
                 */
                @JvmField
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment( "__typename", "__typename", emptyList())
                )
            }
        }
    }

    /**
     * Element type of the images list, with the same shape as NewCoverImage and wrapping the same
     * package-level image fragment.
     */
    data class Image2(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * ImageFragmentsMarshaller2 writes this holder back out through the image fragment's own
         * marshaller.
         */
        data class Fragments(
            val image: app.comment.graphql.Image2
        ) {
            companion object {
                @JvmField
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment( "__typename", "__typename", emptyList())
                )
            }
        }
    }

    /**
     * Author wrapper whose fragment is a CommunityUserInfo rather than an image.
     */
    data class User(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class Fragments(
            val communityUserInfo: CommunityUserInfo
        ) {
            companion object {
                @JvmField
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment( "__typename", "__typename", emptyList())
                )
            }
        }
    }

    /**
     * Element type of the videos list, wrapping a VideoSummary fragment; plain URLs are kept
     * separately in videoUrls.
     */
    data class Video(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class Fragments(
            val video: VideoSummary
        ) {
            companion object {
                @JvmField
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment( "__typename", "__typename", emptyList())
                )
            }
        }
    }
}
