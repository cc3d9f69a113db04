/*
 * Describes a GraphQL mutation that takes no variables, clears vehicle keys and reads back a
 * typename and an isOk value. Callers send it through composeRequestBody and read results through
 * parse, which routes through responseFieldMapper to ClearAllKeysMapper and into Data.
 * Data.marshaller reverses the mapping by handing a non-null ClearVehicleKeys to
 * ConfigMarshaller2.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * Holds no state, and the request body depends only on constants, so any two instances send the
 * same request.
 */
class ClearAllKeysMutation : Mutation<ClearAllKeysMutation.Data,
        ClearAllKeysMutation.Data,
        Operation.Variables> {

    override fun name() : OperationName = OPERATION_NAME

    override fun operationId() : String = OPERATION_ID


    override fun queryDocument() : String = QUERY_DOCUMENT

    /**
     * EMPTY_VARIABLES matches the document, which declares no variables.
     */
    override fun variables() : Operation.Variables = Operation.EMPTY_VARIABLES

    override fun responseFieldMapper() : ResponseFieldMapper<Data> = ClearAllKeysMapper()

    /**
     * Passes the flags through unchanged. The overloads at the end fix them at false and true.
     */
    override fun composeRequestBody(autoPersistQueries : Boolean, withQueryDocument : Boolean,
            scalarTypeAdapters : ScalarTypeAdapters) : ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)


    override fun wrapData(data : Data?) : Data? = data

    /**
    * Clear all the vehicle keys
    */
    data class ClearVehicleKeys(
       val __typename : String,

       val isOk : String?
    ) {

      override fun toString() : String = StringBuilder("ClearVehicleKeys")
      .append("(__typename=").append(__typename).append(", ")
      .append("isOk=").append(isOk).append(")")
      .toString()

      companion object {

         // isOk is read as a String, not a Boolean, to match its forString entry. Its optional
         // flag lets it be null, while __typename is non-nullable.
         val RESPONSE_FIELDS : Array<ResponseField> = arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("isOk", "isOk", null, true, null))
      }
    }

    /**
    * Clear all the vehicle keys
    */
    data class Data(
        val clearVehicleKeys : ClearVehicleKeys?
    ) : Operation.Data {
        override fun marshaller() : ResponseFieldMarshaller = object : ResponseFieldMarshaller {

            override fun marshal(writer : ResponseWriter) {
                val responseField0 = RESPONSE_FIELDS[0]
                val clearVehicleKeys = this@Data.clearVehicleKeys
                // A null result writes an explicit null for the field instead of creating a
                // ConfigMarshaller2.
                writer.writeObject(responseField0, if (clearVehicleKeys != null) ConfigMarshaller2(clearVehicleKeys) else null)
            }
        }

        companion object {

            /**
             * The argument map is empty because clearVehicleKeys takes no arguments in the
             * document.
             */
            val RESPONSE_FIELDS : Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forObject("clearVehicleKeys", "clearVehicleKeys", emptyMap(), true, null))
        }

    }

    companion object {

        const val OPERATION_ID : String
                = "2ea72aa5a95e950f20593743ec6bf826046478080dbc079ebb406e174a8cd75a"

        /**
         * Minified once, when the companion initializes, and returned unchanged by queryDocument.
         */
        val QUERY_DOCUMENT : String = QueryDocumentMinifier.minify(
                "mutation clearAllKeys {\n" +
                "  clearVehicleKeys {\n" +
                "    __typename\n" +
                "    isOk\n" +
                "  }\n" +
                "}")

        /**
         * Returns clearAllKeys, the operation name written in the document, which is not the same
         * as the field name clearVehicleKeys.
         */
        val OPERATION_NAME : OperationName = object : OperationName {

            override fun name() : String = "clearAllKeys"
        }

    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Wraps the bytes in a fresh Buffer and delegates to the BufferedSource overload, so all
     * parsing goes through SimpleOperationResponseParser.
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
    /**
     * The no-argument form sets autoPersistQueries to false and withQueryDocument to true, and
     * uses the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
