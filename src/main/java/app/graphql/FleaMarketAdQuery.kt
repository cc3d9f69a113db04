/*
 * Defines one GraphQL query that fetches the fleaMarketAd object and its medias list for a given
 * post id, plus the classes that turn the JSON reply into objects and back. A caller builds
 * FleaMarketAdQuery with a post id. The Apollo client asks it for the request body, whose
 * variables come from the inner Variables class. It then hands the reply to parse, which drives
 * FleaMarketAdMapper to read Data, FleaMarketAdData and Media through each class's responseFields
 * array. Reading and writing both address fields by index into those arrays, so their order must
 * stay in step with the query document and with the mappers and marshallers.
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
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.FleaMarketAdQueryDataCompanionInvokeFleaMarketAdClosure1x1
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType
import com.taldavan.graphql.type.CustomType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * Equality, hashing and toString look only at fleaMarketPostId, so two instances built with the
 * same id compare equal.
 */
class FleaMarketAdQuery(val fleaMarketPostId: String) :
    Query<FleaMarketAdQuery.Data, FleaMarketAdQuery.Data, Operation.Variables> {
    /**
     * Built once per query and marked transient, so Java serialization skips it. Because it reads
     * the post id from the outer instance on every call, it needs no copy of its own.
     */
    @Transient
    val variables: Operation.Variables = Variables()

    /**
     * Returns a new mapper on each call; the mapper holds no state, so recreating it gives the
     * same result.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<FleaMarketAdQuery.Data> {
        return FleaMarketAdMapper()
    }

    override fun queryDocument(): String {
        return FleaMarketAdQuery.document
    }

    /**
     * Delegates to the Apollo composer. It builds the JSON body from the operation name and the
     * variables, and the two flags decide whether the query text or the persisted-query id is
     * included.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Fixed id string, returned unchanged; the composer can send it in place of, or alongside, the
     * document text when persisted queries are requested.
     */
    override fun operationId(): String {
        return "56fc90c06bddd446da4bcc5ffc809c612d1c042b5fed58208a231f8a1d7d6425"
    }

    /**
     * The wire data and the exposed data are the same type, so wrapping returns the argument
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return this.variables
    }

    override fun name(): OperationName {
        return FleaMarketAdQuery.operationName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FleaMarketAdQuery) {
            return false
        }
        return this.fleaMarketPostId == other.fleaMarketPostId
    }

    override fun hashCode(): Int {
        return this.fleaMarketPostId.hashCode()
    }

    override fun toString(): String {
        return "FleaMarketAdQuery(fleaMarketPostId=" + this.fleaMarketPostId + ")"
    }

    companion object {
        @JvmField
        val operationName: OperationName = object : OperationName {
            override fun name(): String {
                return "FleaMarketAd"
            }
        }

        /**
         * Minified query text sent to the server. The variable name fleaMarketPostId declared here
         * must match the key written by Variables and the name referenced from the medias field's
         * arguments.
         */
        @JvmField
        val document: String = QueryDocumentMinifier.minify("query FleaMarketAd(\$fleaMarketPostId:String!) {\n  fleaMarketAd {\n    __typename\n    medias(postId:\$fleaMarketPostId) {\n      __typename\n      gotoType\n      gotoUrl\n      mediaType\n      mediaUrl\n      latestPrice\n      subtitle\n      targs\n      title\n      originPrice\n    }\n  }\n}")
    }

    /**
     * Root of the parsed reply; fleaMarketAd is null when the reply holds null for it, since its
     * response field is marked optional.
     */
    class Data(val fleaMarketAd: FleaMarketAdData?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Index 0 is the only entry in Data.responseFields. The mapper reads from the
                    // same slot, so the two stay symmetric.
                    val responseField = FleaMarketAdQuery.Data.responseFields[0]
                    val fleaMarketAdData = this@Data.fleaMarketAd
                    // A null ad is written as an explicit null rather than skipped; otherwise
                    // FleaMarketAdMarshaller writes the nested object.
                    writer.writeObject(responseField, if (fleaMarketAdData != null) FleaMarketAdMarshaller(fleaMarketAdData) else null)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            return this.fleaMarketAd == other.fleaMarketAd
        }

        override fun hashCode(): Int {
            // A null ad hashes to 0, which agrees with equals, where two Data objects with null
            // ads compare equal.
            return this.fleaMarketAd?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(fleaMarketAd=" + this.fleaMarketAd + ")"
        }

        companion object {
            /**
             * Holds a single optional object field with no arguments or conditions; position 0 is
             * the slot that the mapper and the marshaller address.
             */
            @JvmField
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forObject( "fleaMarketAd", "fleaMarketAd", emptyMap(), true, emptyList())
            )
        }
    }

    /**
     * Middle level of the reply. It holds the GraphQL type name, which is never null, and an
     * optional list of media that may be null as a whole.
     */
    class FleaMarketAdData(val typename: String, val medias: List<Media>?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is FleaMarketAdData) {
                return false
            }
            return this.typename == other.typename && this.medias == other.medias
        }

        override fun hashCode(): Int {
            // For example, with medias null the result is typename.hashCode() * 31 + 0. Int
            // overflow wraps silently here.
            val iHashCode = this.typename.hashCode() * 31
            return iHashCode + (this.medias?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "FleaMarketAd(__typename=" + this.typename + ", medias=" + this.medias + ")"
        }

        companion object {
            /**
             * The medias entry carries a postId argument whose value refers to the operation
             * variable fleaMarketPostId, which is resolved against the query's variables. Renaming
             * either side breaks the lookup.
             */
            @JvmField
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forList( "medias", "medias",
                    mapOf("postId" to mapOf("kind" to "Variable", "variableName" to "fleaMarketPostId")),
                    true, emptyList()
                )
            )
        }
    }

    /**
     * Entry point used by parse. It reads the single fleaMarketAd object and passes
     * FleaMarketAdQueryDataCompanionInvokeFleaMarketAdClosure1x1 as the object reader for the
     * nested value.
     */
    class FleaMarketAdMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data(
                responseReader.readObject(Data.responseFields[0], FleaMarketAdQueryDataCompanionInvokeFleaMarketAdClosure1x1)
            )
        }
    }

    /**
     * One media entry. Only typename is non-null, and every other property is nullable to match
     * the optional response fields below. targs holds whatever value the JSONSTRING scalar adapter
     * produces, hence its type is Any?.
     */
    class Media(
        val typename: String,
        val gotoType: AdGotoType?,
        val gotoUrl: String?,
        val mediaType: AdMediaType?,
        val mediaUrl: String?,
        val latestPrice: String?,
        val subtitle: String?,
        val targs: Any?,
        val title: String?,
        val originPrice: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Media) {
                return false
            }
            return this.typename == other.typename && this.gotoType == other.gotoType && this.gotoUrl == other.gotoUrl && this.mediaType == other.mediaType && this.mediaUrl == other.mediaUrl && this.latestPrice == other.latestPrice && this.subtitle == other.subtitle && this.targs == other.targs && this.title == other.title && this.originPrice == other.originPrice
        }

        override fun hashCode(): Int {
            // Each step adds the next field's hash, using 0 for null, and multiplies by 31; the
            // last field is added without a multiply. With only typename set, the result is
            // typename.hashCode() * 31^9, wrapping on overflow.
            val iHashCode = this.typename.hashCode() * 31
            val iHashCode2 = (iHashCode + (this.gotoType?.hashCode() ?: 0)) * 31
            val iHashCode3 = (iHashCode2 + (this.gotoUrl?.hashCode() ?: 0)) * 31
            val iHashCode4 = (iHashCode3 + (this.mediaType?.hashCode() ?: 0)) * 31
            val iHashCode5 = (iHashCode4 + (this.mediaUrl?.hashCode() ?: 0)) * 31
            val iHashCode6 = (iHashCode5 + (this.latestPrice?.hashCode() ?: 0)) * 31
            val iHashCode7 = (iHashCode6 + (this.subtitle?.hashCode() ?: 0)) * 31
            val iHashCode8 = (iHashCode7 + (this.targs?.hashCode() ?: 0)) * 31
            val iHashCode9 = (iHashCode8 + (this.title?.hashCode() ?: 0)) * 31
            return iHashCode9 + (this.originPrice?.hashCode() ?: 0)
        }

        override fun toString(): String {
            val sb = StringBuilder("Media(__typename=")
            sb.append(this.typename)
            sb.append(", gotoType=")
            sb.append(this.gotoType)
            sb.append(", gotoUrl=")
            sb.append(this.gotoUrl)
            sb.append(", mediaType=")
            sb.append(this.mediaType)
            sb.append(", mediaUrl=")
            sb.append(this.mediaUrl)
            sb.append(", latestPrice=")
            sb.append(this.latestPrice)
            sb.append(", subtitle=")
            sb.append(this.subtitle)
            sb.append(", targs=")
            sb.append(this.targs)
            sb.append(", title=")
            sb.append(this.title)
            sb.append(", originPrice=")
            sb.append(this.originPrice)
            sb.append(")")
            return sb.toString()
        }

        companion object {
            /**
             * Ten entries, in the same order as the medias selection in the document. gotoType and
             * mediaType are read as enums, targs goes through the custom JSONSTRING adapter, and
             * every field except __typename is optional.
             */
            @JvmField
            val responseFields: Array<ResponseField> = arrayOf(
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

    /**
     * Declared as an inner class so it can read fleaMarketPostId from the enclosing query.
     * valueMap and marshaller must both write the same single key.
     */
    inner class Variables : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val linkedHashMap = LinkedHashMap<String, Any?>()
            // With one entry the insertion order adds nothing; the key must equal the variable
            // name declared in the document.
            linkedHashMap["fleaMarketPostId"] = this@FleaMarketAdQuery.fleaMarketPostId
            return linkedHashMap
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // Writes the id as a string, matching the String! type that the document
                    // declares for the variable.
                    writer.writeString("fleaMarketPostId", this@FleaMarketAdQuery.fleaMarketPostId)
                }
            }
        }
    }

    /**
     * Every parse overload ends here. The Apollo parser reads the JSON reply and uses
     * responseFieldMapper to build Data.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a fresh okio Buffer so that the stream-based overload can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Falls back to the default scalar adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Without explicit flags, the body leaves out persisted-query data and includes the full
     * document text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
