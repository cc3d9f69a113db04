package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.UnlockParkingQueryDataCompanionInvokeUnlockParkingClosure1x1
import okio.ByteString

/**
 * Query with no arguments; returns a single optional gotoUrl.
 */
class UnlockParkingQuery : e.j.a.i.n<UnlockParkingQuery.Data, UnlockParkingQuery.Data, e.j.a.i.l.b> {
	// Hash identifying this operation
	override fun d(): String {
		// Fixed hash of QUERY_DOCUMENT; must be replaced if the query text changes.
		return "8f7149ee8922f20580138050ca83c69f848ca91ac0dfbc9b2b32c0fafba17b05"
	}

	override fun b(): String {
		return QUERY_DOCUMENT
	}

	override fun name(): e.j.a.i.m {
		return OPERATION_NAME
	}

	// This query takes no variables
	override fun f(): e.j.a.i.l.b {
		// Shared empty-variables instance, so no per-call map is built.
		return e.j.a.i.l.a_4
	}

	override fun a(): e.j.a.i.s.k<Data> {
		return UnlockParkingMapper()
	}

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

	data class Data(val unlockParking: UnlockParking?) : e.j.a.i.l.a {
		override fun marshaller(): e.j.a.i.s.l {
			return object : e.j.a.i.s.l {
				override fun a(writer: e.j.a.i.s.r) {
					// A null unlockParking is written as null rather than omitted.
					writer.f(FIELDS[0], unlockParking?.let { ApiHostInfoMarshaller(it) }
					)
				}
			}
		}

		companion object {
			/**
			 * The field takes no arguments, so the argument map is empty.
			 */
			@JvmField
			val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField(
					ResponseField.Type.OBJECT,
					"unlockParking",
					"unlockParking",
					emptyMap(),
					true, emptyList()
				)
			)
		}
	}

	data class UnlockParking(
		val __typename: String,
		val gotoUrl: String?
	){
		companion object {
			/**
			 * __typename is required; gotoUrl may be null when no link is returned.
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
					ResponseField.Type.STRING,
					"gotoUrl",
					"gotoUrl",
					emptyMap(), true, emptyList()
				)
			)
		}
	}

	// Builds Data from the response's unlockParking object
	class UnlockParkingMapper : e.j.a.i.s.k<Data> {
		override fun a(responseReader: e.j.a.i.s.n): Data {
			return Data(
				unlockParking = responseReader.e<UnlockParking>(
					Data.FIELDS[0],
					UnlockParkingQueryDataCompanionInvokeUnlockParkingClosure1x1
				)
			)
		}
	}

	companion object {
		@JvmField
		val QUERY_DOCUMENT: String = e.j.a.i.s.i.a(
			"query UnlockParking {\n" +
					"  unlockParking {\n" +
					"    __typename\n" +
					"    gotoUrl\n" +
					"  }\n" +
					"}"
		)

		@JvmField
		val OPERATION_NAME: e.j.a.i.m = object : e.j.a.i.m {
			override fun name(): String {
				// Must match the name after "query" in QUERY_DOCUMENT, including its capital
				// letters.
				return "UnlockParking"
			}
		}
	}
}
