/*
 * Defines the verifiedCoupon GraphQL query operation for the Apollo runtime. A query instance
 * holds the objectId variable and serializes it under the name "objectId". It supplies the
 * minified query document, operation name and identifier used to compose request bodies. Responses
 * are read by VerifiedCouponDataMapper into a tree of nested data classes: Data, then CouponInfo,
 * then VerifiedCoupon, then CouponActivity and User. Each class's FIELDS array lists its fields in
 * selection order, and mappers and marshallers address those fields by position. Every parse
 * overload funnels into SimpleOperationResponseParser with either the given or the default scalar
 * adapters.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.type.CustomType
import okio.ByteString
import java.util.Date
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * Only objectId is a constructor property, so generated equality, hashing and copy depend on it
 * alone; the variables object declared in the body is not part of them.
 */
data class VerifiedCouponQuery(val objectId: String) : Query<VerifiedCouponQuery.Data, VerifiedCouponQuery.Data, Operation.Variables> {
    /**
     * Returns the same variables object on every call, created once when the query instance is
     * constructed.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Delegates to the composer, passing the persisted-query and document flags through unchanged.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * A new mapper is created per call; it reads Data.FIELDS[0] to build the couponInfo object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =  VerifiedCouponDataMapper()

    override fun operationId(): String = OPERATION_ID

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the response type and the wrapped type of this query, so the value passes
     * through unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? =   data

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // The key "objectId" must match the $objectId variable declared in QUERY_DOCUMENT,
                // or the server will not bind the value.
                writer.writeString("objectId", this@VerifiedCouponQuery.objectId)
            }
        }

        override fun valueMap(): Map<String, Any?> {
            // Each call builds a new map with a single entry.
            return mutableMapOf<String, Any?>(
                "objectId" to this@VerifiedCouponQuery.objectId
            )
        }
    }

    /**
     * Root of the response; couponInfo is null when the response field is null or missing.
     */
    data class Data(
        val couponInfo: CouponInfo?
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                    // When couponInfo is null, no nested marshaller is created and null is written
                    // for the field.
                    writer.writeObject(FIELDS[0], this@Data.couponInfo?.let { VerifiedCouponQueryCouponInfoMarshaller(it) })
            }
        }

        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forObject("couponInfo", "couponInfo", null, true, null)
                    
            )
        }
    }

    data class CouponInfo(
        val __typename: String,
        val verifiedCoupon: VerifiedCoupon?
    ) {

        companion object {
            /**
             * The verifiedCoupon entry carries an argument map that binds its objectId argument to
             * the operation variable named objectId, so reading and cache keys use the value held
             * by the query.
             */
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
                    ,
                ResponseField.forObject("verifiedCoupon", "verifiedCoupon", mapOf<String, Any?>("objectId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "objectId")), true, null)
                    
            )
        }
    }

    /**
     * The FIELDS order is __typename, objectId, couponActivity, user; VerifiedCouponMarshaller
     * writes these through indices 0 to 3.
     */
    data class VerifiedCoupon(
        val __typename: String,
        val objectId: String?,
        /**
         * 优惠券活动
         */
        val couponActivity: CouponActivity?,
        /**
         * 用户
         */
        val user: User?
    ) {

        companion object {
            /**
             * Only __typename is declared non-optional (false); the other three fields accept
             * null.
             */
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
                    ,
                ResponseField.forString("objectId", "objectId", null, true, null)
                    ,
                ResponseField.forObject("couponActivity", "couponActivity", null, true, null)
                    ,
                ResponseField.forObject("user", "user", null, true, null)
                    
            )
        }
    }

    /**
     * Holds the user selection; only __typename is required and the other three strings may be
     * null.
     */
    data class User(
        val __typename: String,
        val objectId: String?,
        /**
         * 昵称
         */
        val nickname: String?,
        /**
         * 头像
         */
        val avatarUrl: String?
    ) {

        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
                    ,
                ResponseField.forString("objectId", "objectId", null, true, null)
                    ,
                ResponseField.forString("nickname", "nickname", null, true, null)
                    ,
                ResponseField.forString("avatarUrl", "avatarUrl", null, true, null)
                    
            )
        }
    }

    /**
     * validStartTime and validEndTime are read through CustomType.DATETIME, so converting them to
     * Date depends on the scalar adapter registered for that type.
     */
    data class CouponActivity(
        val __typename: String,
        val objectId: String?,
        /**
         * 标题
         */
        val title: String?,
        /**
         * 折扣比例
         */
        val discount: Double?,
        /**
         * 面额
         */
        val denominations: Double?,
        /**
         * 优惠类型
         */
        val preferentialType: Int?,
        /**
         * 使用金额条件
         */
        val condition: Int?,
        /**
         * 描述
         */
        val description: String?,
        /**
         * 固定期限
         */
        val fixedTerm: Int?,
        /**
         * 固定起始时间
         */
        val fixedBeginTerm: Int?,
        /**
         * 时间类型
         */
        val dateType: Int?,
        /**
         * 发行量是否有限制
         */
        val isLimit: Int?,
        /**
         * 有效期起始时间
         */
        val validStartTime: Date?,
        /**
         * 有效期截止时间
         */
        val validEndTime: Date?,
        /**
         * 是否作废
         */
        val isInvalid: Int?,
        /**
         * 优惠是否禁止叠加
         */
        val isForbidPreference: Int?,
        /**
         * 创建方式
         */
        val createType: String?
    ) {

        companion object {
            /**
             * The 17 entries follow the order of the couponActivity selection in QUERY_DOCUMENT;
             * the two date fields sit at indices 12 and 13 and are the only custom-type entries.
             */
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
                    ,
                ResponseField.forString("objectId", "objectId", null, true, null)
                    ,
                ResponseField.forString("title", "title", null, true, null)
                    ,
                ResponseField.forDouble("discount", "discount", null, true, null)
                    ,
                ResponseField.forDouble("denominations", "denominations", null, true, null)
                    ,
                ResponseField.forInt("preferentialType", "preferentialType", null, true, null)
                    ,
                ResponseField.forInt("condition", "condition", null, true, null)
                    ,
                ResponseField.forString("description", "description", null, true, null)
                    ,
                ResponseField.forInt("fixedTerm", "fixedTerm", null, true, null)
                    ,
                ResponseField.forInt("fixedBeginTerm", "fixedBeginTerm", null, true, null)
                    ,
                ResponseField.forInt("dateType", "dateType", null, true, null)
                    ,
                ResponseField.forInt("isLimit", "isLimit", null, true, null)
                    ,
                ResponseField.forCustomType("validStartTime", "validStartTime", null, true, CustomType.DATETIME, null)
                    ,
                ResponseField.forCustomType("validEndTime", "validEndTime", null, true, CustomType.DATETIME, null)
                    ,
                ResponseField.forInt("isInvalid", "isInvalid", null, true, null)
                    ,
                ResponseField.forInt("isForbidPreference", "isForbidPreference", null, true, null)
                    ,
                ResponseField.forString("createType", "createType", null, true, null)
                    
            )
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId(); it is tied to this exact query text.
         */
        val OPERATION_ID: String = "b05377d6f816b835858cb50474934b7c8d4f855e3cba48954b1358592eb7e03c"

        /**
         * ${"$"} inserts a literal dollar sign into the raw string, because $objectId on its own
         * would be Kotlin string interpolation; the text is minified once, when the companion
         * initializes.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            query verifiedCoupon(${"$"}objectId:String!) {
              couponInfo {
                __typename
                verifiedCoupon(objectId: ${"$"}objectId) {
                  __typename
                  objectId
                  couponActivity {
                    __typename
                    objectId
                    title
                    discount
                    denominations
                    preferentialType
                    condition
                    description
                    fixedTerm
                    fixedBeginTerm
                    dateType
                    isLimit
                    validStartTime
                    validEndTime
                    isInvalid
                    isForbidPreference
                    createType
                  }
                  user {
                    __typename
                    objectId
                    nickname
                    avatarUrl
                  }
                }
              }
            }
            """.trimIndent()
        )

        /**
         * The returned name matches the operation name written after "query" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "verifiedCoupon"
        }
    }

    

    /**
     * The other three parse overloads end here; the parser reads the response using this query,
     * whose responseFieldMapper builds the Data tree.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a fresh Buffer so that they can be read as a BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Uses ScalarTypeAdapters.DEFAULT; a DATETIME adapter must be provided there or through the
     * overload that takes adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Always composes with automatic persisted queries off and the full query document included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
