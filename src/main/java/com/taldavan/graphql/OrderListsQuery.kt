package com.taldavan.graphql

import app.graphql.OrderListsDataMarshaller
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.CustomType
import com.taldavan.graphql.type.OrderStatus
import e.j.a.i.l
import e.j.a.i.m
import e.j.a.i.n
import e.j.a.i.s.e_2
import e.j.a.i.s.f
import e.j.a.i.s.h
import e.j.a.i.s.i
import e.j.a.i.s.k
import e.j.a.i.s.r
import okio.ByteString

data class OrderListsQuery(
  val sign: String,
  val timestamp: Long,
  val orderStatus: e.j.a.i.i<OrderStatus?>,
) : n<OrderListsQuery.Data, OrderListsQuery.Data, l.b> {
  /**
   * Marked transient so the variables object is left out of Java serialization of the query.
   */
  @Transient
  val variables: l.b = object : l.b() {
    override fun b(): e_2 {
      return object : e_2 {
        override fun a(writer: f) {
          writer.h("sign", sign)
          writer.a("timestamp", CustomType.TIMESTAMP, timestamp)
          // orderStatus is written only when it was defined, so an absent value is omitted while
          // an explicit null is still sent as null.
          if (orderStatus.b) {
            writer.h("orderStatus", if (orderStatus.a != null) orderStatus.a!!.rawValue else null)
          }
        }
      }
    }

    // LinkedHashMap keeps the insertion order sign, timestamp, orderStatus in the returned map.
    override fun c(): Map<String, Any?> {
      val map = LinkedHashMap<String, Any?>()
      map["sign"] = sign
      map["timestamp"] = timestamp
      if (orderStatus.b) {
        map["orderStatus"] = orderStatus.a
      }
      return map
    }
  }

  /**
   * This hash identifies the query document for persisted-query requests and must change whenever
   * QUERY_DOCUMENT changes.
   */
  override fun d(): String {
    return "d4f0fb7a179ea8d56202cea8d4535450aca60d58f41a3fe4522bfec32ce7f595"
  }

  override fun b(): String {
    return QUERY_DOCUMENT
  }

  /**
   * autoPersist and withQueryDocument choose whether the hash, the document, or both go into the
   * request body.
   */
  override fun c(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return h.a(this, autoPersist, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * The data is returned unchanged; no wrapping is applied.
   */
  override fun e(data: Data?): Data? {
    return data
  }

  override fun f(): l.b {
    return variables
  }

  override fun name(): m {
    return OPERATION_NAME
  }

  override fun a(): k<Data> {
    return DataParser()
  }

  companion object {
    /**
     * The characters 36 and 10 are '$' and a newline; building them this way keeps '$' from
     * starting Kotlin string templates. The selection order must match VehicleOrdersSigned.FIELDS.
     */
    val QUERY_DOCUMENT: String = i.a("query OrderLists(${36.toChar()}sign: String!, ${36.toChar()}timestamp: Timestamp!, ${36.toChar()}orderStatus: OrderStatus) {${10.toChar()}  vehicleOrdersSigned(sign: ${36.toChar()}sign, timestamp: ${36.toChar()}timestamp, orderStatus: ${36.toChar()}orderStatus) {${10.toChar()}    __typename${10.toChar()}    city${10.toChar()}    countryCode${10.toChar()}    createdAt${10.toChar()}    deliveredAt${10.toChar()}    deliveryStatistics${10.toChar()}    editable${10.toChar()}    isB2b${10.toChar()}    locale${10.toChar()}    modelCode${10.toChar()}    objectId${10.toChar()}    orderCreatedAt${10.toChar()}    orderStatus${10.toChar()}    province${10.toChar()}    referenceNumber${10.toChar()}    updatedAt${10.toChar()}    vehicleMapId${10.toChar()}    version${10.toChar()}    vin${10.toChar()}    waitingPercentage${10.toChar()}  }${10.toChar()}}")

    val OPERATION_NAME: m = object : m {
      override fun name(): String {
        return "OrderLists"
      }
    }
  }

  data class Data(
    val vehicleOrdersSigned: List<VehicleOrdersSigned?>?,
  ) : l.a {
    override fun marshaller(): e.j.a.i.s.l {
      return object : e.j.a.i.s.l {
        override fun a(writer: r) {
          // Null list entries are written as explicit nulls, so list positions are preserved.
          writer.b(FIELDS[0], vehicleOrdersSigned) { value, listItemWriter ->
            value?.forEach{ it ->
              when(it)
              {
                is VehicleOrdersSigned -> listItemWriter.e(OrderListsDataMarshaller(it))
                else -> listItemWriter.e(null)
              }
            }
          }
        }
      }
    }

    companion object {
      /**
       * The field arguments refer to the sign, timestamp and orderStatus variables by name, so
       * they must match the keys the variables object writes.
       */
      val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField(ResponseField.Type.LIST, "vehicleOrdersSigned", "vehicleOrdersSigned", mapOf<String, Any>("sign" to mapOf<String, Any>("kind" to "Variable", "variableName" to "sign"), "timestamp" to mapOf<String, Any>("kind" to "Variable", "variableName" to "timestamp"), "orderStatus" to mapOf<String, Any>("kind" to "Variable", "variableName" to "orderStatus")), true, kotlin.collections.emptyList()))
    }
  }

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
       * Only __typename is non-optional; every other field accepts null. Index order is relied on
       * by VehicleOrdersSignedReader.
       */
      val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.h("__typename", "__typename", null, false, null), ResponseField.h("city", "city", null, true, null), ResponseField.h("countryCode", "countryCode", null, true, null), ResponseField.b("createdAt", "createdAt", null, true, CustomType.TIMESTAMP, null), ResponseField.b("deliveredAt", "deliveredAt", null, true, CustomType.TIMESTAMP, null), ResponseField.b("deliveryStatistics", "deliveryStatistics", null, true, CustomType.TIMESTAMP, null), ResponseField.a("editable", "editable", null, true, null), ResponseField.a("isB2b", "isB2b", null, true, null), ResponseField.h("locale", "locale", null, true, null), ResponseField.h("modelCode", "modelCode", null, true, null), ResponseField.h("objectId", "objectId", null, true, null), ResponseField.b("orderCreatedAt", "orderCreatedAt", null, true, CustomType.TIMESTAMP, null), ResponseField.h("orderStatus", "orderStatus", null, true, null), ResponseField.h("province", "province", null, true, null), ResponseField.h("referenceNumber", "referenceNumber", null, true, null), ResponseField.b("updatedAt", "updatedAt", null, true, CustomType.TIMESTAMP, null), ResponseField.h("vehicleMapId", "vehicleMapId", null, true, null), ResponseField.h("version", "version", null, true, null), ResponseField.h("vin", "vin", null, true, null), ResponseField.e("waitingPercentage", "waitingPercentage", null, true, null))
    }
  }

  class DataParser : k<Data> {
    override fun a(responseReader: e.j.a.i.s.n): Data {
        return Data(
            vehicleOrdersSigned = responseReader.h(
                Data.FIELDS[0],
                VehicleOrdersSignedItemReader
            )
        )
    }
  }
}
