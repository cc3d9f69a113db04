/*
 * Describes one GraphQL query for the Apollo runtime that fetches a user's profile and that user's
 * statistics, both by the same userId string. On the request side, variables carries userId, while
 * queryDocument and composeRequestBody build the body. On the response side, parse hands the bytes
 * to SimpleOperationResponseParser, which builds Data through responseFieldMapper. Data, User,
 * Region and UserStatistics mirror the selection in QUERY_DOCUMENT, and each FIELDS array lists
 * its fields in the same order as the matching constructor, so reading and writing go by array
 * index. Data.marshaller reverses the mapping and hands nested values to separate marshaller
 * classes.
 */
package app.graphql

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
import com.taldavan.graphql.GetUserInfoByUserId2QueryDataCompanionInvokeUserClosure1x1
import com.taldavan.graphql.GetUserInfoByUserId2QueryDataCompanionInvokeUserStatisticsClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * userId is the only input, and as a data-class property it decides equality, so two queries with
 * the same userId are equal; the derived variables object is left out of equals because it is not
 * a constructor parameter.
 */
data class GetUserInfoByUserId2Query(
    val userId: String
) : Query<GetUserInfoByUserId2Query.Data, GetUserInfoByUserId2Query.Data, Operation.Variables> {
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // Writes userId as a string input named userId; that name matches the required $userId
            // variable declared in QUERY_DOCUMENT, which would otherwise arrive unset.
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString(
                    "userId",
                    userId
                )
            }
        }

        override fun valueMap(): Map<String, Any> {
            // A LinkedHashMap keeps insertion order; for userId "42" the map is simply
            // {userId=42}.
            return linkedMapOf(
                "userId" to userId
            )
        }
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Returns a fixed identifier for this operation; the same string comes back on every call and
     * is not computed from the document at run time.
     */
    override fun operationId(): String {
        return "34bce3a31f4450d8f6d599cf55801dfb1e2601d9e3e3f1abdf796b5560be4a68"
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * The flags pass straight through; the shorter overloads below call the composer with
     * autoPersistQueries false and withQueryDocument true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer
        .compose(operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters)
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Reads FIELDS[0] into user and FIELDS[1] into userStatistics, each through an imported
        // reader object; both entries are flagged optional, so either can come back null when the
        // server sends null.
        return ResponseFieldMapper.invoke { responseReader ->
            Data(
                user = responseReader.readObject(
                    Data.FIELDS[0],
                    GetUserInfoByUserId2QueryDataCompanionInvokeUserClosure1x1
                ),
                userStatistics = responseReader.readObject(
                    Data.FIELDS[1],
                    GetUserInfoByUserId2QueryDataCompanionInvokeUserStatisticsClosure1x1
                )
            )
        }
    }
    /**
     * Data serves as both the operation data type and the wrapped type, so the parsed value is
     * returned as is, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Both properties are nullable, matching the optional flag on both Data.FIELDS entries.
     */
    data class Data(
        val user: User?,
        val userStatistics: UserStatistics?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // A null user is written as a null object; a present one is handed to UserMarshaller5.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(Data.FIELDS[0],
                    user?.let { user ->
                        UserMarshaller5(user)
                    })
                // Written second to keep FIELDS index order; a null userStatistics likewise
                // becomes a null object.
                writer.writeObject(
                    Data.FIELDS[1],
                    userStatistics?.let { userStatistics ->
                        GetUserInfoByUserId2UserStatisticsMarshaller(userStatistics)
                    }
                )
            }
        }

        companion object {
            /**
             * Each argument map marks the field's userId argument as a reference to the operation
             * variable userId rather than a literal, mirroring user(userId:$userId) and
             * userStatistics(userId:$userId) in QUERY_DOCUMENT; the mapper and the marshaller rely
             * on user staying at index 0 and userStatistics at index 1.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "user",
                    "user",
                    mapOf<String, Any>(
                        "userId" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "userId"
                        )
                    ),
                    true,
                    emptyList()
                ),
                ResponseField.forObject(
                    "userStatistics",
                    "userStatistics",
                    mapOf<String, Any>(
                        "userId" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "userId"
                        )
                    ),
                    true,
                    emptyList()
                )
            )
        }
    }

    /**
     * Every property except __typename is nullable, matching FIELDS, where only __typename is
     * flagged as non-optional.
     */
    data class User(
        val __typename: String,
        val vflagImageUrl: String?,
        val vflagSmallImageUrl: String?,
        val roleDisplay: String?,
        val roleDisplayImageUrl: String?,
        val roleShortImageUrl: String?,
        val objectId: String?,
        val nickname: String?,
        val gender: String?,
        val subtitle: String?,
        val regionDisplay: String?,
        val region: Region?,
        val isFollowing: Boolean?,
        val avatarUrl: String?,
        val signature: String?,
        val vflags: List<Int>?,
        val vehicleTypeDisplay: String?
    ) {
        companion object {
            /**
             * Seventeen entries in constructor order, so index 11 is region and index 15 is
             * vflags, the only object and list fields here; any reader or marshaller that indexes
             * this array reads the wrong field if an entry is inserted or moved.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "vflagImageUrl",
                    "vflagImageUrl",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "vflagSmallImageUrl",
                    "vflagSmallImageUrl",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "roleDisplay",
                    "roleDisplay",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "roleDisplayImageUrl",
                    "roleDisplayImageUrl",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "roleShortImageUrl",
                    "roleShortImageUrl",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "objectId",
                    "objectId",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "nickname",
                    "nickname",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "gender",
                    "gender",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "subtitle",
                    "subtitle",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "regionDisplay",
                    "regionDisplay",
                    null,
                    true,
                    null
                ),
                ResponseField.forObject(
                    "region",
                    "region",
                    null,
                    true,
                    null
                ),
                ResponseField.forBoolean(
                    "isFollowing",
                    "isFollowing",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "avatarUrl",
                    "avatarUrl",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "signature",
                    "signature",
                    null,
                    true,
                    null
                ),
                ResponseField.forList(
                    "vflags",
                    "vflags",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "vehicleTypeDisplay",
                    "vehicleTypeDisplay",
                    null,
                    true,
                    null
                )
            )
        }
    }

    /**
     * Nested under User.region; as in the other nested types, only __typename is marked required.
     */
    data class Region(
        val __typename: String,
        val province: String?,
        val city: String?,
        val district: String?
    ) {
        companion object {
            /**
             * RegionMarshaller writes indices 0 to 3 in this order, so the entries must keep their
             * positions.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "province",
                    "province",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "city",
                    "city",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "district",
                    "district",
                    null,
                    true,
                    null
                )
            )
        }
    }

    /**
     * Holds the user's counts as nullable Ints, with __typename required.
     */
    data class UserStatistics(
        val __typename: String,
        val communities: Int?,
        val likes: Int?,
        val followers: Int?,
        val followees: Int?
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forInt(
                    "communities",
                    "communities",
                    null,
                    true,
                    null
                ),
                ResponseField.forInt(
                    "likes",
                    "likes",
                    null,
                    true,
                    null
                ),
                ResponseField.forInt(
                    "followers",
                    "followers",
                    null,
                    true,
                    null
                ),
                ResponseField.forInt(
                    "followees",
                    "followees",
                    null,
                    true,
                    null
                )
            )
        }
    }

    companion object {
        /**
         * The returned name, getUserInfoByUserId2, matches the name after query in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getUserInfoByUserId2"
            }
        }
        /**
         * ${'$'} yields a literal dollar sign inside the raw string, since a bare $userId would be
         * taken as Kotlin string interpolation; trimIndent removes the common margin, and
         * QueryDocumentMinifier then compacts the text once, when the companion object is
         * initialised.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            query getUserInfoByUserId2(${'$'}userId:String!) {
              user(userId:${'$'}userId) {
                __typename
                vflagImageUrl
                vflagSmallImageUrl
                roleDisplay
                roleDisplayImageUrl
                roleShortImageUrl
                objectId
                nickname
                gender
                subtitle
                regionDisplay
                region {
                  __typename
                  province
                  city
                  district
                }
                isFollowing
                avatarUrl
                signature
                vflags
                vehicleTypeDisplay
              }
              userStatistics(userId:${'$'}userId) {
                __typename
                communities
                likes
                followers
                followees
              }
            }
            """.trimIndent()
        )
    }

    /**
     * Hands the stream to SimpleOperationResponseParser, which builds Data through
     * responseFieldMapper; read failures surface as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a fresh okio Buffer so that the stream overload does the work.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * These overloads fall back to ScalarTypeAdapters.DEFAULT, so parse(byteString) goes from
     * ByteString to Buffer and then to the parser.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * The positional false and true are autoPersistQueries and withQueryDocument, so these forms
     * always send the full document without persisted-query mode.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
