/*
 * Defines the GraphQL query for vehicle operation choices, which takes no variables, together with
 * its response models and how it is parsed and sent. The query object hands Apollo its minified
 * document, fixed operation id and empty variables. parse and composeRequestBody delegate to
 * SimpleOperationResponseParser and OperationRequestBodyComposer. On reading, responseFieldMapper
 * builds Data through Data.invoke, which reads the choices object at FIELDS[0]. On writing,
 * Data.marshaller hands that object to ChoicesMarshaller5. The FIELDS arrays in Data, Choices and
 * VehicleOperationChoice list the response keys in the order that readers and marshallers index
 * them.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.taldavan.graphql.VehicleOperationChoicesQueryDataCompanionInvokeChoicesClosure1x1
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The vehicle operations a shared key may allow, offered when a key is created.
 */
class VehicleOperationChoicesQuery : Query<VehicleOperationChoicesQuery.Data, VehicleOperationChoicesQuery.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is returned unchanged because the query's wrapped type and raw data type are the same
     * class.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data(it) resolves to the companion invoke operator, so each parse builds Data straight from
     * the ResponseReader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
     * actual parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The one-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT for custom scalars.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Composes with autoPersistQueries false and withQueryDocument true, so the request body
     * carries the full query document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags. The other two overloads fix them to false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * choices is null when the response has no choices object, because FIELDS[0] is declared
     * optional.
     */
    data class Data(val choices: Choices?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], choices?.let { ChoicesMarshaller5(it) })
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("choices", "choices", null, true, null)
            )

            /**
             * Reads FIELDS[0] using
             * VehicleOperationChoicesQueryDataCompanionInvokeChoicesClosure1x1 as the object
             * reader, and the result becomes Data.choices.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject(FIELDS[0], VehicleOperationChoicesQueryDataCompanionInvokeChoicesClosure1x1))
        }
    }

    data class Choices(
        val typename: String,
        val vehicleOperationChoices: List<VehicleOperationChoice?>?
    ) {
        companion object {
            /**
             * __typename is required while the choice list is optional. Both the list and each of
             * its elements may be null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("vehicleOperationChoices", "vehicleOperationChoices", null, true, null)
            )
        }
    }

    data class VehicleOperationChoice(
        val typename: String,
        val display: String?,
        val name: String?
    ) {
        companion object {
            /**
             * This index order has to match VehicleOperationChoiceMarshaller, which writes display
             * at 1 and name at 2.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("display", "display", null, true, null),
                ResponseField.forString("name", "name", null, true, null)
            )
        }
    }

    companion object {
        /**
         * trimMargin strips the leading pipes, and the result is minified before it is used as the
         * document. Its selections match the FIELDS arrays above, key for key.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query VehicleOperationChoices {
            |  choices {
            |    __typename
            |    vehicleOperationChoices {
            |      __typename
            |      display
            |      name
            |    }
            |  }
            |}
            """.trimMargin()
        )

        /**
         * Fixed value returned by operationId().
         */
        const val OPERATION_ID: String = "7e97359788d0197f46998422268372a0844e847cabdfbf267d2366e8bfe1046b"

        /**
         * An anonymous OperationName whose name() matches the operation name used in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "VehicleOperationChoices"
        }
    }
}
