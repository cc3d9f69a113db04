/*
 * Defines a variable-free GraphQL query that fetches a checklist link, with its title and gotoUrl,
 * under taldavanTools. A request body is built by OperationRequestBodyComposer from this
 * operation, and a reply is parsed by SimpleOperationResponseParser, which reads it through
 * DataMapper into Data. DataMapper reads the top object with an imported closure, while
 * Data.marshaller writes it back through WrappedItemMarshaller. The nested classes' FIELDS arrays
 * must name the same fields, in the same nesting, as QUERY_DOCUMENT.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.VehicleChecklistQueryDataCompanionInvokeTaldavanToolsClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class VehicleChecklistQuery : Query<VehicleChecklistQuery.Data, VehicleChecklistQuery.Data, Operation.Variables> {
    override fun operationId(): String {
        return "eef4f487fa10091c6dac47952986448562dc07c4dad44e1bf8e5b692c66e6cf4"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is both the response and the wrapped type, so the parsed value is passed through
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * The query takes no arguments, so every request carries the shared empty variables.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * Hands all three options to the composer; the shorter overloads at the end of the class call
     * the composer directly with autoPersistQueries false and withQueryDocument true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Root of the response; taldavanTools is null when the reply has no such object, matching the
     * optional flag on its field.
     */
    data class Data(val taldavanTools: TaldavanTools?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // taldavanTools is nullable, so a missing object is written as null instead of
                    // calling the nested marshaller.
                    writer.writeObject(FIELDS[0], if(taldavanTools != null)  WrappedItemMarshaller(taldavanTools)  else null)
                }
            }
        }
        companion object {
            @JvmField
            val FIELDS =
                arrayOf(ResponseField.forObject( "taldavanTools",
                    "taldavanTools", emptyMap(), true, emptyList()))
        }
    }

    /**
     * Leaf object of the query; title and gotoUrl are optional strings, while __typename is
     * required.
     */
    data class VehicleChecklist(val __typename: String, val title: String?, val gotoUrl: String?) {
        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("gotoUrl", "gotoUrl", null, true, null)
            )
        }
    }

    /**
     * Wraps the checklist; its field table lists __typename then vehicleChecklist, the same order
     * as the document's selection.
     */
    data class TaldavanTools(val __typename: String,
                           val vehicleChecklist: VehicleChecklist?) {
        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject( "vehicleChecklist", "vehicleChecklist", emptyMap(), true, emptyList()))
        }
    }

    /**
     * Builds Data from the reader by reading the single root field, with the imported closure
     * turning the nested object into TaldavanTools.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data(
                taldavanTools = responseReader.readObject<TaldavanTools>(Data.Companion.FIELDS[0], VehicleChecklistQueryDataCompanionInvokeTaldavanToolsClosure1x1))
        }

    }

    companion object {
        @JvmField
        val OPERATION_NAME: OperationName = object: OperationName {
            override fun name(): String {
                return "vehicleChecklist"
            }
        }

        @JvmField
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query vehicleChecklist {\n" +
                "  taldavanTools {\n" +
                "    __typename\n" +
                "    vehicleChecklist {\n" +
                "      __typename\n" +
                "      title\n" +
                "      gotoUrl\n" +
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
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
