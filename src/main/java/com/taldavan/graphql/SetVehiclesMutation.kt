package com.taldavan.graphql

import app.graphql.SetVehiclesMarshaller
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.CustomType
import e.j.a.i.k
import e.j.a.i.l
import e.j.a.i.m
import e.j.a.i.s.e_2
import e.j.a.i.s.f
import e.j.a.i.s.h
import e.j.a.i.s.i
import e.j.a.i.s.n
import e.j.a.i.s.r
import okio.ByteString

/**
 * Sends the vehicles list as a mutation and returns the setVehicles result; the response type is
 * passed back unchanged by e().
 */
data class SetVehiclesMutation(
    val vehicles: List<Any?>
) : k<SetVehiclesMutation.Data, SetVehiclesMutation.Data, l.b> {
    companion object {
        /**
         * The variable is declared non-null, so vehicles must be sent even when empty; an empty
         * list is still a valid value.
         */
        val QUERY_DOCUMENT: kotlin.String = i.a("""
        |mutation setVehicles(${'$'}vehicles:[GenericScalar]!) {
        |  setVehicles(vehicles:${'$'}vehicles) {
        |    __typename
        |    isOk
        |  }
        |}
        """.trimMargin())
        val OPERATION_NAME: m = object : m {
            override fun name(): kotlin.String = "setVehicles"
        }
    }

    /**
     * This hash must change whenever QUERY_DOCUMENT changes, or an operation-id request names the
     * wrong document.
     */
    override fun d(): String = "208bc34b3d31afb1b775eabcb3b48c30204f1782eb188141a5c17eab504cb078"

    override fun b(): kotlin.String = QUERY_DOCUMENT

    override fun c(
        withQueryDocument: kotlin.Boolean,
        withOperationId: kotlin.Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return h.a(this, withQueryDocument, withOperationId, scalarTypeAdapters)
    }

    override fun f(): l.b = variables

    override fun name(): m = OPERATION_NAME

    override fun e(data: SetVehiclesMutation.Data): SetVehiclesMutation.Data = data

    override fun a(): e.j.a.i.s.k<SetVehiclesMutation.Data> {
        return DataAdapter()
    }

    /**
     * Marked transient so it is rebuilt from vehicles rather than serialized with the instance.
     */
    @Transient
    val variables: l.b = object : l.b() {
        override fun b(): e_2 {
            return object : e_2 {
                override fun a(writer: f) {
                    // Each element is written with the generic scalar adapter, so any element type
                    // must be one that adapter can encode.
                    writer.f("vehicles") { listItemWriter ->
                        vehicles.forEach {
                            listItemWriter.b(CustomType.GENERICSCALAR, it)
                        }
                    }
                }
            }
        }

        // The map holds the list itself, not a copy, so later changes to a mutable list passed in
        // would show here.
        override fun c(): kotlin.collections.Map<kotlin.String, Any> {
            val result: MutableMap<kotlin.String, Any> = mutableMapOf()
            result["vehicles"] = vehicles
            return result
        }
    }

    data class Data(
        val setVehicles: SetVehicles?
    ) : l.a {
        override fun marshaller(): e.j.a.i.s.l {
            return object : e.j.a.i.s.l {
                override fun a(writer: r) {
                    writer.f(responseFields[0], setVehicles?.let {
                        SetVehiclesMarshaller(it)
                    })
                }
            }
        }

        companion object {
            /**
             * The argument entry ties the setVehicles field to the vehicles variable; the true
             * flag lets the object be null.
             */
            val responseFields: kotlin.Array<ResponseField> = arrayOf(ResponseField(ResponseField.Type.OBJECT,"setVehicles","setVehicles", mapOf(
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
             * Order matters: the adapter reads index 0 as __typename and index 1 as isOk.
             */
            val responseFields: kotlin.Array<ResponseField> = arrayOf(ResponseField(ResponseField.Type.STRING,"__typename","__typename", emptyMap(), false, emptyList<ResponseField.Condition>()), ResponseField(ResponseField.Type.BOOLEAN,"isOk","isOk", emptyMap(), true, emptyList<ResponseField.Condition>()))
        }
    }

    class DataAdapter : e.j.a.i.s.k<SetVehiclesMutation.Data> {
        override fun a(responseReader: n): SetVehiclesMutation.Data {
            return responseReader.e(SetVehiclesMutation.Data.Companion.responseFields[0]) { reader: n ->
                SetVehicles(
                    __typename = reader.g(SetVehiclesMutation.SetVehicles.Companion.responseFields[0])!!,
                    isOk = reader.c(SetVehiclesMutation.SetVehicles.Companion.responseFields[1])
                )
            }.let {
                SetVehiclesMutation.Data(it)
            }
        }
    }
}
