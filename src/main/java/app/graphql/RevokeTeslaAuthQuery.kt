/*
 * Defines the RevokeTeslaAuth GraphQL query for the Apollo client: it holds the minified query
 * text, its id and name, composes request bodies and parses responses. Parsing goes from the parse
 * overloads into SimpleOperationResponseParser, which gets RevokeTeslaAuthDataMapper from
 * responseFieldMapper() to build Data. Data's optional teslaAuth carries a typename and an
 * optional revokeUrl. The query takes no variables, and Data serves as both the raw and the
 * wrapped result type.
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
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class RevokeTeslaAuthQuery : Query<RevokeTeslaAuthQuery.Data, RevokeTeslaAuthQuery.Data, Operation.Variables> {
    companion object {
        /**
         * Minified once when the companion loads; the teslaAuth selection must list the same
         * fields as TeslaAuth.responseFields.
         */
        val OPERATION_DEFINITION: String = QueryDocumentMinifier.minify("query RevokeTeslaAuth {\n" + "  teslaAuth {\n" + "    __typename\n" + "    revokeUrl\n" + "  }\n" + "}")
        val OPERATION_ID: String = "da12fc5f69ba9a11cb2c53ec7ff2ae8fba5be84bc77fe193df86a11f22846d36"
        /**
         * Single shared OperationName that always reports "RevokeTeslaAuth"; name() returns this
         * instance.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "RevokeTeslaAuth"
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return OPERATION_DEFINITION
    }

    /**
     * Forwards its flags unchanged; the shorter overloads at the end fix autoPersistQueries to
     * false and withQueryDocument to true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * The query declares no variables, so the shared empty set is returned.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * Raw and wrapped data are the same type, so the argument passes through unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Returns a new mapper on each call; it reads the response through Data.responseFields.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return RevokeTeslaAuthDataMapper()
    }

    data class Data(

        val teslaAuth: TeslaAuth?
    ) : Operation.Data {

        companion object {
            /**
             * Holds one entry: teslaAuth is an object field marked optional, so a null value in
             * the response is accepted.
             */
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forObject( responseName = "teslaAuth", fieldName = "teslaAuth", arguments = emptyMap(), optional = true, conditions = listOf())
            )
        }

        @Suppress("UNCHECKED_CAST")
        override fun marshaller(): ResponseFieldMarshaller {
            // A null teslaAuth writes a null object; otherwise ItemMarshaller3 writes its
            // contents.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(responseFields[0], teslaAuth?.let { ItemMarshaller3(it) })
            }
        }
    }

    data class TeslaAuth(

        val __typename: String,
        val revokeUrl: String?
    ) {

        companion object {
            /**
             * Index 0 is the required __typename and index 1 the optional revokeUrl; readers and
             * writers depend on this order.
             */
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString( responseName = "__typename", fieldName = "__typename", arguments = emptyMap(), optional = false, conditions = listOf()),
                ResponseField.forString( responseName = "revokeUrl", fieldName = "revokeUrl", arguments = emptyMap(), optional = true, conditions = listOf())
            )
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a new okio Buffer and parses it with the given adapters.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * This overload and parse(byteString) both fall back to ScalarTypeAdapters.DEFAULT and end at
     * the BufferedSource overload that takes adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
