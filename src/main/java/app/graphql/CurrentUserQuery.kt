/*
 * Describes the argument-free currentUser GraphQL query for the Apollo runtime: it supplies the
 * query text, id, name and empty variables, builds request bodies and parses responses. Every
 * parse overload ends in SimpleOperationResponseParser, which calls responseFieldMapper, so
 * CurrentUserMapper fills Data from Data.fields, and Data.marshaller writes the same field back
 * out. The nested CurrentUser and Level classes hold the selected user fields and their
 * ResponseField tables, listed in the same order as the selections in QUERY_DOCUMENT.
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

class CurrentUserQuery : Query<CurrentUserQuery.Data, CurrentUserQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed id string for this operation, used for example in persisted-query request
     * bodies.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query takes no arguments, so there are no variable values to marshal.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Data is both the raw and the wrapped type, so parsed data is returned unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * A new mapper on each call; it keeps no state between calls.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = CurrentUserMapper()

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Lets the caller set the persisted-query flag and whether the document text is included; the
     * shorter overloads at the end fix these to false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
    )

    data class Data(
        val currentUser: CurrentUser?
    ) : Operation.Data {
        // Writes currentUser under fields[0], passing null instead of a marshaller when there is
        // no user, so the output mirrors what the mapper reads.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            fields[0].let {
                writer.writeObject(it, currentUser?.let { user -> CurrentUserMarshaller(user) })
            }
        }

        companion object {
            /**
             * Index 0 is the only entry, and both CurrentUserMapper and marshaller address it by
             * position, so inserting a field before it breaks both; the object has the same
             * response and schema name, takes no arguments, may be null and has no conditions.
             */
            val fields =
                arrayOf(
                    ResponseField.forObject(
                        "currentUser",
                        "currentUser",
                        mapOf(),
                        true,
                        listOf()
                    )
                )
        }
    }

    data class CurrentUser(
        val __typename: String,
        val objectId: String?,
        val avatarUrl: String?,
        val nickname: String?,
        val mobilePhoneNumber: String?,
        val mobilePhoneVerified: Boolean?,
        val isProfileFilled: Boolean?,
        val isTeslaAuthBound: Boolean?,
        val isVehicleBound: Boolean?,
        val level: Level?
    ) {
        companion object {
            /**
             * Ten entries, one per property in declaration order; only __typename is marked
             * non-optional, matching its non-null String type, while every other field may be
             * null.
             */
            val fields = arrayOf(
                ResponseField.forString(
                    "__typename", "__typename",
                    emptyMap(), false,
                    emptyList()
                ),
                ResponseField.forString(
                    "objectId",
                    "objectId", emptyMap(),
                    true,
                    emptyList()
                ),
                ResponseField.forString(
                    "avatarUrl",
                    "avatarUrl", emptyMap(),
                    true,
                    emptyList()
                ),
                ResponseField.forString(
                    "nickname",
                    "nickname", emptyMap(),
                    true,
                    emptyList()
                ),
                ResponseField.forString(
                    "mobilePhoneNumber",
                    "mobilePhoneNumber", emptyMap(),
                    true,
                    emptyList()
                ),
                ResponseField.forBoolean(
                    "mobilePhoneVerified",
                    "mobilePhoneVerified", emptyMap(),
                    true,
                    emptyList()
                ),
                ResponseField.forBoolean(
                    "isProfileFilled",
                    "isProfileFilled", emptyMap(),
                    true,
                    emptyList()
                ),
                ResponseField.forBoolean(
                    "isTeslaAuthBound",
                    "isTeslaAuthBound", emptyMap(),
                    true,
                    emptyList()
                ),
                ResponseField.forBoolean(
                    "isVehicleBound",
                    "isVehicleBound", emptyMap(),
                    true,
                    emptyList()
                ),
                ResponseField.forObject(
                    "level", "level",
                    emptyMap(), true,
                    emptyList()
                )
            )
        }
    }

    data class Level(val __typename: String,
                     val value: Int?,
                     val title: String?,
                     val desc: String?,
                     val icon: String?) {
        companion object {
            /**
             * Same pattern for the nested level object: __typename is required, value is read as
             * an Int and the three text fields are optional strings.
             */
            val fields = arrayOf(
                ResponseField.forString(
                    "__typename", "__typename",
                    emptyMap(), false, emptyList()),
                ResponseField.forInt("value", "value",
                    emptyMap(), true, emptyList()),
                ResponseField.forString("title", "title",
                    emptyMap(), true, emptyList()),
                ResponseField.forString("desc", "desc", emptyMap(),
                    true, emptyList()),
                ResponseField.forString("icon", "icon", emptyMap(),
                    true, emptyList())
            )
        }
    }

    companion object {
        private const val OPERATION_ID = "b0eaf51bcf764e7768b47722ae88b8317c3d5b74da6a8c8c1f17e695a994ca48"

        /**
         * The multi-line text is minified once when the companion initialises; its selection set
         * has to stay in step with the fields arrays above, since responses are read through those
         * tables.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query currentUser {\n" +
            "  currentUser {\n" +
            "    __typename\n" +
            "    objectId\n" +
            "    avatarUrl\n" +
            "    nickname\n" +
            "    mobilePhoneNumber\n" +
            "    mobilePhoneVerified\n" +
            "    isProfileFilled\n" +
            "    isTeslaAuthBound\n" +
            "    isVehicleBound\n" +
            "    level {\n" +
            "      __typename\n" +
            "      value\n" +
            "      title\n" +
            "      desc\n" +
            "      icon\n" +
            "    }\n" +
            "  }\n" +
            "}")

        /**
         * Name reported for this operation, equal to the operation name written in QUERY_DOCUMENT.
         */
        @JvmField val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "currentUser"
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Wraps the bytes in a new Buffer and delegates to the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Uses the default scalar adapters, which suffices because every selected field is a String,
     * Boolean, Int or object.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Always includes the document text and never asks for persisted-query mode.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
