package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.CustomType
import com.taldavan.graphql.type.ImageUsage
import e.j.a.i.m
import e.j.a.i.s.e_2
import e.j.a.i.s.f
import e.j.a.i.s.r
import okio.ByteString
import kotlin.jvm.Transient

/**
 * Apollo operation for the UploadImage mutation. Constructor values become the GraphQL variables;
 * fileName and mimeType are wrapped so an unset value can be told apart from an explicit null.
 */
data class UploadImageMutation(
    val file: e.j.a.i.h,
    val width: Int,
    val height: Int,
    val usage: ImageUsage,
    val fileName: e.j.a.i.i<String?>,
    val mimeType: e.j.a.i.i<String?>
) : e.j.a.i.k<UploadImageMutation.Data, UploadImageMutation.Data, e.j.a.i.l.b> {
    /**
     * Kept out of serialization because it is an anonymous object that only reads the constructor
     * fields.
     */
    @Transient
    private val variables: e.j.a.i.l.b = object : e.j.a.i.l.b() {
        override fun b(): e_2 {
            return object : e_2 {
                override fun a(writer: f) {
                    // The file goes through the UPLOAD custom scalar, so it is sent as a multipart
                    // upload part rather than an inline JSON value.
                    writer.a("file", CustomType.UPLOAD, file)
                    writer.e("width", width)
                    writer.e("height", height)
                    // The enum is sent as its raw string, while the map built below holds the enum
                    // object itself.
                    writer.h("usage", usage.rawValue)
                    // An optional input is written only when it was defined, so an unset value is
                    // left out entirely instead of being sent as null.
                    if (fileName.b) {
                        writer.h("fileName", fileName.a)
                    }
                    if (mimeType.b) {
                        writer.h("mimeType", mimeType.a)
                    }
                }
            }
        }

        override fun c(): Map<String, Any?> {
            // A LinkedHashMap keeps keys in the same order the writer above emits them.
            val map = LinkedHashMap<String, Any?>()
            map["file"] = file
            map["width"] = width
            map["height"] = height
            map["usage"] = usage
            // Optional inputs are only included when they were defined
            if (fileName.b) {
                map["fileName"] = fileName.a
            }
            if (mimeType.b) {
                map["mimeType"] = mimeType.a
            }
            return map
        }
    }

    /**
     * Responses are parsed by UploadImageResponseParser, which reads the single uploadImage field.
     */
    override fun a(): e.j.a.i.s.k<Data> = UploadImageResponseParser()

    override fun b(): String = QUERY_DOCUMENT

    override fun c(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Builds the request body; autoPersist and withQueryDocument decide whether the hash from
        // d() is sent and whether the full query text is sent with it.
        return e.j.a.i.s.h.a(
            this,
            autoPersist,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    override fun e(data: Data?): Data? =
        data as Data?

    override fun f(): e.j.a.i.l.b = variables

    override fun name(): m = OPERATION_NAME

    /**
     * Hash that identifies QUERY_DOCUMENT for persisted queries. It must be regenerated whenever
     * the query text changes, or the server will not match it.
     */
    override fun d(): String = "487ec8f4244cc9dee628c31ffcc44b0145e32367458d9f887240f38f16067272"

    data class Data(val uploadImage: UploadImage?) : e.j.a.i.l.a {
        companion object {
            /**
             * The argument map binds each field argument to the variable of the same name. The
             * true flag lets uploadImage be null in the response.
             */
            val FIELDS = arrayOf(
                ResponseField.g(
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

        override fun marshaller(): e.j.a.i.s.l {
            return object : e.j.a.i.s.l {
                override fun a(writer: r) {
                    // A null uploadImage is passed on as null and no nested marshaller is created.
                    writer.f(
                        FIELDS[0],
                        uploadImage?.let { UploadImageMarshaller(it) }
                    )
                }
            }
        }
    }

    /**
     * Only __typename is required; isUploaded and fileUpload may be absent.
     */
    data class UploadImage(
        val __typename: String,
        val isUploaded: Boolean?,
        val fileUpload: FileUpload?
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.h(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.a(
                    "isUploaded",
                    "isUploaded",
                    null,
                    true,
                    null
                ),
                ResponseField.g(
                    "fileUpload",
                    "fileUpload",
                    null,
                    true,
                    null
                ),
            )
        }
    }

    /**
     * FIELDS order has to match the selection inside fileUpload in QUERY_DOCUMENT.
     */
    data class FileUpload(
        val __typename: String,
        val fileUrl: String?,
        val fileObjectId: String?
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.h(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.h(
                    "fileUrl",
                    "fileUrl",
                    null,
                    true,
                    null
                ),
                ResponseField.h(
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
         * Field and variable names here must match the FIELDS arrays and the variables writer,
         * because responses are read by those names.
         */
        val QUERY_DOCUMENT: String = e.j.a.i.s.i.a(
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
         * The operation name must equal the name after "mutation" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : m {
            override fun name(): String = "UploadImage"
        }
    }
}
