/*
 * Defines the UserAnalysis GraphQL query for Apollo, which takes no arguments. Its reply holds an
 * optional choices object, which carries an optional list of userLevel entries. Requests are built
 * from the minified QUERY_DOCUMENT and the fixed OPERATION_ID. Replies go through the parse
 * overloads into SimpleOperationResponseParser, which calls UserAnalysisResponseMapper to build
 * Data, and Data's marshaller writes the tree back out. Both directions find fields by their index
 * in the FIELDS arrays, which list fields in the same order as the query selects them.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException
import com.taldavan.graphql.UserAnalysisQueryDataCompanionInvokeChoicesClosure1x1

class UserAnalysisQuery : Query<UserAnalysisQuery.Data, UserAnalysisQuery.Data, Operation.Variables> {
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, adapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
            autoPersist, withQueryDocument, adapters)

    /**
     * Data serves as both the raw and the wrapped result, so it is returned unchanged, including
     * null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = UserAnalysisResponseMapper()

    override fun operationId(): String = OPERATION_ID

    /**
     * This is one userLevel entry. Every field except __typename is nullable, matching the
     * optional flag true in FIELDS, and value is the only integer field.
     */
    data class UserLevel(
            val __typename: String,
            val title: String?,
            val desc: String?,
            val value: Int?,
            val icon: String?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("title", "title", null, true, null),
                    ResponseField.forString("desc", "desc", null, true, null),
                    ResponseField.forInt("value", "value", null, true, null),
                    ResponseField.forString("icon", "icon", null, true, null)
            )
        }
    }

    data class Choices(
            val __typename: String,
            val userLevel: List<UserLevel>?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("userLevel", "userLevel", null, true, null)
            )
        }
    }

    data class Data(
            val choices: Choices?
    ) : Operation.Data {
        /**
         * A null choices gives a null marshaller, so the field is written as null; otherwise
         * ChoicesMarshaller2 writes the nested object together with its list.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], choices?.let { ChoicesMarshaller2(choices) })
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("choices", "choices", null, true, null)
            )
        }
    }

    // Reads the optional choices object of the response into Data.
    class UserAnalysisResponseMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // Reads Data.FIELDS[0] with UserAnalysisQueryDataCompanionInvokeChoicesClosure1x1 as
            // the object reader; if choices is missing or null in the reply, Data.choices is null.
            val choices = reader.readObject<Choices>(Data.FIELDS[0], UserAnalysisQueryDataCompanionInvokeChoicesClosure1x1)
            return Data(choices)
        }
    }

    companion object {
        /**
         * This is a fixed literal returned by operationId(). It is not derived here from
         * QUERY_DOCUMENT, so editing the query leaves it unchanged.
         */
        val OPERATION_ID: String =
                "2eb418764a36145eb2f594feb68a605cf646af58b60c2734c062d8854746e4f9"

        /**
         * The nested selection must stay in step with the FIELDS arrays of Choices and UserLevel,
         * because those arrays, not this text, drive reading and writing.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        |query UserAnalysis {
        |  choices {
        |    __typename
        |    userLevel {
        |      __typename
        |      title
        |      desc
        |      value
        |      icon
        |    }
        |  }
        |}
        """.trimMargin()
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UserAnalysis"
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Wraps the bytes in a new okio Buffer and defers to the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * The defaults suffice because the fields are only strings and one Int.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Fixes autoPersist to false and withQueryDocument to true, so the body always carries the
     * full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
