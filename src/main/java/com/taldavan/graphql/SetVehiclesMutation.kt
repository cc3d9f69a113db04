/*
 * Describes the setVehicles GraphQL mutation for the Apollo client: it holds the vehicles list to
 * send, the minified query text, and the steps that build the request body and turn the JSON reply
 * into typed Data. On the way out, variables writes each list entry through the GENERICSCALAR
 * custom type. On the way back, parse hands the reply to SimpleOperationResponseParser, which uses
 * responseFieldMapper. DataAdapter then reads the setVehicles object into SetVehicles and wraps it
 * in Data. Data.marshaller writes that same single field back out.
 */
package com.taldavan.graphql

import app.graphql.SetVehiclesMarshaller
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.CustomType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

data class SetVehiclesMutation(
    val vehicles: List<Any?>
) : Mutation<SetVehiclesMutation.Data, SetVehiclesMutation.Data, Operation.Variables> {
    companion object {
        /**
         * Built once from the trimmed multiline text. Each ${'$'} emits a literal dollar sign, so
         * the GraphQL variable stays $vehicles and is not read as a Kotlin template.
         */
        val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify("""
        |mutation setVehicles(${'$'}vehicles:[GenericScalar]!) {
        |  setVehicles(vehicles:${'$'}vehicles) {
        |    __typename
        |    isOk
        |  }
        |}
        """.trimMargin())
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): kotlin.String = "setVehicles"
        }
    }

    /**
     * Fixed identifier that the request body carries when withOperationId is true.
     */
    override fun operationId(): String = "208bc34b3d31afb1b775eabcb3b48c30204f1782eb188141a5c17eab504cb078"

    override fun queryDocument(): kotlin.String = QUERY_DOCUMENT

    override fun composeRequestBody(
        withQueryDocument: kotlin.Boolean,
        withOperationId: kotlin.Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Both flags pass straight through, so the caller picks whether the body carries the query
        // text, the operation id, or both.
        return OperationRequestBodyComposer.compose(this, withQueryDocument, withOperationId, scalarTypeAdapters)
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun wrapData(data: SetVehiclesMutation.Data?): SetVehiclesMutation.Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<SetVehiclesMutation.Data> {
        return DataAdapter()
    }

    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // Writes the list under the variable name used in QUERY_DOCUMENT. Every item,
                    // null included, is handed to writeCustom, so the GENERICSCALAR adapter
                    // decides its JSON form.
                    writer.writeList("vehicles") { listItemWriter ->
                        vehicles.forEach {
                            listItemWriter.writeCustom(CustomType.GENERICSCALAR, it)
                        }
                    }
                }
            }
        }

        // Returns the same list unconverted under the same key, with no custom-type adapter
        // applied.
        override fun valueMap(): kotlin.collections.Map<kotlin.String, Any> {
            val result: MutableMap<kotlin.String, Any> = mutableMapOf()
            result["vehicles"] = vehicles
            return result
        }
    }

    data class Data(
        val setVehicles: SetVehicles?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(responseFields[0], setVehicles?.let {
                        SetVehiclesMarshaller(it)
                    })
                }
            }
        }

        companion object {
            /**
             * One descriptor: the response key and field name are both setVehicles, and its
             * vehicles argument is bound to the vehicles variable. true marks the field nullable.
             * DataAdapter and the marshaller both use index 0.
             */
            val responseFields: kotlin.Array<ResponseField> = arrayOf(ResponseField.forObject("setVehicles","setVehicles", mapOf(
                    "vehicles" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "vehicles"
                )), true, emptyList<ResponseField.Condition>()))
        }
    }

    data class SetVehicles(
        val __typename: kotlin.String,
        val isOk: kotlin.Boolean?
    ) {
        companion object {
            /**
             * Index 0 is the required __typename and index 1 the nullable isOk. DataAdapter reads
             * them by these positions, so reordering the array changes what is read.
             */
            val responseFields: kotlin.Array<ResponseField> = arrayOf(ResponseField.forString("__typename","__typename", emptyMap(), false, emptyList<ResponseField.Condition>()), ResponseField.forBoolean("isOk","isOk", emptyMap(), true, emptyList<ResponseField.Condition>()))
        }
    }

    class DataAdapter : ResponseFieldMapper<SetVehiclesMutation.Data> {
        override fun map(responseReader: ResponseReader): SetVehiclesMutation.Data {
            // A missing __typename throws through !!, while a null isOk stays null. Whatever
            // readObject returns, null included, is wrapped in Data.
            return responseReader.readObject(SetVehiclesMutation.Data.Companion.responseFields[0]) { reader: ResponseReader ->
                SetVehicles(
                    __typename = reader.readString(SetVehiclesMutation.SetVehicles.Companion.responseFields[0])!!,
                    isOk = reader.readBoolean(SetVehiclesMutation.SetVehicles.Companion.responseFields[1])
                )
            }.let {
                SetVehiclesMutation.Data(it)
            }
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Without explicit flags the body carries the operation id and leaves out the query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
