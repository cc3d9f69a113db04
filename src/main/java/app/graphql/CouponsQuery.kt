/*
 * Defines one GraphQL query that fetches coupon info: a filtered list of user coupons, each with
 * its activity, linked products and user, plus a total count. A caller builds a CouponsQuery with
 * optional filter inputs. The variables object turns the defined inputs into a map or into writer
 * calls, and composeRequestBody packs them with QUERY_DOCUMENT into a request body. The parse
 * overloads pass the response back through the library parser together with this operation. The
 * nested data classes mirror the query's selection sets level by level, and each companion FIELDS
 * array lists that level's response fields in the document's order.
 */
package app.graphql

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
import com.taldavan.graphql.type.CouponState
import com.taldavan.graphql.type.CreateType
import com.taldavan.graphql.type.CustomType
import java.util.Date
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * Equality and hashCode come only from the three constructor inputs, so two queries with the same
 * filters compare equal even though each holds its own variables object. An Input.absent() filter
 * is left out of the request entirely, which is not the same as sending it as null.
 */
data class CouponsQuery(
    val createType: Input<CreateType> = Input.absent(),
    val couponState: Input<CouponState> = Input.absent(),
    val limit: Input<Int> = Input.absent()
) : Query<CouponsQuery.Data, CouponsQuery.Data, Operation.Variables> {
  // Only variables that were explicitly set are sent with the request
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. For example, with only limit set to 10, the result is
    // {limit=10}, and createType and couponState get no keys at all. A defined Input whose value
    // is null still gets its key, mapped to null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (createType.defined) {
        this["createType"] = createType.value
      }
      if (couponState.defined) {
        this["couponState"] = couponState.value
      }
      if (limit.defined) {
        this["limit"] = limit.value
      }
    }

    // Writes the same keys as valueMap, but through the library writer. The enum filters are sent
    // as their rawValue string, and the safe call means a defined-but-null enum is written as null
    // instead of throwing.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (createType.defined) {
          writer.writeString("createType", createType.value?.rawValue)
        }
        if (couponState.defined) {
          writer.writeString("couponState", couponState.value?.rawValue)
        }
        if (limit.defined) {
          writer.writeInt("limit", limit.value)
        }
      }
  }

  /**
   * Returns a fixed identifier that is not computed from QUERY_DOCUMENT, so editing the document
   * leaves this value unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Hands this operation to the library composer, which reads name() and variables() from it; the
   * two flags choose whether the document text and the persisted-query data go into the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    this,
    autoPersistQueries,
    withQueryDocument,
    scalarTypeAdapters
  )

  /**
   * Returns the same object on every call. That object reads the constructor inputs when asked, so
   * its output always matches this instance's filters.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Creates a new mapper on each call; the response parser uses it to build Data from the returned
   * JSON.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = CouponInfoMapper()

  /**
   * The query's data type and result type are both Data, so the value passes through unchanged,
   * including null.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val couponInfo: CouponInfo?
  ) : Operation.Data {
    /**
     * Writes couponInfo back out in the response shape. FIELDS[0] is picked by position, so this
     * line has to change if a field is ever inserted before couponInfo. A null couponInfo is
     * written as null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeObject(FIELDS[0], couponInfo?.let { CouponInfoMarshaller2(it) })}

    companion object {
      /**
       * couponInfo is the only root field and is nullable (the true flag), so a response without
       * coupon info still yields a Data with couponInfo null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("couponInfo", "couponInfo", null, true, null)
      )
    }
  }

  /**
   * 优惠券信息
   */
  data class CouponInfo(
    val __typename: String,
    /**
     * 用户优惠券列表
     */
    val userCoupons: List<UserCoupon>?,
    /**
     * 用户优惠券数量
     */
    val total: Int?
  ) {
    companion object {
      /**
       * The argument maps bind each field argument to a query variable by name, not by value, so
       * the actual filter values come from variables() at request time. userCoupons takes all
       * three variables. total reads the server field userCouponCount under the alias total and is
       * given no limit, so a limit narrows only the list, not the count.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("userCoupons", "userCoupons", mapOf<String, Any>(
          "createType" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "createType"
          ), 
          "couponState" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "couponState"
          ), 
          "limit" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "limit"
          )
        ), true, null),
        ResponseField.forInt("total", "userCouponCount", mapOf<String, Any>(
          "createType" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "createType"
          ), 
          "couponState" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "couponState"
          )
        ), true, null)
      )
    }
  }

  /**
   * One entry of the userCoupons list; the constructor order matches the FIELDS array below and
   * the selection in QUERY_DOCUMENT.
   */
  data class UserCoupon(
    val __typename: String,
    /**
     * 优惠券ID
     */
    val objectId: String?,
    /**
     * 优惠券状态
     */
    val status: Int?,
    /**
     * 优惠券
     */
    val couponActivity: CouponActivity?,
    /**
     * 优惠券二维码
     */
    val qrcode: String?,
    /**
     * 用户
     */
    val user: User?
  ) {
    companion object {
      /**
       * __typename is the only non-null field here (false optional flag). Every other field,
       * including the nested couponActivity and user objects, may come back null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("objectId", "objectId", null, true, null),
        ResponseField.forInt("status", "status", null, true, null),
        ResponseField.forObject("couponActivity", "couponActivity", null, true, null),
        ResponseField.forString("qrcode", "qrcode", null, true, null),
        ResponseField.forObject("user", "user", null, true, null)
      )
    }
  }

  /**
   * Several flags such as isLimit, isInvalid and isForbidPreference are typed Int, not Boolean, so
   * code has to compare them as numbers rather than test them as true or false.
   */
  data class CouponActivity(
    val __typename: String,
    /**
     * 链接
     */
    val url: String?,
    /**
     * 活动ID
     */
    val objectId: String?,
    /**
     * 活动名称
     */
    val title: String?,
    /**
     * 折扣
     */
    val discount: Double?,
    /**
     * 券面额
     */
    val denominations: Double?,
    val preferentialType: Int?,
    val condition: Int?,
    /**
     * 优惠券描述
     */
    val description: String?,
    /**
     * 有效期尾天数
     */
    val fixedTerm: Int?,
    /**
     * 有效期起始天数
     */
    val fixedBeginTerm: Int?,
    /**
     * 优惠券的有效期类型
     */
    val dateType: Int?,
    val isLimit: Int?,
    /**
     * 有效期开始时间
     */
    val validStartTime: Date?,
    /**
     * 有效期结束时间
     */
    val validEndTime: Date?,
    /**
     * 优惠券是否无效
     */
    val isInvalid: Int?,
    val isForbidPreference: Int?,
    /**
     * 优惠券创建类型
     */
    val createType: String?,
    /**
     * 线下商品
     */
    val offlineProducts: List<OfflineProduct>?,
    /**
     * 线上商品
     */
    val youzanProducts: List<YouzanProduct>?
  ) {
    companion object {
      /**
       * validStartTime and validEndTime are declared with CustomType.DATETIME, so turning them
       * into Date depends on the scalar adapters passed to parse. The two list fields hold nested
       * product objects described by the two product classes below.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null),
        ResponseField.forString("objectId", "objectId", null, true, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forDouble("discount", "discount", null, true, null),
        ResponseField.forDouble("denominations", "denominations", null, true, null),
        ResponseField.forInt("preferentialType", "preferentialType", null, true, null),
        ResponseField.forInt("condition", "condition", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forInt("fixedTerm", "fixedTerm", null, true, null),
        ResponseField.forInt("fixedBeginTerm", "fixedBeginTerm", null, true, null),
        ResponseField.forInt("dateType", "dateType", null, true, null),
        ResponseField.forInt("isLimit", "isLimit", null, true, null),
        ResponseField.forCustomType("validStartTime", "validStartTime", null, true, CustomType.DATETIME, null),
        ResponseField.forCustomType("validEndTime", "validEndTime", null, true, CustomType.DATETIME, null),
        ResponseField.forInt("isInvalid", "isInvalid", null, true, null),
        ResponseField.forInt("isForbidPreference", "isForbidPreference", null, true, null),
        ResponseField.forString("createType", "createType", null, true, null),
        ResponseField.forList("offlineProducts", "offlineProducts", null, true, null),
        ResponseField.forList("youzanProducts", "youzanProducts", null, true, null)
      )
    }
  }

  data class OfflineProduct(
    val __typename: String,
    val objectId: String?,
    val title: String?,
    val description: String?,
    val price: String?,
    val imageUrl: String?,
    val videoUrl: String?,
    val gotoUrl: String?,
    val displayOrder: Int?,
    val hotDegree: Int?,
    val displayAtHomepage: Boolean?
  ) {
    companion object {
      /**
       * The order follows the offlineProducts selection in QUERY_DOCUMENT. price is a String, not
       * a number, so any arithmetic on it needs parsing first.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("objectId", "objectId", null, true, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forString("price", "price", null, true, null),
        ResponseField.forString("imageUrl", "imageUrl", null, true, null),
        ResponseField.forString("videoUrl", "videoUrl", null, true, null),
        ResponseField.forString("gotoUrl", "gotoUrl", null, true, null),
        ResponseField.forInt("displayOrder", "displayOrder", null, true, null),
        ResponseField.forInt("hotDegree", "hotDegree", null, true, null),
        ResponseField.forBoolean("displayAtHomepage", "displayAtHomepage", null, true, null)
      )
    }
  }

  data class YouzanProduct(
    val __typename: String,
    val buyUrl: String?,
    val title: String?,
    val subTitle: String?,
    val activityPrice: String?,
    val price: String?
  ) {
    companion object {
      /**
       * Both price fields are declared as String; the order matches the second product selection
       * in QUERY_DOCUMENT.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("buyUrl", "buyUrl", null, true, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("subTitle", "subTitle", null, true, null),
        ResponseField.forString("activityPrice", "activityPrice", null, true, null),
        ResponseField.forString("price", "price", null, true, null)
      )
    }
  }

  data class User(
    val __typename: String,
    val objectId: String?,
    val nickname: String?,
    val avatarUrl: String?
  ) {
    companion object {
      /**
       * Apart from __typename, all three fields are optional, so callers must handle a coupon
       * whose user details are missing.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("objectId", "objectId", null, true, null),
        ResponseField.forString("nickname", "nickname", null, true, null),
        ResponseField.forString("avatarUrl", "avatarUrl", null, true, null)
      )
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "d0779b70cc09b04bf9217708d7fd464bfec988d2a58f82039ebbcaccb9b76285"

    /**
     * Minified once when the companion is initialized, then reused by queryDocument(). The
     * backslash-dollar escapes stop Kotlin from treating $createType as a string template. Field
     * names, aliases and arguments here must stay in step with the FIELDS arrays, which describe
     * the same fields separately. Note the alias total:userCouponCount, which is deliberately
     * given no limit argument.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query coupons(\$createType:CreateType," +
      " \$couponState:CouponState, \$limit:Int) {\n" +
      "  couponInfo {\n" +
      "    __typename\n" +
      "    userCoupons(createType: \$createType, couponState: \$couponState, limit: \$limit) {\n" +
      "      __typename\n" +
      "      objectId\n" +
      "      status\n" +
      "      couponActivity {\n" +
      "        __typename\n" +
      "        url\n" +
      "        objectId\n" +
      "        title\n" +
      "        discount\n" +
      "        denominations\n" +
      "        preferentialType\n" +
      "        condition\n" +
      "        description\n" +
      "        fixedTerm\n" +
      "        fixedBeginTerm\n" +
      "        dateType\n" +
      "        isLimit\n" +
      "        validStartTime\n" +
      "        validEndTime\n" +
      "        isInvalid\n" +
      "        isForbidPreference\n" +
      "        createType\n" +
      "        offlineProducts {\n" +
      "          __typename\n" +
      "          objectId\n" +
      "          title\n" +
      "          description\n" +
      "          price\n" +
      "          imageUrl\n" +
      "          videoUrl\n" +
      "          gotoUrl\n" +
      "          displayOrder\n" +
      "          hotDegree\n" +
      "          displayAtHomepage\n" +
      "        }\n" +
      "        youzanProducts {\n" +
      "          __typename\n" +
      "          buyUrl\n" +
      "          title\n" +
      "          subTitle\n" +
      "          activityPrice\n" +
      "          price\n" +
      "        }\n" +
      "      }\n" +
      "      qrcode\n" +
      "      user {\n" +
      "        __typename\n" +
      "        objectId\n" +
      "        nickname\n" +
      "        avatarUrl\n" +
      "      }\n" +
      "    }\n" +
      "    total:userCouponCount(createType: \$createType, couponState:\$couponState)\n" +
      "  }\n" +
      "}"
    )

    /**
     * The name "coupons" matches the operation name declared at the start of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "coupons"
    }
  }

  /**
   * Every parse overload ends here. The library parser reads the JSON from source, using this
   * operation and the given adapters to build a Response. An IOException raised while reading the
   * stream propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Copies the bytes into a new Buffer so they can be read as a BufferedSource by the overload
   * above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * Uses ScalarTypeAdapters.DEFAULT, so the DATETIME fields depend on whatever adapters that
   * default supplies.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Always includes the full query document and never asks for a persisted query (false, true),
   * unlike the four-argument overload, where the caller picks both flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  /**
   * Same as the overload above, with ScalarTypeAdapters.DEFAULT as the adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
