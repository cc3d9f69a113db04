/*
 * Describes the updateFleaMarketPost GraphQL mutation for the Apollo runtime: a required objectId
 * plus twelve optional Input arguments. The class also supplies the minified document, operation
 * name, fixed id, variables and request-body composition. Responses pass through the parse
 * overloads into SimpleOperationResponseParser, which uses UpdateFleaMarketPostMapper to build
 * Data. Data wraps an UpdateFleaMarketPost, and that carries the Post fields returned by the
 * server. Data.FIELDS is read by position in both the mapper and Data's marshaller, so its entry
 * order must stay fixed. Variables are built once per instance from ItemInput(this).
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.CustomType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * objectId is the only plain argument and matches the String! variable in the document. Every
 * other argument defaults to Input.absent(), so callers pass only the ones they want to set.
 */
class UpdateFleaMarketPostMutation(
    val objectId: String,
    val contact: Input<String> = Input.absent<String>(),
    val description: Input<String> = Input.absent<String>(),
    val images: Input<List<String>> = Input.absent<List<String>>(),
    val isHide: Input<Boolean> = Input.absent<Boolean>(),
    val isPostFree: Input<Boolean> = Input.absent<Boolean>(),
    val isSoldOut: Input<Boolean> = Input.absent<Boolean>(),
    val price: Input<Double> = Input.absent<Double>(),
    val region: Input<List<String>> = Input.absent<List<String>>(),
    val title: Input<String> = Input.absent<String>(),
    val isDeleted: Input<Boolean> = Input.absent<Boolean>(),
    val tagId: Input<String> = Input.absent<String>(),
    val wearAndTear: Input<Int> = Input.absent<Int>()
) : Mutation<UpdateFleaMarketPostMutation.Data, UpdateFleaMarketPostMutation.Data, Operation.Variables> {
    /**
     * A new mapper on each call; the mapper keeps no fields, so sharing or recreating it makes no
     * difference.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = UpdateFleaMarketPostMapper()

    override fun queryDocument(): String = OPERATION_DOCUMENT

    /**
     * Hands the caller's flags straight to Apollo's composer; the shorter overloads at the end fix
     * autoPersistQueries to false and withQueryDocument to true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Data is both the raw and the wrapped type in the Mutation generics, so this is the identity,
     * and null stays null.
     */
    public override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the variables property below, which is created once at construction rather than on
     * each call.
     */
    public override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * A constant returned as is; nothing here derives it from OPERATION_DOCUMENT, so editing the
     * document text leaves this value unchanged.
     */
    override fun operationId(): String = "c4832d12bbff06a4f08c0d5aa158239d2dcb3bf82a0d167a42adb575da79aeae"

    @Transient
    val variables: Operation.Variables = ItemInput(this)

    /**
     * Compares all thirteen constructor arguments, with variables left out because it is derived
     * from them. Two separately built mutations with the same arguments are equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is UpdateFleaMarketPostMutation) {
            return objectId == other.objectId &&
                    contact == other.contact &&
                    description == other.description &&
                    images == other.images &&
                    isHide == other.isHide &&
                    isPostFree == other.isPostFree &&
                    isSoldOut == other.isSoldOut &&
                    price == other.price &&
                    region == other.region &&
                    title == other.title &&
                    isDeleted == other.isDeleted &&
                    tagId == other.tagId &&
                    wearAndTear == other.wearAndTear
        } else {
            return false
        }
    }

    /**
     * A 31-multiplier fold over the same thirteen fields that equals uses, in constructor order,
     * so equal mutations hash equally. Each step computes result = 31 * result + next hash, and
     * Int overflow wraps silently.
     */
    public override fun hashCode(): Int {
        var result = objectId.hashCode()
        result = 31 * result + contact.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + isHide.hashCode()
        result = 31 * result + isPostFree.hashCode()
        result = 31 * result + isSoldOut.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isDeleted.hashCode()
        result = 31 * result + tagId.hashCode()
        result = 31 * result + wearAndTear.hashCode()
        return result
    }

    /**
     * Prints the arguments in constructor order; variables is not shown.
     */
    public override fun toString(): String = "UpdateFleaMarketPostMutation(objectId=" + objectId + ", contact=" + contact + ", description=" + description + ", images=" + images +
            ", isHide=" + isHide + ", isPostFree=" + isPostFree + ", isSoldOut=" + isSoldOut +
            ", price=" + price + ", region=" + region + ", title=" + title + ", isDeleted=" + isDeleted +
            ", tagId=" + tagId + ", wearAndTear=" + wearAndTear + ")"

    /**
     * Root of the parsed response, holding the mutation's single top-level field, which is null
     * when the server sends none.
     */
    public class Data(
        updateFleaMarketPost: UpdateFleaMarketPost?
    ) : Operation.Data {
        public val updateFleaMarketPost: UpdateFleaMarketPost? = updateFleaMarketPost

        /**
         * Reverses the mapper: when updateFleaMarketPost is null the let yields no marshaller, and
         * a null object is written under FIELDS[0].
         */
        public override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            public override fun marshal(writer: ResponseWriter) {
                val `$fields`: Array<ResponseField> = FIELDS
                writer.writeObject(`$fields`[0], updateFleaMarketPost?.let { UpdateFleaMarketPostMarshaller(it) })
            }
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other is UpdateFleaMarketPostMutation.Data) {
                return updateFleaMarketPost == other.updateFleaMarketPost
            } else {
                return false
            }
        }

        /**
         * Kotlin's nullable hashCode() gives 0 for a null field, which is consistent with equals
         * treating two null fields as equal.
         */
        public override fun hashCode(): Int {
            return updateFleaMarketPost.hashCode()
        }

        public override fun toString(): String = "Data(updateFleaMarketPost=" + updateFleaMarketPost + ")"

        public companion object {
            /**
             * Each argument is a Variable reference whose variableName matches the $-variable of
             * the same name in OPERATION_DOCUMENT, so renaming an argument means editing both
             * places. optional = true allows the field to come back null.
             */
            public val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "updateFleaMarketPost",
                    fieldName = "updateFleaMarketPost",
                    arguments = mapOf(
                        Pair<String, Map<String, Any?>>(
                            first = "objectId",
                            second = mapOf(Pair<String, Any>(first = "kind", second = "Variable"), Pair<String, Any>(first = "variableName", second = "objectId"))
                        ), Pair<String, Map<String, Any?>>(
                            first = "contact",
                            second = mapOf(Pair<String, Any>(first = "kind", second = "Variable"), Pair<String, Any>(first = "variableName", second = "contact"))
                        ), Pair<String, Map<String, Any?>>(
                            first = "description",
                            second = mapOf(Pair<String, Any>(first = "kind", second = "Variable"), Pair<String, Any>(first = "variableName", second = "description"))
                        ), Pair<String, Map<String, Any?>>(
                            first = "images",
                            second = mapOf(Pair<String, Any>(first = "kind", second = "Variable"), Pair<String, Any>(first = "variableName", second = "images"))
                        ), Pair<String, Map<String, Any?>>(
                            first = "isHide",
                            second = mapOf(Pair<String, Any>(first = "kind", second = "Variable"), Pair<String, Any>(first = "variableName", second = "isHide"))
                        ), Pair<String, Map<String, Any?>>(
                            first = "isPostFree",
                            second = mapOf(Pair<String, Any>(first = "kind", second = "Variable"), Pair<String, Any>(first = "variableName", second = "isPostFree"))
                        ), Pair<String, Map<String, Any?>>(
                            first = "isSoldOut",
                            second = mapOf(Pair<String, Any>(first = "kind", second = "Variable"), Pair<String, Any>(first = "variableName", second = "isSoldOut"))
                        ), Pair<String, Map<String, Any?>>(
                            first = "price",
                            second = mapOf(Pair<String, Any>(first = "kind", second = "Variable"), Pair<String, Any>(first = "variableName", second = "price"))
                        ), Pair<String, Map<String, Any?>>(
                            first = "region",
                            second = mapOf(Pair<String, Any>(first = "kind", second = "Variable"), Pair<String, Any>(first = "variableName", second = "region"))
                        ), Pair<String, Map<String, Any?>>(
                            first = "title",
                            second = mapOf(Pair<String, Any>(first = "kind", second = "Variable"), Pair<String, Any>(first = "variableName", second = "title"))
                        ), Pair<String, Map<String, Any?>>(
                            first = "isDeleted",
                            second = mapOf(Pair<String, Any>(first = "kind", second = "Variable"), Pair<String, Any>(first = "variableName", second = "isDeleted"))
                        ), Pair<String, Map<String, Any?>>(
                            first = "tagId",
                            second = mapOf(Pair<String, Any>(first = "kind", second = "Variable"), Pair<String, Any>(first = "variableName", second = "tagId"))
                        ), Pair<String, Map<String, Any?>>(
                            first = "wearAndTear",
                            second = mapOf(Pair<String, Any>(first = "kind", second = "Variable"), Pair<String, Any>(first = "variableName", second = "wearAndTear"))
                        )
                    ),
                    conditions = emptyList(),
                    optional = true
                )
            )
        }
    }

    /**
     * Payload of the mutation field: a non-null typename plus the post, which may be null.
     */
    public class UpdateFleaMarketPost(
        typename: String,
        post: Post?
    ) {
        public val typename: String = typename

        public val post: Post? = post

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other is UpdateFleaMarketPostMutation.UpdateFleaMarketPost) {
                return typename == other.typename && post == other.post
            } else {
                return false
            }
        }

        public override fun hashCode(): Int {
            var result = typename.hashCode()
            // A null post adds 0, so such an instance hashes to typename.hashCode() * 31.
            result = 31 * result + (post?.hashCode() ?: 0)
            return result
        }

        /**
         * The label prints __typename, the GraphQL field name, rather than the Kotlin property
         * name.
         */
        public override fun toString(): String = "UpdateFleaMarketPost(__typename=" + typename + ", post=" + post + ")"

        public companion object {
            /**
             * Index 0 is the required __typename string and index 1 the optional post object,
             * which is the order of the selection set in OPERATION_DOCUMENT.
             */
            public val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString( responseName = "__typename", fieldName = "__typename", arguments = emptyMap(), conditions = emptyList(), optional = false),
                ResponseField.forObject( responseName = "post", fieldName = "post", arguments = emptyMap(), conditions = emptyList(), optional = true)
            )
        }
    }

    /**
     * The post data selected under post in the document. Only typename and id are non-null,
     * matching the only two entries flagged non-optional in FIELDS.
     */
    public class Post(
        typename: String,
        id: String,
        objectId: String?,
        title: String?,
        price: Double?,
        description: String?,
        imageUrls: List<String>?,
        region: List<String>?,
        contact: String?,
        isSoldOut: Boolean?,
        isPostFree: Boolean?,
        updatedAt: Long?,
        wearAndTear: String?
    ) {
        public val typename: String = typename

        public val id: String = id

        public val objectId: String? = objectId

        public val title: String? = title

        public val price: Double? = price

        public val description: String? = description

        public val imageUrls: List<String>? = imageUrls

        public val region: List<String>? = region

        public val contact: String? = contact

        public val isSoldOut: Boolean? = isSoldOut

        public val isPostFree: Boolean? = isPostFree

        public val updatedAt: Long? = updatedAt

        public val wearAndTear: String? = wearAndTear

        /**
         * Compares all thirteen properties. imageUrls and region use List equality, which is
         * element by element and order-sensitive.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other is UpdateFleaMarketPostMutation.Post) {
                return typename == other.typename && id == other.id && objectId == other.objectId && title == other.title && price == other.price && description == other.description && imageUrls == other.imageUrls && region == other.region && contact == other.contact && isSoldOut == other.isSoldOut && isPostFree == other.isPostFree && updatedAt == other.updatedAt && wearAndTear == other.wearAndTear
            } else {
                return false
            }
        }

        /**
         * Null properties contribute 0. For example, a Post with only typename and id set hashes
         * to (typename.hashCode() * 31 + id.hashCode()) * 31^11, wrapping on overflow, because the
         * eleven nullable fields after id each multiply by 31 and add nothing.
         */
        public override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + (objectId?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (price?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (imageUrls?.hashCode() ?: 0)
            result = 31 * result + (region?.hashCode() ?: 0)
            result = 31 * result + (contact?.hashCode() ?: 0)
            result = 31 * result + (isSoldOut?.hashCode() ?: 0)
            result = 31 * result + (isPostFree?.hashCode() ?: 0)
            result = 31 * result + (updatedAt?.hashCode() ?: 0)
            result = 31 * result + (wearAndTear?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String = "Post(__typename=" + typename + ", id=" + id + ", objectId=" + objectId + ", title=" + title + ", price=" + price +
                ", description=" + description + ", imageUrls=" + imageUrls + ", region=" + region + ", contact=" + contact +
                ", isSoldOut=" + isSoldOut + ", isPostFree=" + isPostFree + ", updatedAt=" + updatedAt +
                ", wearAndTear=" + wearAndTear + ")"

        public companion object {
            /**
             * Positional form with no arguments or conditions, where the fourth argument is the
             * optional flag. Entries follow the selection order under post in the document, and id
             * and updatedAt are tied to the ID and TIMESTAMP custom scalar types.
             */
            public val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("objectId", "objectId", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forList("imageUrls", "imageUrls", null, true, null),
                ResponseField.forList("region", "region", null, true, null),
                ResponseField.forString("contact", "contact", null, true, null),
                ResponseField.forBoolean("isSoldOut", "isSoldOut", null, true, null),
                ResponseField.forBoolean("isPostFree", "isPostFree", null, true, null),
                ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forString("wearAndTear", "wearAndTear", null, true, null)
            )
        }
    }

    /**
     * The document's variable list mirrors the constructor: only $objectId is non-null, and $price
     * is declared Float while the Kotlin input is Double.
     */
    public companion object {
        /**
         * The document text is minified before it is stored; queryDocument() returns the
         * stored result.
         */
        public val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation updateFleaMarketPost(\$objectId: String!, \$contact: String, \$description: String, \$images: [String], \$isHide: Boolean, \$isPostFree: Boolean, \$isSoldOut: Boolean, \$price: Float, \$region: [String], \$title: String, \$isDeleted:Boolean, \$tagId:String, \$wearAndTear:Int) {\n" +
                    "  updateFleaMarketPost(objectId: \$objectId, contact: \$contact, description: \$description, images: \$images, isHide: \$isHide, isPostFree: \$isPostFree, isSoldOut: \$isSoldOut, price: \$price, region: \$region, title: \$title, isDeleted: \$isDeleted, tagId: \$tagId, wearAndTear: \$wearAndTear) {\n" +
                    "    __typename\n" +
                    "    post {\n" +
                    "      __typename\n" +
                    "      id\n" +
                    "      objectId\n" +
                    "      title\n" +
                    "      price\n" +
                    "      description\n" +
                    "      imageUrls\n" +
                    "      region\n" +
                    "      contact\n" +
                    "      isSoldOut\n" +
                    "      isPostFree\n" +
                    "      updatedAt\n" +
                    "      wearAndTear\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )
        /**
         * Returned by name(); the string equals the operation name written in the document text.
         */
        public val OPERATION_NAME: OperationName = object : OperationName {
            public override fun name(): String = "updateFleaMarketPost"
        }
    }

    /**
     * Reads the whole response from source, with this operation supplying the mapper and the given
     * adapters handling custom scalars; an IOException from the source propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a new okio Buffer and delegates to the BufferedSource overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * For callers without configured adapters; uses ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    /**
     * Byte-string variant that also uses ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Fixed flags: autoPersistQueries is false and withQueryDocument is true, so the body carries
     * the full document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    /**
     * Same as the overload above, with ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
