/*
 * Defines the mainDefaultModel GraphQL query, which takes no variables and fetches vehicleShare's
 * key templates with their icons. The Apollo runtime gets its document, name and id from here,
 * builds request bodies through OperationRequestBodyComposer, and parses replies through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data holds the
 * nullable vehicleShare and can write it back through VehicleShareMarshaller. The nested classes
 * declare FIELDS arrays whose order mirrors each constructor and the query's selection set.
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
import com.taldavan.graphql.MainDefaultModelQueryDataCompanionInvokeVehicleShareClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class MainDefaultModelQuery : Query<MainDefaultModelQuery.Data, MainDefaultModelQuery.Data, Operation.Variables> {

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The same fixed id is returned for every instance; with autoPersistQueries on, the composer
     * sends it as the persisted query hash.
     */
    override fun operationId(): String = "3e5c8bc72644c2c03d24a8c11358726cf031555b1704211ff8960f748bfc14b7"

    /**
     * The query has no arguments, so the request body carries an empty variables object.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Data is both the raw and the wrapped type, so the parsed value is passed through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Each response is read by the Data companion's invoke, which pulls vehicleShare from the
     * reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data(responseReader)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(
        val vehicleShare: VehicleShare?
    ) : Operation.Data {
        // When vehicleShare is null, writeObject gets a null marshaller, so the field is written
        // as null.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], this@Data.vehicleShare?.let { VehicleShareMarshaller(it) })
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject( "vehicleShare", "vehicleShare", emptyMap(), true, emptyList())
            )

            /**
             * readObject returns null when the response has null for vehicleShare; otherwise the
             * closure builds the VehicleShare.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val vehicleShare = reader.readObject<VehicleShare>(FIELDS[0], MainDefaultModelQueryDataCompanionInvokeVehicleShareClosure1x1)
                return Data(vehicleShare)
            }
        }
    }

    /**
     * FIELDS index 0 is the non-null __typename; index 1 is the nullable vehicleKeyTemplates list.
     */
    data class VehicleShare(
        val __typename: String,
        val vehicleKeyTemplates: List<VehicleKeyTemplate>?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forList( "vehicleKeyTemplates", "vehicleKeyTemplates", emptyMap(), true, emptyList())
            )
        }
    }

    /**
     * Indices follow the constructor; operations is a list of strings where any entry may be null.
     */
    data class VehicleKeyTemplate(
        val __typename: String,
        val defaultExpireSeconds: Int?,
        val note: String?,
        val operations: List<String?>?,
        val icon: Icon?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("defaultExpireSeconds", "defaultExpireSeconds", null, true, null),
                ResponseField.forString("note", "note", null, true, null),
                ResponseField.forList("operations", "operations", null, true, null),
                ResponseField.forObject("icon", "icon", null, true, null)
            )
        }
    }

    /**
     * Only __typename is required; objectId, check, uncheck and title may each be null.
     */
    data class Icon(
        val __typename: String,
        val objectId: String?,
        val check: String?,
        val uncheck: String?,
        val title: String?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("objectId", "objectId", null, true, null),
                ResponseField.forString("check", "check", null, true, null),
                ResponseField.forString("uncheck", "uncheck", null, true, null),
                ResponseField.forString("title", "title", null, true, null)
            )
        }
    }

    companion object {
        private val OPERATION_NAME: OperationName = object : OperationName {
            // Must equal the operation name inside QUERY_DOCUMENT.
            override fun name(): String = "mainDefaultModel"
        }
        /**
         * The document is minified once, when the companion is first loaded; every level selects
         * __typename to fill the matching constructor field.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query mainDefaultModel {\n  vehicleShare {\n    __typename\n    vehicleKeyTemplates {\n      __typename\n      defaultExpireSeconds\n      note\n      operations\n      icon {\n        __typename\n        objectId\n        check\n        uncheck\n        title\n      }\n    }\n  }\n}")
    }

    /**
     * All parse overloads end up here, reading the response with this query's mapper.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a fresh Buffer so they can be read as a BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Persisted queries are off and the full document is included, so the server gets the whole
     * query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
