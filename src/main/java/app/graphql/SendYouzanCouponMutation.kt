/*
 * Describes the sendYouzanCoupon GraphQL mutation to the Apollo runtime: its couponId variable,
 * the minified query text, the operation name, and the nested result types Data, SendYouzanCoupon,
 * UserCoupon and CouponActivity. On the way out, the variables object supplies couponId to
 * OperationRequestBodyComposer. On the way in, every parse overload reaches
 * SimpleOperationResponseParser, which reads the JSON through SendYouzanCouponMapper into Data.
 * Each type's FIELDS array must keep the names, nesting and nullability of the selections in
 * QUERY_DOCUMENT.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.SendYouzanCouponMutationDataCompanionInvokeSendYouzanCouponClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import java.io.IOException

/**
 * As a data class, two instances with equal couponId are equal. couponId is the only input and is
 * non-null, matching String! in the query.
 */
data class SendYouzanCouponMutation(
	val couponId: String
) : Mutation<SendYouzanCouponMutation.Data, SendYouzanCouponMutation.Data, Operation.Variables> {
	// Hash identifying this operation
	override fun operationId(): String {
		return "77c8d27fa4a6e35b065ad703055bbdda363072a0460ca379c678d5cbb2380994"
	}

	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}

	override fun name(): OperationName {
		return OPERATION_NAME
	}

	@JvmField
	@Transient
	val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any> {
			return mutableMapOf<String, Any>().apply {
				// This key must equal the $couponId variable in QUERY_DOCUMENT and the
				// variableName in Data.FIELDS, or the argument gets no value.
				put("couponId", this@SendYouzanCouponMutation.couponId)
			}
		}

		override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
			override fun marshal(writer: InputFieldWriter) {
				writer.writeString("couponId", this@SendYouzanCouponMutation.couponId)
			}
		}
	}

	override fun variables(): Operation.Variables {
		return variables
	}

	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return SendYouzanCouponMapper()
	}

	/**
	 * Data serves as both the result type and the wrapped type, so it is returned unchanged.
	 */
	override fun wrapData(data: Data?): Data? {
		return data
	}

	// Builds the request body for this operation
	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString {
		// The flags are passed straight through. The overloads at the end of the class call the
		// composer with autoPersistQueries false and withQueryDocument true.
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	data class Data(
		val sendYouzanCoupon: SendYouzanCoupon?
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					// A null sendYouzanCoupon writes a null object; otherwise
					// SendYouzanCouponMarshaller wraps the value.
					writer.writeObject(
						FIELDS[0],
						sendYouzanCoupon?.let { SendYouzanCouponMarshaller(it) }
					)
				}
			}
		}

		companion object {
			/**
			 * The arguments map marks couponId as a Variable, so at request time the argument
			 * takes the operation's couponId value rather than a literal. The field is optional
			 * because the result may be null.
			 */
			@JvmField
			val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject(
					"sendYouzanCoupon",
					"sendYouzanCoupon",
					mapOf<String, Any>(
						"couponId" to mapOf<String, Any>(
							"kind" to "Variable",
							"variableName" to "couponId"
						)
					),
					true,
					emptyList()
				)
			)
		}
	}

	/**
	 * Result object of the mutation. __typename is required while userCoupon may be null, as its
	 * two FIELDS entries record.
	 */
	data class SendYouzanCoupon(
		val __typename: String,
		val userCoupon: UserCoupon?
	) {
		companion object {
			@JvmField
			val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString(
					"__typename",
					"__typename",
					emptyMap(), false, emptyList()
				),
				ResponseField.forObject(
					"userCoupon",
					"userCoupon",
					emptyMap(), true, emptyList()
				)
			)
		}
	}

	/**
	 * The user's coupon: objectId, an optional nested activity and a qrcode string, all nullable
	 * except __typename.
	 */
	data class UserCoupon(
		val __typename: String,
		val objectId: String?,
		val couponActivity: CouponActivity?,
		val qrcode: String?
	) {
		companion object {
			@JvmField
			val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("objectId", "objectId", null, true, null),
				ResponseField.forObject("couponActivity", "couponActivity", null, true, null),
				ResponseField.forString("qrcode", "qrcode", null, true, null)
			)
		}
	}

	data class CouponActivity(
		val __typename: String,
		val objectId: String?,
		val url: String?,
		val redirectUrl: String?
	) {
		companion object {
			@JvmField
			val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("objectId", "objectId", null, true, null),
				ResponseField.forString("url", "url", null, true, null),
				ResponseField.forString("redirectUrl", "redirectUrl", null, true, null)
			)
		}
	}

	// Builds Data from the response's sendYouzanCoupon object
	class SendYouzanCouponMapper : ResponseFieldMapper<Data> {
		/**
		 * Reads only the root field at Data.FIELDS[0], passing the imported closure object as the
		 * reader for the nested object. A null value yields Data(null).
		 */
		override fun map(responseReader: ResponseReader): Data {
			return Data(
				sendYouzanCoupon = responseReader.readObject<SendYouzanCoupon>(
					Data.FIELDS[0],
					SendYouzanCouponMutationDataCompanionInvokeSendYouzanCouponClosure1x1
				)
			)
		}
	}

	companion object {
		/**
		 * Minified once when the class loads. Its selections define what each nested type's FIELDS
		 * must mirror.
		 */
		@JvmField
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"mutation sendYouzanCoupon(${'$'}couponId:String!) {\n" +
					"  sendYouzanCoupon(couponId: ${'$'}couponId) {\n" +
					"    __typename\n" +
					"    userCoupon {\n" +
					"      __typename\n" +
					"      objectId\n" +
					"      couponActivity {\n" +
					"        __typename\n" +
					"        objectId\n" +
					"        url\n" +
					"        redirectUrl\n" +
					"      }\n" +
					"      qrcode\n" +
					"    }\n" +
					"  }\n" +
					"}"
		)

		@JvmField
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String {
				// Must match the name written after the mutation keyword in QUERY_DOCUMENT.
				return "sendYouzanCoupon"
			}
		}
	}


  /**
   * Every parse overload ends here. Byte strings are first written into a Buffer, and overloads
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
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
