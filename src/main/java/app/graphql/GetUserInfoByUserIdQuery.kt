/*
 * Builds and reads one GraphQL request that takes a single userId and, in one round trip, fetches
 * the signed-in user's account flags and level, the profile of the user with that id, and that
 * user's counters. When a request is sent, the variables object supplies userId both as a map and
 * as a marshaller to OperationRequestBodyComposer, along with QUERY_DOCUMENT and OPERATION_ID.
 * When a response arrives, the parse overloads hand it to SimpleOperationResponseParser, which
 * calls DataMapper to build Data and its nested classes. Each nested class's marshaller() writes
 * the same values back out. Every class's FIELDS array is shared by reading and writing: its
 * order, the constructor parameter order, the marshaller indices and the selections in
 * QUERY_DOCUMENT must stay aligned.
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
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * As a data class, two queries with the same userId compare equal. userId is non-null to match the
 * String! type of $userId in the document. The same Data type is used as both the raw and the
 * wrapped result.
 */
data class GetUserInfoByUserIdQuery(
    val userId: String
) : Query<GetUserInfoByUserIdQuery.Data, GetUserInfoByUserIdQuery.Data, Operation.Variables>{

    /**
     * Only forwards the caller's flags to the composer. With autoPersistQueries and
     * withQueryDocument, the caller decides whether the request carries OPERATION_ID, the full
     * document, or both.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Returns the single variables object that was built when this query was constructed, not a
     * new one per call.
     */
    override fun variables(): Operation.Variables = variables

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * Needs no conversion because both Data type parameters are the same class, so the parsed data
     * is returned unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns a fresh mapper each time; DataMapper keeps no state, so sharing one would give the
     * same results.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    /**
     * The field is transient to JVM serialization. The anonymous object captures userId from this
     * instance, so both members below always report the value passed to the constructor.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key "userId" has to equal the $userId name in QUERY_DOCUMENT and the "variableName"
        // entries in Data.FIELDS. If only one of them is renamed, the user and userStatistics
        // arguments no longer resolve.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any>().apply {
            this["userId"] = userId
        }

        // Writes the same single variable into the JSON request body as a string, so the map and
        // the marshaller describe identical input.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer -> writer.writeString("userId", userId)
        }
    }

    /**
     * Each of the three members is null when the response has null for that root field, because
     * readObject then skips building the child.
     */
    data class Data(
        val currentUser: CurrentUser?,
        val user: User?,
        val userStatistics: UserStatistics?
    ) : Operation.Data {
        /**
         * Writes the three roots in FIELDS order. A null child gives a null marshaller, which
         * writes the field as null rather than leaving it out.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { v -> v.writeObject(FIELDS[0], currentUser?.marshaller()); v.writeObject(FIELDS[1], user?.marshaller()); v.writeObject(FIELDS[2], userStatistics?.marshaller()) }


        companion object {
            // "user" and "userStatistics" both take the query's $userId variable as argument
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("currentUser", "currentUser", null, true, null),
                ResponseField.forObject("user", "user", mapOf<String, Any>(
                    "userId" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "userId"
                    )
                ), true, null),
                ResponseField.forObject("userStatistics", "userStatistics", mapOf<String, Any>(
                    "userId" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "userId"
                    )
                ), true, null)
            )
        }
    }

    data class CurrentUser(
        val __typename: String,
        val roles: List<String?>?,
        val mobilePhoneVerified: Boolean?,
        val mobilePhoneNumber: String?,
        val isTeslaAuthGranted: Boolean?,
        val isTeslaAuthBound: Boolean?,
        val isVehicleBound: Boolean?,
        val isProfileFilled: Boolean?,
        val isWechatBound: Boolean?,
        val level: Level?
    ) {
        /**
         * Every value is written at the FIELDS index that DataMapper reads it from. For roles, a
         * null list iterates nothing (values?.forEach), while a null element inside a list is
         * passed on as a null string.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { v -> v.writeString(FIELDS[0], __typename); v.writeList(FIELDS[1], roles) { values, writer -> values?.forEach { e: String? -> writer.writeString(e) } }; v.writeBoolean(FIELDS[2], mobilePhoneVerified); v.writeString(FIELDS[3], mobilePhoneNumber); v.writeBoolean(FIELDS[4], isTeslaAuthGranted); v.writeBoolean(FIELDS[5], isTeslaAuthBound); v.writeBoolean(FIELDS[6], isVehicleBound); v.writeBoolean(FIELDS[7], isProfileFilled); v.writeBoolean(FIELDS[8], isWechatBound); v.writeObject(FIELDS[9], level?.marshaller()) }


        companion object {
            /**
             * Ten entries, indexed 0 to 9 to match the constructor. Only __typename is marked
             * non-nullable (false), and DataMapper enforces this with !!; level at index 9 is the
             * one nested object.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("roles", "roles", null, true, null),
                ResponseField.forBoolean("mobilePhoneVerified", "mobilePhoneVerified", null, true, null),
                ResponseField.forString("mobilePhoneNumber", "mobilePhoneNumber", null, true, null),
                ResponseField.forBoolean("isTeslaAuthGranted", "isTeslaAuthGranted", null, true, null),
                ResponseField.forBoolean("isTeslaAuthBound", "isTeslaAuthBound", null, true, null),
                ResponseField.forBoolean("isVehicleBound", "isVehicleBound", null, true, null),
                ResponseField.forBoolean("isProfileFilled", "isProfileFilled", null, true, null),
                ResponseField.forBoolean("isWechatBound", "isWechatBound", null, true, null),
                ResponseField.forObject("level", "level", null, true, null)
            )
        }
    }

    /**
     * Appears only under CurrentUser, where it is read from CurrentUser.FIELDS[9]. value is an Int
     * and the other three fields are strings.
     */
    data class Level(
        val __typename: String,
        val value: Int?,
        val title: String?,
        val desc: String?,
        val icon: String?
    ) {
        /**
         * Five writes in FIELDS order. value at index 1 goes through writeInt, so a null level
         * value is written as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { v -> v.writeString(FIELDS[0], __typename); v.writeInt(FIELDS[1], value); v.writeString(FIELDS[2], title); v.writeString(FIELDS[3], desc); v.writeString(FIELDS[4], icon) }


        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("value", "value", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("desc", "desc", null, true, null),
                ResponseField.forString("icon", "icon", null, true, null)
            )
        }
    }

    /**
     * The largest selection, with seventeen fields. region at index 11 is a nested object, and
     * vflags at index 15 is a list of nullable ints; every other field is a scalar.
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
        val vflags: List<Int?>?,
        val vehicleTypeDisplay: String?
    ) {
        /**
         * Seventeen writes whose indices run 0 to 16 and match User.FIELDS. region is written
         * through Region.marshaller(), and vflags element by element with writeInt, so a null
         * vflags list produces no elements.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { v -> v.writeString(FIELDS[0], __typename); v.writeString(FIELDS[1], vflagImageUrl); v.writeString(FIELDS[2], vflagSmallImageUrl); v.writeString(FIELDS[3], roleDisplay); v.writeString(FIELDS[4], roleDisplayImageUrl); v.writeString(FIELDS[5], roleShortImageUrl); v.writeString(FIELDS[6], objectId); v.writeString(FIELDS[7], nickname); v.writeString(FIELDS[8], gender); v.writeString(FIELDS[9], subtitle); v.writeString(FIELDS[10], regionDisplay); v.writeObject(FIELDS[11], region?.marshaller()); v.writeBoolean(FIELDS[12], isFollowing); v.writeString(FIELDS[13], avatarUrl); v.writeString(FIELDS[14], signature); v.writeList(FIELDS[15], vflags) { values, writer -> values?.forEach { e: Int? -> writer.writeInt(e) } }; v.writeString(FIELDS[16], vehicleTypeDisplay) }


        companion object {
            /**
             * Positions here are read by index in DataMapper. Inserting a field in the middle
             * shifts every later index, so the constructor call, this marshaller and the query
             * text must change together.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("vflagImageUrl", "vflagImageUrl", null, true, null),
                ResponseField.forString("vflagSmallImageUrl", "vflagSmallImageUrl", null, true, null),
                ResponseField.forString("roleDisplay", "roleDisplay", null, true, null),
                ResponseField.forString("roleDisplayImageUrl", "roleDisplayImageUrl", null, true, null),
                ResponseField.forString("roleShortImageUrl", "roleShortImageUrl", null, true, null),
                ResponseField.forString("objectId", "objectId", null, true, null),
                ResponseField.forString("nickname", "nickname", null, true, null),
                ResponseField.forString("gender", "gender", null, true, null),
                ResponseField.forString("subtitle", "subtitle", null, true, null),
                ResponseField.forString("regionDisplay", "regionDisplay", null, true, null),
                ResponseField.forObject("region", "region", null, true, null),
                ResponseField.forBoolean("isFollowing", "isFollowing", null, true, null),
                ResponseField.forString("avatarUrl", "avatarUrl", null, true, null),
                ResponseField.forString("signature", "signature", null, true, null),
                ResponseField.forList("vflags", "vflags", null, true, null),
                ResponseField.forString("vehicleTypeDisplay", "vehicleTypeDisplay", null, true, null)
            )
        }
    }

    /**
     * Nested only under User at User.FIELDS[11]. Apart from the required __typename, all of its
     * parts are optional strings.
     */
    data class Region(
        val __typename: String,
        val province: String?,
        val city: String?,
        val district: String?
    ) {
        /**
         * Writes __typename first and then the three place names, following Region.FIELDS index
         * for index.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { v -> v.writeString(FIELDS[0], __typename); v.writeString(FIELDS[1], province); v.writeString(FIELDS[2], city); v.writeString(FIELDS[3], district) }


        companion object {
            /**
             * Four entries. As in every FIELDS array in this query, __typename is first and is the
             * only required entry.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("province", "province", null, true, null),
                ResponseField.forString("city", "city", null, true, null),
                ResponseField.forString("district", "district", null, true, null)
            )
        }
    }

    /**
     * Counters are nullable Ints, so a missing count stays null instead of turning into zero.
     */
    data class UserStatistics(
        val __typename: String,
        val communities: Int?,
        val likes: Int?,
        val followers: Int?,
        val followees: Int?
    ) {
        /**
         * Writes the four counters through writeInt, at the indices DataMapper reads them from.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { v -> v.writeString(FIELDS[0], __typename); v.writeInt(FIELDS[1], communities); v.writeInt(FIELDS[2], likes); v.writeInt(FIELDS[3], followers); v.writeInt(FIELDS[4], followees) }


        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("communities", "communities", null, true, null),
                ResponseField.forInt("likes", "likes", null, true, null),
                ResponseField.forInt("followers", "followers", null, true, null),
                ResponseField.forInt("followees", "followees", null, true, null)
            )
        }
    }

    // Reads the three top-level objects of the response into Data
    class DataMapper : ResponseFieldMapper<Data> {
        /**
         * Reads each root with readObject, whose lambda builds the child from an inner reader. The
         * same pattern repeats for Level inside CurrentUser and Region inside User. Arguments are
         * passed by position in FIELDS index order, e.g. User.FIELDS[11] becomes the region
         * parameter, twelfth in the constructor. The !! on every __typename throws if that field
         * comes back null. Lists are read element by element with readString or readInt.
         */
        override fun map(responseReader: ResponseReader): Data = Data(currentUser = responseReader.readObject<CurrentUser>(Data.FIELDS[0]) { reader -> CurrentUser(reader.readString(CurrentUser.FIELDS[0])!!, reader.readList(CurrentUser.FIELDS[1]) { it.readString() }, reader.readBoolean(CurrentUser.FIELDS[2]), reader.readString(CurrentUser.FIELDS[3]), reader.readBoolean(CurrentUser.FIELDS[4]), reader.readBoolean(CurrentUser.FIELDS[5]), reader.readBoolean(CurrentUser.FIELDS[6]), reader.readBoolean(CurrentUser.FIELDS[7]), reader.readBoolean(CurrentUser.FIELDS[8]), reader.readObject<Level>(CurrentUser.FIELDS[9]) { reader -> Level(reader.readString(Level.FIELDS[0])!!, reader.readInt(Level.FIELDS[1]), reader.readString(Level.FIELDS[2]), reader.readString(Level.FIELDS[3]), reader.readString(Level.FIELDS[4])) }) }, user = responseReader.readObject<User>(Data.FIELDS[1]) { reader -> User(reader.readString(User.FIELDS[0])!!, reader.readString(User.FIELDS[1]), reader.readString(User.FIELDS[2]), reader.readString(User.FIELDS[3]), reader.readString(User.FIELDS[4]), reader.readString(User.FIELDS[5]), reader.readString(User.FIELDS[6]), reader.readString(User.FIELDS[7]), reader.readString(User.FIELDS[8]), reader.readString(User.FIELDS[9]), reader.readString(User.FIELDS[10]), reader.readObject<Region>(User.FIELDS[11]) { reader -> Region(reader.readString(Region.FIELDS[0])!!, reader.readString(Region.FIELDS[1]), reader.readString(Region.FIELDS[2]), reader.readString(Region.FIELDS[3])) }, reader.readBoolean(User.FIELDS[12]), reader.readString(User.FIELDS[13]), reader.readString(User.FIELDS[14]), reader.readList(User.FIELDS[15]) { it.readInt() }?.map { listItem -> listItem }, reader.readString(User.FIELDS[16])) }, userStatistics = responseReader.readObject<UserStatistics>(Data.FIELDS[2]) { reader -> UserStatistics(reader.readString(UserStatistics.FIELDS[0])!!, reader.readInt(UserStatistics.FIELDS[1]), reader.readInt(UserStatistics.FIELDS[2]), reader.readInt(UserStatistics.FIELDS[3]), reader.readInt(UserStatistics.FIELDS[4])) })
    }

    companion object {
        /**
         * Fixed string returned by operationId(). Nothing here derives it from QUERY_DOCUMENT, so
         * editing the document leaves this value unchanged.
         */
        const val OPERATION_ID: String = "a8ce81139d669c56a78fd404c45e6db6fb21e37b5837f45610971e5924f57506"

        /**
         * trimMargin strips everything up to and including each leading '|', and minify then
         * compacts the whitespace. ${'$'} is needed to put a literal $ into the Kotlin string
         * instead of starting a template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query getUserInfoByUserId(${'$'}userId:String!) {
            |  currentUser {
            |    __typename
            |    roles
            |    mobilePhoneVerified
            |    mobilePhoneNumber
            |    isTeslaAuthGranted
            |    isTeslaAuthBound
            |    isVehicleBound
            |    isProfileFilled
            |    isWechatBound
            |    level {
            |      __typename
            |      value
            |      title
            |      desc
            |      icon
            |    }
            |  }
            |  user(userId:${'$'}userId) {
            |    __typename
            |    vflagImageUrl
            |    vflagSmallImageUrl
            |    roleDisplay
            |    roleDisplayImageUrl
            |    roleShortImageUrl
            |    objectId
            |    nickname
            |    gender
            |    subtitle
            |    regionDisplay
            |    region {
            |      __typename
            |      province
            |      city
            |      district
            |    }
            |    isFollowing
            |    avatarUrl
            |    signature
            |    vflags
            |    vehicleTypeDisplay
            |  }
            |  userStatistics(userId:${'$'}userId) {
            |    __typename
            |    communities
            |    likes
            |    followers
            |    followees
            |  }
            |}
            """.trimMargin()
        )

        /**
         * Returns the same name the document declares after the query keyword.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getUserInfoByUserId"
        }
    }

    /**
     * The main parse path. The parser reads the JSON from source and uses responseFieldMapper() to
     * build Data; the remaining parse overloads end up here.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource, then parses
     * them with the given adapters.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Same as the adapter-taking overload, but uses ScalarTypeAdapters.DEFAULT; this query
     * declares no custom scalars in its fields.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    /**
     * Goes through the ByteString overload with DEFAULT adapters, so it ends in the BufferedSource
     * parser as well.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Fixes the flags to false and true: automatic persisted queries are off and the full document
     * is always sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    /**
     * Same fixed flags as the overload above, combined with ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
