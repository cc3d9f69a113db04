/*
 * Describes one GraphQL query that fetches a video record by objectId. It holds the document text,
 * the operation name, a fixed operation id and the variables built from the constructor argument.
 * Requests go out through composeRequestBody, which hands this object to the library's composer.
 * Responses come back through parse, which uses responseFieldMapper, and so AliyunVideoMapper, to
 * build Data. AliyunVideo and Data each keep a RESPONSE_FIELDS array, and the mapper and
 * marshaller rely on its order.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import java.util.LinkedHashMap
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * As a data class, equals, hashCode and copy use only the constructor property. The variables
 * object is declared in the body, so two queries with the same objectId are equal.
 */
data class AliyunVideoQuery(val objectId : String) : Query<AliyunVideoQuery.Data,AliyunVideoQuery.Data,Operation.Variables> {

    @Transient
    val variables : Operation.Variables = object : Operation.Variables() {

        override fun valueMap() : Map<String, Any?> {

            // LinkedHashMap keeps insertion order, and there is one entry. For example,
            // AliyunVideoQuery("abc") yields {objectId=abc}.
            val result : MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
            result.put("objectId", this@AliyunVideoQuery.objectId)
            return result
        }

        override fun marshaller() : InputFieldMarshaller = object : InputFieldMarshaller {

            override fun marshal(writer : InputFieldWriter) {
                // The key must match the $objectId name in QUERY_DOCUMENT and the variableName in
                // Data.RESPONSE_FIELDS.
                writer.writeString("objectId", this@AliyunVideoQuery.objectId)
            }
        }
    }

    override fun responseFieldMapper() : ResponseFieldMapper<Data> = AliyunVideoMapper()

    override fun queryDocument() : String = QUERY_DOCUMENT

    /**
     * Passes both flags through unchanged. The overloads near the end fix them at false and true,
     * so by default the full document text is sent.
     */
    override fun composeRequestBody(autoPersistQueries : Boolean, withQueryDocument : Boolean,
            scalarTypeAdapters : ScalarTypeAdapters) : ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Returns the data unchanged, since the wrapped and raw data types are both Data.
     */
    override fun wrapData(data : Data?) : Data? = data

    override fun variables() : Operation.Variables = variables

    override fun name() : OperationName = OPERATION_NAME

    override fun operationId() : String = OPERATION_ID

    data class AliyunVideo(
        val __typename : String,

        val objectId : String?,

        val videoId : String?,

        val playAuth : String?
    ) {

        override fun toString() : String = StringBuilder("AliyunVideo")
            .append("(__typename=").append(__typename).append(", ")
            .append("objectId=").append(objectId).append(", ")
            .append("videoId=").append(videoId).append(", ")
            .append("playAuth=").append(playAuth).append(")")
            .toString()

        companion object {
            // The fourth argument marks a field as optional. Only __typename is non-nullable,
            // while objectId, videoId and playAuth may come back null.
            val RESPONSE_FIELDS : Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("objectId", "objectId", null, true, null),
                ResponseField.forString("videoId", "videoId", null, true, null),
                ResponseField.forString("playAuth", "playAuth", null, true, null))
        }
    }

    /**
    * Returns AliyunVideo
    */
    data class Data(
        val aliyunVideo : AliyunVideo?
    ) : Operation.Data {
        override fun marshaller() : ResponseFieldMarshaller = object : ResponseFieldMarshaller {

            override fun marshal(writer : ResponseWriter) {
                val responseField0 = RESPONSE_FIELDS[0]
                val aliyunVideo = this@Data.aliyunVideo
                // A null aliyunVideo writes an explicit null for the field instead of creating an
                // ItemMarshaller4.
                writer.writeObject(responseField0, if (aliyunVideo != null) ItemMarshaller4(aliyunVideo) else null)
            }
        }

        companion object {
            /**
             * The argument map ties the field's objectId argument to the operation variable of
             * that name. Renaming the variable in valueMap or in the document without changing
             * this entry breaks the link.
             */
            val RESPONSE_FIELDS : Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forObject("aliyunVideo", "aliyunVideo", mapOf("objectId" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "objectId")),
                    true, null))
        }
    }

    companion object {

        const val OPERATION_ID : String
                = "ff45dca670a0d061f7f2474a6c81ec8046aaf95c04030496f80eec2260f63d9e"

        /**
         * Minified once, when the companion initializes. The dollar sign is escaped so Kotlin
         * keeps the literal GraphQL variable marker instead of interpolating it.
         */
        val QUERY_DOCUMENT : String = QueryDocumentMinifier.minify(
                "query AliyunVideo(\$objectId: String!) {\n" +
                "  aliyunVideo(objectId:\$objectId) {\n" +
                "    __typename\n" +
                "    objectId\n" +
                "    videoId\n" +
                "    playAuth\n" +
                "  }\n" +
                "}")

        val OPERATION_NAME : OperationName = object : OperationName {
            override fun name() : String = "AliyunVideo"
        }
    }


    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Wraps the bytes in a fresh Buffer and delegates to the BufferedSource overload, so every
     * parse path ends in SimpleOperationResponseParser.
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
