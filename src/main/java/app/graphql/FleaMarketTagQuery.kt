/*
 * Describes a GraphQL query with no arguments that fetches a flea market's tags and the
 * wear-and-tear choices, and converts the response to and from Kotlin objects through the Apollo
 * runtime. The query text, the RESPONSE_FIELDS arrays and the model classes mirror one another
 * field by field, so a change to the selection set has to be made in all three. Parsing runs from
 * the parse overloads into SimpleOperationResponseParser, and Mapper builds Data from the
 * response. Data.marshaller takes the reverse path and writes each object back through a
 * ResponseWriter.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.FleaMarketTagQueryDataCompanionInvokeChoicesClosure1x1
import com.taldavan.graphql.FleaMarketTagQueryDataCompanionInvokeFleaMarketClosure1x1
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

class FleaMarketTagQuery : Query<FleaMarketTagQuery.Data, FleaMarketTagQuery.Data, Operation.Variables> {

    /**
     * A fixed identifier string, returned as is; nothing derives it from QUERY_DOCUMENT, so
     * editing the query text leaves it unchanged.
     */
    override fun operationId(): String {
        return "716996164b12d8b2097dedc6ad48cfebf8472fdca98a9fa85655b162f7486f95"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Hands this operation and the three flags to OperationRequestBodyComposer; the shorter
     * overloads at the end of the class call the same composer with fixed flags.
     */
    override fun composeRequestBody(
        persistQueries: Boolean,
        includeQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, persistQueries, includeQueryDocument, scalarTypeAdapters)
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The query text declares no arguments, so the shared empty instance is returned; adding
     * arguments to QUERY_DOCUMENT would require returning them here.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * Both top-level objects are nullable, matching the optional flag true on both RESPONSE_FIELDS
     * entries; as a data class it gets generated equals and hashCode, unlike the nested models.
     */
    data class Data(val fleaMarket: FleaMarket?, val choices: Choices?) :
        Operation.Data {

        /**
         * Writes fleaMarket at index 0 and choices at index 1; each property is first copied into
         * a local so the null check and the marshaller constructor see the same value, and a null
         * property is written as a null object.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    val fleaMarket1 = fleaMarket
                    writer.writeObject(
                        RESPONSE_FIELDS[0], if (fleaMarket1 != null) FleaMarketMarshaller(fleaMarket1) else null
                    )
                    val choices1 = choices
                    writer.writeObject(
                        RESPONSE_FIELDS[1], if (choices1 != null) TagChoicesMarshaller(choices1) else null
                    )
                }
            }
        }

        companion object {
            /**
             * Order matters: the marshaller and Mapper address these entries by index, so swapping
             * them would pair each field with the other one's reader and writer. The fourth
             * argument, true, marks each field as optional.
             */
            val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forObject(
                        "fleaMarket",
                        "fleaMarket",
                        emptyMap(),
                        true,
                        emptyList()
                    ),
                    ResponseField.forObject(
                        "choices",
                        "choices",
                        emptyMap(),
                        true,
                        emptyList()
                    )
                )
        }


    }

    /**
     * A plain class rather than a data class, so equals, hashCode and toString are written out by
     * hand; only __typename is non-null.
     */
    class Tag(
        val __typename: String, val objectId: String?,
        val name: String?, val isPublished: Boolean?, val rank: Int?,
        val imageUrl: String?, val description: String?,
        val isDeleted: Boolean?
    ) {

        override fun toString(): String {
            return "Tag(__typename=" + __typename + ", objectId=" + objectId + ", name=" + name + ", isPublished=" + isPublished + ", rank=" + rank + ", imageUrl=" + imageUrl + ", description=" + description + ", isDeleted=" + isDeleted + ")"
        }

        /**
         * Folds all eight properties in declaration order with multiplier 31, and a null adds 0;
         * if every nullable property is null, the result is __typename.hashCode() times 31 to the
         * seventh power, with Int overflow wrapping silently.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = (result * 31) + (objectId?.hashCode() ?: 0)
            result = (result * 31) + (name?.hashCode() ?: 0)
            result = (result * 31) + (isPublished?.hashCode() ?: 0)
            result = (result * 31) + (rank?.hashCode() ?: 0)
            result = (result * 31) + (imageUrl?.hashCode() ?: 0)
            result = (result * 31) + (description?.hashCode() ?: 0)
            result = (result * 31) + (isDeleted?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is Tag) {
                return this.__typename == other.__typename && this.objectId == other.objectId && this.name == other.name && this.isPublished == other.isPublished && this.rank == other.rank && this.imageUrl == other.imageUrl && this.description == other.description && this.isDeleted == other.isDeleted
            }
            return false
        }

        companion object {
            /**
             * Entries follow the query's field order; only __typename is marked non-optional
             * (false), matching the one non-null constructor parameter.
             */
            val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forString(
                        "objectId",
                        "objectId",
                        null,
                        true,
                        null
                    ),
                    ResponseField.forString("name", "name", null, true, null),
                    ResponseField.forBoolean(
                        "isPublished",
                        "isPublished",
                        null,
                        true,
                        null
                    ),
                    ResponseField.forInt(
                        "rank",
                        "rank",
                        null,
                        true,
                        null
                    ),
                    ResponseField.forString(
                        "imageUrl",
                        "imageUrl",
                        null,
                        true,
                        null
                    ),
                    ResponseField.forString(
                        "description",
                        "description",
                        null,
                        true,
                        null
                    ),
                    ResponseField.forBoolean(
                        "isDeleted",
                        "isDeleted",
                        null,
                        true,
                        null
                    )
                )
        }
    }

    /**
     * tags is a nullable list whose elements may also be null, so callers have to handle both a
     * missing list and missing entries.
     */
    class FleaMarket(val __typename: String, val tags: List<Tag?>?) {

        override fun toString(): String {
            return "FleaMarket(__typename=" + __typename + ", tags=" + tags + ")"
        }

        /**
         * Example: with tags null and __typename "a" (hash 97), the result is 97 * 31 = 3007; a
         * non-null list adds its List hash instead of 0.
         */
        override fun hashCode(): Int {
            return (__typename.hashCode() * 31) + (tags?.hashCode() ?: 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is FleaMarket) {
                return this.__typename == other.__typename && this.tags == other.tags
            }
            return false
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        emptyMap(),
                        false,
                        emptyList()
                    ),
                    ResponseField.forList(
                        "tags",
                        "tags",
                        emptyMap(),
                        true,
                        emptyList()
                    )
                )
        }
    }

    /**
     * Here name is an Int and display is a String, unlike Tag, where name is text; both are
     * optional.
     */
    class FleaWearAndTear(val __typename: String, val name: Int?, val display: String?) {

        override fun toString(): String {
            return "FleaWearAndTear(__typename=" + __typename + ", name=" + name + ", display=" + display + ")"
        }

        /**
         * Uses the same fold as Tag over three properties: with name 2 and display null, the
         * result is (h * 31 + 2) * 31, where h is the hash of __typename.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = (result * 31) + (name?.hashCode() ?: 0)
            result = (result * 31) + (display?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is FleaWearAndTear) {
                return this.__typename == other.__typename && this.name == other.name && this.display == other.display
            }
            return false
        }

        companion object {
            /**
             * The order __typename, name, display matches the query's selection under
             * fleaWearAndTear; name uses forInt to agree with the Int property.
             */
            val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forInt("name", "name", null, true, null),
                    ResponseField.forString("display", "display", null, true, null)
                )
        }
    }

    class Choices(val __typename: String, val fleaWearAndTear: List<FleaWearAndTear?>?) {

        override fun toString(): String {
            return "Choices(__typename=" + __typename + ", fleaWearAndTear=" + fleaWearAndTear + ")"
        }

        override fun hashCode(): Int {
            return (__typename.hashCode() * 31) + (fleaWearAndTear?.hashCode() ?: 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is Choices) {
                return this.__typename == other.__typename && this.fleaWearAndTear == other.fleaWearAndTear
            }
            return false
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        emptyMap(),
                        false,
                        emptyList()
                    ),
                    ResponseField.forList(
                        "fleaWearAndTear",
                        "fleaWearAndTear",
                        emptyMap(),
                        true,
                        emptyList()
                    )
                )
        }
    }

    companion object {
        /**
         * Supplies the value that name() returns; it matches the operation name written in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "FleaMarketTag"
            }
        }
        /**
         * Minified once when the companion initialises; this selection set has to list the same
         * fields, in the same nesting, as the RESPONSE_FIELDS arrays and the model classes.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify("query FleaMarketTag {\n  fleaMarket {\n    __typename\n    tags {\n      __typename\n      objectId\n      name\n      isPublished\n      rank\n      imageUrl\n      description\n      isDeleted\n    }\n  }\n  choices {\n    __typename\n    fleaWearAndTear {\n      __typename\n      name\n      display\n    }\n  }\n}")
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Mapper()
    }

    // Reads the fleaMarket and choices objects of a response into Data.
    class Mapper : ResponseFieldMapper<Data> {
        /**
         * Reads fleaMarket and then choices by the same indices the marshaller writes; each
         * readObject result is nullable, and Data accepts null for both.
         */
        override fun map(responseReader: ResponseReader): Data {
            val fields = Data.RESPONSE_FIELDS
            val fleaMarket: FleaMarket? =
                responseReader.readObject(fields[0], FleaMarketTagQueryDataCompanionInvokeFleaMarketClosure1x1)
            val choices: Choices? =
                responseReader.readObject(fields[1], FleaMarketTagQueryDataCompanionInvokeChoicesClosure1x1)
            return Data(fleaMarket, choices)
        }
    }


    /**
     * Every parse overload ends here: the ByteString forms wrap their bytes in a new Buffer, and
     * the one-argument forms pass ScalarTypeAdapters.DEFAULT before delegating.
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
     * Convenience overloads: persisted queries off and the query document always included, with
     * the default adapters when none are given.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
