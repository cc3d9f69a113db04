/*
 * Defines a GraphQL query without variables that fetches one nullable appConfig object and plugs
 * it into the Apollo runtime. For sending, the minified document, the operation name and the id
 * feed OperationRequestBodyComposer. For receiving, the parse overloads lead to
 * SimpleOperationResponseParser, which uses AppConfigDataMapper to build Data. Each FIELDS array
 * lists response fields in the document's selection order, and readers and marshallers pick fields
 * by index, so the document, the FIELDS arrays and every index must change together.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.taldavan.graphql.type.StoreType
import com.taldavan.graphql.AppConfigQueryDataCompanionInvokeAppConfigClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class AppConfigQuery() : Query<AppConfigQuery.Data, AppConfigQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier used when persisted queries are requested; it is not computed from
   * QUERY_DOCUMENT at runtime, so editing the document leaves it unchanged.
   */
  public override fun operationId(): String =
      "d18ef28885e63d642b98a990e5c4f3cc3708972f1c3e243d5b1bbee5b7c99915"

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * The query declares no arguments, so the shared empty variables object is returned.
   */
  public override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Data is both the raw and the wrapped type, so the parsed value, null included, passes through
   * unchanged.
   */
  public override fun wrapData(data: Data?): Data? = data

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      AppConfigDataMapper()

  /**
   * Full-control overload; the two shorter composeRequestBody overloads at the end fix its first
   * two flags.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  public data class Data(
    public val appConfig: AppConfigObject?
  ) : Operation.Data {
    // A null appConfig is written as an explicit null for FIELDS[0]; otherwise writing is
    // delegated to AppConfigObjectMarshaller.
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(FIELDS[0], appConfig?.let { AppConfigObjectMarshaller(it) })
    }

    public companion object {
      /**
       * Single entry, marked optional (true) to match the nullable property, with an empty
       * condition list.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("appConfig", "appConfig", null, true, emptyList())
        )
    }
  }

  public data class AppConfigObject(
    public val __typename: String,
    public val androidAppAliyunDypnsKeyV1: String?,
    public val androidAppDescription: String?,
    public val androidAppDownloadUrl: String?,
    public val androidAppRequireMinCode: String?,
    public val androidAppVersionCode: String?,
    public val androidAppVersionName: String?,
    public val availableTest: String?,
    public val verifyCaptcha: Boolean?,
    public val storeType: StoreType?,
    public val contactUs: AppConfigContactUs?
  ) {
    public companion object {
      /**
       * Only __typename is non-optional (false); all other entries may be null. Index 8 is read as
       * a Boolean, index 9 as an enum, index 10 as a nested object, and the rest as strings.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("androidAppAliyunDypnsKeyV1", "androidAppAliyunDypnsKeyV1",
              null, true, null),
          ResponseField.forString("androidAppDescription", "androidAppDescription", null, true,
              null),
          ResponseField.forString("androidAppDownloadUrl", "androidAppDownloadUrl", null, true,
              null),
          ResponseField.forString("androidAppRequireMinCode", "androidAppRequireMinCode", null,
              true, null),
          ResponseField.forString("androidAppVersionCode", "androidAppVersionCode", null, true,
              null),
          ResponseField.forString("androidAppVersionName", "androidAppVersionName", null, true,
              null),
          ResponseField.forString("availableTest", "availableTest", null, true, null),
          ResponseField.forBoolean("verifyCaptcha", "verifyCaptcha", null, true, null),
          ResponseField.forEnum("storeType", "storeType", null, true, null),
          ResponseField.forObject("contactUs", "contactUs", null, true, null)
        )
    }
  }

  public data class AppConfigContactUs(
    public val __typename: String,
    public val subTitle: String?,
    public val title: String?,
    public val gotoUrl: String?
  ) {
    public companion object {
      /**
       * Order is __typename, subTitle, title, gotoUrl, mirroring the contactUs selection in
       * QUERY_DOCUMENT.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("subTitle", "subTitle", null, true, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("gotoUrl", "gotoUrl", null, true, null)
        )
    }
  }

  public companion object {
    /**
     * Minified once when the companion initializes; the readable source keeps the selection order
     * visible for checking against FIELDS.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query AppConfig {\n"
        + "  appConfig {\n"
        + "    __typename\n"
        + "    androidAppAliyunDypnsKeyV1\n"
        + "    androidAppDescription\n"
        + "    androidAppDownloadUrl\n"
        + "    androidAppRequireMinCode\n"
        + "    androidAppVersionCode\n"
        + "    androidAppVersionName\n"
        + "    availableTest\n"
        + "    verifyCaptcha\n"
        + "    storeType\n"
        + "    contactUs {\n"
        + "      __typename\n"
        + "      subTitle\n"
        + "      title\n"
        + "      gotoUrl\n"
        + "    }\n"
        + "  }\n"
        + "}")


    public val OPERATION_NAME: OperationName = object : OperationName {
      // Must equal the name after "query" in QUERY_DOCUMENT.
      public override fun name(): String = "AppConfig"
    }
  }

  public class AppConfigDataMapper : ResponseFieldMapper<Data> {
    /**
     * Reads only FIELDS[0], and the closure passed to readObject builds the nested value. A null
     * appConfig in the response yields Data with appConfig null.
     */
    public override fun map(responseReader: ResponseReader): Data = Data(
        appConfig = responseReader.readObject(Data.FIELDS[0], AppConfigQueryDataCompanionInvokeAppConfigClosure1x1)
       
    )
  }

  /**
   * Every other parse overload funnels here: a ByteString is wrapped in an okio Buffer, and
   * ScalarTypeAdapters.DEFAULT is used when no adapters are given.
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
   * Both short overloads pass autoPersistQueries false and withQueryDocument true, so the body
   * carries the full document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
