// Part of the stand-in for the app's own server: the GraphQL operations the app's jobs call,
// each answered from ServerData and the asking user's session.
package stub.server

import java.security.MessageDigest
import java.util.UUID

/** [fileUrl] gives the address at which the server hands out a file of [ServerData.files]. */
class AppGraphQL(private val data: ServerData, private val fileUrl: (String) -> String) {

    private val fleaMarket = FleaMarket(data)
    private val search = Search(data)

    private val engine = GraphQL(
        queries = mapOf(
            "allStations" to RootFn { args, _ -> allStations(args) },
            "appConfig" to RootFn { _, _ -> appConfig() },
            "choices" to RootFn { _, _ -> choices() },
            "currentUser" to RootFn { _, session -> currentUser(session) },
            "myShareStations" to RootFn { _, session -> myShareStations(session) },
            "popupAd" to RootFn { _, _ -> popupAd() },
            "screenSplashAd" to RootFn { _, _ -> screenSplashAd() },
            "taldavanTools" to RootFn { _, _ -> taldavanTools() },
            "teslaAuth" to RootFn { _, session -> teslaAuth(session) },
            "teslaVehicleViewCustomized" to RootFn { _, _ -> teslaVehicleViewCustomized() },
            "user" to RootFn { args, session -> data.users[args["userId"]]?.let { it + ("isFollowing" to (data.follows[data.userId(session)]?.contains(args["userId"]) == true)) } },
            "userStatistics" to RootFn { args, _ -> userStatistics(args["userId"] as String?) },
            "usingVehicle" to RootFn { _, session -> usingVehicle(session) },
            "chargingCurrent" to RootFn { _, session -> chargingCurrent(session) },
            "chargingRecordStates" to RootFn { args, session -> chargingRecordStates(args, session) },
            "nearByChargingStations" to RootFn { args, _ -> nearByChargingStations(args) },
            "communities" to RootFn { args, session -> communities(args, session) },
            "bannerAd" to RootFn { _, _ -> bannerAd() },
            "communityComments" to RootFn { args, session -> communityComments(args, session) },
            "communityTopComments" to RootFn { args, session -> communityTopComments(args, session) },
            "votes" to RootFn { args, session -> votes(args, session) },
            "communityAd" to RootFn { _, _ -> communityAd() },
            "teslaReferralUrl" to RootFn { args, _ -> teslaReferralUrl(args) },
            "referralInfo" to RootFn { _, session -> referralInfo(session) },
            "couponInfo" to RootFn { _, session -> couponInfo(session) },
            "taggedAd" to RootFn { _, _ -> mapOf("__typename" to "TaggedAd", "recommendedMallUrl" to data.mall) },
            "stationComments" to RootFn { args, _ -> stationComments(args) },
            "unlockParking" to RootFn { _, session -> unlockParking(session) },
            "enableTeslaReferralUrl" to RootFn { _, session -> enableTeslaReferralUrl(session) },
            "vehicleHistory" to RootFn { _, session -> vehicleHistory(session) },
            "vehicleShare" to RootFn { _, session -> vehicleShare(session) },
            "notification" to RootFn { _, session -> notification(session) },
            "fleaMarket" to RootFn { _, session -> fleaMarket.root(session) },
            "fleaMarketAd" to RootFn { _, _ -> fleaMarket.ads() },
            "search" to RootFn { _, session -> search.root(session) },
        ),
        mutations = mapOf(
            "bindTeslaToken" to RootFn { args, session -> bindTeslaToken(args, session) },
            "bindVehicle" to RootFn { args, session -> bindVehicle(args, session) },
            "bindInstallation" to RootFn { args, session -> bindInstallation(args, session) },
            "loginBySms" to RootFn { args, _ -> loginBySms(args) },
            "voteFor" to RootFn { args, session -> voteFor(args, session) },
            "createFeedback" to RootFn { args, session -> createFeedback(args, session) },
            "uploadImage" to RootFn { args, session -> uploadImage(args, session) },
            "setVehicles" to RootFn { args, session -> setVehicles(args, session) },
            "unbindTeslaToken" to RootFn { _, session -> unbindTeslaToken(session) },
            "requestMobilePhoneSms" to RootFn { args, _ -> requestMobilePhoneSms(args) },
            "ensureRongcloudUser" to RootFn { _, session -> ensureRongcloudUser(session) },
            "refreshUserLastOnlineTime" to RootFn { _, session -> refreshUserLastOnlineTime(session) },
            "createShareStation" to RootFn { args, session -> createShareStation(args, session) },
            "verifyCouponQrcode" to RootFn { args, session -> verifyCouponQrcode(args, session) },
            "sendYouzanCoupon" to RootFn { args, session -> sendYouzanCoupon(args, session) },
            "loginOrRegisterYouzan" to RootFn { _, session -> loginOrRegisterYouzan(session) },
            "deleteUser" to RootFn { args, session -> deleteUser(args, session) },
            "updateUserInfo" to RootFn { args, session -> updateUserInfo(args, session) },
            "recordAdEvent" to RootFn { args, session -> recordAdEvent(args, session) },
            "toggleShareStationStatus" to RootFn { args, session -> toggleShareStationStatus(args, session) },
            "updateShareStation" to RootFn { args, session -> updateShareStation(args, session) },
            "requestCaptcha" to RootFn { args, _ -> requestCaptcha(args) },
            "verifyCaptcha" to RootFn { args, _ -> verifyCaptcha(args) },
            "loginByQrcode" to RootFn { args, session -> loginByQrcode(args, session) },
            "createStationComment" to RootFn { args, session -> createStationComment(args, session) },
            "configTeslaReferralUrl" to RootFn { args, session -> configTeslaReferralUrl(args, session) },
            "refreshTeslaReferralUrl" to RootFn { _, session -> refreshTeslaReferralUrl(session) },
            "deleteVehicleHistoryRecord" to RootFn { args, session -> deleteVehicleHistoryRecord(args, session) },
            "deleteAllVehicleHistoryRecord" to RootFn { args, session -> deleteAllVehicleHistoryRecord(args, session) },
            "createVehicleKey" to RootFn { args, session -> createVehicleKey(args, session) },
            "shareVehicleKey" to RootFn { args, session -> shareVehicleKey(args, session) },
            "clearVehicleKeys" to RootFn { _, session -> clearVehicleKeys(session) },
            "createFleaMarketComment" to RootFn { args, session -> fleaMarket.createComment(args, session) },
            "deleteFleaMarketComment" to RootFn { args, session -> fleaMarket.deleteComment(args, session) },
            "createFleaMarketPost" to RootFn { args, session -> fleaMarket.createPost(args, session) },
            "updateFleaMarketPost" to RootFn { args, session -> fleaMarket.updatePost(args, session) },
            "verifyMobilePhoneBySms" to RootFn { args, session -> verifyMobilePhoneBySms(args, session) },
            "updateMobilePhoneBySms" to RootFn { args, session -> updateMobilePhoneBySms(args, session) },
            "unbindWechatOauth" to RootFn { _, session -> unbindWechatOauth(session) },
            "refreshVehicleOrder" to RootFn { _, session -> refreshVehicleOrder(session) },
        ),
    )

    @Suppress("UNCHECKED_CAST")
    fun answer(request: Request): Response {
        val multipart = request.header("content-type")?.startsWith("multipart/") == true
        val body = (if (multipart) multipart(request) else request.json()) as? Map<String, Any?> ?: return Response.json(mapOf("error" to "no operation"), 400)
        val query = body["query"] as? String ?: return Response.json(mapOf("error" to "no query"), 400)
        return Response.json(
            engine.execute(
                query,
                body["operationName"] as String?,
                body["variables"] as Map<String, Any?>? ?: emptyMap(),
                request.header(SESSION_HEADER),
            )
        )
    }

    /**
     * The stations of the asked type (every type when none is asked), when any changed after updatedAt, as a
     * file to fetch: base64(AES/CBC/PKCS5(json list)) under encryptKey, whose first 16 characters
     * are the IV. A typed pull is signed over its arguments.
     */
    private fun allStations(args: Map<String, Any?>): Map<String, Any?> {
        val type = args["stationDataType"] as String?
        val since = args["updatedAt"] as String? ?: ""
        if (type != null) {
            val signed = "stationDataType=$type&count=${text(args["count"])}&updatedAt=$since&timestamp=${text(args["timestamp"])}"
            if (args["sign"] != AppRest.md5(signed + STATIONS_SIGN_KEY)) throw GraphQLError("bad sign")
        }
        val ofType = data.stations.filter { type == null || it["location_type"] == type }
        val key = UUID.randomUUID().toString().replace("-", "").take(16)
        val name = UUID.randomUUID().toString()
        data.files[name] = AppRest.encrypt(Json.write(AppRest.changedSince(ofType, since).map { it - "updatedAt" }), key)
        return mapOf(
            "__typename" to "AllStations",
            "url" to fileUrl(name),
            "updatedAt" to (ofType.maxOfOrNull { it["updatedAt"] as String? ?: "" } ?: since),
            "count" to ofType.size,
            "encryptKey" to key,
        )
    }

    /** A JSON number as the client wrote it into what it signed (whole numbers without a fraction). */
    private fun text(value: Any?): String =
        if (value is Double && value % 1.0 == 0.0) value.toLong().toString() else value.toString()

    private fun appConfig(): Map<String, Any?> =
        data.appConfig + ("homeTabs" to data.homeTabs.map { it + ("__typename" to "HomeTab") })

    private fun currentUser(session: String?): Map<String, Any?>? {
        val id = data.userId(session) ?: return null
        return data.users[id]!! + mapOf(
            "isTeslaAuthBound" to (id in data.teslaTokens),
            "isVehicleBound" to (id in data.usingVehicles),
            // The account's own number, as its holder's phone shows it: a number of China without +86.
            "mobilePhoneNumber" to (data.users[id]!!["mobilePhoneNumber"] as String?)?.removePrefix("+86"),
        )
    }

    /** The ads showing now; the hash changes whenever the set of them does. */
    private fun screenSplashAd(): Map<String, Any?> {
        val now = System.currentTimeMillis() / 1000
        val medias = data.splashMedias.filter {
            ((it["startAt"] as Number?)?.toLong() ?: 0) <= now && now < ((it["endAt"] as Number?)?.toLong() ?: Long.MAX_VALUE)
        }
        val uuids = medias.joinToString(",") { it["uuid"].toString() }
        return mapOf(
            "__typename" to "ScreenSplashAd",
            "uuidsHash" to MessageDigest.getInstance("MD5").digest(uuids.toByteArray()).joinToString("") { "%02x".format(it) },
            "displayRule" to data.splashDisplayRule,
            "medias" to medias.map { media ->
                media + mapOf(
                    "__typename" to "SplashMedia",
                    // The image is asked for at the screen's size.
                    "mediaUrl" to FieldFn { args ->
                        val url = media["mediaUrl"] as String?
                        val size = listOfNotNull(
                            (args["width"] as Number?)?.let { "w=${it.toInt()}" },
                            (args["height"] as Number?)?.let { "h=${it.toInt()}" },
                        )
                        if (url == null || size.isEmpty()) url else url + (if ('?' in url) "&" else "?") + size.joinToString("&")
                    },
                )
            },
        )
    }

    /** The popup ads showing now, at the position the client asks for. */
    private fun popupAd(): Map<String, Any?> {
        val now = System.currentTimeMillis() / 1000
        val showing = data.popupMedias.filter {
            ((it["startAt"] as Number?)?.toLong() ?: 0) <= now && now < ((it["endAt"] as Number?)?.toLong() ?: Long.MAX_VALUE)
        }
        return mapOf(
            "__typename" to "PopupAd",
            "displayRule" to data.popupDisplayRule,
            "medias" to FieldFn { args ->
                showing.filter { args["position"] == null || it["position"] == args["position"] }
                    .map { it + ("__typename" to "PopupMedia") }
            },
        )
    }

    /** The lists a user picks from. */
    private fun choices(): Map<String, Any?> = mapOf(
        "__typename" to "Choices",
        "userLevel" to data.userLevels.map { it + ("__typename" to "UserLevel") },
        "feedbackContentChoices" to data.reportReasons.map { it + ("__typename" to "FeedbackContentChoice") },
        "teslaLoginGotoUrls" to data.teslaLoginGotoUrls.map { it + ("__typename" to "TeslaLoginGotoUrl") },
        "vehicleOperationChoices" to data.vehicleOperationChoices.map { it + ("__typename" to "VehicleOperationChoice") },
        "fleaWearAndTear" to data.fleaWearAndTear.map { it + ("__typename" to "FleaWearAndTear") },
    )

    /** The tools the app lists (not deleted ones), the owners' group to join, and each vin's driver-assist page. */
    private fun taldavanTools(): Map<String, Any?> = mapOf(
        "__typename" to "TaldavanTools",
        "conf" to data.tools.filter { it["isDeleted"] != true }.map { it + ("__typename" to "ToolConf") },
        "vehicleGroup" to data.vehicleGroup?.let { it + ("__typename" to "VehicleGroup") },
        "driverAssist" to FieldFn { args ->
            data.driverAssists[args["vin"]]?.let { it + mapOf("__typename" to "DriverAssist", "vin" to args["vin"]) }
        },
    )

    /** A vehicle's pictures, its views and its wheels, by the vin each asks for (null for a vin not drawn). */
    private fun teslaVehicleViewCustomized(): Map<String, Any?> {
        fun pictures(part: String) = FieldFn { args ->
            (data.vehicleViews[args["vin"]]?.get(part) as Map<*, *>?)?.let { sets ->
                linkedMapOf<String, Any?>("__typename" to "TeslaVehicleViewImages").apply {
                    for (set in listOf("colorful", "colorless")) {
                        this[set] = (sets[set] as Map<*, *>?)?.let { it + ("__typename" to "TeslaVehicleViewImage") }
                    }
                }
            }
        }
        return mapOf("__typename" to "TeslaVehicleViewCustomized", "views" to pictures("views"), "wheels" to pictures("wheels"))
    }

    private fun teslaAuth(session: String?): Map<String, Any?>? {
        val id = data.userId(session) ?: return null
        return mapOf("__typename" to "TeslaAuth", "accessToken" to data.teslaTokens[id], "revokeUrl" to data.teslaRevokeUrl)
    }

    private fun usingVehicle(session: String?): Map<String, Any?>? {
        val id = data.userId(session) ?: return null
        val vehicle = data.usingVehicles[id] ?: return null
        return mapOf("__typename" to "UsingVehicle", "idS" to vehicle["id_s"], "vin" to vehicle["vin"], "detail" to null)
    }

    /** Keeps the vehicle account's token for the user (read back by teslaAuth). */
    @Suppress("UNCHECKED_CAST")
    private fun bindTeslaToken(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val id = data.userId(session) ?: throw GraphQLError("not signed in")
        val authData = args["authData"] as? Map<String, Any?> ?: throw GraphQLError("no authData")
        data.teslaTokens[id] = authData["accessToken"] as? String ?: throw GraphQLError("no accessToken")
        return mapOf("__typename" to "BindTeslaTokenResult", "isOk" to true)
    }

    /** Records the vehicle the user has in use; the first argument names it. */
    private fun bindVehicle(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val id = data.userId(session) ?: throw GraphQLError("not signed in")
        val vehicle = args.values.firstOrNull()?.toString() ?: throw GraphQLError("no vehicle")
        val listed = data.accountVehicles[id]?.map { it as Map<*, *> }?.firstOrNull { it["id_s"] == vehicle }
        data.usingVehicles[id] = mapOf("id" to vehicle, "id_s" to vehicle, "vin" to (args["vin"] ?: listed?.get("vin") ?: vehicle))
        return mapOf("__typename" to "BindVehicleResult", "isOk" to true)
    }

    private fun bindInstallation(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val userId = data.userId(session) ?: throw GraphQLError("not signed in")
        val installationId = args["installationId"] as String? ?: throw GraphQLError("no installationId")
        val installation = data.installations.getOrPut(installationId) {
            linkedMapOf("__typename" to "Installation", "objectId" to installationId, "installationId" to installationId)
        }
        installation["deviceToken"] = args["deviceToken"]
        installation["userObjectId"] = userId
        return mapOf("__typename" to "BindInstallationResult", "installation" to installation)
    }

    /**
     * Sends a new six-digit code to the phone number (kept in smsCodes, as the text message carries it);
     * while captchas are on, only with the token of a solved one.
     */
    private fun requestMobilePhoneSms(args: Map<String, Any?>): Map<String, Any?> {
        val phone = args["mobilePhoneNumber"] as String? ?: throw GraphQLError("no mobilePhoneNumber")
        if (data.appConfig["verifyCaptcha"] == true && !data.validateTokens.remove(args["validateToken"])) throw GraphQLError("captcha not solved")
        data.smsCodes[phone] = "%06d".format(java.security.SecureRandom().nextInt(1_000_000))
        return mapOf("__typename" to "RequestMobilePhoneSmsResult", "isOk" to true)
    }

    /** Signs in the user of the phone number (signing up a new one) when the code is the one last sent to it. */
    private fun loginBySms(args: Map<String, Any?>): Map<String, Any?> {
        val phone = args["mobilePhoneNumber"] as String? ?: throw GraphQLError("no mobilePhoneNumber")
        if (data.smsCodes[phone] == null || data.smsCodes[phone] != args["smsCode"]) throw GraphQLError("wrong code")
        data.smsCodes.remove(phone)
        val known = data.users.values.firstOrNull { it["mobilePhoneNumber"] == phone }
        // A new user's profile is yet to be filled in (updateAccount).
        val session = known?.let { data.signIn(it["objectId"] as String) }
            ?: data.signUp(phone.takeLast(4), phone).also { data.user(it)!!["isProfileFilled"] = false }
        return mapOf(
            "__typename" to "LoginBySmsResult",
            "isNewbie" to (known == null),
            "sessionToken" to session,
            "user" to data.user(session),
        )
    }

    /** Stamps the asking user as online now and answers the stamp (a timestamp in ms). */
    private fun refreshUserLastOnlineTime(session: String?): Map<String, Any?> {
        val user = data.user(session) ?: throw GraphQLError("not signed in")
        user["userLastOnlineAt"] = System.currentTimeMillis()
        return mapOf("__typename" to "RefreshUserLastOnlineTime", "userLastOnlineAt" to user["userLastOnlineAt"])
    }

    /** Keeps a station a user shares (waiting for review) and answers it as stored. */
    private fun createShareStation(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val userId = data.userId(session) ?: throw GraphQLError("not signed in")
        val point = args["geoPoint"] as Map<*, *>? ?: throw GraphQLError("no geoPoint")
        val station = linkedMapOf<String, Any?>("__typename" to "Station", "objectId" to UUID.randomUUID().toString(), "status" to "pending")
        // 100: waiting for review; 200: shared; 400: sharing stopped by its owner
        station["statusCode"] = 100
        station["owner"] = userId
        for (name in listOf("title", "dcPile", "acPile", "address", "price", "tel", "otherInfo", "chargePort", "company")) {
            station[name] = args[name]
        }
        station["geoPoint"] = mapOf("__typename" to "GeoPoint", "latitude" to point["latitude"], "longitude" to point["longitude"])
        data.sharedStations.add(station)
        return mapOf("__typename" to "CreateShareStationResult", "station" to station)
    }

    /** The stations the asking user shared, as stored. */
    private fun myShareStations(session: String?): List<Map<String, Any?>> {
        val userId = data.userId(session) ?: throw GraphQLError("not signed in")
        return data.sharedStations.filter { it["owner"] == userId }
    }

    /** One of the asking user's shared stations, by objectId. */
    private fun ownStation(args: Map<String, Any?>, session: String?): MutableMap<String, Any?> {
        val userId = data.userId(session) ?: throw GraphQLError("not signed in")
        return data.sharedStations.firstOrNull { it["objectId"] == args["objectId"] && it["owner"] == userId }
            ?: throw GraphQLError("no such station")
    }

    /** Stops (cancelSharing) or opens again the sharing of a shared station; only a reviewed one. */
    private fun toggleShareStationStatus(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val station = ownStation(args, session)
        if (station["statusCode"] != 200 && station["statusCode"] != 400) throw GraphQLError("station not reviewed")
        station["statusCode"] = if (args["cancelSharing"] == true) 400 else 200
        station["status"] = if (args["cancelSharing"] == true) "stopped" else "shared"
        return mapOf("__typename" to "ToggleShareStationStatusResult", "isOk" to true)
    }

    /** Changes the given fields of a shared station (an absent variable binds as null: kept) and answers it as stored. */
    private fun updateShareStation(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val station = ownStation(args, session)
        for (name in listOf("title", "dcPile", "acPile", "address", "price", "tel", "otherInfo", "chargePort", "company")) {
            args[name]?.let { station[name] = it }
        }
        (args["geoPoint"] as Map<*, *>?)?.let { point ->
            station["geoPoint"] = mapOf("__typename" to "GeoPoint", "latitude" to point["latitude"], "longitude" to point["longitude"])
        }
        return mapOf("__typename" to "UpdateShareStationResult", "station" to station)
    }

    /** Hands out a captcha: its token, and the address of its picture (of the size asked for), which shows the code to type. */
    private fun requestCaptcha(args: Map<String, Any?>): Map<String, Any?> {
        val token = UUID.randomUUID().toString()
        val code = (1..4).map { CAPTCHA_LETTERS[java.security.SecureRandom().nextInt(CAPTCHA_LETTERS.length)] }.joinToString("")
        data.captchas[token] = code
        val name = UUID.randomUUID().toString()
        data.images[name] = linkedMapOf("mimeType" to "image/png", "bytes" to picture(code, (args["width"] as Number?)?.toInt() ?: 120, (args["height"] as Number?)?.toInt() ?: 48))
        return mapOf("__typename" to "RequestCaptchaResult", "captchaToken" to token, "url" to fileUrl(name))
    }

    /** A PNG of [text], dark on light, filling [width] x [height]. */
    private fun picture(text: String, width: Int, height: Int): ByteArray {
        val image = java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = java.awt.Color(0xEE, 0xEE, 0xF2)
        graphics.fillRect(0, 0, width, height)
        graphics.color = java.awt.Color(0x22, 0x22, 0x55)
        graphics.font = java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, height * 2 / 3)
        graphics.drawString(text, (width - graphics.fontMetrics.stringWidth(text)) / 2, (height + graphics.fontMetrics.ascent - graphics.fontMetrics.descent) / 2)
        graphics.dispose()
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** Checks the code typed against the captcha's (in either case), once; a solved one gives a token for one SMS request. */
    private fun verifyCaptcha(args: Map<String, Any?>): Map<String, Any?> {
        val code = data.captchas.remove(args["captchaToken"])
        if (code == null || !code.equals(args["code"] as String?, ignoreCase = true)) throw GraphQLError("wrong code")
        val token = UUID.randomUUID().toString().also { data.validateTokens.add(it) }
        return mapOf("__typename" to "VerifyCaptchaResult", "validateToken" to token)
    }

    /** The signed-in user scans (scan) or confirms (confirm) another device's log-in QR code; a confirmed one logs them in there. */
    private fun loginByQrcode(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val userId = data.userId(session) ?: throw GraphQLError("not signed in")
        val code = data.qrLogins[args["codeId"]]?.takeIf { it["status"] != "confirmed" } ?: throw GraphQLError("expired code")
        when (args["action"]) {
            "scan" -> code["status"] = "scanned"
            "confirm" -> code.putAll(mapOf("status" to "confirmed", "userId" to userId))
            else -> throw GraphQLError("unknown action")
        }
        return mapOf("__typename" to "LoginByQrcodeResult", "isOk" to true)
    }

    /** A page of a station's comments, newest first, each with its author's name and picture. */
    private fun stationComments(args: Map<String, Any?>): Map<String, Any?> {
        val all = data.stationComments.filter { it["stationId"] == args["stationId"] }.reversed()
        val offset = (args["offset"] as Number?)?.toInt() ?: 0
        val page = all.drop(offset).take((args["limit"] as Number?)?.toInt() ?: 10)
        val station = data.stations.firstOrNull { it["objectId"] == args["stationId"] }
        return mapOf(
            "__typename" to "StationCommentConnection",
            "totalCount" to all.size,
            "pageInfo" to mapOf(
                "__typename" to "PageInfo", "startCursor" to offset.toString(), "endCursor" to (offset + page.size).toString(),
                "hasPreviousPage" to (offset > 0), "hasNextPage" to (offset + page.size < all.size),
            ),
            "edges" to page.mapIndexed { i, comment ->
                val user = data.users[comment["userId"]]
                mapOf(
                    "__typename" to "StationCommentEdge", "cursor" to (offset + i + 1).toString(),
                    "node" to comment + mapOf(
                        "__typename" to "StationComment", "id" to comment["objectId"], "stationName" to station?.get("title"),
                        "user" to mapOf("__typename" to "User", "avatarUrl" to user?.get("avatarUrl"), "nickname" to user?.get("nickname")),
                    ),
                )
            },
        )
    }

    /** Keeps the asking user's report on a station and answers it. */
    private fun createStationComment(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val userId = data.userId(session) ?: throw GraphQLError("not signed in")
        val comment = linkedMapOf<String, Any?>(
            "objectId" to UUID.randomUUID().toString(), "stationId" to args["stationId"], "userId" to userId,
            "succeed" to args["succeed"], "commentText" to args["commentText"], "chargePort" to args["chargePort"], "likes" to 0,
            "createdAt" to java.time.LocalDateTime.now().withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME),
        )
        data.stationComments.add(comment)
        return comment + ("__typename" to "StationComment")
    }

    /** The page that unlocks a parking lock, for a signed-in user; null when there is none. */
    private fun unlockParking(session: String?): Map<String, Any?>? {
        data.userId(session) ?: return null
        return data.unlockParkingUrl?.let { mapOf("__typename" to "UnlockParking", "gotoUrl" to it) }
    }

    /** A user coupon's state: used once verified, expired past its activity's validEndTime, else unused. */
    private fun couponState(coupon: Map<String, Any?>): String {
        val end = activityOf(coupon)?.get("validEndTime") as String?
        val now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME).take(19)
        return when {
            coupon["verifiedBy"] != null -> "used"
            end != null && end < now -> "expired"
            else -> "unused"
        }
    }

    private fun activityOf(coupon: Map<String, Any?>): Map<String, Any?>? =
        data.couponActivities.firstOrNull { it["objectId"] == coupon["activity"] }

    /** A user coupon as the app reads it: its activity, its holder, and for an offline one the code staff scan. */
    private fun userCoupon(coupon: Map<String, Any?>): Map<String, Any?> {
        val activity = activityOf(coupon)
        return coupon + mapOf(
            "__typename" to "UserCoupon",
            "couponActivity" to activity?.let { it + ("__typename" to "CouponActivity") },
            "user" to data.users[coupon["user"]],
            "qrcode" to if (activity?.get("createType") == "offline") "taldavan://qrcode?codeType=coupon_verify&objectId=${coupon["objectId"]}" else null,
            "verifiedAt" to (coupon["verifiedAt"] as Long?)?.let {
                java.time.Instant.ofEpochMilli(it).atZone(java.time.ZoneId.systemDefault()).toLocalDateTime().withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            },
        )
    }

    /** The asking user's coupons by type and state, and (for staff) a coupon to verify and the coupons they verified. */
    private fun couponInfo(session: String?): Map<String, Any?> {
        val userId = data.userId(session) ?: throw GraphQLError("not signed in")
        fun mine(args: Map<String, Any?>) = data.userCoupons.filter { coupon ->
            coupon["user"] == userId && (args["createType"] == null || activityOf(coupon)?.get("createType") == args["createType"]) &&
                (args["couponState"] == null || couponState(coupon) == args["couponState"])
        }
        val verified = { data.userCoupons.filter { it["verifiedBy"] == userId }.sortedByDescending { it["verifiedAt"] as Long } }
        return mapOf(
            "__typename" to "CouponInfo",
            "userCoupons" to FieldFn { args -> mine(args).take((args["limit"] as Number?)?.toInt() ?: Int.MAX_VALUE).map(::userCoupon) },
            "userCouponCount" to FieldFn { args -> mine(args).size },
            "verifiedCoupon" to FieldFn { args -> userCoupon(couponToVerify(args, userId)) },
            "verifiedCouponCount" to FieldFn { verified().size },
            "verifiedCoupons" to FieldFn { args ->
                verified().drop((args["offset"] as Number?)?.toInt() ?: 0).take((args["limit"] as Number?)?.toInt() ?: Int.MAX_VALUE).map(::userCoupon)
            },
        )
    }

    /** An offline coupon a staff member (role gigaManager or gigaServiceManager) may verify: not used yet. */
    @Suppress("UNCHECKED_CAST")
    private fun couponToVerify(args: Map<String, Any?>, staffId: String): MutableMap<String, Any?> {
        val roles = data.users[staffId]?.get("roles") as List<String>? ?: emptyList()
        if ("gigaManager" !in roles && "gigaServiceManager" !in roles) throw GraphQLError("无核销权限")
        val coupon = data.userCoupons.firstOrNull { it["objectId"] == args["objectId"] } ?: throw GraphQLError("优惠券不存在")
        if (couponState(coupon) == "used") throw GraphQLError("优惠券已使用")
        return coupon
    }

    /** Marks the coupon used, verified by the asking staff member now. */
    private fun verifyCouponQrcode(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val staffId = data.userId(session) ?: throw GraphQLError("not signed in")
        val coupon = couponToVerify(args, staffId)
        coupon["verifiedBy"] = staffId
        coupon["verifiedAt"] = System.currentTimeMillis()
        return mapOf("__typename" to "VerifyCouponQrcodeResult", "isOk" to true)
    }

    /** Sends one of the asking user's store coupons to their store account (status 1); once only. */
    private fun sendYouzanCoupon(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val userId = data.userId(session) ?: throw GraphQLError("not signed in")
        val coupon = data.userCoupons.firstOrNull { it["objectId"] == args["couponId"] && it["user"] == userId }
            ?: throw GraphQLError("优惠券不存在")
        if (coupon["status"] == 1) throw GraphQLError("优惠券已领取")
        coupon["status"] = 1
        return mapOf("__typename" to "SendYouzanCouponResult", "userCoupon" to userCoupon(coupon))
    }

    /** Signs the asking user in to the store (opening their store account the first time): a session cookie for its pages. */
    private fun loginOrRegisterYouzan(session: String?): Map<String, Any?> {
        val userId = data.userId(session) ?: throw GraphQLError("not signed in")
        val openId = data.storeAccounts.getOrPut(userId) { UUID.randomUUID().toString().replace("-", "") }
        val cookie = UUID.randomUUID().toString()
        data.storeSessions[cookie] = userId
        return mapOf("__typename" to "LoginOrRegisterYouzanResult", "cookieKey" to AppShop.COOKIE, "cookieValue" to cookie, "yzOpenId" to openId)
    }

    /** Removes the asking user, their sessions with them, keeping the reason they gave. */
    private fun deleteUser(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val userId = data.userId(session) ?: throw GraphQLError("not signed in")
        data.deleteUser(userId, args["description"] as String? ?: throw GraphQLError("no description"))
        return mapOf("__typename" to "DeleteUserResult", "isOk" to true)
    }

    /** Keeps the level the asking user picked (one of the user levels) and answers the user. */
    private fun updateUserInfo(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val user = data.user(session) ?: throw GraphQLError("not signed in")
        val value = (args["level"] as Number?)?.toInt() ?: throw GraphQLError("no level")
        val level = data.userLevels.firstOrNull { (it["value"] as Number?)?.toInt() == value } ?: throw GraphQLError("no such level")
        user["level"] = level + ("__typename" to "UserLevel")
        return mapOf("__typename" to "UpdateUserInfoResult", "user" to user)
    }

    /** Records an ad's event (shown, clicked, closed) for the asking user, if any. */
    private fun recordAdEvent(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val id = args["id"] as String? ?: throw GraphQLError("no id")
        data.adEvents.add(mapOf("id" to id, "eventAction" to args["eventAction"], "user" to data.userId(session)))
        return mapOf("__typename" to "RecordAdEventResult", "isRecoded" to true)
    }

    /** Whether the asking user is offered "refer a friend": an owner with a vehicle in use, whose settings keep the referral link. */
    private fun referralInfo(session: String?): Map<String, Any?> =
        mapOf("__typename" to "ReferralInfo", "isShow" to (data.userId(session) in data.usingVehicles))

    /** The user's counts: their posts, whom they follow, who follows them and the likes their posts got. */
    private fun userStatistics(id: String?): Map<String, Any?>? {
        data.users[id] ?: return null
        val posts = data.posts.filter { it["userObjectId"] == id }.map { it["objectId"] }
        return mapOf(
            "__typename" to "UserStatistics", "communities" to posts.size, "followees" to (data.follows[id]?.size ?: 0),
            "followers" to data.follows.values.count { id in it }, "likes" to posts.sumOf { data.likes[it]?.size ?: 0 },
        )
    }

    /** How many of the asking user's notifications are unread. */
    private fun notification(session: String?): Map<String, Any?> {
        val userId = data.userId(session) ?: throw GraphQLError("not signed in")
        val unread = data.notifications.count { it["toUser"] == userId && it["read"] != true }
        return mapOf("__typename" to "Notification", "info" to mapOf("__typename" to "NotificationInfo", "unreadCount" to unread))
    }

    /** The asking user's RongCloud token, which RongCloud's server makes once per user. */
    private fun ensureRongcloudUser(session: String?): Map<String, Any?> {
        val userId = data.userId(session) ?: throw GraphQLError("not signed in")
        val user = mapOf("__typename" to "RongcloudUser", "token" to io.rong.imlib.RongCloud.getToken(userId))
        return mapOf("__typename" to "EnsureRongcloudUserResult", "rongcloudUser" to user)
    }

    /** Keeps the list of the user's carmaker-account vehicles the app sends. */
    private fun setVehicles(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val id = data.userId(session) ?: throw GraphQLError("not signed in")
        data.accountVehicles[id] = args["vehicles"] as List<Any?>? ?: throw GraphQLError("no vehicles")
        return mapOf("__typename" to "SetVehiclesResult", "isOk" to true)
    }

    /** The charge going on now (a record not yet ended) of the asking user's vehicle in use. */
    private fun chargingCurrent(session: String?): Map<String, Any?>? {
        val vin = data.usingVehicles[data.userId(session) ?: throw GraphQLError("not signed in")]?.get("vin") ?: return null
        return data.chargingRecords[vin]?.lastOrNull { it["endTs"] == null }?.let { it - "states" + ("__typename" to "ChargingRecord") }
    }

    /** The stations of the asked types nearest the point, nearest first, [limit] of them at most. */
    private fun nearByChargingStations(args: Map<String, Any?>): List<Map<String, Any?>> {
        val point = args["point"] as Map<*, *>? ?: throw GraphQLError("no point")
        val lat = (point["latitude"] as Number).toDouble()
        val lon = (point["longitude"] as Number).toDouble()
        val types = (args["types"] as List<*>?)?.map { it.toString().lowercase() }
        fun distance(station: Map<String, Any?>): Double {
            val dLat = (station["latitude"] as Number).toDouble() - lat
            val dLon = ((station["longitude"] as Number).toDouble() - lon) * Math.cos(Math.toRadians(lat))
            return dLat * dLat + dLon * dLon
        }
        return data.stations.filter { types == null || it["location_type"] in types }
            .sortedBy { distance(it) }
            .take((args["limit"] as Number?)?.toInt() ?: Int.MAX_VALUE)
            .map { station ->
                mapOf(
                    "__typename" to "Station", "objectId" to station["objectId"], "nid" to station["nid"]?.toString(),
                    "address" to station["address"], "acPile" to station["ac_pile"], "dcPile" to station["dc_pile"],
                    "stationType" to station["location_type"], "stationTypeDisplayName" to station["title"],
                    "geoPoint" to mapOf("__typename" to "GeoPoint", "latitude" to station["latitude"], "longitude" to station["longitude"], "coordinate" to null),
                )
            }
    }

    /** Forgets the user's carmaker-account token, their vehicles and the vehicle in use. */
    private fun unbindTeslaToken(session: String?): Map<String, Any?> {
        val id = data.userId(session) ?: throw GraphQLError("not signed in")
        data.teslaTokens.remove(id)
        data.accountVehicles.remove(id)
        data.usingVehicles.remove(id)
        return mapOf("__typename" to "UnbindTeslaTokenResult", "isOk" to true)
    }

    /** Moments and articles, newest first, of the tag asked for (all for none or "0"): a page of [PAGE_SIZE] from the offset startCursor. */
    private fun communities(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val viewer = data.userId(session)
        val tag = args["tagId"] as String?
        val all = data.posts.filter { it["contentType"] in COMMUNITY_TYPES && (tag == null || tag == "0" || tag in (it["tags"] as List<*>? ?: emptyList<Any?>())) }
            .sortedByDescending { (it["createdAt"] as Number).toLong() }
        val from = (args["startCursor"] as Number?)?.toInt() ?: 0
        val page = all.drop(from).take(PAGE_SIZE)
        return mapOf(
            "__typename" to "CommunityConnection",
            "edges" to page.mapIndexed { i, post ->
                mapOf("__typename" to "CommunityEdge", "cursor" to "${from + i}", "node" to data.publicPost(post, viewer))
            },
            "pageInfo" to pageInfo(from, from + page.size, all.size),
        )
    }

    /** A page's PageInfo: cursors are offsets into the whole list. */
    private fun pageInfo(from: Int, to: Int, total: Int): Map<String, Any?> = mapOf(
        "__typename" to "PageInfo", "startCursor" to "$from", "endCursor" to "$to", "hasNextPage" to (to < total), "hasPreviousPage" to (from > 0),
    )

    /** The banner ads, at the position each field asks for. */
    private fun bannerAd(): Map<String, Any?> = mapOf(
        "__typename" to "BannerAd",
        "displayRule" to null,
        "medias" to FieldFn { args ->
            data.bannerMedias.filter { args["position"] == null || it["position"] == args["position"] }.map { it + ("__typename" to "BannerMedia") }
        },
    )

    /** A post's top comments, oldest first, [limit] from [offset], each with its replies. */
    private fun communityComments(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val top = data.comments.filter { it["postObjectId"] == args["communityId"] && it["parentObjectId"] == null }
        val from = (args["offset"] as Number?)?.toInt() ?: 0
        val page = top.drop(from).take((args["limit"] as Number?)?.toInt() ?: 30)
        return mapOf(
            "__typename" to "CommunityCommentConnection",
            "totalCount" to top.size,
            "edges" to page.mapIndexed { i, comment ->
                mapOf("__typename" to "CommunityCommentEdge", "cursor" to "${from + i}", "node" to data.parentComment(comment, data.userId(session)))
            },
            "pageInfo" to pageInfo(from, from + page.size, top.size),
        )
    }

    /** A post's most liked top comments (liked at least once), at most [HOT_COMMENTS], each with its replies. */
    private fun communityTopComments(args: Map<String, Any?>, session: String?): List<Map<String, Any?>> =
        data.comments.filter { it["postObjectId"] == args["communityId"] && it["parentObjectId"] == null && data.likes[it["objectId"]].orEmpty().isNotEmpty() }
            .sortedByDescending { data.likes[it["objectId"]].orEmpty().size }.take(HOT_COMMENTS)
            .map { data.parentComment(it, data.userId(session)) }

    /** The votes of a post (objectId names the vote or its post; communityId its post), as the asking user sees them. */
    private fun votes(args: Map<String, Any?>, session: String?): List<Map<String, Any?>> {
        val id = args["objectId"]
        return data.votes.filter { (id == null || it["objectId"] == id || it["communityId"] == id) && (args["communityId"] == null || it["communityId"] == args["communityId"]) }
            .map { vote(it, data.userId(session)) }
    }

    /** A vote with its counts, and whether [viewer] voted and for what. */
    @Suppress("UNCHECKED_CAST")
    private fun vote(vote: Map<String, Any?>, viewer: String?): Map<String, Any?> {
        val picks = vote["picks"] as Map<String, List<String>>? ?: emptyMap()
        return vote - "picks" - "options" - "userObjectId" + mapOf(
            "__typename" to "Vote",
            "voteCount" to picks.values.sumOf { it.size },
            "participatorCount" to picks.size,
            "isVoted" to (viewer in picks),
            "voteOptions" to (vote["options"] as List<Map<String, Any?>>? ?: emptyList()).map { option ->
                option + mapOf(
                    "__typename" to "VoteOption",
                    "voteCount" to picks.values.count { option["objectId"] in it },
                    "isVotedOption" to (picks[viewer]?.contains(option["objectId"]) == true),
                )
            },
        )
    }

    /** Keeps the asking user's picks in a vote still open (once, at most maxPickNum options of it) and answers the vote. */
    @Suppress("UNCHECKED_CAST")
    private fun voteFor(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val userId = data.userId(session) ?: throw GraphQLError("not signed in")
        val vote = data.votes.firstOrNull { it["objectId"] == args["objectId"] } ?: throw GraphQLError("no such vote")
        val picks = vote.getOrPut("picks") { LinkedHashMap<String, List<String>>() } as MutableMap<String, List<String>>
        val chosen = (args["optionIds"] as List<String>?).orEmpty().distinct()
        val options = (vote["options"] as List<Map<String, Any?>>).map { it["objectId"] }
        when {
            userId in picks -> throw GraphQLError("已经投过票了")
            ((vote["endAt"] as Number?)?.toLong() ?: Long.MAX_VALUE) <= System.currentTimeMillis() / 1000 -> throw GraphQLError("投票已结束")
            chosen.isEmpty() || chosen.size > ((vote["maxPickNum"] as Number?)?.toInt() ?: 1) || !options.containsAll(chosen) -> throw GraphQLError("选项不对")
        }
        picks[userId] = chosen
        return mapOf("__typename" to "VoteForResult", "vote" to vote(vote, userId))
    }

    /** The ads under a post: those for it and those for every post. */
    private fun communityAd(): Map<String, Any?> = mapOf(
        "__typename" to "CommunityAd",
        "medias" to FieldFn { args ->
            data.communityAdMedias.filter { it["communityId"] == null || it["communityId"] == args["communityId"] }.map { it - "communityId" + ("__typename" to "CommunityAdMedia") }
        },
    )

    /** The referral link a user shares (referralUrl, description), if they have one. */
    private fun teslaReferralUrl(args: Map<String, Any?>): Map<String, Any?>? =
        (data.users[args["userId"]]?.get("teslaReferralUrl") as Map<*, *>?)?.takeIf { it["enabled"] != false }?.let { mapOf("__typename" to "TeslaReferralUrl", "referralUrl" to it["referralUrl"], "description" to it["description"]) }

    /** Keeps a report of the asking user on a post, comment or user. */
    private fun createFeedback(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val userId = data.userId(session) ?: throw GraphQLError("not signed in")
        if ((args["contentChoice"] as String?).isNullOrBlank()) throw GraphQLError("请选择举报原因")
        val report = linkedMapOf<String, Any?>("objectId" to data.newId(), "userObjectId" to userId, "createdAt" to System.currentTimeMillis() / 1000)
        for (name in listOf("targetObjectId", "type", "fromType", "title", "contentChoice")) report[name] = args[name]
        data.reports.add(report)
        val feedback = mapOf(
            "__typename" to "Feedback", "objectId" to report["objectId"], "targetObjectId" to report["targetObjectId"], "title" to report["title"],
            "content" to report["contentChoice"], "user" to data.publicUser(userId, userId),
        )
        return mapOf("__typename" to "CreateFeedbackResult", "feedback" to feedback)
    }

    /** A multipart upload's operation: its "operations", with each file part put in at the variables "map" names (as bytes). */
    @Suppress("UNCHECKED_CAST")
    private fun multipart(request: Request): Map<String, Any?>? {
        val boundary = request.header("content-type")!!.substringAfter("boundary=").trim('"')
        val parts = String(request.bytes, Charsets.ISO_8859_1).split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }.toMap()
        val operations = Json.readObject(String(parts["operations"] ?: return null, Charsets.UTF_8)).toMutableMap()
        val variables = (operations["variables"] as Map<String, Any?>? ?: emptyMap()).toMutableMap()
        (Json.readObject(String(parts["map"] ?: "{}".toByteArray(), Charsets.UTF_8)) as Map<String, List<String>>).forEach { (key, paths) ->
            paths.forEach { variables[it.removePrefix("variables.")] = parts[key] }
        }
        operations["variables"] = variables
        return operations
    }

    /** Keeps an image the asking user uploads and answers where it is served. */
    private fun uploadImage(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val userId = data.userId(session) ?: throw GraphQLError("not signed in")
        val bytes = args["file"] as? ByteArray ?: throw GraphQLError("no file")
        val id = data.newId()
        data.images[id] = linkedMapOf(
            "objectId" to id, "url" to fileUrl(id), "width" to (args["width"] as Number?)?.toInt(), "height" to (args["height"] as Number?)?.toInt(),
            "usage" to args["usage"], "mimeType" to (args["mimeType"] ?: "image/jpeg"), "userObjectId" to userId, "bytes" to bytes,
        )
        return mapOf(
            "__typename" to "UploadImageResult", "isUploaded" to true,
            "fileUpload" to mapOf("__typename" to "FileUpload", "fileUrl" to fileUrl(id), "fileObjectId" to id),
        )
    }

    /** Whether the asking user's referral link shows on their posts (false while they have none). */
    private fun enableTeslaReferralUrl(session: String?): Boolean =
        (data.user(session)?.get("teslaReferralUrl") as Map<*, *>?)?.let { it["enabled"] != false } ?: false

    /** Shows or hides the asking user's referral link on their posts; one must have been made first. */
    @Suppress("UNCHECKED_CAST")
    private fun configTeslaReferralUrl(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val user = data.user(session) ?: throw GraphQLError("not signed in")
        val link = user["teslaReferralUrl"] as MutableMap<String, Any?>? ?: throw GraphQLError("还没有推荐链接")
        link["enabled"] = args["enable"] == true
        return mapOf("__typename" to "ConfigTeslaReferralUrlResult", "isOk" to true)
    }

    /** Makes the asking owner (a bound carmaker account) a new referral link (the carmaker's short host and a new code), shown as the old one was. */
    private fun refreshTeslaReferralUrl(session: String?): Map<String, Any?> {
        val user = data.user(session) ?: throw GraphQLError("not signed in")
        if (user["objectId"] !in data.teslaTokens) throw GraphQLError("没有绑定车辆账号")
        val code = user["nickname"].toString().lowercase().filter { it in 'a'..'z' } + (10000..99999).random()
        val link = linkedMapOf<String, Any?>("referralUrl" to "https://ts.la/$code", "description" to null,
            "enabled" to ((user["teslaReferralUrl"] as Map<*, *>?)?.let { it["enabled"] != false } ?: false))
        user["teslaReferralUrl"] = link
        return mapOf("__typename" to "RefreshTeslaReferralUrlResult", "referralInfo" to mapOf("__typename" to "ReferralInfo", "referralUrl" to link["referralUrl"]))
    }

    /** The recorded drives and charges of the asking user's vehicle in use, newest first. */
    private fun usingVehicleRecords(session: String?): List<MutableMap<String, Any?>> {
        val vin = data.usingVehicles[data.userId(session) ?: throw GraphQLError("not signed in")]?.get("vin") ?: return emptyList()
        return data.vehicleRecords.filter { it["vin"] == vin }.sortedByDescending { (it["endTs"] as Number).toLong() }
    }

    /**
     * The history of the asking user's vehicle in use: dailyRecords pages its records of a type by
     * day, newest first, [first] days ending before lastTimestamp (the endCursor is the page's
     * earliest endTs); journeyRecordDetail is a drive's detail with its track.
     */
    private fun vehicleHistory(session: String?): Map<String, Any?> {
        val records = usingVehicleRecords(session)
        return mapOf(
            "__typename" to "VehicleHistory",
            "dailyRecords" to FieldFn { args ->
                val before = (args["lastTimestamp"] as Number).toLong()
                val days = records.filter { (args["recordType"] ?: it["recordType"]) == it["recordType"] && (it["endTs"] as Number).toLong() < before }
                    .groupBy { java.time.Instant.ofEpochMilli((it["endTs"] as Number).toLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate() }
                val page = days.entries.take((args["first"] as Number?)?.toInt() ?: 10)
                mapOf(
                    "__typename" to "DailyRecordConnection",
                    "pageInfo" to mapOf(
                        "__typename" to "PageInfo", "startCursor" to "$before", "hasPreviousPage" to false, "hasNextPage" to (days.size > page.size),
                        "endCursor" to (page.lastOrNull()?.value?.last()?.get("endTs") as Number? ?: before).toLong().toString(),
                    ),
                    "edges" to page.map { (day, dayRecords) ->
                        val node = mapOf("__typename" to "DailyRecord", "id" to "$day", "records" to dayRecords.map { record ->
                            record + mapOf(
                                "__typename" to "VehicleRecord",
                                "journey" to (record["journey"] as Map<*, *>?)?.plus("__typename" to "Journey"),
                                "charging" to (record["charging"] as Map<*, *>?)?.plus(mapOf("__typename" to "Charging", "station" to null)),
                            )
                        })
                        mapOf("__typename" to "DailyRecordEdge", "cursor" to "$day", "node" to node)
                    },
                )
            },
            "journeyRecordDetail" to FieldFn { args ->
                val drive = records.firstOrNull { it["indexId"] == args["recordId"] && it["recordType"] == "journey" } ?: throw GraphQLError("没有这条行程")
                (drive["detail"] as Map<*, *>) + mapOf("__typename" to "JourneyRecordDetail",
                    "points" to (drive["detail"] as Map<*, *>)["points"].let { it as List<*> }.map { (it as Map<*, *>) + ("__typename" to "Point") })
            },
        )
    }

    /**
     * The states a charge went through, oldest first, by its id: a charging record's (the charge going
     * on, by id) or a recorded charge's of the asking user's vehicle in use (the history's, by indexId).
     */
    private fun chargingRecordStates(args: Map<String, Any?>, session: String?): List<Map<String, Any?>> {
        val states = data.chargingRecords.values.flatten().firstOrNull { it["id"] == args["recordId"] }?.let { it["states"] ?: emptyList<Any>() }
            ?: usingVehicleRecords(session).firstOrNull { it["indexId"] == args["recordId"] && it["recordType"] == "charging" }?.get("states")
            ?: throw GraphQLError("没有这条充电记录")
        return (states as List<*>).map { (it as Map<*, *>).entries.associate { (k, v) -> k.toString() to v } + ("__typename" to "ChargingRecordState") }
    }

    /** Deletes one drive or charge (by indexId) of the asking user's vehicle in use. */
    private fun deleteVehicleHistoryRecord(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val record = usingVehicleRecords(session).firstOrNull { it["indexId"] == args["indexId"] && (args["recordType"] ?: it["recordType"]) == it["recordType"] }
            ?: throw GraphQLError("记录不存在")
        data.vehicleRecords.remove(record)
        return mapOf("__typename" to "DeleteVehicleHistoryRecordResult", "isOk" to true)
    }

    /** Deletes every drive and charge of one of the asking user's vehicles (by vin). */
    private fun deleteAllVehicleHistoryRecord(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val userId = data.userId(session) ?: throw GraphQLError("not signed in")
        val vins = data.accountVehicles[userId].orEmpty().map { (it as Map<*, *>)["vin"] } + data.usingVehicles[userId]?.get("vin")
        if (args["vin"] == null || args["vin"] !in vins) throw GraphQLError("不是你的车辆")
        data.vehicleRecords.removeAll { it["vin"] == args["vin"] }
        return mapOf("__typename" to "DeleteAllVehicleHistoryRecordResult", "isOk" to true)
    }

    /** A key icon by objectId, as the API gives it out (value names it too). */
    private fun keyIcon(id: Any?): Map<String, Any?>? =
        data.vehicleKeyIcons.firstOrNull { it["objectId"] == id }?.let { it + mapOf("__typename" to "VehicleKeyIcon", "value" to id) }

    /** A shared key as the API gives it out: expireSeconds is the time it has left (0 once it ran out). */
    private fun vehicleKey(key: Map<String, Any?>): Map<String, Any?> {
        val left = (key["createdAt"] as Number).toLong() + (key["defaultExpireSeconds"] as Number).toLong() - System.currentTimeMillis() / 1000
        return key + mapOf("__typename" to "VehicleKey", "expireSeconds" to left.coerceAtLeast(0), "icon" to keyIcon(key["iconObjectId"]))
    }

    /** The key icons, the key templates and the asking user's shared keys (newest first). */
    private fun vehicleShare(session: String?): Map<String, Any?> {
        val userId = data.userId(session)
        return mapOf(
            "__typename" to "VehicleShare",
            "vehicleKeyIcons" to data.vehicleKeyIcons.map { keyIcon(it["objectId"]) },
            "vehicleKeyTemplates" to data.vehicleKeyTemplates.map { it + mapOf("__typename" to "VehicleKeyTemplate", "icon" to keyIcon(it["iconObjectId"])) },
            "userKeys" to data.vehicleKeys.filter { it["owner"] == userId }.reversed().map(::vehicleKey),
        )
    }

    /** Shares a key of one of the asking owner's vehicles with a phone number, for some of the operations offered, for expireSeconds. */
    @Suppress("UNCHECKED_CAST")
    private fun createVehicleKey(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val userId = data.userId(session) ?: throw GraphQLError("not signed in")
        val vins = data.accountVehicles[userId].orEmpty().map { (it as Map<*, *>)["vin"] }
        val operations = args["operationChoices"] as List<String?>
        when {
            args["vin"] !in vins -> throw GraphQLError("不是你的车辆")
            (args["expireSeconds"] as Number).toLong() <= 0 -> throw GraphQLError("请选择用车时长")
            keyIcon(args["iconObjectId"]) == null -> throw GraphQLError("请选择图标")
            operations.any { op -> data.vehicleOperationChoices.none { it["name"] == op } } -> throw GraphQLError("没有这项权限")
        }
        val key = linkedMapOf<String, Any?>(
            "objectId" to data.newId(), "owner" to userId, "vin" to args["vin"], "mobilePhoneNumber" to args["mobilePhoneNumber"],
            "note" to args["note"], "operations" to operations, "iconObjectId" to args["iconObjectId"],
            "defaultExpireSeconds" to (args["expireSeconds"] as Number).toLong(), "createdAt" to System.currentTimeMillis() / 1000,
        )
        data.vehicleKeys.add(key)
        return mapOf("__typename" to "CreateVehicleKeyResult", "vehicleKey" to vehicleKey(key))
    }

    /** What the receiver of the asking owner's key needs: the vin's tail and the WeChat code that opens the key (a QR picture). */
    private fun shareVehicleKey(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val userId = data.userId(session) ?: throw GraphQLError("not signed in")
        val key = data.vehicleKeys.firstOrNull { it["objectId"] == args["objectId"] && it["owner"] == userId } ?: throw GraphQLError("钥匙不存在")
        val name = "key-${key["objectId"]}"
        data.images[name] = linkedMapOf("mimeType" to "image/png", "bytes" to QrCodes.png("pages/key/index?objectId=${key["objectId"]}"))
        return mapOf("__typename" to "ShareVehicleKey", "vin" to key["vin"].toString().takeLast(6), "wxaCodeUrl" to fileUrl(name))
    }

    /** Takes back every key the asking owner shared. */
    private fun clearVehicleKeys(session: String?): Map<String, Any?> {
        val userId = data.userId(session) ?: throw GraphQLError("not signed in")
        data.vehicleKeys.removeAll { it["owner"] == userId }
        // isOk as the app's clearAllKeys reads it: a string
        return mapOf("__typename" to "ClearVehicleKeysResult", "isOk" to "true")
    }

    /** Uses up the code last sent to [number]; false when it isn't that code. */
    private fun useSmsCode(number: String, code: Any?): Boolean = data.smsCodes[number] == code && data.smsCodes.remove(number) != null

    /** The signed-in user proves with the code sent to their own number that they may change it; answers a verifyId for the change. */
    private fun verifyMobilePhoneBySms(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val user = data.user(session) ?: throw GraphQLError("not signed in")
        val number = data.phoneNumber(args["phoneNumber"] as String? ?: "")
        if (number != user["mobilePhoneNumber"] || !useSmsCode(number, args["smsCode"])) throw GraphQLError("wrong code")
        val verifyId = UUID.randomUUID().toString().also { data.phoneVerifications[it] = user["objectId"] as String }
        return mapOf("__typename" to "VerifyMobilePhoneBySmsResult", "verifyId" to verifyId)
    }

    /** Moves the verified user to the new number, checked by the code sent to it; a number another user has is refused. */
    private fun updateMobilePhoneBySms(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val user = data.user(session) ?: throw GraphQLError("not signed in")
        if (data.phoneVerifications[args["verifyId"]] != user["objectId"]) throw GraphQLError("not verified")
        val number = data.phoneNumber(args["newPhoneNumber"] as String? ?: "")
        if (data.users.values.any { it["mobilePhoneNumber"] == number }) throw GraphQLError("number in use")
        if (!useSmsCode(number, args["smsCode"])) throw GraphQLError("wrong code")
        data.phoneVerifications.remove(args["verifyId"])
        user["mobilePhoneNumber"] = number
        user["mobilePhoneVerified"] = true
        return mapOf("__typename" to "UpdateMobilePhoneBySmsResult", "isOk" to true)
    }

    /** Unbinds the signed-in user's WeChat account. */
    private fun unbindWechatOauth(session: String?): Map<String, Any?> {
        val user = data.user(session) ?: throw GraphQLError("not signed in")
        val bound = user["isWechatBound"] == true
        user["isWechatBound"] = false
        return mapOf("__typename" to "UnbindWechatOauthResult", "isUnbound" to bound)
    }

    /** The vehicle orders of the asking user's carmaker account (which must be bound), each with its options and pictures. */
    @Suppress("UNCHECKED_CAST")
    private fun refreshVehicleOrder(session: String?): Map<String, Any?> {
        val userId = data.userId(session) ?: throw GraphQLError("not signed in")
        if (userId !in data.teslaTokens) throw GraphQLError("没有绑定车辆账号")
        val orders = data.vehicleOrders[userId].orEmpty().map { order ->
            order + mapOf(
                "__typename" to "VehicleOrder",
                "mktOptions" to (order["mktOptions"] as List<Map<String, Any?>>?)?.map { it + ("__typename" to "MktOption") },
                "vehicleView" to null,
            )
        }
        return mapOf("__typename" to "RefreshVehicleOrderResult", "vehicleOrders" to orders)
    }

    companion object {
        const val SESSION_HEADER = "X-LC-Session"
        private const val STATIONS_SIGN_KEY = "YOUR_SIGN_KEY"
        private const val PAGE_SIZE = 10
        private const val HOT_COMMENTS = 3
        private val COMMUNITY_TYPES = setOf("TEXT", "HTML")
        private const val CAPTCHA_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
    }
}
