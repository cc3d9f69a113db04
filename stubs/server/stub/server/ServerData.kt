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

    /** The vehicle account's sign-in pages the app offers (display, and the page's url as name). */
    val teslaLoginGotoUrls = ArrayList<MutableMap<String, Any?>>()

    /** The carmaker account's vehicles each user last listed (setVehicles), as the app sent them. */
    val accountVehicles = HashMap<String, List<Any?>>()

    /** The last state of each vehicle by vin, as the app sent it (the REST vehicle cache). */
    val vehicleCaches = HashMap<String, Any?>()

    /** The carmaker's page where a user reviews or revokes what the app may do with their account. */
    var teslaRevokeUrl: String? = null

    /** The store page the shop tab opens (taggedAd's recommendedMallUrl): its url and the mini program's path, wxPath. */
    val mall: MutableMap<String, Any?> = linkedMapOf("__typename" to "RecommendedMallUrl")

    /** The store's name, shown atop its pages. */
    var storeName: String = ""

    /** The store's goods (title, price), as its pages list them. */
    val goods = ArrayList<MutableMap<String, Any?>>()

    /** The store account (yzOpenId) of each user the app signed in to the store, by user id. */
    val storeAccounts = HashMap<String, String>()

    /** The store's session cookies (their values) handed out to the app, with the user each is for. */
    val storeSessions = HashMap<String, String>()

    /**
     * The coupon activities users hold coupons of, in the shape CouponsQuery asks for (objectId, title,
     * discount, denominations, preferentialType, description, createType "offline" or "youzan",
     * validStartTime and validEndTime as "yyyy-MM-dd'T'HH:mm:ss", ...).
     */
    val couponActivities = ArrayList<MutableMap<String, Any?>>()

    /**
     * The users' coupons: objectId, "user" (the holder's id), "activity" (a coupon activity's objectId),
     * status (1 once sent to the user's store account), and once used "verifiedBy" (the staff
     * member's id) and "verifiedAt" (epoch ms).
     */
    val userCoupons = ArrayList<MutableMap<String, Any?>>()

    /** The reason each deleted user gave, by the id they had. */
    val deletedUsers = LinkedHashMap<String, String>()

    /** The ad events the app recorded: id (the ad's), eventAction and the user's id (null when nobody is signed in). */
    val adEvents = ArrayList<Map<String, Any?>>()

    /** Removes the user [id] and ends their sessions, keeping the [reason] they gave. */
    fun deleteUser(id: String, reason: String) {
        users.remove(id)
        sessions.values.removeAll { it == id }
        deletedUsers[id] = reason
    }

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
    /**
     * Places the map searches find, as AMap's place search would: id, name, address, district, adcode,
     * typecode, tel, latitude and longitude.
     */
    val places = ArrayList<MutableMap<String, Any?>>()

    /**
     * Users' reports on how charging went at a station: objectId, stationId, userId, succeed,
     * commentText, chargePort, likes and createdAt (yyyy-MM-ddTHH:mm:ss), oldest first.
     */
    val stationComments = ArrayList<MutableMap<String, Any?>>()

    /** The page that unlocks a parking lock at a charger, handed to signed-in users; null while there is none. */
    var unlockParkingUrl: String? = null

    /**
     * The notifications made for users, oldest first: objectId, "toUser" and "fromUser" (user ids),
     * type (1 mention, 2 comment on a post, 3 reply to a comment, 4 follow, 6 like of a post, 7 like
     * of a comment, 8 and 10 a new post of a followed user), "community" (a post's objectId), body
     * (what the comment or post said), createdAt (epoch seconds) and read.
     */
    val notifications = ArrayList<MutableMap<String, Any?>>()

    /** Makes a notification for the user [to] of what [from] did, unless they are the same user. */
    fun notify(to: String, from: String, type: Int, community: String? = null, body: Map<String, Any?>? = null) {
        if (to == from) return
        notifications.add(linkedMapOf(
            "objectId" to UUID.randomUUID().toString(), "toUser" to to, "fromUser" to from, "type" to type,
            "community" to community, "body" to body, "createdAt" to System.currentTimeMillis() / 1000, "read" to false,
        ))
    }

    /** The users each user blocked, oldest first: objectId, "user" (who blocked), "blackedUser" (whom) and createdAt. */
    val blacklist = ArrayList<MutableMap<String, Any?>>()
}
