/*
 * Defines the JoinTaldaVanGroup GraphQL query, which takes no variables and reads taldavanTools
 * together with its optional vehicleGroup title and gotoUrl. A client gets the request body from
 * composeRequestBody and reads a response through parse. Parsing goes to
 * SimpleOperationResponseParser, which builds Data through JoinTaldaVanGroupDataMapper and the
 * responseFields arrays. Data.marshaller goes the other way and writes a Data back out field by
 * field. Reading and writing both use the same responseFields arrays by index, so the order of
 * each array fixes what every index means.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Type
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.taldavan.graphql.JoinTaldaVanGroupQueryDataCompanionInvokeTaldavanToolsClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * Query with no variables that fetches the vehicle group entry under taldavanTools; Data is both the
 * raw and the wrapped result type.
 */
class JoinTaldaVanGroupQuery : Query<JoinTaldaVanGroupQuery.Data, JoinTaldaVanGroupQuery.Data, Operation.Variables> {
    /**
     * Each call returns a new mapper, and the mapper keeps no state between responses.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = JoinTaldaVanGroupDataMapper()

    /**
     * Returns the string that was minified once in the companion, not the multi-line literal
     * written there.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
       return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Data is both the raw and the wrapped type, so the parsed result passes through as it is,
     * null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Shares the library's empty variables object, so no variables are sent with this query.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun name(): OperationName {
        return operationName
    }

    /**
     * Returns the same fixed identifier on every call, and nothing here derives it from
     * QUERY_DOCUMENT. Editing the document therefore leaves this identifier as it was.
     */
    override fun operationId(): String {
        return "5a690d05b1d53f4721bb4cf0b3727af87fd41e199a49b3956116b5d73d097f97"
    }

    data class Data @JvmOverloads constructor(
        val taldavanTools: TaldavanTools?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // Writes the single taldavanTools field; a null value is written as null instead of an
            // object.
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(
                    responseFields[0],
                    taldavanTools?.let { ToolsMarshaller(it) }
                )
            }
        }

        companion object {
            /**
             * Index 0 must stay the taldavanTools field, because both the marshaller and the mapper
             * read responseFields[0].
             */
            val responseFields: Array<ResponseField> = listOf(
                ResponseField.forObject( "taldavanTools", "taldavanTools", emptyMap(), true, emptyList()
                )
            ).toTypedArray()
        }
    }

    /**
     * In responseFields, __typename is declared non-optional and vehicleGroup optional, which
     * matches the nullability of the constructor properties.
     */
    data class TaldavanTools @JvmOverloads constructor(
        val __typename: String,
        val vehicleGroup: VehicleGroup?,
    ) {
        companion object {
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject( "vehicleGroup", "vehicleGroup", emptyMap(), true, emptyList())
            )
        }
    }

    class JoinTaldaVanGroupDataMapper:ResponseFieldMapper<Data>{
        override fun map(reader: ResponseReader): Data {
            // Reads the single optional taldavanTools object, so Data.taldavanTools is null whenever
            // the response omits it or carries null.
            return Data(reader.readObject(Data.responseFields[0], JoinTaldaVanGroupQueryDataCompanionInvokeTaldavanToolsClosure1x1))
        }
    }

    /**
     * Only __typename is declared non-optional; title and gotoUrl may be absent or null, and then
     * they come back as null properties.
     */
    data class VehicleGroup @JvmOverloads constructor(
        val __typename: String,
        val title: String?,
        val gotoUrl: String?,
    ) {
        companion object {
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("gotoUrl", "gotoUrl", null, true, null)
            )
        }
    }

    companion object {
        /**
         * Minified once when the companion initializes. queryDocument returns the result, and
         * composeRequestBody sends it whenever the document is included.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query JoinTaldaVanGroup {\n  taldavanTools {\n    __typename\n    vehicleGroup {\n      __typename\n      title\n      gotoUrl\n    }\n  }\n}"
        )
        /**
         * Returns the same name that the operation carries inside QUERY_DOCUMENT.
         */
        val operationName: OperationName = object : OperationName {
            override fun name(): String {
                return "JoinTaldaVanGroup"
            }
        }
    }

    /**
     * The other three parse overloads all end up in this one.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a new okio Buffer so that the BufferedSource overload can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so both of these overloads
     * always send the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
