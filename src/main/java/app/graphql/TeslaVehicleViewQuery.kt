/*
 * Defines one GraphQL query operation for the Apollo client: five required variables select a
 * vehicle view, and the response carries a single optional object with __typename and imageUrl. A
 * request sends the minified QUERY_DOCUMENT together with the values from the variables object.
 * Every parse overload ends in SimpleOperationResponseParser, which builds Data and VehicleView
 * through VehicleViewResponseMapper. Data can also be written back through a marshaller. Equality
 * of the query itself depends only on the five variable values.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.QueryTeslaVehicleViewQueryDataCompanionInvokeQueryTeslaVehicleViewClosure1x1
import com.taldavan.graphql.type.VehicleType
import com.taldavan.graphql.type.VehicleViewType
import java.io.IOException
import okio.ByteString
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer

class TeslaVehicleViewQuery(
  val carType: VehicleType,
  val color: String,
  val trimBadging: String,
  val viewType: VehicleViewType,
  val wheelType: String
) : Query<
  TeslaVehicleViewQuery.Data,
  TeslaVehicleViewQuery.Data,
  Operation.Variables
> {
  // Created once per instance, with its backing field marked transient for JVM serialization. It
  // reads the constructor properties at call time rather than holding copies.
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      @Throws(IOException::class)
      override fun marshal(writer: InputFieldWriter) {
        // Enum variables go out as their rawValue strings. All five variables are written on every
        // call because none is wrapped in Input.
        writer.writeString("carType", carType.rawValue)
        writer.writeString("color", color)
        writer.writeString("trimBadging", trimBadging)
        writer.writeString("viewType", viewType.rawValue)
        writer.writeString("wheelType", wheelType)
      }
    }

    // Unlike the marshaller, this map keeps carType and viewType as enum objects. LinkedHashMap
    // keeps the keys in the order they are inserted.
    override fun valueMap(): Map<String, Any> {
      val builder = LinkedHashMap<String, Any>()
      builder["carType"] = carType
      builder["color"] = color
      builder["trimBadging"] = trimBadging
      builder["viewType"] = viewType
      builder["wheelType"] = wheelType
      return builder
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  // Each call returns a fresh mapper, which holds no state.
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = VehicleViewResponseMapper()

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun variables(): Operation.Variables = variables

  // Data serves as both the raw and the wrapped result type, so it is returned unchanged.
  override fun wrapData(data: Data?): Data? = data

  // Constant identifier; every instance returns it, whatever its variable values.
  override fun operationId(): String =
	"8275cee34c636e51c7cb41bb1752290a04d7629f97a5c460a17f32409fc33526"

  override fun toString(): String = buildString {
    append("QueryTeslaVehicleViewQuery(carType=").append(carType)
    append(", color=").append(color)
    append(", trimBadging=").append(trimBadging)
    append(", viewType=").append(viewType)
    append(", wheelType=").append(wheelType)
    append(")")
  }
  // Two separate instances with the same five variable values are equal and hash alike.
  override fun equals(other: Any?): Boolean {
	if (this === other) return true
	if (other !is TeslaVehicleViewQuery) return false
	return carType == other.carType && color == other.color &&
			trimBadging == other.trimBadging && viewType == other.viewType && wheelType == other.wheelType
  }

  override fun hashCode(): Int {
	var result = carType.hashCode()
	result = 31 * result + color.hashCode()
	result = 31 * result + trimBadging.hashCode()
	result = 31 * result + viewType.hashCode()
	result = 31 * result + wheelType.hashCode()
	return result
  }
  class VehicleViewResponseMapper : ResponseFieldMapper<Data> {
    /**
     * Reads the single queryTeslaVehicleView field as a nested object and hands its construction
     * to the imported reader object.
     */
    override fun map(responseReader: ResponseReader): Data = Data(
      responseReader.readObject(
        Data.FIELDS[0],
        QueryTeslaVehicleViewQueryDataCompanionInvokeQueryTeslaVehicleViewClosure1x1
      )
    )
  }

  class Data(
    val queryTeslaVehicleView: VehicleView?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // The nested object is written through TeslaVehicleViewVehicleViewMarshaller when present,
        // and null is passed otherwise, so an absent view stays absent.
        writer.writeObject(FIELDS[0], queryTeslaVehicleView?.let { obj -> TeslaVehicleViewVehicleViewMarshaller(obj) })
      }
    }
	override fun equals(other: Any?): Boolean {
	  if (this === other) return true
	  if (other !is Data) return false
	  return queryTeslaVehicleView == other.queryTeslaVehicleView
	}
	/**
	 * A missing view hashes to 0, which is consistent with equals treating two null views as
	 * equal.
	 */
	override fun hashCode(): Int = queryTeslaVehicleView?.hashCode() ?: 0
	override fun toString(): String = "Data(queryTeslaVehicleView=$queryTeslaVehicleView)"

	companion object {
      /**
       * Each of the five argument entries marks the argument as coming from the operation variable
       * of the same name rather than from a literal value, so the field's arguments follow this
       * query's variables.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "queryTeslaVehicleView",
          "queryTeslaVehicleView",
          mapOf<String, Any>(
            "carType" to mapOf(
              "kind" to "Variable",
              "variableName" to "carType"
            ),
            "color" to mapOf(
              "kind" to "Variable",
              "variableName" to "color"
            ),
            "trimBadging" to mapOf(
              "kind" to "Variable",
              "variableName" to "trimBadging"
            ),
            "viewType" to mapOf(
              "kind" to "Variable",
              "variableName" to "viewType"
            ),
            "wheelType" to mapOf(
              "kind" to "Variable",
              "variableName" to "wheelType"
            )
          ),
          true,
          emptyList()
        )
      )
    }
  }

  class VehicleView(
    val typename: String,
    val imageUrl: String?
  ) {
	override fun equals(other: Any?): Boolean {
	  if (this === other) return true
	  if (other !is VehicleView) return false
	  return typename == other.typename && imageUrl == other.imageUrl
	}
	/**
	 * For example, typename "V" (86) with no imageUrl gives 86*31 + 0 = 2666.
	 */
	override fun hashCode(): Int = typename.hashCode() * 31 + (imageUrl?.hashCode() ?: 0)
	override fun toString(): String = "QueryTeslaVehicleView(__typename=$typename, imageUrl=$imageUrl)"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
        ),
        ResponseField.forString(
          "imageUrl",
          "imageUrl",
          emptyMap(),
          true,
          emptyList()
        )
      )
    }
  }

  companion object {
    /**
     * ${'$'} puts a literal dollar sign into the raw string. trimMargin strips each line up to its
     * '|', and minify collapses the whitespace; the result is built once and shared by all
     * instances.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query queryTeslaVehicleView(${'$'}carType: VehicleType!, ${'$'}color: String!, ${'$'}trimBadging: String!, ${'$'}viewType: VehicleViewType!, ${'$'}wheelType: String!) {
      |  queryTeslaVehicleView(carType:${'$'}carType, color:${'$'}color, trimBadging:${'$'}trimBadging, viewType:${'$'}viewType, wheelType:${'$'}wheelType) {
      |    __typename
      |    imageUrl
      |  }
      |}
      """.trimMargin()
    )

    /**
     * This is the name reported for the operation, and it matches the operation name declared
     * inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName =
      object : OperationName {
        override fun name(): String = "queryTeslaVehicleView"
      }
  }

  // All parse overloads end here: the ByteString forms wrap the bytes in an okio Buffer, and the
  // single-argument forms supply ScalarTypeAdapters.DEFAULT.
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
  // These short forms never use automatic persisted queries and always include the full query
  // document in the request body.
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
