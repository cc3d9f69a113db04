/*
 * Defines a GraphQL query with no variables that selects usingVehicle and nests down to a
 * drive-state address. Request bodies are built from QUERY_DOCUMENT by
 * OperationRequestBodyComposer. Incoming responses go through the parse overloads to
 * SimpleOperationResponseParser, which builds Data through UsingVehicleMapper. Each nested data
 * class mirrors one selection level and lists its fields in FIELDS, in the same order as the query
 * text.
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
import com.taldavan.graphql.UsingVehicleQueryDataCompanionInvokeUsingVehicleClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class UsingVehicleQuery : Query<UsingVehicleQuery.Data, UsingVehicleQuery.Data, Operation.Variables> {

    /**
     * The top-level result holds usingVehicle, which is null when the server returns null, because
     * its field is declared optional.
     */
    data class Data(val usingVehicle: UsingVehicle?) : Operation.Data {
        /**
         * Writes usingVehicle under FIELDS[0]. A null value is passed on as a null object rather
         * than skipped.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], usingVehicle?.let { UsingVehicleMarshaller(it) })
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("usingVehicle", "usingVehicle", null, true, null)
            )
        }
    }

    /**
     * Only __typename is declared non-optional in FIELDS, which matches its non-null property
     * type.
     */
    data class UsingVehicle(
        val __typename: String,
        val idS: String?,
        val vin: String?,
        val detail: Detail?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("idS", "idS", null, true, null),
                ResponseField.forString("vin", "vin", null, true, null),
                ResponseField.forObject("detail", "detail", null, true, null)
            )
        }
    }

    /**
     * Detail, DriveState and each pair a required __typename with one optional child, one class
     * per nesting level of the query.
     */
    data class Detail(val __typename: String, val driveState: DriveState?) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("driveState", "driveState", null, true, null)
            )
        }
    }

    data class DriveState(val __typename: String, val address: Address?) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("address", "address", null, true, null)
            )
        }
    }

    data class Address(val __typename: String, val title: String?, val subTitle: String?) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("subTitle", "subTitle", null, true, null)
            )
        }
    }

    /**
     * Returns a fixed identifier for this operation, which needs no input because the query has no
     * variables.
     */
    override fun operationId() = "a7780f72f9d7bf96ee6bfb4a0663a62c6a7c4f4dd76f24aa000fdea7294e5513"

    /**
     * The query takes no arguments, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name() = OPERATION_NAME

    override fun queryDocument() = QUERY_DOCUMENT

    override fun responseFieldMapper() = UsingVehicleMapper()

    /**
     * Data serves as both the raw and the wrapped result type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Builds Data from a reader. The nested object is read at Data.FIELDS[0], with the closure
     * object as its reader, and comes back null when the response value is null.
     */
    class UsingVehicleMapper : ResponseFieldMapper<UsingVehicleQuery.Data> {
        override fun map(responseReader: ResponseReader) = Data(
            usingVehicle = responseReader.readObject<UsingVehicle>(
                Data.FIELDS[0],
                UsingVehicleQueryDataCompanionInvokeUsingVehicleClosure1x1
            )
        )
    }

    /**
     * The caller chooses whether automatic persisted queries and the query text go into the body.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * trimMargin strips the leading bars and minify collapses whitespace, so a compact query is
     * sent whose fields match the FIELDS arrays.
     */
    companion object {
        /**
         * The GraphQL query text
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        |query usingVehicle {
        |  usingVehicle {
        |    __typename
        |    idS
        |    vin
        |    detail {
        |      __typename
        |      driveState {
        |        __typename
        |        address {
        |          __typename
        |          title
        |          subTitle
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
        )
        /**
         * The name of this operation
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            // This must equal the operation name declared in the query text.
            override fun name(): String = "usingVehicle"
        }
    }

    /**
     * Every other parse overload ends here, and the parser builds Data through
     * responseFieldMapper.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Always sends the full query text, without automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
