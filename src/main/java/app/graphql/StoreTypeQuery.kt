/*
 * Defines the StoreType GraphQL query, which takes no variables and reads appConfig with its
 * storeType enum. parse hands the response to SimpleOperationResponseParser, which builds Data
 * through StoreTypeDataMapper. Data.marshaller writes a Data back out through
 * StoreTypeQueryAppConfigMarshaller. Both directions read the field arrays on Data and AppConfig
 * by index, so the order of those arrays sets what each index means.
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
import com.taldavan.graphql.StoreTypeQueryDataCompanionInvokeAppConfigClosure1x1
import com.taldavan.graphql.type.StoreType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class StoreTypeQuery : Query<StoreTypeQuery.Data, StoreTypeQuery.Data, Operation.Variables> {
    /**
     * Each call returns a new mapper, and the mapper holds no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = StoreTypeDataMapper()

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Data is both the raw and the wrapped type, so the parsed result is returned unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = operationName

    /**
     * Returns the same fixed identifier on every call, and nothing here computes it from
     * QUERY_DOCUMENT. A change to the document leaves this value unchanged.
     */
    override fun operationId(): String =
            "67f95f116bb2f354b6d6abe6448a04648530e2367027698633d1ce6ff524bf7b"

    data class Data @JvmOverloads constructor(
            val appConfig: AppConfig?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // When appConfig is null, writeObject receives null, so the field is written as null
            // instead of as an object.
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(
                    responseFields[0],
                    appConfig?.let { StoreTypeQueryAppConfigMarshaller(it) }
                )
            }
        }

        companion object {
            /**
             * Index 0 is the only entry, and both the marshaller and StoreTypeDataMapper read it;
             * it is marked optional to match the nullable appConfig.
             */
            val responseFields: Array<ResponseField> = listOf(
                ResponseField.forObject(
                    responseName = "appConfig",
                    fieldName = "appConfig",
                    arguments = emptyMap(),
                    optional = true,
                    conditions = emptyList()
                )
            ).toTypedArray()
        }
    }

    data class AppConfig @JvmOverloads constructor(
            val __typename: String,
            val storeType: StoreType?
    ) {
        companion object {
            /**
             * __typename is required, while storeType is read as an optional enum field, which
             * matches its nullable StoreType property.
             */
            val responseFields: Array<ResponseField> = arrayOf(
                    ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forEnum( "storeType", "storeType", emptyMap(), true, emptyList())
            )
        }
    }

    class StoreTypeDataMapper: ResponseFieldMapper<Data> {
        /**
         * Reads appConfig through StoreTypeQueryDataCompanionInvokeAppConfigClosure1x1. When the
         * response omits appConfig or carries null, Data.appConfig is null.
         */
        override fun map(reader: ResponseReader): Data {
            return Data(
                reader.readObject(
                    Data.responseFields[0],
                    StoreTypeQueryDataCompanionInvokeAppConfigClosure1x1
                )
            )
        }
    }

    companion object {
        /**
         * Minified once when the companion initializes, and queryDocument returns the result.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query StoreType {\n  appConfig {\n    __typename\n    storeType\n  }\n}"
        )
        /**
         * Returns the same name that the operation carries inside QUERY_DOCUMENT.
         */
        val operationName: OperationName = object : OperationName {
            override fun name(): String {
                return "StoreType"
            }
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Wraps the bytes in a new okio Buffer and delegates to the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so both overloads always
     * include the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
