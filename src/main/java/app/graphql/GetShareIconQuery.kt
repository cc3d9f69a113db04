/*
 * Defines the getShareIcon query, which takes no variables and fetches vehicleShare with its list
 * of vehicle key icons. The query text is minified once into QUERY_DOCUMENT and sent by
 * composeRequestBody. Responses come back through the parse overloads, which hand the JSON to
 * Apollo's SimpleOperationResponseParser; it uses GetShareIconResponseParser from
 * responseFieldMapper to build Data. Each nested data class keeps a FIELDS array that marshallers
 * index by position, so reordering an entry shifts which value lands under which key.
 * Data.marshaller writes the parsed tree back out through VehicleShareMarshaller2.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class GetShareIconQuery : Query<GetShareIconQuery.Data, GetShareIconQuery.Data, Operation.Variables> {
  /**
   * Fixed id string returned as this operation's id; keep it in step with any edit to
   * QUERY_DOCUMENT.
   */
  override fun operationId(): String = "093a1eaefe0aba838da9413dd40c85c5309c54efaa16046f233e0b340328d600"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * There are no arguments, so the library's shared empty variables object is returned and the
   * request body carries no variable values.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetShareIconResponseParser()

  /**
   * Data is both the raw and the wrapped type, so the parsed data is returned as is, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersist,
          withQueryDocument, scalarTypeAdapters)

  /**
   * One icon entry. Only __typename is non-null, which matches the single FIELDS entry declared
   * non-optional.
   */
  data class VehicleKeyIcon(
    val __typename: String,
    val objectId: String?,
    val title: String?,
    val uncheck: String?,
    val check: String?
  ) {
    companion object {
      /**
       * VehicleKeyIconMarshaller writes in this index order: 0 __typename, 1 objectId, 2 title, 3
       * uncheck, 4 check.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("objectId", "objectId", null, true, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("uncheck", "uncheck", null, true, null),
        ResponseField.forString("check", "check", null, true, null)
      )
    }
  }

  data class VehicleShare(
    val __typename: String,
    val vehicleKeyIcons: List<VehicleKeyIcon>?
  ) {
    companion object {
      /**
       * The icon list is declared at index 1 as a list field, after the required __typename.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forList("vehicleKeyIcons", "vehicleKeyIcons", null, true, emptyList())
      )
    }
  }

  data class Data(val vehicleShare: VehicleShare?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null vehicleShare is written as a null object; otherwise VehicleShareMarshaller2 writes
      // its fields under FIELDS[0].
      it.writeObject(FIELDS[0], vehicleShare?.let { VehicleShareMarshaller2(it) })
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("vehicleShare", "vehicleShare", null, true, emptyList())
      )
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getShareIcon"
    }

    /**
     * The selection here must use the same field names as the FIELDS arrays above, because
     * response keys are matched by those names.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query getShareIcon {
  vehicleShare {
    __typename
    vehicleKeyIcons {
      __typename
      objectId
      title
      uncheck
      check
    }
  }
}""")
  }

  /**
   * The ByteString overload wraps its bytes in a fresh Buffer and calls this one, and the
   * single-argument overloads add ScalarTypeAdapters.DEFAULT, so every parse path ends here.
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
   * These shorthands fix autoPersist to false and withQueryDocument to true, so the full query
   * text is always included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
