/*
 * Describes the OrderLists query: it holds the three request variables, writes them into the
 * request body, and supplies the query text, operation id and name. On the response side, parse
 * hands the payload to SimpleOperationResponseParser, which calls responseFieldMapper; DataParser
 * then reads the vehicleOrdersSigned list, and VehicleOrdersSignedItemReader and
 * VehicleOrdersSignedReader build one VehicleOrdersSigned per element. Data.marshaller runs the
 * other way and writes parsed data back out through OrderListsDataMarshaller. The companion FIELDS
 * arrays are positional and shared with the readers, so their order is part of the parsing
 * contract.
 */
package com.taldavan.graphql

import app.graphql.OrderListsDataMarshaller
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.CustomType
import com.taldavan.graphql.type.OrderStatus
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

data class OrderListsQuery(
  val sign: String,
  val timestamp: Long,
  val orderStatus: Input<OrderStatus?>,
) : Query<OrderListsQuery.Data, OrderListsQuery.Data, Operation.Variables> {
  /**
   * The backing field is skipped by Java serialization. The anonymous object reads sign, timestamp
   * and orderStatus from the enclosing query each time it is called, so it holds no copies of
   * them.
   */
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          writer.writeString("sign", sign)
          writer.writeCustom("timestamp", CustomType.TIMESTAMP, timestamp)
          // Input.defined separates an absent variable from an explicit null. If it is undefined,
          // no orderStatus key is written. If it is defined with a null value, orderStatus is
          // written as null. Otherwise the enum's rawValue string is written.
          if (orderStatus.defined) {
            writer.writeString("orderStatus", if (orderStatus.value != null) orderStatus.value!!.rawValue else null)
          }
        }
      }
    }

    // Mirrors the marshaller's rules, but stores the OrderStatus enum itself and the raw Long
    // timestamp instead of converted values. LinkedHashMap keeps the key order sign, timestamp,
    // orderStatus, and orderStatus is left out entirely when the Input is undefined.
    override fun valueMap(): Map<String, Any?> {
      val map = LinkedHashMap<String, Any?>()
      map["sign"] = sign
      map["timestamp"] = timestamp
      if (orderStatus.defined) {
        map["orderStatus"] = orderStatus.value
      }
      return map
    }
  }

  override fun operationId(): String {
    return "d4f0fb7a179ea8d56202cea8d4535450aca60d58f41a3fe4522bfec32ce7f595"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Delegates to OperationRequestBodyComposer. The shorter overloads below call it with
   * autoPersist false and withQueryDocument true, so they always send the full query text.
   */
  override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Returns the data unchanged, because the query's data and wrapped types are both Data.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Returns a new DataParser on each call; the parser keeps no state, so any instance gives the
   * same result.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return DataParser()
  }

  companion object {
    /**
     * Builds the query text from character codes, then minifies it once when the class loads. Its
     * selection lists the fields in the same order as VehicleOrdersSigned.FIELDS.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query OrderLists(${36.toChar()}sign: String!, ${36.toChar()}timestamp: Timestamp!, ${36.toChar()}orderStatus: OrderStatus) {${10.toChar()}  vehicleOrdersSigned(sign: ${36.toChar()}sign, timestamp: ${36.toChar()}timestamp, orderStatus: ${36.toChar()}orderStatus) {${10.toChar()}    __typename${10.toChar()}    city${10.toChar()}    countryCode${10.toChar()}    createdAt${10.toChar()}    deliveredAt${10.toChar()}    deliveryStatistics${10.toChar()}    editable${10.toChar()}    isB2b${10.toChar()}    locale${10.toChar()}    modelCode${10.toChar()}    objectId${10.toChar()}    orderCreatedAt${10.toChar()}    orderStatus${10.toChar()}    province${10.toChar()}    referenceNumber${10.toChar()}    updatedAt${10.toChar()}    vehicleMapId${10.toChar()}    version${10.toChar()}    vin${10.toChar()}    waitingPercentage${10.toChar()}  }${10.toChar()}}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "OrderLists"
      }
    }
  }

  data class Data(
    val vehicleOrdersSigned: List<VehicleOrdersSigned?>?,
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // If the list is null, the lambda writes no items. A null element is written as a null
          // object, and each non-null element is written through OrderListsDataMarshaller.
          writer.writeList(FIELDS[0], vehicleOrdersSigned) { value, listItemWriter ->
            value?.forEach{ it ->
              when(it)
              {
                is VehicleOrdersSigned -> listItemWriter.writeObject(OrderListsDataMarshaller(it))
                else -> listItemWriter.writeObject(null)
              }
            }
          }
        }
      }
    }

    companion object {
      /**
       * The single list field is nullable. Each argument refers to the query variable of the same
       * name, so the values come from the variables at request time rather than being fixed here.
       */
      val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forList( "vehicleOrdersSigned", "vehicleOrdersSigned", mapOf<String, Any>("sign" to mapOf<String, Any>("kind" to "Variable", "variableName" to "sign"), "timestamp" to mapOf<String, Any>("kind" to "Variable", "variableName" to "timestamp"), "orderStatus" to mapOf<String, Any>("kind" to "Variable", "variableName" to "orderStatus")), true, kotlin.collections.emptyList()))
    }
  }

  /**
   * Holds one order record. Only __typename is non-null; every other property is null when the
   * response omits it or sends null.
   */
  data class VehicleOrdersSigned(
    val __typename: String,
    val city: String?,
    val countryCode: String?,
    val createdAt: Long?,
    val deliveredAt: Long?,
    val deliveryStatistics: Long?,
    val editable: Boolean?,
    val isB2b: Boolean?,
    val locale: String?,
    val modelCode: String?,
    val objectId: String?,
    val orderCreatedAt: Long?,
    val orderStatus: String?,
    val province: String?,
    val referenceNumber: String?,
    val updatedAt: Long?,
    val vehicleMapId: String?,
    val version: String?,
    val vin: String?,
    val waitingPercentage: Int?,
  ) {
    companion object {
      /**
       * VehicleOrdersSignedReader reads these entries by index, 0 to 19, so any reordering or
       * insertion must be mirrored there. The five timestamp properties are declared as
       * CustomType.TIMESTAMP custom fields and are read back as Long.
       */
      val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("city", "city", null, true, null), ResponseField.forString("countryCode", "countryCode", null, true, null), ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.TIMESTAMP, null), ResponseField.forCustomType("deliveredAt", "deliveredAt", null, true, CustomType.TIMESTAMP, null), ResponseField.forCustomType("deliveryStatistics", "deliveryStatistics", null, true, CustomType.TIMESTAMP, null), ResponseField.forBoolean("editable", "editable", null, true, null), ResponseField.forBoolean("isB2b", "isB2b", null, true, null), ResponseField.forString("locale", "locale", null, true, null), ResponseField.forString("modelCode", "modelCode", null, true, null), ResponseField.forString("objectId", "objectId", null, true, null), ResponseField.forCustomType("orderCreatedAt", "orderCreatedAt", null, true, CustomType.TIMESTAMP, null), ResponseField.forString("orderStatus", "orderStatus", null, true, null), ResponseField.forString("province", "province", null, true, null), ResponseField.forString("referenceNumber", "referenceNumber", null, true, null), ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.TIMESTAMP, null), ResponseField.forString("vehicleMapId", "vehicleMapId", null, true, null), ResponseField.forString("version", "version", null, true, null), ResponseField.forString("vin", "vin", null, true, null), ResponseField.forInt("waitingPercentage", "waitingPercentage", null, true, null))
    }
  }

  class DataParser : ResponseFieldMapper<Data> {
    /**
     * Reads the one list field, with VehicleOrdersSignedItemReader handling each element.
     */
    override fun map(responseReader: ResponseReader): Data {
        return Data(
            vehicleOrdersSigned = responseReader.readList(
                Data.FIELDS[0],
                VehicleOrdersSignedItemReader
            )
        )
    }
  }

  /**
   * All parse overloads end up here: ByteString input is first copied into an okio Buffer, and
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
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
