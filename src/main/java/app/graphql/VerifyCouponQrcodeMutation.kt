/*
 * Describes a GraphQL mutation that checks a coupon QR code by objectId and reads back a typename
 * and a nullable Boolean isOk. The constructor argument feeds both the variable map and the
 * marshalled input, and the document's $objectId refers to it. parse sends response bytes through
 * SimpleOperationResponseParser, which uses VerifyCouponQrcodeMapper to build Data.
 * Data.marshaller hands a non-null result to VerifyCouponQrcodeMarshaller. Equality, hashing and
 * toString are written by hand and depend on objectId alone.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import java.util.LinkedHashMap
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class VerifyCouponQrcodeMutation(val objectId : String) : Mutation<VerifyCouponQrcodeMutation.Data, VerifyCouponQrcodeMutation.Data, Operation.Variables> {

  @Transient
  val variables : Operation.Variables = object : Operation.Variables() {

    override fun valueMap() : Map<String, Any?> {

      // For example, VerifyCouponQrcodeMutation("x1") gives the map {objectId=x1}.
      val result : MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
      result.put("objectId", this@VerifyCouponQrcodeMutation.objectId)
      return result
    }

    override fun marshaller() : InputFieldMarshaller = object : InputFieldMarshaller {

      override fun marshal(writer : InputFieldWriter) {
        // The key must match the $objectId name in QUERY_DOCUMENT and the variableName in
        // Data.RESPONSE_FIELDS.
        writer.writeString("objectId", this@VerifyCouponQrcodeMutation.objectId)
      }
    }
  }

  override fun responseFieldMapper() : ResponseFieldMapper<Data> = VerifyCouponQrcodeMapper()

  override fun queryDocument() : String = QUERY_DOCUMENT

  /**
   * Passes the flags through unchanged. The overloads at the end fix them at false and true.
   */
  override fun composeRequestBody(autoPersistQueries : Boolean, withQueryDocument : Boolean,
      scalarTypeAdapters : ScalarTypeAdapters) : ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the data unchanged, since the wrapped and raw data types are both Data.
   */
  override fun wrapData(data : Data?) : Data? = data

  override fun variables() : Operation.Variables = variables

  override fun name() : OperationName = OPERATION_NAME

  override fun operationId() : String = OPERATION_ID

  /**
   * Verify the coupon qrcode
   */
  data class VerifyCouponQrcode(
    val __typename : String,

    val isOk : Boolean?
  ) {

    override fun toString() : String = StringBuilder("VerifyCouponQrcode")
    .append("(__typename=").append(__typename).append(", ")
    .append("isOk=").append(isOk).append(")")
    .toString()

    companion object {

      // isOk is read with forBoolean and is optional, so the result can be true, false or null.
      // Only __typename is non-nullable.
      val RESPONSE_FIELDS : Array<ResponseField> = arrayOf<ResponseField>(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isOk", "isOk", null, true, null))
    }
  }

  /**
   * Verify the coupon qrcode
   */
  data class Data(
    val verifyCouponQrcode : VerifyCouponQrcode?
  ) : Operation.Data {

    override fun marshaller() : ResponseFieldMarshaller = object : ResponseFieldMarshaller {

      override fun marshal(writer : ResponseWriter) {
        val responseField0 = RESPONSE_FIELDS[0]
        val verifyCouponQrcode = this@Data.verifyCouponQrcode
        // A null result writes an explicit null for the field instead of creating a
        // VerifyCouponQrcodeMarshaller.
        writer.writeObject(responseField0, if (verifyCouponQrcode != null) VerifyCouponQrcodeMarshaller(verifyCouponQrcode) else null)
      }
    }

    /**
     * Produces text such as Data(verifyCouponQrcode=null), the same shape a data class would give
     * by default.
     */
    override fun toString() : String = StringBuilder("Data")
    .append("(verifyCouponQrcode=").append(verifyCouponQrcode).append(")")
    .toString()

    companion object {

      // The argument map binds the field's objectId argument to the operation variable of that
      // name. It must change together with valueMap and the document.
      val RESPONSE_FIELDS : Array<ResponseField> = arrayOf<ResponseField>(
          ResponseField.forObject("verifyCouponQrcode", "verifyCouponQrcode", mapOf("objectId" to mapOf(
              "kind" to "Variable",
              "variableName" to "objectId")),
              true, null))
    }
  }

  companion object {

    const val OPERATION_ID : String
        = "0d74e1598a203e1eeedc0c965e2cda2858946831e030f2fa6f1bf38adc2bbda9"

    /**
     * Minified once, when the companion initializes. The dollar signs are escaped so Kotlin keeps
     * the literal GraphQL variable marker instead of interpolating it.
     */
    val QUERY_DOCUMENT : String = QueryDocumentMinifier.minify(
        "mutation verifyCouponQrcode(\$objectId:String!) {\n" +
        "  verifyCouponQrcode(objectId: \$objectId) {\n" +
        "    __typename\n" +
        "    isOk\n" +
        "  }\n" +
        "}")

    val OPERATION_NAME : OperationName = object : OperationName {

      override fun name() : String = "verifyCouponQrcode"
    }
  }

  /**
   * Two mutations are equal when their objectId strings are equal, and the variables object is
   * ignored. hashCode follows the same rule, so equal instances hash alike in maps and sets.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VerifyCouponQrcodeMutation) return false

    if (objectId != other.objectId) return false

    return true
  }

  override fun hashCode(): Int {
    return objectId.hashCode()
  }

  /**
   * For example, objectId x1 prints as VerifyCouponQrcodeMutation(objectId=x1).
   */
  override fun toString() : String = StringBuilder("VerifyCouponQrcodeMutation")
  .append("(objectId=").append(objectId).append(")")
  .toString()


  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Wraps the bytes in a fresh Buffer and delegates to the BufferedSource overload, so all parsing
   * goes through SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  /**
   * The no-argument form sets autoPersistQueries to false and withQueryDocument to true, and uses
   * the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
