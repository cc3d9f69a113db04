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

    /**
     * The community's posts, one store for every kind, told apart by "contentType" as the API names
     * it ("TEXT" a moment, "HTML" an article; other kinds bring their own name). Each post: objectId,
     * contentType, userObjectId (its author's user objectId), title, content, createdAt and updatedAt
     * (epoch seconds), images and coverImage (images: objectId, url, width, height), videos (objectId,
     * coverImageUrl), tags (tag objectIds), region, refers (nickname, objectId of a mentioned user),
     * voteIds (objectIds in [votes]), reads, category (set on a guide: community/categories lists those). Likes,
     * comments and collections are kept beside it.
     */
    val posts = ArrayList<MutableMap<String, Any?>>()

    /**
     * The charging records of each vehicle by vin, newest last, in the shape of a record (id, startTs,
     * endTs while finished, startBatteryLevel, ...), each with its "states" as the car reported them
     * (id, ts, bl battery level, br range, c current, v voltage, cp power, ea energy added, r rate).
     */
    val chargingRecords = HashMap<String, MutableList<MutableMap<String, Any?>>>()

    /**
     * Comments and replies on posts: objectId, postObjectId, userObjectId (who wrote it), content,
     * images (as in a post), parentObjectId (the top comment a reply is under; null for a top
     * comment), replyToUserObjectId (the user a reply answers), createdAt (epoch seconds).
     */
    val comments = ArrayList<MutableMap<String, Any?>>()

    /** Who likes what: the objectId of a post or comment, and the user objectIds that like it. */
    val likes = HashMap<String, MutableSet<String>>()

    /** What each user collected, by user objectId: post objectIds in the order collected. */
    val collections = HashMap<String, LinkedHashSet<String>>()

    /** Whom each user follows, by user objectId: the followed users' objectIds. */
    val follows = HashMap<String, LinkedHashSet<String>>()

    /**
     * Votes attached to posts: objectId, userObjectId (who made it), title, description, maxPickNum,
     * endAt (epoch seconds), options (objectId, content), picks (user objectId to the option
     * objectIds they picked).
     */
    val votes = ArrayList<MutableMap<String, Any?>>()

    /** Reports (feedback) users sent: objectId, userObjectId, targetObjectId, type, fromType, title, contentChoice, createdAt. */
    val reports = ArrayList<MutableMap<String, Any?>>()

    /** Article drafts: objectId, userObjectId, title, content, coverImage (image), createdAt and updatedAt (epoch seconds). */
    val drafts = ArrayList<MutableMap<String, Any?>>()

    /** Images users uploaded, by objectId: objectId, url, width, height, usage, mimeType, userObjectId, bytes (the file, served at url). */
    val images = LinkedHashMap<String, MutableMap<String, Any?>>()

    /** The banner ads of the lists: position (under_tags_of_recommend_page, ...), gotoType, gotoUrl, mediaType, mediaUrl, targs. */
    val bannerMedias = ArrayList<MutableMap<String, Any?>>()

    /** The ads shown under posts: communityId (null under every post), gotoType, gotoUrl, mediaType, mediaUrl, title, subtitle, latestPrice, originPrice, targs. */
    val communityAdMedias = ArrayList<MutableMap<String, Any?>>()

    /** The reasons a user picks from when reporting: name, display. */
    val reportReasons = ArrayList<MutableMap<String, Any?>>()

    /** A new objectId. */
    fun newId(): String = UUID.randomUUID().toString().replace("-", "").take(24)

    /** Keeps a new post by [userObjectId] with the given fields (contentType, title, content, images, ...) and answers it. */
    fun addPost(userObjectId: String, fields: Map<String, Any?>): MutableMap<String, Any?> {
        val now = System.currentTimeMillis() / 1000
        val post = linkedMapOf<String, Any?>(
            "objectId" to newId(), "contentType" to "TEXT", "userObjectId" to userObjectId, "title" to "", "content" to "",
            "createdAt" to now, "updatedAt" to now, "images" to emptyList<Any?>(), "coverImage" to null, "videos" to emptyList<Any?>(),
            "tags" to emptyList<Any?>(), "region" to null, "refers" to emptyList<Any?>(), "voteIds" to emptyList<Any?>(), "reads" to 0,
        )
        post.putAll(fields)
        posts.add(post)
        return post
    }

    /** The user [id] in the REST shape of a user, as [viewer] sees them (isFollowing). */
    fun restUser(id: String?, viewer: String?): Map<String, Any?>? {
        val user = users[id] ?: return null
        return mapOf(
            "objectId" to id, "nickname" to user["nickname"], "avatarUrl" to user["avatarUrl"], "roles" to (user["roles"] ?: emptyList<Any?>()),
            "isFollowing" to (follows[viewer]?.contains(id) == true), "level" to mapOf("icon" to (user["level"] as Map<*, *>?)?.get("icon")),
        )
    }

    /** The user [id] as GraphQL's UserPublic, as [viewer] sees them. */
    fun publicUser(id: String?, viewer: String?): Map<String, Any?>? {
        val user = users[id] ?: return null
        return user + mapOf("__typename" to "UserPublic", "subtitle" to null, "vflagSmallImageUrl" to null,
            "isFollowing" to (follows[viewer]?.contains(id) == true))
    }

    /** The post in the REST shape of a community, as [viewer] sees it (isLike, isCollected, counts). */
    fun restPost(post: Map<String, Any?>, viewer: String?): Map<String, Any?> {
        val id = post["objectId"] as String
        return mapOf(
            "objectId" to id, "contentType" to post["contentType"], "title" to post["title"], "content" to post["content"],
            "createdAt" to post["createdAt"], "updatedAt" to post["updatedAt"], "images" to post["images"],
            "coverImage" to post["coverImage"], "videos" to post["videos"], "reads" to post["reads"],
            "user" to restUser(post["userObjectId"] as String?, viewer),
            "likeCount" to (likes[id]?.size ?: 0), "isLike" to (likes[id]?.contains(viewer) == true),
            "isCollected" to (collections[viewer]?.contains(id) == true),
            "commentCount" to comments.count { it["postObjectId"] == id },
            "hasVotes" to (post["voteIds"] as List<*>?).orEmpty().isNotEmpty(),
        )
    }

    /** The post as GraphQL's PublicCommunity, as [viewer] sees it. */
    fun publicPost(post: Map<String, Any?>, viewer: String?): Map<String, Any?> {
        val rest = restPost(post, viewer)
        fun image(it: Any?) = (it as Map<*, *>?)?.let { image -> image + mapOf("__typename" to "Image", "fileId" to image["objectId"]) }
        return rest + mapOf(
            "__typename" to "PublicCommunity",
            "user" to publicUser(post["userObjectId"] as String?, viewer),
            "images" to (post["images"] as List<*>?).orEmpty().map { image(it) },
            "newCoverImage" to image(post["coverImage"]),
            "videos" to (post["videos"] as List<*>?).orEmpty().map { (it as Map<*, *>) + ("__typename" to "BaseVideo") },
            "videoUrls" to emptyList<String>(), "shareImageUrl" to null,
        )
    }

    /** The comment in the REST shape of a comment, with its replies as children when it is a top comment, as [viewer] sees it. */
    fun restComment(comment: Map<String, Any?>, viewer: String?): Map<String, Any?> {
        val id = comment["objectId"] as String
        val post = posts.firstOrNull { it["objectId"] == comment["postObjectId"] }
        val children = if (comment["parentObjectId"] != null) emptyList() else comments.filter { it["parentObjectId"] == id }.map { restComment(it, viewer) }
        return mapOf(
            "objectId" to id, "communityId" to comment["postObjectId"], "communityUserId" to post?.get("userObjectId"),
            "content" to comment["content"], "createdAt" to comment["createdAt"], "updatedAt" to comment["createdAt"],
            "images" to comment["images"], "parentId" to comment["parentObjectId"], "children" to children,
            "user" to restUser(comment["userObjectId"] as String?, viewer), "replyTo" to restUser(comment["replyToUserObjectId"] as String?, viewer),
            "likeCount" to (likes[id]?.size ?: 0), "isLike" to (likes[id]?.contains(viewer) == true), "likeIds" to likes[id].orEmpty().toList(),
        )
    }

    /** The comment as GraphQL's BaseCommunityComment, as [viewer] sees it. */
    fun publicComment(comment: Map<String, Any?>, viewer: String?): Map<String, Any?> {
        val id = comment["objectId"] as String
        val images = (comment["images"] as List<*>?).orEmpty().map { (it as Map<*, *>) + mapOf("__typename" to "Image", "fileId" to it["objectId"]) }
        return mapOf(
            "__typename" to "BaseCommunityComment", "objectId" to id, "content" to comment["content"],
            "createdAt" to comment["createdAt"], "updatedAt" to comment["createdAt"], "images" to images,
            "imageUrl" to (images.firstOrNull()?.get("url")), "likeCount" to (likes[id]?.size ?: 0), "isLike" to (likes[id]?.contains(viewer) == true),
            "user" to publicUser(comment["userObjectId"] as String?, viewer), "replyTo" to publicUser(comment["replyToUserObjectId"] as String?, viewer),
        )
    }

    /** A top comment with its replies, as GraphQL's ParentCommunityComment. */
    fun parentComment(comment: Map<String, Any?>, viewer: String?): Map<String, Any?> = mapOf(
        "__typename" to "ParentCommunityComment",
        "comment" to publicComment(comment, viewer),
        "childComments" to comments.filter { it["parentObjectId"] == comment["objectId"] }.map { publicComment(it, viewer) },
    )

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

    /** Media files (the splash ads' pictures) handed out by name at the server's /media/ path, as bytes. */
    val media = HashMap<String, ByteArray>()

    /**
     * The drives and charges the server recorded of each vehicle: vin, indexId, recordType ("journey"
     * or "charging"), endTs (epoch ms), and "journey" (a drive's fields: id, startTs, endTs, startLat,
     * startLon, endLat, endLon, startOdometer, distance in miles, start- and endBatteryLevel, during
     * in s, start- and endAddress) or "charging" (a charge's: chargingId, address, lat, lon, startTs,
     * endTs, start- and endBatteryLevel, chargeEnergyAdded, chargerPowerAvg, ...); a drive's "detail"
     * (journeyRecordDetail's fields, its track in points: lon, lat, ts, s speed, p power) and a
     * charge's "states" (its samples: ts, bl battery level, br range, c current, v voltage, cp power, ...).
     */
    val vehicleRecords = ArrayList<MutableMap<String, Any?>>()

    /** The icons a shared vehicle key may carry: objectId, title, check and uncheck (picture urls). */
    val vehicleKeyIcons = ArrayList<MutableMap<String, Any?>>()

    /** The vehicle operations a shared key may allow: name and display. */
    val vehicleOperationChoices = ArrayList<MutableMap<String, Any?>>()

    /** The key templates offered: defaultExpireSeconds, note, operations and iconObjectId. */
    val vehicleKeyTemplates = ArrayList<MutableMap<String, Any?>>()

    /**
     * The vehicle keys owners shared: objectId, owner (user id), vin, mobilePhoneNumber (whom it is
     * for), note, operations, iconObjectId, defaultExpireSeconds (how long it lasts) and createdAt
     * (epoch s).
     */
    val vehicleKeys = ArrayList<MutableMap<String, Any?>>()

    /**
     * Each owner's WeChat alerts, by user id: linkCode (what the QR code WeChat scans holds) and
     * followers (the WeChat accounts that follow the vehicle's alerts, as WeChat tells the server).
     */
    val wechatAlerts = HashMap<String, MutableMap<String, Any?>>()

    /** The flea market's tags: objectId, name, isPublished, rank, imageUrl, description, isDeleted. */
    val fleaMarketTags = ArrayList<MutableMap<String, Any?>>()

    /** The wear-and-tear grades a flea-market seller picks from: name (the grade's number), display. */
    val fleaWearAndTear = ArrayList<MutableMap<String, Any?>>()

    /** The user each verifyId stands for: who proved, by a code sent to their number, that they may change it. */
    val phoneVerifications = HashMap<String, String>()

    /** A phone number as kept: one without a country code is of China (+86). */
    fun phoneNumber(number: String): String = if (number.startsWith("+")) number else "+86$number"

    /**
     * The vehicle orders of each user's carmaker account, by user id, in RefreshVehicleOrder's shape:
     * referenceNumber, orderStatus, modelCode, vin (once known), city, province, countryCode, locale,
     * createdAt and orderCreatedAt (epoch s), mktOptions (code, cnOptionType, defaultTitle, ...), and
     * the region's figures deliveryStatistics (the average wait, in s) and waitingPercentage.
     */
    val vehicleOrders = HashMap<String, MutableList<MutableMap<String, Any?>>>()

    /**
     * The carmaker's service centres, stores and body shops, in the REST shape of a service station:
     * nid, title, longitude, latitude, country, hotel, is_new, ac_pile, dc_pile, address and
     * location_type (a list of "service", "store" and "taldavan-banpen").
     */
    val serviceStations = ArrayList<MutableMap<String, Any?>>()
}
