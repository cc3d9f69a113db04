/*
 * Defines the CommunityAd2 GraphQL query, which fetches the ad medias for one community. The
 * community string is exposed both as an input marshaller and as a value map, and it is bound to
 * the communityId argument of the medias field. Responses are parsed by
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Each nested type
 * lists its response fields in a FIELDS array, and marshallers and mappers index into that array
 * by position, so its order matters. Request bodies come from OperationRequestBodyComposer, using
 * the name, operation ID and minified document held in the companion.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType
import com.taldavan.graphql.type.CustomType
import java.io.IOException
import java.util.LinkedHashMap
import kotlin.jvm.Transient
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer

/**
 * Because this is a data class, two queries are equal when their community strings are equal; the
 * variables property is declared in the body, so it is not part of equals or hashCode.
 */
data class CommunityAd2Query(val community: String) : Query<CommunityAd2Query.Data, CommunityAd2Query.Data, Operation.Variables> {

  /**
   * Marks the backing field transient, so Java serialization skips this anonymous Variables
   * object.
   */
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      @Throws(IOException::class)
      override fun marshal(writer: InputFieldWriter) {
        // Written under the same name as the $community variable, which the document declares as
        // String!, and the Kotlin property is likewise non-null.
        writer.writeString("community", community)
      }
    }

    // Gives the same single entry as the marshaller, keyed by community.
    override fun valueMap(): Map<String, Any> {
      val map = LinkedHashMap<String, Any>()
      map["community"] = community
      return map
    }

  }

  override fun variables(): Operation.Variables = variables

  override fun name() = OPERATION_NAME

  override fun queryDocument() = QUERY_DOCUMENT

  override fun operationId() = OPERATION_ID

  /**
   * autoPersistQueries and withQueryDocument are passed through unchanged; the overloads at the
   * end of the class fix them to false and true.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = CommunityAd2DataMapper()

  /**
   * Data is also the wrapped type, so it is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
      val communityAd: CommunityAd?
  ) : Operation.Data {

    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Writes null when communityAd is absent; otherwise it delegates to CommunityAdMarshaller.
        writer.writeObject(FIELDS[0], communityAd?.let { CommunityAdMarshaller(it) })
      }
    }

    companion object {
      /**
       * The true flag marks communityAd as optional, and the field takes no arguments.
       */
      val FIELDS = arrayOf(
          ResponseField.forObject( "communityAd", "communityAd", emptyMap(), true, emptyList())
      )
    }
  }

  data class CommunityAd(
      val __typename: String,
      val medias: List<Media>?
  ) {

    companion object {
      /**
       * The medias argument map holds no literal value: it records that communityId comes from the
       * query variable named community, matching medias(communityId:$community) in the document.
       */
      val FIELDS = arrayOf(
          ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forList( "medias", "medias", mapOf("communityId" to
              mapOf("kind" to "Variable", "variableName" to "community")), true, emptyList())
      )
    }
  }

  data class Media(
      val __typename: String,
      val gotoType: AdGotoType?,
      val gotoUrl: String?,
      val mediaType: AdMediaType?,
      val mediaUrl: String?,
      val latestPrice: String?,
      val subtitle: String?,
      val targs: kotlin.Any?,
      val title: String?,
      val originPrice: String?
  ) {

    companion object {
      /**
       * The index order follows the selection in QUERY_DOCUMENT; targs at index 7 is the only
       * custom-type field and is decoded through the adapter for CustomType.JSONSTRING.
       */
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("gotoType", "gotoType", null, true, null),
          ResponseField.forString("gotoUrl", "gotoUrl", null, true, null),
          ResponseField.forEnum("mediaType", "mediaType", null, true, null),
          ResponseField.forString("mediaUrl", "mediaUrl", null, true, null),
          ResponseField.forString("latestPrice", "latestPrice", null, true, null),
          ResponseField.forString("subtitle", "subtitle", null, true, null),
          ResponseField.forCustomType("targs", "targs", null, true, CustomType.JSONSTRING, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("originPrice", "originPrice", null, true, null)
      )
    }
  }

  companion object {
    /**
     * Sent as the operation ID, which the composer uses when persisted queries are requested.
     */
    val OPERATION_ID = "5ebebc3b2679107db0aaae321bac67e05d3ebcf80b1bd85f37d754c122af3e13"
    /**
     * The ${'$'} template writes a literal dollar sign, trimMargin strips the leading pipes, and
     * minify compacts the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        """
        |query CommunityAd2(${'$'}community:String!) {
        |  communityAd {
        |    __typename
        |    medias(communityId:${'$'}community) {
        |      __typename
        |      gotoType
        |      gotoUrl
        |      mediaType
        |      mediaUrl
        |      latestPrice
        |      subtitle
        |      targs
        |      title
        |      originPrice
        |    }
        |  }
        |}
        """.trimMargin()
    )
    /**
     * The name matches the query name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME = object : OperationName {
      override fun name() = "CommunityAd2"
    }
  }

  /**
   * Reads the JSON body and uses responseFieldMapper to build Data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Wraps the bytes in a Buffer and delegates to the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * These two overloads use ScalarTypeAdapters.DEFAULT for custom scalars such as targs.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Requests no persisted query, and the full document is included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
