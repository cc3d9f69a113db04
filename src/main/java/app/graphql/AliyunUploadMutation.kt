/*
 * Defines the AliyunUpload GraphQL mutation for the Apollo runtime. It holds four inputs, turns
 * them into request variables, and supplies the minified query document, operation id and name.
 * Request bodies come from OperationRequestBodyComposer. Responses go through
 * SimpleOperationResponseParser, which uses AliyunUploadMutationMapper to build Data. The nested
 * data classes follow the selection set: Data → CreateAliyunVideoUpload → AliyunVideoUpload →
 * User. Each class's RESPONSE_FIELDS array is read and written by index, so the entry order is
 * part of its contract.
 */
package app.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.type.AliyunVideoUploadChannel
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * 创建阿里云视频上传，返回 uploadAddress 与 uploadAuth
 */
class AliyunUploadMutation(
    val channel: AliyunVideoUploadChannel,
    val coverImageUrl: String,
    val fileName: String,
    val coverImageId: Input<String>
) : Mutation<AliyunUploadMutation.Data, AliyunUploadMutation.Data, Operation.Variables> {
    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * A new mapper is created on each call; it reads only entry 0 of Data.RESPONSE_FIELDS.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = AliyunUploadMutationMapper()

    /**
     * Passes both flags through unchanged, so the caller decides whether the body carries the
     * document text, the persisted id, or both.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersist,
        withQueryDocument,
        scalarTypeAdapters
    )

    /**
     * The operation's raw data and wrapped data are the same type, so no conversion happens here.
     */
    override fun wrapData(data: Data?): Data? = data

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            // Channel is written as its rawValue string, while the other three inputs are written
            // as given.
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("channel", channel.rawValue)
                writer.writeString("coverImageUrl", coverImageUrl)
                writer.writeString("fileName", fileName)
                // An undefined coverImageId leaves the key out, so the server sees the variable as
                // not supplied. A defined Input is passed on with its value, which may be null.
                if (coverImageId.defined) {
                    writer.writeString("coverImageId", coverImageId.value)
                }
            }
        }

        // Builds the same keys as the marshaller, with the same coverImageId rule, but stores
        // channel as the enum object rather than its rawValue.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["channel"] = channel
            result["coverImageUrl"] = coverImageUrl
            result["fileName"] = fileName
            if (coverImageId.defined) {
                result["coverImageId"] = coverImageId.value
            }
            return result
        }
    }

    /**
     * Returns the one shared instance built above, so repeated calls do not allocate.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Root of the response; createAliyunVideoUpload is null when the server returns null for that
     * field.
     */
    data class Data(val createAliyunVideoUpload: CreateAliyunVideoUpload?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // A null payload is written as a null object; otherwise it is wrapped in a
                // marshaller that writes its fields.
                writer.writeObject(RESPONSE_FIELDS[0], createAliyunVideoUpload?.let { CreateAliyunVideoUploadMarshaller(it) })
            }
        }

        companion object {
            /**
             * Holds a single entry. Each argument entry maps to the operation variable of the same
             * name, so argument values are resolved from variables() at read time. The `true`
             * marks the field nullable.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "createAliyunVideoUpload",
                    "createAliyunVideoUpload",
                    mutableMapOf<String, Any>(
                        "channel" to mutableMapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "channel"
                        ),
                        "coverImageUrl" to mutableMapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "coverImageUrl"
                        ),
                        "fileName" to mutableMapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "fileName"
                        ),
                        "coverImageId" to mutableMapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "coverImageId"
                        )
                    ),
                    true,
                    null
                )
            )
        }
    }

    /**
     * Payload wrapper: __typename is non-null, and the upload record itself may be null.
     */
    data class CreateAliyunVideoUpload(
        val __typename: String,
        val aliyunVideoUpload: AliyunVideoUpload?
    ) {

        companion object {
            /**
             * Index 0 is __typename and index 1 is aliyunVideoUpload; readers and writers use
             * these positions.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "aliyunVideoUpload",
                    "aliyunVideoUpload",
                    null,
                    true,
                    null
                )
            )
        }
    }

    /**
     * Upload record returned by the server. uploadAddress and uploadAuth are the values the upload
     * step needs, and either may be null.
     */
    data class AliyunVideoUpload(
        val __typename: String,
        val objectId: String?,
        val user: User?,
        val channel: AliyunVideoUploadChannel?,
        val videoId: String?,
        val uploadAddress: String?,
        val uploadAuth: String?
    ) {

        companion object {
            /**
             * Seven entries in declaration order; only __typename is non-nullable, and channel is
             * read as an enum.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("objectId", "objectId", null, true, null),
                ResponseField.forObject("user", "user", null, true, null),
                ResponseField.forEnum("channel", "channel", null, true, null),
                ResponseField.forString("videoId", "videoId", null, true, null),
                ResponseField.forString("uploadAddress", "uploadAddress", null, true, null),
                ResponseField.forString("uploadAuth", "uploadAuth", null, true, null)
            )
        }
    }

    /**
     * Owner of the upload; only __typename is guaranteed present.
     */
    data class User(val __typename: String, val avatarUrl: String?, val nickname: String?) {

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("avatarUrl", "avatarUrl", null, true, null),
                ResponseField.forString("nickname", "nickname", null, true, null)
            )
        }
    }

    /**
     * Two mutations are equal when all four inputs match; coverImageId is compared using Input's
     * own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AliyunUploadMutation) return false

        if (channel != other.channel) return false
        if (coverImageUrl != other.coverImageUrl) return false
        if (fileName != other.fileName) return false
        if (coverImageId != other.coverImageId) return false

        return true
    }

    /**
     * Combines the same four fields as equals, with the usual multiplier of 31, so equal mutations
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = channel.hashCode()
        result = 31 * result + coverImageUrl.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + coverImageId.hashCode()
        return result
    }

    /**
     * Prints coverImageId as its Input wrapper, not the bare string.
     */
    override fun toString(): String =
        "AliyunUploadMutation(channel=$channel, coverImageUrl=$coverImageUrl, fileName=$fileName, coverImageId=$coverImageId)"

    companion object {
        /**
         * Minified once when the class is initialised. channel, coverImageUrl and fileName are
         * declared non-null (!), and only coverImageId may be omitted, which matches its Input
         * type.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation AliyunUpload(\$channel: AliyunVideoUploadChannel!, \$coverImageUrl: String!, \$fileName: String!, \$coverImageId: String) {\n" +
                    "  createAliyunVideoUpload(channel:\$channel, coverImageUrl: \$coverImageUrl, fileName: \$fileName, coverImageId: \$coverImageId) {\n" +
                    "    __typename\n" +
                    "    aliyunVideoUpload {\n" +
                    "      __typename\n" +
                    "      objectId\n" +
                    "      user {\n" +
                    "        __typename\n" +
                    "        avatarUrl\n" +
                    "        nickname\n" +
                    "      }\n" +
                    "      channel\n" +
                    "      videoId\n" +
                    "      uploadAddress\n" +
                    "      uploadAuth\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )

        const val OPERATION_ID: String =
            "f97af59b001546a5efc57ce5df692942abca2fe062005b7827f71fd085b427be"

        /**
         * The name returned here matches the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "AliyunUpload"
        }
    }


    /**
     * The other parse overloads all end up calling this one.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a fresh Buffer so they can be read as a BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Uses the default scalar adapters, so custom scalars get no special handling.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Fixes autoPersist to false and withQueryDocument to true, so the full document text is
     * always sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    /**
     * Same as above, with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
