/*
 * Describes one GraphQL mutation that files a feedback report: five constructor values become
 * request variables, and the query document and a fixed operation id go into the request body. The
 * reply is read back into nested Data, CreateFeedback, Feedback and User objects. Request building
 * runs through composeRequestBody, which reads variables() and queryDocument(). Replies run
 * through parse, which hands the bytes and this operation to SimpleOperationResponseParser so that
 * responseFieldMapper() can build Data. Readers and writers address each RESPONSE_FIELDS array by
 * index, so its order has to stay in step with the selections in OPERATION_DOCUMENT.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.taldavan.graphql.type.FeedbackFromType
import com.taldavan.graphql.type.FeedbackType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

data class CreateReportMutation(
    val contentChoice: String,
    val fromType: FeedbackFromType,
    val targetObjectId: String,
    val title: String,
    val type: FeedbackType
) : Mutation<CreateReportMutation.Data, CreateReportMutation.Data, Operation.Variables> {
    /**
     * The same string is returned for every instance, whatever values the five variables hold.
     */
    override fun operationId(): String = "8c7c9a9dbf5abf7ef0b7116c9479aa1bccaae7b713574137600285a3dd10bcc4"

    override fun queryDocument(): String = OPERATION_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * A new mapper is created on each call; it reads only RESPONSE_FIELDS[0] of Data, so the
     * createFeedback entry must stay at index 0.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = CreateReportDataMapper()

    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        // Writes each variable under the name the document declares after a dollar sign; the two
        // enums go out as their rawValue strings, so fromType is sent as fromType.rawValue.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                writer ->
                writer.writeString("contentChoice", contentChoice)
                writer.writeString("fromType", fromType.rawValue)
                writer.writeString("targetObjectId", targetObjectId)
                writer.writeString("title", title)
                writer.writeString("type", type.rawValue)
            }
        }

        // Unlike the marshaller, this map holds the enum objects themselves rather than rawValue
        // strings; its keys match the variableName entries in Data.RESPONSE_FIELDS.
        override fun valueMap(): Map<String, Any?> {
            return mutableMapOf<String,Any?>().apply {
                put("contentChoice", contentChoice)
                put("fromType", fromType)
                put("targetObjectId", targetObjectId)
                put("title", title)
                put("type", type)
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Data is its own wrapped type, so the parsed value passes through unchanged, null included.
     */
    override fun wrapData(data: Data?): CreateReportMutation.Data? = data

    data class Data(
        val createFeedback: CreateFeedback?
    ) : Operation.Data {
        /**
         * createFeedback is written under RESPONSE_FIELDS[0]; when it is null, no marshaller is
         * built and null is passed to writeObject.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeObject(RESPONSE_FIELDS[0], createFeedback?.let { CreateFeedbackMarshaller(it) })
            }
        }

        companion object {
            /**
             * Each argument is a map of kind Variable that names the variable to substitute, so
             * renaming a variable means changing it here, in the marshaller, in valueMap and in
             * OPERATION_DOCUMENT together; true marks the field nullable, and the empty list means
             * no conditions.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject( "createFeedback", "createFeedback", mapOf<String, Any>(
                    "contentChoice" to mapOf(
                            "kind" to "Variable" ,
                            "variableName" to "contentChoice"
                        ),
                    "fromType" to mapOf(
                            "kind" to "Variable" ,
                            "variableName" to "fromType"
                        ),
                    "targetObjectId" to mapOf(
                            "kind" to "Variable" ,
                            "variableName" to "targetObjectId"
                        ),
                    "title" to mapOf(
                            "kind" to "Variable" ,
                            "variableName" to "title"
                        ),
                    "type" to mapOf(
                            "kind" to "Variable" ,
                            "variableName" to "type"
                        )
                ), true, listOf())
            )
        }
    }

    data class CreateFeedback(
        val __typename: String,
        val feedback: Feedback?
    ) {
        companion object {
            /**
             * __typename is required (false), while feedback may be null and takes no arguments.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject( "feedback", "feedback", mapOf<String, Any>(), true, listOf()))
        }
    }

    data class Feedback(
        val __typename: String,
        val content: String,
        val objectId: String?,
        val targetObjectId: String?,
        val title: String?,
        val user: User?
    ) {
        companion object {
            /**
             * Only __typename and content are declared non-null, matching their non-nullable
             * constructor parameters; the other four fields may be absent.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("content", "content", null, false, null),
                    ResponseField.forString("objectId", "objectId", null, true, null), ResponseField.forString("targetObjectId", "targetObjectId", null, true, null),
                    ResponseField.forString("title", "title", null, true, null), ResponseField.forObject("user", "user", null, true, null))
        }
    }

    data class User(
        val __typename: String,
        val avatarUrl: String?,
        val nickname: String?,
        val objectId: String?
    ) {
        companion object {
            /**
             * Only __typename is required; avatarUrl, nickname and objectId are nullable, as the
             * constructor types show.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("avatarUrl", "avatarUrl", null, true, null),
                    ResponseField.forString("nickname", "nickname", null, true, null), ResponseField.forString("objectId", "objectId", null, true, null))
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CreateReport"
        }

        /**
         * ${'$'} puts a literal dollar sign into the Kotlin string, so the GraphQL variables are
         * not read as string templates; the minified text is computed once, when the companion
         * loads.
         */
        val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify("mutation CreateReport(${'$'}contentChoice: String!, ${'$'}fromType: FeedbackFromType!, ${'$'}targetObjectId: String!, ${'$'}title: String!, ${'$'}type: FeedbackType!) {\n" +
                "  createFeedback(contentChoice: ${'$'}contentChoice, fromType: ${'$'}fromType, targetObjectId: ${'$'}targetObjectId, title: ${'$'}title, type: ${'$'}type) {\n" +
                "    __typename\n" +
                "    feedback {\n" +
                "      __typename\n" +
                "      content\n" +
                "      objectId\n" +
                "      targetObjectId\n" +
                "      title\n" +
                "      user {\n" +
                "        __typename\n" +
                "        avatarUrl\n" +
                "        nickname\n" +
                "        objectId\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}")
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * With these fixed arguments, persisted queries are off and the full query document is
     * included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
