/*
 * Defines a GraphQL query operation that sends one keyword and models the response: a search
 * result holding a product list and a page of matching users. Apollo's runtime calls variables(),
 * queryDocument() and composeRequestBody() to build the request. On the way back, parse() passes
 * the response to SimpleOperationResponseParser, which uses CommunitySearchUserAndAdsQueryMapper
 * to read the fields listed in Data.RESPONSE_FIELDS. The nested data classes mirror the shape of
 * the query document, and each companion lists its response fields in the order they are read.
 * Equality and hashing depend only on keyword.
 */
package app.graphql

import app.comment.graphql.Ads
import app.comment.graphql.PageInfo as PageInfoFragment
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
import com.taldavan.graphql.CommunitySearchUserAndAdsQueryDataCompanionInvokeSearchClosure1x1
import com.taldavan.graphql.fragment.UserInfo
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * keyword is the only input; through the document's $keyword variable it feeds both the products
 * and the user arguments.
 */
class CommunitySearchUserAndAdsQuery(
  val keyword: String,
) : Query<CommunitySearchUserAndAdsQuery.Data, CommunitySearchUserAndAdsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call with a single "keyword" entry; the key must match the
    // $keyword variable declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["keyword"] = keyword
      return result
    }

    // Writes the same name and value as valueMap. When a variable is added, both must be updated
    // together.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("keyword", keyword)
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * A new mapper is returned on each call; the mapper keeps no fields, so it holds no state
   * between reads.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = CommunitySearchUserAndAdsQueryMapper()

  /**
   * Delegates to OperationRequestBodyComposer. The two flags choose whether the persisted-query id
   * is sent and whether the full QUERY_DOCUMENT text is included.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this@CommunitySearchUserAndAdsQuery,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The unique identifier for this operation
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Response data is returned unchanged, because the raw and wrapped data types are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Only keyword is compared, which keeps equals consistent with hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is CommunitySearchUserAndAdsQuery) return false
    return keyword == other.keyword
  }

  override fun hashCode(): Int = keyword.hashCode()

  override fun toString(): String = "CommunitySearchUserAndAdsQuery(keyword=$keyword)"

  data class Data(
    val search: Search?,
  ) : Operation.Data {
    /**
     * Writes search back out using entry 0 of RESPONSE_FIELDS. A null search is written as a null
     * object, which the field's optional flag (true) permits.
     */
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], search?.let { CommunitySearchUserAndAdsSearchMarshaller(it) })
        }

    companion object {
      /**
       * Both marshaller and CommunitySearchUserAndAdsQueryMapper read index 0, so "search" must
       * stay first or both must change.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "search",
          "search",
          mapOf(),
          true,
          emptyList()
        )
      )
    }
  }

  /**
   * products and user are both nullable, matching the optional flag true on their ResponseFields.
   */
  data class Search(
    val __typename: String,
    val products: List<Product>?,
    val user: User?,
  ) {
    companion object {
      /**
       * The argument maps reproduce the document's arguments. keyword is a variable reference
       * resolved from variables(), and limit is the literal "1". For example, keyword "bike"
       * yields products(keyword: "bike", limit: 1).
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList(
          "products",
          "products",
          mapOf<String, Any>(
            "keyword" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "keyword"
            ),
            "limit" to "1"
          ),
          true,
          null
        ),
        ResponseField.forObject(
          "user",
          "user",
          mapOf<String, Any>(
            "keyword" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "keyword"
            ),
            "startCursor" to ""
          ),
          true,
          null
        )
      )
    }
  }

  /**
   * Unlike Search, edges and pageInfo are non-null, mirroring the false optional flags on their
   * fields.
   */
  data class User(
    val __typename: String,
    val edges: List<Edge>,
    val pageInfo: PageInfo,
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )
    }
  }

  /**
   * The page details are not held as separate properties here; they come only through the PageInfo
   * fragment held in Fragments.
   */
  data class PageInfo(
    val __typename: String,
    val fragments: Fragments,
  ) {
    /**
     * The single forFragment entry, keyed on __typename, is the field through which the PageInfo
     * fragment is read.
     */
    data class Fragments(
      val pageInfo: PageInfoFragment,
    ) {
      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Each product carries its data only through the Ads fragment, whose fields are selected in the
   * fragment Ads block of QUERY_DOCUMENT.
   */
  data class Product(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val ads: Ads,
    ) {
      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * cursor is required, while node may be null, as set by the optional flags below.
   */
  data class Edge(
    val __typename: String,
    val cursor: String,
    val node: Node?,
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("cursor", "cursor", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )
    }
  }

  /**
   * User details for each edge arrive only through the UserInfo fragment, which selects the
   * UserPublic fields listed in QUERY_DOCUMENT.
   */
  data class Node(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val userInfo: UserInfo,
    ) {
      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Parsing starts here: the mapper reads only the top-level search object and leaves the nested
   * reading to the reader passed to readObject.
   */
  class CommunitySearchUserAndAdsQueryMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      // The second argument is the imported
      // CommunitySearchUserAndAdsQueryDataCompanionInvokeSearchClosure1x1, passed as the reader
      // that builds the Search value.
      val search = responseReader.readObject<Search>(Data.RESPONSE_FIELDS[0],
          CommunitySearchUserAndAdsQueryDataCompanionInvokeSearchClosure1x1)
      return Data(search)
    }
  }

  companion object {
    /**
     * Constant returned by operationId(). With autoPersistQueries enabled, the composer sends this
     * id to identify the operation.
     */
    const val OPERATION_ID: String =
        "f17e112108217fe2f643ba627f392a75fbd5cdab65541975596af1898931ff57"

    /**
     * Built once when the companion loads. trimMargin strips the leading bars, and
     * QueryDocumentMinifier compacts the whitespace. ${'$'} emits a literal dollar sign so that
     * $keyword is not treated as Kotlin interpolation. The Ads, PageInfo and UserInfo fragment
     * definitions must be included because the selections spread them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
    """
    |query CommunitySearchUserAndAds(${'$'}keyword: String!) {
    |  search {
    |    __typename
    |    products(keyword: ${'$'}keyword, limit: 1) {
    |      __typename
    |      ...Ads
    |    }
    |    user(keyword: ${'$'}keyword, startCursor: "") {
    |      __typename
    |      edges {
    |        __typename
    |        cursor
    |        node {
    |          __typename
    |          ...UserInfo
    |        }
    |      }
    |      pageInfo {
    |        __typename
    |        ...PageInfo
    |      }
    |    }
    |  }
    |}
    |fragment Ads on Product {
    |  __typename
    |  gigaProductId
    |  gotoType
    |  gotoUrl
    |  latestPrice
    |  mediaType
    |  mediaUrl
    |  originPrice
    |  productType
    |  subtitle
    |  targs
    |  title
    |  youzanId
    |}
    |fragment PageInfo on PageInfo {
    |  __typename
    |  endCursor
    |  hasNextPage
    |  hasPreviousPage
    |  startCursor
    |}
    |fragment UserInfo on UserPublic {
    |  __typename
    |  avatarUrl
    |  gender
    |  isBlacked
    |  isFollowing
    |  nickname
    |  objectId
    |  region {
    |    __typename
    |    city
    |    district
    |    province
    |  }
    |  regionDisplay
    |  roleDisplay
    |  roleDisplayImageUrl
    |  roleShortImageUrl
    |  rongcloudUserId
    |  signature
    |  subtitle
    |  userLastOnlineAt
    |  vehicleTypeDisplay
    |  vflagImageUrl
    |  vflagSmallImageUrl
    |  vflags
    |}
    """.trimMargin()
    )

    /**
     * Returned by name(); it matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CommunitySearchUserAndAds"
    }
  }

  /**
   * Main parse path; the other parse overloads all funnel into this one.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Wraps the bytes in a new okio Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * This overload and the next one fill in ScalarTypeAdapters.DEFAULT when no custom scalar
   * adapters are given.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * These shortcut overloads fix autoPersistQueries to false and withQueryDocument to true, so the
   * full document text is always sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
