/*
 * Describes the UnlockParking GraphQL query to the Apollo runtime; the query asks only for the
 * unlockParking object and its gotoUrl. It takes no input, so variables() returns the shared empty
 * set and an instance holds no state. Requests are built by OperationRequestBodyComposer.
 * Responses pass through SimpleOperationResponseParser and UnlockParkingMapper into Data. The
 * FIELDS arrays must keep the names and nullability of the selections in QUERY_DOCUMENT.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.UnlockParkingQueryDataCompanionInvokeUnlockParkingClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import java.io.IOException

class UnlockParkingQuery : Query<UnlockParkingQuery.Data, UnlockParkingQuery.Data, Operation.Variables> {
	// Hash identifying this operation
	override fun operationId(): String {
		return "8f7149ee8922f20580138050ca83c69f848ca91ac0dfbc9b2b32c0fafba17b05"
	}

	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}

	override fun name(): OperationName {
		return OPERATION_NAME
	}

	// This query takes no variables
	override fun variables(): Operation.Variables {
		return Operation.EMPTY_VARIABLES
	}

	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return UnlockParkingMapper()
	}

	override fun wrapData(data: Data?): Data? {
		return data
	}

	// Builds the request body for this operation
	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	/**
	 * Root result. When unlockParking is null, the marshaller writes a null object for it.
	 */
	data class Data(val unlockParking: UnlockParking?) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					writer.writeObject(FIELDS[0], unlockParking?.let { UnlockParkingMarshaller(it) }
					)
				}
			}
		}

		companion object {
			/**
			 * The empty arguments map reflects that unlockParking takes no arguments. It is
			 * optional to match the nullable property.
			 */
			@JvmField
			val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject(
					"unlockParking",
					"unlockParking",
					emptyMap(),
					true, emptyList()
				)
			)
		}
	}

	/**
	 * Besides __typename, only gotoUrl is read; gotoUrl may be null while __typename is required.
	 */
	data class UnlockParking(
		val __typename: String,
		val gotoUrl: String?
	){
		companion object {
			@JvmField
			val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString(
					"__typename",
					"__typename",
					emptyMap(), false, emptyList()
				),
				ResponseField.forString(
					"gotoUrl",
					"gotoUrl",
					emptyMap(), true, emptyList()
				)
			)
		}
	}

	// Builds Data from the response's unlockParking object
	class UnlockParkingMapper : ResponseFieldMapper<Data> {
		override fun map(responseReader: ResponseReader): Data {
			// Reads the single root field Data.FIELDS[0], handing the nested object to the
			// imported closure object as its reader.
			return Data(
				unlockParking = responseReader.readObject<UnlockParking>(
					Data.FIELDS[0],
					UnlockParkingQueryDataCompanionInvokeUnlockParkingClosure1x1
				)
			)
		}
	}

	companion object {
		@JvmField
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"query UnlockParking {\n" +
					"  unlockParking {\n" +
					"    __typename\n" +
					"    gotoUrl\n" +
					"  }\n" +
					"}"
		)

		@JvmField
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String {
				// Must equal the name after the query keyword in QUERY_DOCUMENT, including the
				// capital U.
				return "UnlockParking"
			}
		}
	}

  /**
   * The byte-string overloads copy into a Buffer and call the source overload, and overloads
   * without adapters use ScalarTypeAdapters.DEFAULT, so all parsing funnels into this one call.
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
   * These overloads always compose with autoPersistQueries false and withQueryDocument true; the
   * three-argument version lets the caller choose both flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
