// Part of the stand-in for the app's own server: what it knows, kept in memory. Objects are maps in
// the shape the API gives them out, with __typename where GraphQL asks for it.
package stub.server

import java.util.UUID

class ServerData {
    /** Users by objectId. */
    val users = LinkedHashMap<String, MutableMap<String, Any?>>()

    /** The signed-in user of each session token. */
    private val sessions = HashMap<String, String>()

    val appConfig: MutableMap<String, Any?> = linkedMapOf("__typename" to "AppConfig")

    /** The tabs of the home screen, in order: name and url. */
    val homeTabs = ArrayList<MutableMap<String, Any?>>()

    /** The splash screen's ads; each shows between its startAt and endAt (epoch seconds). */
    val splashMedias = ArrayList<MutableMap<String, Any?>>()
    var splashDisplayRule: String? = null

    /** The popup ads, each with its "id"; each shows at its "position" (after_login, ...) between its startAt and endAt (epoch seconds). */
    val popupMedias = ArrayList<MutableMap<String, Any?>>()
    var popupDisplayRule: String? = null

    /** The user levels a user can pick from (title, desc, value, icon). */
    val userLevels = ArrayList<MutableMap<String, Any?>>()

    /** Charging stations in the REST shape of a station; "updatedAt" is when each last changed. */
    val stations = ArrayList<MutableMap<String, Any?>>()

    /**
     * Stations users shared through createShareStation, as submitted, with their owner's id ("owner")
     * and statusCode (100 waiting for review, 200 shared, 400 sharing stopped).
     */
    val sharedStations = ArrayList<MutableMap<String, Any?>>()

    /** Files handed out by name (the station lists a pull fetches). */
    val files = HashMap<String, String>()

    /** Each user's fleet-API token, kept when they bind their carmaker account. */
    val teslaTokens = HashMap<String, String>()

    /** The vehicle each user has in use: its id, id_s and vin. */
    val usingVehicles = HashMap<String, Map<String, Any?>>()

    /**
     * The pictures of each vehicle by vin, drawn for its configuration: "views" and "wheels", each
     * with "colorful" and "colorless" sets of image urls (front, airRoof, callRoof, normalRear, breakdownRear).
     */
    val vehicleViews = HashMap<String, Map<String, Any?>>()

    /** The community's tags (channels) in the REST shape of a tag: objectId, tag, intro, rank, isPinned, isRecommend, image. */
    val communityTags = ArrayList<MutableMap<String, Any?>>()

    /** The tools the app lists, in the shape of a tool's conf (title, gotoUrl, iconUrl, displayOrder, isDeleted, ...). */
    val tools = ArrayList<MutableMap<String, Any?>>()

    /** The owners' group the app invites to join: title and gotoUrl. */
    var vehicleGroup: MutableMap<String, Any?>? = null

    /** The driver-assist page of each vin: name and gotoUrl. */
    val driverAssists = HashMap<String, MutableMap<String, Any?>>()

    /** How often each keyword has been searched for. */
    val searchCounts = LinkedHashMap<String, Int>()

    /** Push installations by installationId, with the user they belong to. */
    val installations = HashMap<String, MutableMap<String, Any?>>()

    /** Adds a user and signs them in; the session token the app sends for them. */
    fun signUp(nickname: String, mobilePhoneNumber: String? = null): String {
        val id = UUID.randomUUID().toString().replace("-", "").take(24)
        users[id] = linkedMapOf(
            "__typename" to "User",
            "objectId" to id,
            "nickname" to nickname,
            "avatarUrl" to null,
            "mobilePhoneNumber" to mobilePhoneNumber,
            "mobilePhoneVerified" to (mobilePhoneNumber != null),
            "isProfileFilled" to true,
            "level" to linkedMapOf("__typename" to "UserLevel", "value" to 1, "title" to "Lv1", "desc" to null, "icon" to null),
        )
        val token = UUID.randomUUID().toString()
        sessions[token] = id
        return token
    }

    /** The code last sent by SMS to each phone number, till a sign-in uses it. */
    val smsCodes = HashMap<String, String>()

    /** A new session for the user [id]; the session token the app sends for them. */
    fun signIn(id: String): String = UUID.randomUUID().toString().also { sessions[it] = id }

    fun userId(session: String?): String? = session?.let { sessions[it] }

    fun user(session: String?): MutableMap<String, Any?>? = userId(session)?.let { users[it] }

    /** The code each captcha handed out shows (by captchaToken), till it is checked. */
    val captchas = HashMap<String, String>()

    /** The tokens solved captchas gave, each good for one SMS request while captchas are on (appConfig verifyCaptcha). */
    val validateTokens = HashSet<String>()

    /** Pictures handed out by name, as files are (captchas, uploaded images). */
    val images = HashMap<String, ByteArray>()

    /**
     * The log-in QR codes other devices (the web) asked for, by codeId: "status" waiting, scanned or
     * confirmed, and the "userId" a confirmation logs in there.
     */
    val qrLogins = LinkedHashMap<String, MutableMap<String, Any?>>()

    /** Another device asks for a log-in QR code; the codeId its page shows as a QR code. */
    fun qrLoginCode(): String = UUID.randomUUID().toString().also { qrLogins[it] = linkedMapOf("status" to "waiting") }

    /** The user each verifyId stands for: who proved, by a code sent to their number, that they may change it. */
    val phoneVerifications = HashMap<String, String>()

    /** A phone number as kept: one without a country code is of China (+86). */
    fun phoneNumber(number: String): String = if (number.startsWith("+")) number else "+86$number"
}
