/*
 * Defines the TaldaVanTools GraphQL query for Apollo: it supplies the query text, operation id and
 * name, builds request bodies and parses responses into Data. A response goes through parse into
 * SimpleOperationResponseParser, which uses DataMapper to read the single nullable taldavanTools
 * object. That object holds a list of Conf items, and each Conf may hold a DescRichText and a
 * SubTitleRichText object. Each model's companion FIELDS array lists its response fields in
 * constructor order, and the shown marshaller and mapper pick fields by index into these arrays.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.TaldaVanToolsQueryDataCompanionInvokeTaldavanToolsClosure1x1
import com.taldavan.graphql.type.ClientPlatform
import com.taldavan.graphql.type.GotoUrlCategory
import okio.ByteString
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * The query takes no variables, and both its data type and its wrapped-data type are Data, so
 * wrapData has nothing to convert.
 */
class TaldaVanToolsQuery : Query<TaldaVanToolsQuery.Data, TaldaVanToolsQuery.Data, Operation.Variables>{

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Delegates to Apollo's composer. autoPersistQueries and withQueryDocument decide whether the
     * body carries the operation id, the query text, or both.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Returns its argument unchanged, including null, because the data type and the wrapped type
     * are the same.
     */
    override fun wrapData(data: app.graphql.TaldaVanToolsQuery.Data?): app.graphql.TaldaVanToolsQuery.Data? {
       return data
    }

    override fun operationId(): String = OPERATION_ID

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Root object of the response. conf may be null as a whole, and each entry in it may also be
     * null, so callers must skip null entries before using a Conf.
     */
    data class TaldavanTools(
        val __typename: String,
        val conf: List<Conf?>?
    ){
        companion object {
            /**
             * Index 0 is the non-null __typename and index 1 is the nullable conf list, in
             * constructor order.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forList( "conf", "conf", emptyMap(), true, emptyList())
            )
        }
    }

    /**
     * Operation result holding only the taldavanTools root field, which is null when the server
     * returns null for it.
     */
    data class Data(
        val taldavanTools: TaldavanTools?
    ): Operation.Data {
        /**
         * Builds a new anonymous marshaller on each call. It writes Data back through the writer
         * using the same FIELDS array that DataMapper reads from.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null taldavanTools writes a null object rather than skipping the field, so
                    // the serialised shape keeps the key.
                    writer.writeObject(FIELDS[0], taldavanTools?.let { TaldaVanToolsQueryTaldavanToolsMarshaller(it) })
                }
            }
        }
        companion object {
           /**
            * One nullable object field. Both the marshaller and DataMapper address it as
            * FIELDS[0], so any field added here must keep this one first or both places must
            * change.
            */
           val FIELDS = arrayOf(
               ResponseField.forObject( "taldavanTools", "taldavanTools", emptyMap(), true, emptyList())
           )
        }
    }

    /**
     * One tool entry. Each property's nullability matches the optional flag of the FIELDS entry at
     * the same position. For example, titleBreakLocation is Int? and its entry passes true, while
     * displayOrder is Int and its entry passes false.
     */
    data class Conf(
        val __typename: String,
        val titleBreakLocation: Int?,//断行位置
        val descRichText: DescRichText?,
        val subTitleRichText: SubTitleRichText?,//副标题
        val androidEndVersion: String,//安卓结束版本
        val androidStartVersion: String,//安卓开始版本
        val backgroundUrl : String?, //背景url
        val displayOrder: Int,//显示顺序
        val gotoUrl: String,//跳转url
        val gotoUrlCategory: GotoUrlCategory,//goto类别
        val iconUrl: String?,//icon图片url
        val iosEndVersion: String,// ios 结束版本
        val iosStartVersion: String,//ios 开始版本
        val isDeleted: Boolean,//是否已删除
        val isInApp : Boolean, //是否内嵌应用内
        val objectId : String,//id
        val platforms : List<ClientPlatform>,//发布平台
        val requireCertified : Boolean,//是否需要认证
        val requireLogin : Boolean,//是否需要登录
        val title : String,//标题
        val isNew : Boolean?,
        val isService: Boolean?,
        val subtitle: String?// 副标题
    ){
        companion object {
            /**
             * Twenty-three entries, one per constructor property and in the same order, with
             * __typename at index 0. gotoUrlCategory is declared as an enum field and platforms as
             * a list field, matching the Kotlin types GotoUrlCategory and List<ClientPlatform>.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename","__typename",null,false, null),
                    ResponseField.forInt("titleBreakLocation","titleBreakLocation",null,true, null),
                    ResponseField.forObject("descRichText","descRichText",null,true, null),
                    ResponseField.forObject("subTitleRichText","subTitleRichText",null,true, null),
                    ResponseField.forString("androidEndVersion","androidEndVersion",null,false, null),
                    ResponseField.forString("androidStartVersion","androidStartVersion",null,false, null),
                    ResponseField.forString("backgroundUrl","backgroundUrl",null,true, null),
                    ResponseField.forInt("displayOrder","displayOrder",null,false, null),
                    ResponseField.forString("gotoUrl","gotoUrl",null,false, null),
                    ResponseField.forEnum("gotoUrlCategory","gotoUrlCategory",null,false, null),
                    ResponseField.forString("iconUrl","iconUrl",null,true, null),
                    ResponseField.forString("iosEndVersion","iosEndVersion",null,false, null),
                    ResponseField.forString("iosStartVersion","iosStartVersion",null,false, null),
                    ResponseField.forBoolean("isDeleted","isDeleted",null,false, null),
                    ResponseField.forBoolean("isInApp","isInApp",null,false, null),
                    ResponseField.forString("objectId","objectId",null,false, null),
                    ResponseField.forList("platforms","platforms",null,false, null),
                    ResponseField.forBoolean("requireCertified","requireCertified",null,false, null),
                    ResponseField.forBoolean("requireLogin","requireLogin",null,false, null),
                    ResponseField.forString("title","title",null,false, null),
                    ResponseField.forBoolean("isNew","isNew",null,true, null),
                    ResponseField.forBoolean("isService","isService",null,true, null),
                    ResponseField.forString("subtitle","subtitle",null,true, null)
            )
        }
    }

    /**
     * Coloured text pair. Both color and value are optional, so either may be null even when the
     * object itself is present.
     */
    data class DescRichText(
            val __typename: String,
            val color: String?,//颜色
            val value: String?,//值
    ) {
        companion object {
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename","__typename",null,false, null),
                    ResponseField.forString("color","color",null,true, null),
                    ResponseField.forString("value","value",null,true, null)
            )
        }
    }

    /**
     * Same shape as DescRichText but a separate type, used for Conf.subTitleRichText.
     */
    data class SubTitleRichText(
            val __typename: String,
            val color: String?,//颜色
            val value: String?,//值
    ) {
        companion object {
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename","__typename",null,false, null),
                    ResponseField.forString("color","color",null,true, null),
                    ResponseField.forString("value","value",null,true, null)
            )
        }
    }
    /**
     * Entry point for reading a response: Apollo calls map with a reader positioned on the data
     * object.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // Only the single taldavanTools object is read here. A null object in the response gives
            // Data(null), which matches the field's nullable flag.
            return Data(responseReader.readObject(Data.FIELDS[0], TaldaVanToolsQueryDataCompanionInvokeTaldavanToolsClosure1x1))
        }
    }
    companion object {
        /**
         * Returned by operationId(). Apollo's composer puts it in the request body when automatic
         * persisted queries are enabled.
         */
        const val OPERATION_ID : String = "77761a0b6672ccc93f5e7bfe1ca99bdfc853bc0a9419e2263ec88c5fe388e2bf"

        /**
         * Minified once, when the companion object is initialised. descRichText is selected twice
         * with the same subfields in a different order. GraphQL merges selections with the same
         * name, so the response holds a single descRichText.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        query TaldaVanTools {
          taldavanTools {
            __typename
            conf {
              __typename
              titleBreakLocation
              descRichText {
                __typename
                color
                value
              }
              subTitleRichText {
                __typename
                color
                value
              }
              androidEndVersion
              androidStartVersion
              backgroundUrl
              displayOrder
              gotoUrl
              gotoUrlCategory
              iconUrl
              iosEndVersion
              iosStartVersion
              isDeleted
              isInApp
              objectId
              platforms
              requireCertified
              requireLogin
              title
              isNew
              isService
              subtitle
              descRichText {
                __typename
                value
                color
              }
            }
          }
        }
        """.trimIndent())

        /**
         * Always returns the name TaldaVanTools, which matches the operation name in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "TaldaVanTools"
            }
        }
    }

    /**
     * Creates a new DataMapper on each call. The mapper holds no state, so sharing one instance
     * would give the same result.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    /**
     * The query has no parameters, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * All parse overloads end here. Byte strings are first wrapped in a Buffer, and a missing
     * adapters argument becomes ScalarTypeAdapters.DEFAULT, before SimpleOperationResponseParser
     * reads the stream with this query's mapper.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a new Buffer so the BufferedSource overload can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * With no auto-persist argument, the body always includes the query text and never uses the
     * persisted-query form.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    /**
     * Same as the overload above, but uses the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
