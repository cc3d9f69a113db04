/*
 * Builds a GraphQL mutation that calls the server's deleteFleaMarketComment field for one objectId
 * and reads back its __typename and nullable isOk. The instance holds objectId and exposes it
 * through the variables object when the request is built. It also supplies the minified document,
 * the operation name and the id. A response goes through parse into SimpleOperationResponseParser,
 * which calls responseFieldMapper. The mapper and Data's marshaller both use Data.FIELDS[0], so
 * that entry and its index must stay in step.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.DeleteFleaMarketCommentMutationDataCompanionInvokeDeleteFleaMarketCommentClosure1x1
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

data class DeleteFleaMarketCommentMutation(val objectId:String): Mutation<DeleteFleaMarketCommentMutation.Data, DeleteFleaMarketCommentMutation.Data, Operation.Variables> {
    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "DeleteFleaMarketComment"
        }

        /**
         * The dollar signs are escaped so Kotlin does not interpolate them and the server receives
         * the literal $objectId. Minifying collapses the layout whitespace, so the text sent
         * differs from this formatting.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation DeleteFleaMarketComment(\$objectId: String!) {\n" +
                "  deleteFleaMarketComment(objectId:\$objectId) {\n" +
                "    __typename\n" +
                "    isOk\n" +
                "  }\n" +
                "}")
    }



    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // The key must match the $objectId variable in QUERY_DOCUMENT, which is declared
                // String!, so a non-null value is always written.
                writer.writeString("objectId", objectId)
            }
        }

        // A fresh map is built on each call, so a caller that changes it does not touch this
        // operation. For example, objectId "c1" gives {objectId=c1}.
        override fun valueMap(): MutableMap<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            map["objectId"] = objectId
            return map
        }
    }


    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DeleteFleaMarketCommentResponseMapper()

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        customScalarAdapters: ScalarTypeAdapters
    ): ByteString {
        // The flags are passed through unchanged. With autoPersist true and withQueryDocument
        // false, the body can identify the document by operationId instead of carrying its text.
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, customScalarAdapters)
    }

    /**
     * This fixed id is what the composer uses to name the document when it is not sent in full.
     */
    override fun operationId(): String = "e489844fe9ede29b9b0629d266a1140cc18346dbc1d6f77a93db7a06c2459e52"

    /**
     * Data is both the raw and the wrapped type, so the value is returned as is, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    data class Data(val deleteFleaMarketComment:DeleteFleaMarketComment?):Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // A null comment writes a null object for the field. Otherwise the nested
                // marshaller writes its contents.
                writer.writeObject(FIELDS[0], deleteFleaMarketComment?.let { comment ->
                    DeleteFleaMarketCommentMarshaller(comment)
                })
            }
        }


        companion object {
            /**
             * Index 0 is the only entry, and the response mapper reads it as well. The argument
             * map binds objectId to the operation variable of that name rather than to a literal,
             * and true marks the field as nullable.
             */
            val FIELDS = arrayOf(
                    ResponseField.forObject(
                        "deleteFleaMarketComment",
                        "deleteFleaMarketComment",
                        mapOf("objectId" to mapOf("kind" to "Variable", "variableName" to "objectId")),
                         true,
                        emptyList()
                    )
            )
        }
    }

    // Builds the response data from the reader's "deleteFleaMarketComment" object.
    class DeleteFleaMarketCommentResponseMapper: ResponseFieldMapper<Data>{
        override fun map(responseReader: ResponseReader): Data {
            // readObject passes the nested JSON object to the given object reader. A null field
            // produces Data holding a null comment instead of failing.
            return Data(responseReader.readObject(Data.FIELDS[0],
                DeleteFleaMarketCommentMutationDataCompanionInvokeDeleteFleaMarketCommentClosure1x1))
        }
    }

    data class DeleteFleaMarketComment(
            val __typename : String,
            val isOk:Boolean?
    ){
        companion object {
            /**
             * __typename is marked non-null (false) while isOk may be null, matching the String
             * and Boolean? constructor types.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forBoolean( "isOk", "isOk", emptyMap(), true, emptyList())
            )
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * The bytes are written into a new Buffer so they are parsed through the BufferedSource
     * overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * These defaults skip auto-persist and always include the full document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
