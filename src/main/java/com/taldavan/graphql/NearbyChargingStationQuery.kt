/*
 * Builds the GraphQL request for charging stations near a point, filtered by station types with an
 * optional limit, and reads the response back into typed objects. The constructor values feed the
 * variables object, and both its valueMap and its marshaller read them. Parsing goes through
 * SimpleOperationResponseParser with this operation, and responseFieldMapper hands the reader to
 * Data, which builds each NearByChargingStation and its nested GeoPoint. In each nested type, the
 * fields array is indexed by position from both the marshaller and invoke, so those arrays must
 * stay in step with each other and with the fields in QUERY_DOCUMENT.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.GeoPointInput
import com.taldavan.graphql.type.StationType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

data class NearbyChargingStationQuery(
	public val limit: Input<Int>,
	public val point: GeoPointInput,
	public val types: List<StationType?>
) : Query<NearbyChargingStationQuery.Data, NearbyChargingStationQuery.Data, Operation.Variables> {
	override fun queryDocument(): String = QUERY_DOCUMENT

	/**
	 * Returns the variables object that was built when this instance was created.
	 */
	override fun variables(): Operation.Variables = variables

	override fun wrapData(`data`: Data?): Data? = data

	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(
	operation = this,
	autoPersistQueries = autoPersistQueries,
	withQueryDocument = withQueryDocument,
	scalarTypeAdapters = scalarTypeAdapters
	)

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * A fixed identifier for this operation, passed along with the operation into
	 * OperationRequestBodyComposer; keep it matched to QUERY_DOCUMENT if the query text changes.
	 */
	public override fun operationId(): String = "a8980199cdd9161267e86cb673ecf46d1e673931c65cd759b74fdcfe56f82b4a"

	@Transient
	val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
			// When limit was never set, the key is left out of the map rather than stored as null.
			if (limit.defined) {
				this["limit"] = limit.value
			}
			this["point"] = point
			this["types"] = types
		}

		// Writes the same three variables as valueMap, with the same rule for an undefined limit,
		// so the two must be changed together.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
			if (limit.defined) {
				writer.writeInt("limit", limit.value)
			}
			writer.writeObject("point", point.marshaller())
			// Each type is written by its rawValue, and a null entry is written as a null string
			// item. The list itself is always written because the query declares it required.
			writer.writeList("types") { listItemWriter ->
				types.forEach { it ->
					listItemWriter.writeString(it?.rawValue)
				}
			}
		}
	}

	data class Data(
		public val nearByChargingStations: List<NearByChargingStation?>?
	) : Operation.Data {
		/**
		 * Writes the station list back under fields[0], and a null entry in the list is written as
		 * a null object.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeList(fields[0], this@Data.nearByChargingStations) { value, listItemWriter ->
				value?.forEach { value ->
					listItemWriter.writeObject(value?.marshaller())
				}
			}
		}

		public companion object {
			/**
			 * Each argument of nearByChargingStations refers to the variable with the same name,
			 * which ties the field arguments to the variables above. The true flag marks the list
			 * as optional.
			 */
			private val fields: Array<ResponseField> = arrayOf(
				ResponseField.forList("nearByChargingStations", "nearByChargingStations", mapOf<String, Any>(
					"limit" to mapOf<String, Any>(
						"kind" to "Variable",
						"variableName" to "limit"
					),
					"point" to mapOf<String, Any>(
						"kind" to "Variable",
						"variableName" to "point"
					),
					"types" to mapOf<String, Any>(
						"kind" to "Variable",
						"variableName" to "types"
					)
				), true, emptyList())
			)

			/**
			 * A missing or null list gives a null nearByChargingStations value, and each item in
			 * the list is built by NearByChargingStation's invoke.
			 */
			public operator fun invoke(reader: ResponseReader): Data = Data(reader.readList(fields[0]) { reader ->
				reader.readObject { reader ->
					NearByChargingStation(reader)
				}
			})
		}
	}

	public data class NearByChargingStation(
		public val __typename: String,
		public val address: String?,
		public val geoPoint: GeoPoint?,
		public val acPile: Int?,
		public val dcPile: Int?,
		public val nid: String?,
		public val stationType: StationType?,
		public val objectId: String?,
		public val stationTypeDisplayName: String?
	) {
		/**
		 * Writes the values in the same index order as fields, and stationType is written as its
		 * raw string.
		 */
		public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(fields[0], this@NearByChargingStation.__typename)
			writer.writeString(fields[1], this@NearByChargingStation.address)
			writer.writeObject(fields[2], this@NearByChargingStation.geoPoint?.marshaller())
			writer.writeInt(fields[3], this@NearByChargingStation.acPile)
			writer.writeInt(fields[4], this@NearByChargingStation.dcPile)
			writer.writeString(fields[5], this@NearByChargingStation.nid)
			writer.writeString(fields[6], this@NearByChargingStation.stationType?.rawValue)
			writer.writeString(fields[7], this@NearByChargingStation.objectId)
			writer.writeString(fields[8], this@NearByChargingStation.stationTypeDisplayName)
		}

		public companion object {
			/**
			 * Positions 0 to 8 are shared by marshaller and invoke, and __typename is the only
			 * field marked non-optional.
			 */
			val fields: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("address", "address", null, true, null),
				ResponseField.forObject("geoPoint", "geoPoint", null, true, null),
				ResponseField.forInt("acPile", "acPile", null, true, null),
				ResponseField.forInt("dcPile", "dcPile", null, true, null),
				ResponseField.forString("nid", "nid", null, true, null),
				ResponseField.forEnum("stationType", "stationType", null, true, null),
				ResponseField.forString("objectId", "objectId", null, true, null),
				ResponseField.forString("stationTypeDisplayName", "stationTypeDisplayName", null, true, null)
			)

			public operator fun invoke(reader: ResponseReader): NearByChargingStation = NearByChargingStation(
				__typename = reader.readString(fields[0])!!,
				address = reader.readString(fields[1]),
				geoPoint = reader.readObject<GeoPoint>(fields[2]) { reader ->
					GeoPoint(reader)
				},
				acPile = reader.readInt(fields[3]),
				dcPile = reader.readInt(fields[4]),
				nid = reader.readString(fields[5]),
				stationType = reader.readString(fields[6])?.let { StationType.safeValueOf(it) },
				objectId = reader.readString(fields[7]),
				stationTypeDisplayName = reader.readString(fields[8])
			)
		}
	}

	public data class GeoPoint(
		public val __typename: String,
		public val coordinate: List<Double>?,
		public val latitude: Double?,
		public val longitude: Double?
	) {
		public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(fields[0], this@GeoPoint.__typename)
			// The coordinate list is written by the shared closure object, which skips a null
			// list.
			writer.writeList(fields[1], this@GeoPoint.coordinate, NearbyChargingStationQueryGeoPointMarshallerClosure1x1)
			writer.writeDouble(fields[2], this@GeoPoint.latitude)
			writer.writeDouble(fields[3], this@GeoPoint.longitude)
		}

		public companion object {
			val fields: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forList("coordinate", "coordinate", null, true, null),
				ResponseField.forDouble("latitude", "latitude", null, true, null),
				ResponseField.forDouble("longitude", "longitude", null, true, null)
			)

			public operator fun invoke(reader: ResponseReader): GeoPoint = GeoPoint(
				__typename = reader.readString(fields[0])!!,
				coordinate = reader.readList(fields[1]) { reader ->
					reader.readDouble()
				}?.map { it!! },
				latitude = reader.readDouble(fields[2]),
				longitude = reader.readDouble(fields[3])
			)
		}
	}

	public companion object {
		/**
		 * The operation name, which matches the name declared in QUERY_DOCUMENT.
		 */
		public val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "NearbyChargingStation"
		}

		/**
		 * trimMargin strips the leading '|' margins, and ${'$'} puts in the literal $ that GraphQL
		 * variables need. The result is then minified once, when the companion object is first
		 * used.
		 */
		public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
			|query NearbyChargingStation(${'$'}limit: Int, ${'$'}point: GeoPointInput!, ${'$'}types: [StationType]!) {
			|  nearByChargingStations(limit: ${'$'}limit, point: ${'$'}point, types: ${'$'}types) {
			|    __typename
			|    address
			|    geoPoint {
			|      __typename
			|      coordinate
			|      latitude
			|      longitude
			|    }
			|    acPile
			|    dcPile
			|    nid
			|    stationType
			|    objectId
			|    stationTypeDisplayName
			|  }
			|}
			""".trimMargin()
		)
	}

  /**
   * The other parse overloads all end here: ByteStrings are wrapped in a Buffer, and the versions
   * without adapters use ScalarTypeAdapters.DEFAULT.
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
   * These overloads always pass autoPersistQueries false and withQueryDocument true to the
   * composer.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
