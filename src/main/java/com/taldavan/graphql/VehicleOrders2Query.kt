/*
 * Describes the VehicleOrders2 GraphQL query for Apollo: its text, its single optional orderStatus
 * variable, and the response shape as nested Data, VehicleOrder and MktOption classes. Each of
 * those classes has a FIELDS array that lists the selected fields in query order.
 * OperationRequestBodyComposer builds requests from this object, and SimpleOperationResponseParser
 * turns responses into Data through the mapper from responseFieldMapper. The reader objects read
 * the FIELDS arrays by index, so the order of each array must stay in step with the selection set
 * and with those readers. Data can also be written back out through its marshaller.
 */
package com.taldavan.graphql

import app.graphql.marshaller.VehicleOrderMarshaller
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.type.CustomType
import com.taldavan.graphql.type.OrderStatus
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * Equality, hashing and the request variables depend only on orderStatus, which defaults to
 * Input.absent().
 */
class VehicleOrders2Query(
    val orderStatus: Input<OrderStatus> = Input.absent()
) : Query<VehicleOrders2Query.Data, VehicleOrders2Query.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variablesMarshaller

    /**
     * A new VehicleOrderDataCreator is returned on each call, and the parser uses it to turn the
     * response into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return VehicleOrderDataCreator()
    }

    /**
     * Data and the wrapped type are the same here, so parsed data passes through unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // The flags decide whether automatic persisted-query data is included and whether the full
        // QUERY_DOCUMENT is sent. The overloads without flags at the end pass false and true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    data class Data(
        val vehicleOrders: List<VehicleOrder?>?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes vehicleOrders back in response form. A null item is written as a null
                    // object, and a non-null item is serialized by VehicleOrderMarshaller; when
                    // the list itself is null, the loop does not run.
                    writer.writeList(
                        FIELDS[0], vehicleOrders
                    ) { items: List<VehicleOrder?>?, itemWriter: ResponseWriter.ListItemWriter ->
                        items?.forEach { item: VehicleOrder? ->
                            itemWriter.writeObject(item?.let { VehicleOrderMarshaller(it) })
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * The argument map binds the field's orderStatus argument to the operation variable of
             * the same name rather than to a literal, and the true flag marks the list as
             * optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forList(
                    "vehicleOrders",
                    "vehicleOrders",
                    mapOf(
                        "orderStatus" to
                                mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "orderStatus"
                                )
                    ),
                    true,
                    null
                )
            )
        }
    }

    data class MktOption(
        val __typename: String,
        val cnDescription: String?,
        val cnTitle: String?,
        val code: String?,
        val description: String?,
        val objectId: String?,
        val defaultTitle: String?,
        val title: String?,
        val optionType: String?,
        val cnOptionType: String?
    ) {
        companion object {
            /**
             * The index order matches the mktOptions selection in QUERY_DOCUMENT and the indices
             * that MktOptionFieldsReader uses; only __typename is non-optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("cnDescription", "cnDescription", null, true, null),
                ResponseField.forString("cnTitle", "cnTitle", null, true, null),
                ResponseField.forString("code", "code", null, true, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forString("objectId", "objectId", null, true, null),
                ResponseField.forString("defaultTitle", "defaultTitle", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("optionType", "optionType", null, true, null),
                ResponseField.forString("cnOptionType", "cnOptionType", null, true, null)
            )
        }
    }

    data class VehicleOrder(
        val __typename: String,
        val countryCode: String?,
        val mktOptions: List<MktOption?>?,
        val version: String?,
        val deliveredAt: Long?,
        val city: String?,
        val province: String?,
        val orderCreatedAt: Long?,
        val modelCode: String?,
        val orderStatus: String?,
        val referenceNumber: String?,
        val vehicleMapId: String?,
        val vin: String?
    ) {
        companion object {
            /**
             * Entries 4 and 7 must stay forCustomType entries because VehicleOrderFieldsReader
             * casts them to CustomTypeField. The mktOptions list has its items read with
             * MktOptionFieldsReader.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("countryCode", "countryCode", null, true, null),
                ResponseField.forList("mktOptions", "mktOptions", null, true, null),
                ResponseField.forString("version", "version", null, true, null),
                ResponseField.forCustomType(
                    "deliveredAt",
                    "deliveredAt",
                    null,
                    true,
                    CustomType.TIMESTAMP,
                    null
                ),
                ResponseField.forString("city", "city", null, true, null),
                ResponseField.forString("province", "province", null, true, null),
                ResponseField.forCustomType(
                    "orderCreatedAt",
                    "orderCreatedAt",
                    null,
                    true,
                    CustomType.TIMESTAMP,
                    null
                ),
                ResponseField.forString("modelCode", "modelCode", null, true, null),
                ResponseField.forString("orderStatus", "orderStatus", null, true, null),
                ResponseField.forString("referenceNumber", "referenceNumber", null, true, null),
                ResponseField.forString("vehicleMapId", "vehicleMapId", null, true, null),
                ResponseField.forString("vin", "vin", null, true, null)
            )
        }
    }

    companion object {
        const val OPERATION_ID: String =
            "15d659619e4b213c5e01bcd1b2c6c2e4b81012d2c46e12de73f8647a7827202a"

        /**
         * trimMargin strips everything up to and including each leading '|', and ${'$'} emits a
         * literal dollar sign, because a bare $ would start a Kotlin string template. The result
         * is minified once and returned by queryDocument().
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query VehicleOrders2(${'$'}orderStatus: OrderStatus) {
              |  vehicleOrders(orderStatus: ${'$'}orderStatus) {
              |    __typename
              |    countryCode
              |    mktOptions {
              |      __typename
              |      cnDescription
              |      cnTitle
              |      code
              |      description
              |      objectId
              |      defaultTitle
              |      title
              |      optionType
              |      cnOptionType
              |    }
              |    version
              |    deliveredAt
              |    city
              |    province
              |    orderCreatedAt
              |    modelCode
              |    orderStatus
              |    referenceNumber
              |    vehicleMapId
              |    vin
              |  }
              |}
            """.trimMargin()
        )

        /**
         * This is reported by name() and equals the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "VehicleOrders2"
            }
        }
    }

    /**
     * Only orderStatus takes part, matching hashCode, so two queries built with equal inputs
     * behave the same as map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VehicleOrders2Query) return false

        if (orderStatus != other.orderStatus) return false

        return true
    }

    override fun hashCode(): Int {
        return orderStatus.hashCode()
    }

    override fun toString(): String {
        return "VehicleOrders2Query(orderStatus=$orderStatus)"
    }

    @Transient
    private val variablesMarshaller = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer: InputFieldWriter ->
            if (orderStatus.defined) {
                // The enum is sent as its rawValue string. With Input.absent() nothing is written,
                // while a defined input holding null writes an explicit null.
                writer.writeString("orderStatus", orderStatus.value?.rawValue)
            }
        }

        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            // Unlike the marshaller, this map keeps the OrderStatus value itself rather than its
            // rawValue.
            if (orderStatus.defined) put("orderStatus", orderStatus.value)
        }
    }

    /**
     * Every parse overload leads into this one. A ByteString is first wrapped in a Buffer, and the
     * overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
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
    /**
     * These two overloads always ask for the full query document and no automatic persisted-query
     * data.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
