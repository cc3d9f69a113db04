package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.CustomType
import okio.ByteString

@Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "MemberVisibilityCanBePrivate", "FunctionName")
/**
 * Apollo operation for the refreshVehicleOrder mutation. The document, the RESPONSE_FIELDS arrays
 * and the data classes must stay in step: each selection in QUERY_DOCUMENT has a matching field
 * entry and a matching constructor property.
 */
class RefreshVehicleOrderQuery : e.j.a.i.k<RefreshVehicleOrderQuery.Data, RefreshVehicleOrderQuery.Data, e.j.a.i.l.b> {
  // Operation id of this mutation.
  override fun d(): String = OPERATION_ID

  // The mutation document.
  override fun b(): String = QUERY_DOCUMENT

  /**
   * Returns the shared OPERATION_NAME object rather than building a new one on each call.
   */
  override fun name(): e.j.a.i.m = OPERATION_NAME

  // Request body for this mutation.
  override fun c(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = e.j.a.i.s.h.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  // Passes the response data through unchanged.
  override fun e(data: Data?): Data? = data

  // The mutation declares no variables.
  override fun f(): e.j.a.i.l.b = e.j.a.i.l.a_4

  // Reader that maps the response to [Data].
  override fun a(): e.j.a.i.s.k<Data> = RefreshVehicleOrderResponseReader()

  data class Data(
    val refreshVehicleOrder: RefreshVehicleOrder?
  ) : e.j.a.i.l.a {
    override fun marshaller(): e.j.a.i.s.l = object : e.j.a.i.s.l {
      override fun a(writer: e.j.a.i.s.r) {
        // A null refreshVehicleOrder is written as a null object, which the nullable flag (true)
        // on this field allows. Otherwise the nested value is written through
        // RefreshVehicleOrderMarshaller.
        writer.f(RESPONSE_FIELDS[0], refreshVehicleOrder?.let { RefreshVehicleOrderMarshaller(it) })
      }
    }

    companion object {
      /**
       * Index 0 is the only entry and is the field the marshaller writes, so reordering or
       * inserting entries here changes what gets written.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(ResponseField.Type.OBJECT, "refreshVehicleOrder", "refreshVehicleOrder", emptyMap(), true, emptyList())
      )
    }
  }

  /**
   * vehicleOrders is null when the server omits the list, which is distinct from an empty list.
   */
  data class RefreshVehicleOrder(
    val __typename: String,
    val vehicleOrders: List<VehicleOrder>?
  ) {
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField(ResponseField.Type.LIST, "vehicleOrders", "vehicleOrders", emptyMap(), true, emptyList())
      )
    }
  }

  data class VehicleOrder(
    val __typename: String,
    val orderCreatedAt: Long?,
    val deliveryStatistics: Long?,
    val waitingPercentage: Int?,
    val vehicleView: VehicleView?,
    val createdAt: Long?,
    val countryCode: String?,
    val city: String?,
    val province: String?,
    val isB2b: Boolean?,
    val locale: String?,
    val mktOptions: List<MktOption>?,
    val modelCode: String?,
    val objectId: String?,
    val orderStatus: String?,
    val referenceNumber: String?,
    val vehicleMapId: String?,
    val vin: String?,
    val version: String?
  ) {
    companion object {
      /**
       * Each entry's position and nullability flag mirror the constructor order. Only __typename
       * is non-null (false), and the three TIMESTAMP fields go through CustomType.TIMESTAMP, so
       * the ScalarTypeAdapters passed to c must provide an adapter for that type to produce the
       * Long values.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.h("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("orderCreatedAt", "orderCreatedAt", null, true, CustomType.TIMESTAMP, null),
        ResponseField.forCustomType("deliveryStatistics", "deliveryStatistics", null, true, CustomType.TIMESTAMP, null),
        ResponseField.e("waitingPercentage", "waitingPercentage", null, true, null),
        ResponseField.g("vehicleView", "vehicleView", null, true, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.TIMESTAMP, null),
        ResponseField.h("countryCode", "countryCode", null, true, null),
        ResponseField.h("city", "city", null, true, null),
        ResponseField.h("province", "province", null, true, null),
        ResponseField.a("isB2b", "isB2b", null, true, null),
        ResponseField.h("locale", "locale", null, true, null),
        ResponseField.f("mktOptions", "mktOptions", null, true, null),
        ResponseField.h("modelCode", "modelCode", null, true, null),
        ResponseField.h("objectId", "objectId", null, true, null),
        ResponseField.h("orderStatus", "orderStatus", null, true, null),
        ResponseField.h("referenceNumber", "referenceNumber", null, true, null),
        ResponseField.h("vehicleMapId", "vehicleMapId", null, true, null),
        ResponseField.h("vin", "vin", null, true, null),
        ResponseField.h("version", "version", null, true, null)
      )
    }
  }

  /**
   * wheels and views select the same shape, but they get separate Kotlin types because each nested
   * selection has its own generated class.
   */
  data class VehicleView(
    val __typename: String,
    val wheels: Wheels?,
    val views: Views?
  ) {
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.h("__typename", "__typename", null, false, null),
        ResponseField.g("wheels", "wheels", null, true, null),
        ResponseField.g("views", "views", null, true, null)
      )
    }
  }

  data class Wheels(
    val __typename: String,
    val colorful: Colorful?,
    val colorless: Colorless?
  ) {
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.h("__typename", "__typename", null, false, null),
        ResponseField.g("colorful", "colorful", null, true, null),
        ResponseField.g("colorless", "colorless", null, true, null)
      )
    }
  }

  data class Colorful(
    val __typename: String,
    val breakdownRear: String?,
    val airRoof: String?,
    val callRoof: String?,
    val front: String?,
    val normalRear: String?
  ) {
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.h("__typename", "__typename", null, false, null),
        ResponseField.h("breakdownRear", "breakdownRear", null, true, null),
        ResponseField.h("airRoof", "airRoof", null, true, null),
        ResponseField.h("callRoof", "callRoof", null, true, null),
        ResponseField.h("front", "front", null, true, null),
        ResponseField.h("normalRear", "normalRear", null, true, null)
      )
    }
  }

  /**
   * Same fields as Colorful, but front comes before callRoof, following the order in the
   * document's colorless selection. Keep this array in that order, not Colorful's.
   */
  data class Colorless(
    val __typename: String,
    val breakdownRear: String?,
    val airRoof: String?,
    val front: String?,
    val callRoof: String?,
    val normalRear: String?
  ) {
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.h("__typename", "__typename", null, false, null),
        ResponseField.h("breakdownRear", "breakdownRear", null, true, null),
        ResponseField.h("airRoof", "airRoof", null, true, null),
        ResponseField.h("front", "front", null, true, null),
        ResponseField.h("callRoof", "callRoof", null, true, null),
        ResponseField.h("normalRear", "normalRear", null, true, null)
      )
    }
  }

  data class Views(
    val __typename: String,
    val colorful: Colorful1?,
    val colorless: Colorless1?
  ) {
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.h("__typename", "__typename", null, false, null),
        ResponseField.g("colorful", "colorful", null, true, null),
        ResponseField.g("colorless", "colorless", null, true, null)
      )
    }
  }

  /**
   * Structurally identical to Colorful. It is a distinct class because it sits under views rather
   * than wheels, so the two types are not interchangeable.
   */
  data class Colorful1(
    val __typename: String,
    val breakdownRear: String?,
    val airRoof: String?,
    val callRoof: String?,
    val front: String?,
    val normalRear: String?
  ) {
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.h("__typename", "__typename", null, false, null),
        ResponseField.h("breakdownRear", "breakdownRear", null, true, null),
        ResponseField.h("airRoof", "airRoof", null, true, null),
        ResponseField.h("callRoof", "callRoof", null, true, null),
        ResponseField.h("front", "front", null, true, null),
        ResponseField.h("normalRear", "normalRear", null, true, null)
      )
    }
  }

  /**
   * Mirrors Colorless, including front before callRoof.
   */
  data class Colorless1(
    val __typename: String,
    val breakdownRear: String?,
    val airRoof: String?,
    val front: String?,
    val callRoof: String?,
    val normalRear: String?
  ) {
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.h("__typename", "__typename", null, false, null),
        ResponseField.h("breakdownRear", "breakdownRear", null, true, null),
        ResponseField.h("airRoof", "airRoof", null, true, null),
        ResponseField.h("front", "front", null, true, null),
        ResponseField.h("callRoof", "callRoof", null, true, null),
        ResponseField.h("normalRear", "normalRear", null, true, null)
      )
    }
  }

  /**
   * The cn-prefixed fields are requested alongside their unprefixed counterparts. Each entry is
   * nullable, so any of them may be absent on its own.
   */
  data class MktOption(
    val __typename: String,
    val cnDescription: String?,
    val cnTitle: String?,
    val defaultTitle: String?,
    val code: String?,
    val description: String?,
    val objectId: String?,
    val title: String?,
    val optionType: String?,
    val cnOptionType: String?
  ) {
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.h("__typename", "__typename", null, false, null),
        ResponseField.h("cnDescription", "cnDescription", null, true, null),
        ResponseField.h("cnTitle", "cnTitle", null, true, null),
        ResponseField.h("defaultTitle", "defaultTitle", null, true, null),
        ResponseField.h("code", "code", null, true, null),
        ResponseField.h("description", "description", null, true, null),
        ResponseField.h("objectId", "objectId", null, true, null),
        ResponseField.h("title", "title", null, true, null),
        ResponseField.h("optionType", "optionType", null, true, null),
        ResponseField.h("cnOptionType", "cnOptionType", null, true, null)
      )
    }
  }

  companion object {
    /**
     * Identifies the stored document when queries are auto-persisted. It must change whenever
     * QUERY_DOCUMENT changes, or the server may match the request to a different document.
     */
    const val OPERATION_ID: String =
        "fc74a699c3c3ffb34279dea3ad084a2c53630deaeadbdf2909e9019f8c317fcd"

    @JvmField
    val QUERY_DOCUMENT: String = e.j.a.i.s.i.a("""
        |mutation refreshVehicleOrder {
        |  refreshVehicleOrder {
        |    __typename
        |    vehicleOrders {
        |      __typename
        |      orderCreatedAt
        |      deliveryStatistics
        |      waitingPercentage
        |      vehicleView {
        |        __typename
        |        wheels {
        |          __typename
        |          colorful {
        |            __typename
        |            breakdownRear
        |            airRoof
        |            callRoof
        |            front
        |            normalRear
        |          }
        |          colorless {
        |            __typename
        |            breakdownRear
        |            airRoof
        |            front
        |            callRoof
        |            normalRear
        |          }
        |        }
        |        views {
        |          __typename
        |          colorful {
        |            __typename
        |            breakdownRear
        |            airRoof
        |            callRoof
        |            front
        |            normalRear
        |          }
        |          colorless {
        |            __typename
        |            breakdownRear
        |            airRoof
        |            front
        |            callRoof
        |            normalRear
        |          }
        |        }
        |      }
        |      createdAt
        |      countryCode
        |      city
        |      province
        |      isB2b
        |      locale
        |      mktOptions {
        |        __typename
        |        cnDescription
        |        cnTitle
        |        defaultTitle
        |        code
        |        description
        |        objectId
        |        title
        |        optionType
        |        cnOptionType
        |      }
        |      modelCode
        |      objectId
        |      orderStatus
        |      referenceNumber
        |      vehicleMapId
        |      vin
        |      version
        |    }
        |  }
        |}
        """.trimMargin()
    )

    @JvmField
    val OPERATION_NAME: e.j.a.i.m = object : e.j.a.i.m {
      // Must match the operation name declared in QUERY_DOCUMENT, "mutation refreshVehicleOrder".
      override fun name(): String = "refreshVehicleOrder"
    }
  }
}
