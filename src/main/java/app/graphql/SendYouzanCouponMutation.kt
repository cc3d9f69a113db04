package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.SendYouzanCouponMutationDataCompanionInvokeSendYouzanCouponClosure1x1
import okio.ByteString

/**
 * Mutation that takes one required couponId and returns the issued userCoupon with its activity
 * and qrcode.
 */
data class SendYouzanCouponMutation(
	val couponId: String
) : e.j.a.i.k<SendYouzanCouponMutation.Data, SendYouzanCouponMutation.Data, e.j.a.i.l.b> {
	// Hash identifying this operation
	override fun d(): String {
		// Fixed hash of the operation; it must change whenever QUERY_DOCUMENT changes, or
		// persisted-query lookups will match the wrong text.
		return "77c8d27fa4a6e35b065ad703055bbdda363072a0460ca379c678d5cbb2380994"
	}

	override fun b(): String {
		return QUERY_DOCUMENT
	}

	override fun name(): e.j.a.i.m {
		return OPERATION_NAME
	}

	@JvmField
	@Transient
	val variables: e.j.a.i.l.b = object : e.j.a.i.l.b() {
		override fun c(): Map<String, Any> {
			return mutableMapOf<String, Any>().apply {
				// Key must equal the $couponId name declared in QUERY_DOCUMENT, or the server sees
				// an unbound variable.
				put("couponId", this@SendYouzanCouponMutation.couponId)
			}
		}

		override fun b(): e.j.a.i.s.e_2 = object : e.j.a.i.s.e_2 {
			override fun a(writer: e.j.a.i.s.f) {
				// Writes the same single variable as the map above; both paths must stay in step.
				writer.h("couponId", this@SendYouzanCouponMutation.couponId)
			}
		}
	}

	override fun f(): e.j.a.i.l.b {
		return variables
	}

	override fun a(): e.j.a.i.s.k<Data> {
		return SendYouzanCouponMapper()
	}

	/**
	 * Passes the parsed data through unchanged, so Data is both the parsed and the returned type.
	 */
	override fun e(data: Data?): Data? {
		return data
	}

	// Builds the request body for this operation
	override fun c(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString {
		return e.j.a.i.s.h.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	/**
	 * Root response; sendYouzanCoupon is null when the server returns no object for the field.
	 */
	data class Data(
		val sendYouzanCoupon: SendYouzanCoupon?
	) : e.j.a.i.l.a {
		override fun marshaller(): e.j.a.i.s.l {
			return object : e.j.a.i.s.l {
				override fun a(writer: e.j.a.i.s.r) {
					// Writes null when sendYouzanCoupon is null instead of skipping the field.
					writer.f(
						FIELDS[0],
						sendYouzanCoupon?.let { NestedMarshaller(it) }
					)
				}
			}
		}

		companion object {
			/**
			 * The argument map binds the field's couponId argument to the operation variable of
			 * the same name, rather than a literal.
			 */
			@JvmField
			val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField(
					ResponseField.Type.OBJECT,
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

	data class SendYouzanCoupon(
		val __typename: String,
		val userCoupon: UserCoupon?
	) {
		companion object {
			/**
			 * Order of FIELDS is positional: readers and marshallers index into it, so entries
			 * must not be reordered.
			 */
			@JvmField
			val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField(
					ResponseField.Type.STRING,
					"__typename",
					"__typename",
					emptyMap(), false, emptyList()
				),
				ResponseField(
					ResponseField.Type.OBJECT,
					"userCoupon",
					"userCoupon",
					emptyMap(), true, emptyList()
				)
			)
		}
	}

	data class UserCoupon(
		val __typename: String,
		val objectId: String?,
		val couponActivity: CouponActivity?,
		val qrcode: String?
	) {
		companion object {
			/**
			 * Only __typename is non-null; every other field may be absent in the response.
			 */
			@JvmField
			val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.h("__typename", "__typename", null, false, null),
				ResponseField.h("objectId", "objectId", null, true, null),
				ResponseField.g("couponActivity", "couponActivity", null, true, null),
				ResponseField.h("qrcode", "qrcode", null, true, null)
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
				ResponseField.h("__typename", "__typename", null, false, null),
				ResponseField.h("objectId", "objectId", null, true, null),
				ResponseField.h("url", "url", null, true, null),
				ResponseField.h("redirectUrl", "redirectUrl", null, true, null)
			)
		}
	}

	// Builds Data from the response's sendYouzanCoupon object
	class SendYouzanCouponMapper : e.j.a.i.s.k<Data> {
		/**
		 * Reads only FIELDS[0]; nested objects are built by the closure passed in.
		 */
		override fun a(responseReader: e.j.a.i.s.n): Data {
			return Data(
				sendYouzanCoupon = responseReader.e<SendYouzanCoupon>(
					Data.FIELDS[0],
					SendYouzanCouponMutationDataCompanionInvokeSendYouzanCouponClosure1x1
				)
			)
		}
	}

	companion object {
		/**
		 * Field selection here must match the FIELDS arrays and the model classes exactly, or
		 * reads fail or come back null.
		 */
		@JvmField
		val QUERY_DOCUMENT: String = e.j.a.i.s.i.a(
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
		val OPERATION_NAME: e.j.a.i.m = object : e.j.a.i.m {
			override fun name(): String {
				// Matches the operation name in QUERY_DOCUMENT, which is lowercase here.
				return "sendYouzanCoupon"
			}
		}
	}

}
