/*
 * Defines the argument-free refreshVehicleOrder GraphQL mutation for the Apollo Android runtime.
 * It supplies a minified selection document, an operation id and a name, composes the request
 * body, and parses the JSON reply into nested immutable data classes. A reply flows from parse
 * through SimpleOperationResponseParser and responseFieldMapper into Data. Data holds
 * RefreshVehicleOrder, whose nullable list of VehicleOrder each carries a VehicleView tree and a
 * MktOption list. Each data class pairs its properties with a RESPONSE_FIELDS array in the same
 * order as its selection in QUERY_DOCUMENT, so the document, the classes and the arrays must
 * change together.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.CustomType
import okio.ByteString
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * Silences style and lint warnings for the naming and layout used throughout, such as the
 * __typename properties and the parse and compose overloads; it has no effect on runtime
 * behaviour.
 */
@Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "MemberVisibilityCanBePrivate", "FunctionName")
/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can hand its
 * argument back unchanged; Operation.Variables is the variables type because the mutation takes no
 * arguments.
 */
class RefreshVehicleOrderQuery : Mutation<RefreshVehicleOrderQuery.Data, RefreshVehicleOrderQuery.Data, Operation.Variables> {
  // Operation id of this mutation.
  override fun operationId(): String = OPERATION_ID

  // The mutation document.
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the shared OPERATION_NAME instance, so every call yields the same object rather than
   * allocating a new one.
   */
  override fun name(): OperationName = OPERATION_NAME

  // Request body for this mutation.
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  // Passes the response data through unchanged.
  override fun wrapData(data: Data?): Data? = data

  // The mutation declares no variables.
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  // Reader that maps the response to [Data].
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = RefreshVehicleOrderResponseReader()

  /**
   * Root of the parsed reply; refreshVehicleOrder is null when the server returns null for the
   * root field, since its ResponseField is declared optional.
   */
  data class Data(
    val refreshVehicleOrder: RefreshVehicleOrder?
  ) : Operation.Data {
    // Writes this Data back into the response shape, for example when the runtime stores or
    // serialises a parsed result.
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      // Only one field exists at this level, so a single write covers the whole object.
      override fun marshal(writer: ResponseWriter) {
        // Index 0 must stay the refreshVehicleOrder entry of RESPONSE_FIELDS; when the property is
        // null, let yields null and the field is written as a null object instead of invoking a
        // marshaller.
        writer.writeObject(RESPONSE_FIELDS[0], refreshVehicleOrder?.let { RefreshVehicleOrderMarshaller(it) })
      }
    }

    // The array is built once per class and shared by every instance, so callers must not modify
    // its entries.
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject( "refreshVehicleOrder", "refreshVehicleOrder", emptyMap(), true, emptyList())
      )
    }
  }

  /**
   * __typename is the only non-null property because its ResponseField passes false for optional;
   * vehicleOrders stays null when the server sends null or leaves the list out.
   */
  data class RefreshVehicleOrder(
    val __typename: String,
    val vehicleOrders: List<VehicleOrder>?
  ) {
    /**
     * Entry order follows the document: __typename first, then vehicleOrders.
     */
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forList( "vehicleOrders", "vehicleOrders", emptyMap(), true, emptyList())
      )
    }
  }

  /**
   * One order in the list. The three Long? timestamps are custom scalars decoded through the
   * ScalarTypeAdapters given to parse, and every property except __typename is nullable because
   * its ResponseField is marked optional.
   */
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
    /**
     * The 19 entries match the constructor properties one for one and in the same order as the
     * vehicleOrders selection in QUERY_DOCUMENT.
     */
    companion object {
      /**
       * orderCreatedAt, deliveryStatistics and createdAt use CustomType.TIMESTAMP, so their raw
       * values go through the TIMESTAMP adapter before landing in the Long? properties.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("orderCreatedAt", "orderCreatedAt", null, true, CustomType.TIMESTAMP, null),
        ResponseField.forCustomType("deliveryStatistics", "deliveryStatistics", null, true, CustomType.TIMESTAMP, null),
        ResponseField.forInt("waitingPercentage", "waitingPercentage", null, true, null),
        ResponseField.forObject("vehicleView", "vehicleView", null, true, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.TIMESTAMP, null),
        ResponseField.forString("countryCode", "countryCode", null, true, null),
        ResponseField.forString("city", "city", null, true, null),
        ResponseField.forString("province", "province", null, true, null),
        ResponseField.forBoolean("isB2b", "isB2b", null, true, null),
        ResponseField.forString("locale", "locale", null, true, null),
        ResponseField.forList("mktOptions", "mktOptions", null, true, null),
        ResponseField.forString("modelCode", "modelCode", null, true, null),
        ResponseField.forString("objectId", "objectId", null, true, null),
        ResponseField.forString("orderStatus", "orderStatus", null, true, null),
        ResponseField.forString("referenceNumber", "referenceNumber", null, true, null),
        ResponseField.forString("vehicleMapId", "vehicleMapId", null, true, null),
        ResponseField.forString("vin", "vin", null, true, null),
        ResponseField.forString("version", "version", null, true, null)
      )
    }
  }

  /**
   * Groups the wheel and view images of an order; either branch may be null independently of the
   * other.
   */
  data class VehicleView(
    val __typename: String,
    val wheels: Wheels?,
    val views: Views?
  ) {
    /**
     * Order follows the vehicleView selection: __typename, wheels, views.
     */
    companion object {
      /**
       * wheels and views are object fields, so each is read with its own nested class and the
       * RESPONSE_FIELDS of that class.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("wheels", "wheels", null, true, null),
        ResponseField.forObject("views", "views", null, true, null)
      )
    }
  }

  /**
   * Holds the colorful and colorless variants of the wheel images; both share the same five string
   * slots but not the same order.
   */
  data class Wheels(
    val __typename: String,
    val colorful: Colorful?,
    val colorless: Colorless?
  ) {
    /**
     * Order follows the wheels selection: __typename, colorful, colorless.
     */
    companion object {
      /**
       * Both nested objects are optional, so a reply that omits one still parses.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("colorful", "colorful", null, true, null),
        ResponseField.forObject("colorless", "colorless", null, true, null)
      )
    }
  }

  /**
   * String values for five vehicle angles; note that callRoof precedes front here, while Colorless
   * lists them the other way round.
   */
  data class Colorful(
    val __typename: String,
    val breakdownRear: String?,
    val airRoof: String?,
    val callRoof: String?,
    val front: String?,
    val normalRear: String?
  ) {
    /**
     * The order here matches the colorful block under wheels, with callRoof before front.
     */
    companion object {
      /**
       * Only __typename is required; a null or missing angle leaves that property null.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("breakdownRear", "breakdownRear", null, true, null),
        ResponseField.forString("airRoof", "airRoof", null, true, null),
        ResponseField.forString("callRoof", "callRoof", null, true, null),
        ResponseField.forString("front", "front", null, true, null),
        ResponseField.forString("normalRear", "normalRear", null, true, null)
      )
    }
  }

  /**
   * Same five strings as Colorful, but declared with front before callRoof to mirror the colorless
   * block in the document.
   */
  data class Colorless(
    val __typename: String,
    val breakdownRear: String?,
    val airRoof: String?,
    val front: String?,
    val callRoof: String?,
    val normalRear: String?
  ) {
    /**
     * Keep front at index 3 and callRoof at index 4 here; copying the Colorful array over this one
     * would swap those two positions.
     */
    companion object {
      /**
       * Entries mirror the colorless selection under wheels exactly.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("breakdownRear", "breakdownRear", null, true, null),
        ResponseField.forString("airRoof", "airRoof", null, true, null),
        ResponseField.forString("front", "front", null, true, null),
        ResponseField.forString("callRoof", "callRoof", null, true, null),
        ResponseField.forString("normalRear", "normalRear", null, true, null)
      )
    }
  }

  /**
   * Same structure as Wheels but for the views branch; its children use separate classes even
   * though their fields are identical.
   */
  data class Views(
    val __typename: String,
    val colorful: ViewsColorful?,
    val colorless: ViewsColorless?
  ) {
    /**
     * Order follows the views selection: __typename, colorful, colorless.
     */
    companion object {
      /**
       * Both children are optional objects, read into ViewsColorful and ViewsColorless
       * respectively.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("colorful", "colorful", null, true, null),
        ResponseField.forObject("colorless", "colorless", null, true, null)
      )
    }
  }

  /**
   * Field set and order match Colorful, with callRoof before front, following the colorful block
   * under views.
   */
  data class ViewsColorful(
    val __typename: String,
    val breakdownRear: String?,
    val airRoof: String?,
    val callRoof: String?,
    val front: String?,
    val normalRear: String?
  ) {
    /**
     * The order mirrors the views colorful selection in QUERY_DOCUMENT.
     */
    companion object {
      /**
       * Only __typename is declared non-optional.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("breakdownRear", "breakdownRear", null, true, null),
        ResponseField.forString("airRoof", "airRoof", null, true, null),
        ResponseField.forString("callRoof", "callRoof", null, true, null),
        ResponseField.forString("front", "front", null, true, null),
        ResponseField.forString("normalRear", "normalRear", null, true, null)
      )
    }
  }

  /**
   * Field set and order match Colorless, with front before callRoof, following the colorless block
   * under views.
   */
  data class ViewsColorless(
    val __typename: String,
    val breakdownRear: String?,
    val airRoof: String?,
    val front: String?,
    val callRoof: String?,
    val normalRear: String?
  ) {
    /**
     * Changing the order here without also changing the document and the constructor would
     * misalign the entries with the selection.
     */
    companion object {
      /**
       * Entries follow the views colorless selection exactly.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("breakdownRear", "breakdownRear", null, true, null),
        ResponseField.forString("airRoof", "airRoof", null, true, null),
        ResponseField.forString("front", "front", null, true, null),
        ResponseField.forString("callRoof", "callRoof", null, true, null),
        ResponseField.forString("normalRear", "normalRear", null, true, null)
      )
    }
  }

  /**
   * One marketing option of an order, carrying both the default and the cn-prefixed title,
   * description and type strings.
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
    /**
     * The ten entries follow the mktOptions selection, starting with __typename.
     */
    companion object {
      /**
       * Every option field except __typename is optional, so a partial option still parses.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("cnDescription", "cnDescription", null, true, null),
        ResponseField.forString("cnTitle", "cnTitle", null, true, null),
        ResponseField.forString("defaultTitle", "defaultTitle", null, true, null),
        ResponseField.forString("code", "code", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forString("objectId", "objectId", null, true, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("optionType", "optionType", null, true, null),
        ResponseField.forString("cnOptionType", "cnOptionType", null, true, null)
      )
    }
  }

  /**
   * Constants shared by all instances of the mutation and returned by operationId, queryDocument
   * and name.
   */
  companion object {
    /**
     * Returned unchanged by operationId; it is fixed at compile time and does not track edits to
     * QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "fc74a699c3c3ffb34279dea3ad084a2c53630deaeadbdf2909e9019f8c317fcd"

    /**
     * trimMargin strips the leading bars, then QueryDocumentMinifier.minify collapses the
     * whitespace; the selections inside must stay in step with every RESPONSE_FIELDS array above.
     */
    @JvmField
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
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

    /**
     * A single shared OperationName instance, returned by name().
     */
    @JvmField
    val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the operation name declared in QUERY_DOCUMENT, refreshVehicleOrder.
      override fun name(): String = "refreshVehicleOrder"
    }
  }

  /**
   * Main parse path: reads the JSON reply from the source and builds Data through
   * responseFieldMapper, using the given adapters for TIMESTAMP fields; read failures surface as
   * IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Copies the bytes into a new okio Buffer and delegates to the BufferedSource overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * Same as the two-argument form but with ScalarTypeAdapters.DEFAULT for custom scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  /**
   * Goes through the ByteString overload, which wraps the bytes in a Buffer, using
   * ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the full document is
   * always sent in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  /**
   * Like the one-argument form but with ScalarTypeAdapters.DEFAULT; the same false and true flags
   * apply.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
