/*
 * Describes one GraphQL query that fetches a coupon summary (a total count and a page of verified
 * coupons, each with its user and coupon activity) and converts it to and from wire bytes. The
 * optional limit and offset inputs become the operation's variables. The field declarations pass
 * them on as arguments to verifiedCoupons. Requests are composed from the query text and those
 * variables. Responses go through the parse overloads into Data, whose mapper reads fields by the
 * FIELDS arrays of the nested classes. Those arrays, the nested classes and the query text must
 * list the same fields to stay in step.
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
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.taldavan.graphql.type.CustomType
import okio.ByteString
import java.util.Date
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

data class VerifiedCouponsListQuery(
        val limit: Input<Int> = Input.absent(),
        val offset: Input<Int> = Input.absent()
) : Query<VerifiedCouponsListQuery.Data, VerifiedCouponsListQuery.Data, Operation.Variables> {
    /**
     * Kept out of Java serialization. valueMap and marshaller read limit and offset each time they
     * run, so they reflect the values given to the constructor.
     */
    @kotlin.jvm.Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        // Only inputs that were set appear. With the default Input.absent() the key is left out
        // entirely, while a defined input holding null is still put in the map with a null value.
        // For example, limit = Input.fromNullable(10) with offset absent gives {limit=10}.
        override fun valueMap() = mutableMapOf<String, Any?>().also {
            if (limit.defined) it["limit"] = limit.value
            if (offset.defined) it["offset"] = offset.value
        }

        // Writes the same two inputs under the same defined checks as valueMap, so both views of
        // the variables agree on which keys exist.
        override fun marshaller() = InputFieldMarshaller {
            if (limit.defined) it.writeInt("limit", limit.value)
            if (offset.defined) it.writeInt("offset", offset.value)
        }
    }

    override fun name() = OPERATION_NAME

    /**
     * A fixed identifier returned for every instance, whatever limit and offset hold.
     */
    override fun operationId(): String = "d5e1f533ed3132d2122062aed1a0f17a0b109f92330fed7054721715fee1da87"

    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * Data serves as both the raw and the wrapped result type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?) = data

    override fun variables() = variables

    /**
     * A new mapper is built on each call; it turns a response reader into Data.
     */
    override fun responseFieldMapper() = VerifiedCouponsListQueryDataMapper()

    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(
            val couponInfo: CouponInfo?
    ): Operation.Data {
        // A null couponInfo is written as null; otherwise its contents go through
        // CouponInfoMarshaller. FIELDS[0] is the same entry that the data mapper reads.
        override fun marshaller() = ResponseFieldMarshaller {
            it.writeObject(FIELDS[0], couponInfo?.let { couponInfo -> CouponInfoMarshaller(couponInfo) })
        }

        companion object {
            /**
             * The position of each entry is relied on: both the marshaller above and
             * VerifiedCouponsListQueryDataMapper take FIELDS[0].
             */
            val FIELDS = arrayOf(
                    ResponseField.forObject("couponInfo", "couponInfo", null, true, listOf())
            )
        }
    }

    data class CouponInfo(
            val __typename: String,
            /**
             * 认证优惠券统计
             */
            val total: Int?,
            /**
             * 认证优惠券列表
             */
            val verifiedCoupons: List<VerifiedCoupon>?
    ) {

        companion object {
            /**
             * The second entry maps the server field verifiedCouponCount to the response key
             * total, matching the alias in QUERY_DOCUMENT. The argument map for verifiedCoupons
             * names the variables limit and offset rather than holding values, so they resolve
             * against the query's variables at request time. Only __typename is declared
             * non-optional here.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, listOf()),
                    ResponseField.forInt("total", "verifiedCouponCount", null, true, listOf()),
                    ResponseField.forList("verifiedCoupons", "verifiedCoupons", mapOf(
                            "limit" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "limit"

                            ),
                            "offset" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "offset"

                            )), true, listOf())
            )
        }
    }

    data class VerifiedCoupon(
            val __typename: String,
            val verifiedAt: Date?,
            val user:  User?,
            val couponActivity: CouponActivity?
    ) {

        companion object {
            /**
             * verifiedAt is declared as the DATETIME custom scalar and held as Date, so reading it
             * goes through the ScalarTypeAdapters handed to parse.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, listOf()),
                    ResponseField.forCustomType("verifiedAt", "verifiedAt", null, true, CustomType.DATETIME, listOf()),
                    ResponseField.forObject("user", "user", null, true, listOf()),
                    ResponseField.forObject("couponActivity", "couponActivity", null, true, listOf())
            )
        }
    }

    data class CouponActivity(
            val __typename: String,
            val objectId: String?,
            val title: String?,
            val discount: Double?,
            val denominations: Double?,
            val preferentialType: Int?,
            val condition: Int?,
            val description: String?,
            val fixedTerm: Int?,
            val fixedBeginTerm: Int?,
            val dateType: Int?,
            val isLimit: Int?,
            val validStartTime: Date?,
            val validEndTime: Date?,
            val isInvalid: Int?,
            val isForbidPreference: Int?,
            val createType: String?

    ) {

        companion object {
            /**
             * Entries follow the constructor parameters and the couponActivity selection in
             * QUERY_DOCUMENT. validStartTime and validEndTime are DATETIME custom scalars read
             * through the supplied adapters. Only __typename is declared non-optional.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, listOf()),
                    ResponseField.forString("objectId", "objectId", null, true, listOf()),
                    ResponseField.forString("title", "title", null, true, listOf()),
                    ResponseField.forDouble("discount", "discount", null, true, listOf()),
                    ResponseField.forDouble("denominations", "denominations", null, true, listOf()),
                    ResponseField.forInt("preferentialType", "preferentialType", null, true, listOf()),
                    ResponseField.forInt("condition", "condition", null, true, listOf()),
                    ResponseField.forString("description", "description", null, true, listOf()),
                    ResponseField.forInt("fixedTerm", "fixedTerm", null, true, listOf()),
                    ResponseField.forInt("fixedBeginTerm", "fixedBeginTerm", null, true, listOf()),
                    ResponseField.forInt("dateType", "dateType", null, true, listOf()),
                    ResponseField.forInt("isLimit", "isLimit", null, true, listOf()),
                    ResponseField.forCustomType("validStartTime", "validStartTime", null, true, CustomType.DATETIME, listOf()),
                    ResponseField.forCustomType("validEndTime", "validEndTime", null, true, CustomType.DATETIME, listOf()),
                    ResponseField.forInt("isInvalid", "isInvalid", null, true, listOf()),
                    ResponseField.forInt("isForbidPreference", "isForbidPreference", null, true, listOf()),
                    ResponseField.forString("createType", "createType", null, true, listOf())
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
             * As in the other FIELDS arrays, __typename is the only entry declared non-optional,
             * matching the non-null String parameter.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, listOf()),
                    ResponseField.forString("objectId", "objectId", null, true, listOf()),
                    ResponseField.forString("nickname", "nickname", null, true, listOf()),
                    ResponseField.forString("avatarUrl", "avatarUrl", null, true, listOf())
            )
        }

    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "verifiedCouponsList"
        }

        /**
         * The dollar signs are escaped so Kotlin keeps $limit and $offset as GraphQL variables
         * instead of interpolating them. The text is minified once, when the companion is
         * initialised. Its selections must match the FIELDS arrays, including the alias
         * total:verifiedCouponCount.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query verifiedCouponsList(\$limit:Int, \$offset:Int) {\n" +
                "  couponInfo {\n" +
                "    __typename\n" +
                "    total:verifiedCouponCount\n" +
                "    verifiedCoupons(limit: \$limit, offset: \$offset) {\n" +
                "      __typename\n" +
                "      verifiedAt\n" +
                "      user {\n" +
                "        __typename\n" +
                "        objectId\n" +
                "        nickname\n" +
                "        avatarUrl\n" +
                "      }\n" +
                "      couponActivity {\n" +
                "        __typename\n" +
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
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}")
    }

    /**
     * Every other parse overload ends here; the parser reads the response into Data using this
     * operation and the given scalar adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a new Buffer so that the BufferedSource overload above can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Falls back to ScalarTypeAdapters.DEFAULT when no adapters are supplied; the ByteString
     * overload below does the same.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Always sends the full query document without the persisted-query option, the same as calling
     * the three-argument version with autoPersistQueries false and withQueryDocument true.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
