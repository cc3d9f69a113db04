/*
 * Defines an Apollo mutation that uploads one image file together with its width, height, usage
 * and an optional name and MIME type. The response tells whether the upload succeeded and gives
 * the file's URL and object ID. The constructor values reach the request through the variables
 * object, which can write them out or list them as a map. Replies pass through
 * SimpleOperationResponseParser and UploadImageResponseParser to build Data. Data, UploadImage and
 * FileUpload each carry FIELDS descriptors that parsing and marshalling index by position.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.CustomType
import com.taldavan.graphql.type.ImageUsage
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import kotlin.jvm.Transient
import com.apollographql.apollo.api.FileUpload
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * The type of file is written with its full package name because, inside this class, the plain
 * name FileUpload refers to the nested class below. fileName and mimeType are Input wrappers, so
 * an unset value can be told apart from an explicit null.
 */
data class UploadImageMutation(
    val file: com.apollographql.apollo.api.FileUpload,
    val width: Int,
    val height: Int,
    val usage: ImageUsage,
    val fileName: Input<String?>,
    val mimeType: Input<String?>
) : Mutation<UploadImageMutation.Data, UploadImageMutation.Data, Operation.Variables> {
    /**
     * Marked transient, so JVM serialization skips this field. It keeps no state of its own and
     * reads the constructor properties each time it is called.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The four required variables are always written. The upload is written as a custom scalar
        // of CustomType.UPLOAD, and the usage enum is written as its rawValue string.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeCustom("file", CustomType.UPLOAD, file)
                    writer.writeInt("width", width)
                    writer.writeInt("height", height)
                    writer.writeString("usage", usage.rawValue)
                    // An Input that was never defined is left out entirely, while a defined Input
                    // that holds null is written as null. For example, Input.absent() omits
                    // fileName, and Input.optional(null) sends it as null.
                    if (fileName.defined) {
                        writer.writeString("fileName", fileName.value)
                    }
                    if (mimeType.defined) {
                        writer.writeString("mimeType", mimeType.value)
                    }
                }
            }
        }

        // A LinkedHashMap keeps entries in the order they are put in. Here usage is stored as the
        // ImageUsage value itself, not as the rawValue string that the marshaller writes.
        override fun valueMap(): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            map["file"] = file
            map["width"] = width
            map["height"] = height
            map["usage"] = usage
            // Optional inputs are only included when they were defined
            if (fileName.defined) {
                map["fileName"] = fileName.value
            }
            if (mimeType.defined) {
                map["mimeType"] = mimeType.value
            }
            return map
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = UploadImageResponseParser()

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Leaves the layout of the body to OperationRequestBodyComposer and passes both flags through
     * unchanged. The two shorter overloads at the end call the composer with autoPersist false and
     * withQueryDocument true.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersist,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Data is already the wrapped type, so the same object is returned, and null stays null.
     */
    override fun wrapData(data: Data?): Data? =
        data as Data?

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Every instance returns the same fixed string, whatever its variables are.
     */
    override fun operationId(): String = "487ec8f4244cc9dee628c31ffcc44b0145e32367458d9f887240f38f16067272"

    data class Data(val uploadImage: UploadImage?) : Operation.Data {
        companion object {
            /**
             * The single descriptor passes each of the six arguments as a reference to the
             * operation variable of the same name. It marks the field optional and attaches no
             * conditions. UploadImageResponseParser reads index 0 from this array.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "uploadImage", "uploadImage", mapOf(
                        Pair("file", mapOf(Pair("kind", "Variable"), Pair("variableName", "file"))),
                        Pair("width", mapOf(Pair("kind", "Variable"), Pair("variableName", "width"))),
                        Pair("height", mapOf(Pair("kind", "Variable"), Pair("variableName", "height"))),
                        Pair("usage", mapOf(Pair("kind", "Variable"), Pair("variableName", "usage"))),
                        Pair("fileName", mapOf(Pair("kind", "Variable"), Pair("variableName", "fileName"))),
                        Pair("mimeType", mapOf(Pair("kind", "Variable"), Pair("variableName", "mimeType"))),
                    ), true, listOf()
                )
            )
        }

        /**
         * Writes uploadImage under FIELDS[0] through UploadImageMarshaller. A null uploadImage
         * writes null, and no marshaller is built.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(
                        FIELDS[0],
                        uploadImage?.let { UploadImageMarshaller(it) }
                    )
                }
            }
        }
    }

    /**
     * The uploadImage result: the typename, an optional upload flag and an optional nested
     * FileUpload, described in that order by FIELDS.
     */
    data class UploadImage(
        val __typename: String,
        val isUploaded: Boolean?,
        val fileUpload: FileUpload?
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forBoolean(
                    "isUploaded",
                    "isUploaded",
                    null,
                    true,
                    null
                ),
                ResponseField.forObject(
                    "fileUpload",
                    "fileUpload",
                    null,
                    true,
                    null
                ),
            )
        }
    }

    data class FileUpload(
        val __typename: String,
        val fileUrl: String?,
        val fileObjectId: String?
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "fileUrl",
                    "fileUrl",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "fileObjectId",
                    "fileObjectId",
                    null,
                    true,
                    null
                ),
            )
        }
    }

    companion object {
        /**
         * In the raw string, ${'$'} puts a literal dollar sign before each variable name.
         * trimMargin then strips every line up to its leading bar, and the minifier compacts the
         * whitespace. The selections must match the FIELDS arrays, because the response is read
         * through those descriptors.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |mutation UploadImage(${'$'}file: Upload!, ${'$'}width: Int!, ${'$'}height: Int!, ${'$'}usage: ImageUsage!, ${'$'}fileName: String, ${'$'}mimeType: String) {
            |  uploadImage(file: ${'$'}file, width: ${'$'}width, height: ${'$'}height, usage: ${'$'}usage, fileName: ${'$'}fileName, mimeType: ${'$'}mimeType) {
            |    __typename
            |    isUploaded
            |    fileUpload {
            |      __typename
            |      fileUrl
            |      fileObjectId
            |    }
            |  }
            |}
            """.trimMargin()
        )
        /**
         * Returns the same name that QUERY_DOCUMENT declares for the mutation.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String = "UploadImage"
        }
    }

    /**
     * SimpleOperationResponseParser maps the reply's data through responseFieldMapper(). The other
     * three parse overloads all end up here.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * The bytes are copied into a new okio Buffer so they can be read as a BufferedSource. The
     * overloads below without adapters use ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
