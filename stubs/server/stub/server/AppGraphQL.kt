// Part of the stand-in for the app's own server: the GraphQL operations the app's jobs call,
// each answered from ServerData and the asking user's session.
package stub.server

import java.security.MessageDigest
import java.util.UUID

/** [fileUrl] gives the address at which the server hands out a file of [ServerData.files]. */
class AppGraphQL(private val data: ServerData, private val fileUrl: (String) -> String) {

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
            "user" to RootFn { args, _ -> data.users[args["userId"]] },
            "userStatistics" to RootFn { args, _ -> data.users[args["userId"]]?.let { it + ("__typename" to "UserStatistics") } },
            "usingVehicle" to RootFn { _, session -> usingVehicle(session) },
        ),
        mutations = mapOf(
            "bindTeslaToken" to RootFn { args, session -> bindTeslaToken(args, session) },
            "bindVehicle" to RootFn { args, session -> bindVehicle(args, session) },
            "bindInstallation" to RootFn { args, session -> bindInstallation(args, session) },
            "loginBySms" to RootFn { args, _ -> loginBySms(args) },
            "requestMobilePhoneSms" to RootFn { args, _ -> requestMobilePhoneSms(args) },
            "refreshUserLastOnlineTime" to RootFn { _, session -> refreshUserLastOnlineTime(session) },
            "createShareStation" to RootFn { args, session -> createShareStation(args, session) },
            "toggleShareStationStatus" to RootFn { args, session -> toggleShareStationStatus(args, session) },
            "updateShareStation" to RootFn { args, session -> updateShareStation(args, session) },
            "requestCaptcha" to RootFn { args, _ -> requestCaptcha(args) },
            "verifyCaptcha" to RootFn { args, _ -> verifyCaptcha(args) },
            "loginByQrcode" to RootFn { args, session -> loginByQrcode(args, session) },
            "verifyMobilePhoneBySms" to RootFn { args, session -> verifyMobilePhoneBySms(args, session) },
            "updateMobilePhoneBySms" to RootFn { args, session -> updateMobilePhoneBySms(args, session) },
            "unbindWechatOauth" to RootFn { _, session -> unbindWechatOauth(session) },
            "uploadImage" to RootFn { args, session -> uploadImage(args, session) },
        ),
    )

    @Suppress("UNCHECKED_CAST")
    fun answer(request: Request): Response {
        val body = (if (request.header("content-type").orEmpty().startsWith("multipart/")) upload(request) else request.json() as? Map<String, Any?>)
            ?: return Response.json(mapOf("error" to "no operation"), 400)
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
     * The stations of the asked type (every type when none is asked) changed after updatedAt, as a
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
        data.files[name] = AppRest.encrypt(Json.write(ofType.filter { (it["updatedAt"] as String? ?: "") > since }.map { it - "updatedAt" }), key)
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
        return mapOf("__typename" to "TeslaAuth", "accessToken" to data.teslaTokens[id])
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
        data.usingVehicles[id] = mapOf("id" to vehicle, "id_s" to vehicle, "vin" to (args["vin"] ?: vehicle))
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
        data.images[name] = picture(code, (args["width"] as Number?)?.toInt() ?: 120, (args["height"] as Number?)?.toInt() ?: 48)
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

    /**
     * A multipart request's operation (the GraphQL multipart request: its "operations", and its "map"
     * of which file part goes to which variable), with each file's bytes put in its variable.
     */
    @Suppress("UNCHECKED_CAST")
    private fun upload(request: Request): Map<String, Any?>? {
        val boundary = "--" + request.header("content-type")!!.substringAfter("boundary=").trim('"')
        // ISO-8859-1 keeps each byte as one character, so the files come back as they were sent.
        val parts = String(request.bytes, Charsets.ISO_8859_1).split(boundary).drop(1).dropLast(1).associate { part ->
            val head = part.substringBefore("\r\n\r\n")
            Regex("name=\"([^\"]*)\"").find(head)!!.groupValues[1] to part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }
        val operation = Json.read(parts["operations"] ?: return null) as Map<String, Any?>
        val variables = (operation["variables"] as Map<String, Any?>? ?: emptyMap()).toMutableMap()
        for ((part, paths) in Json.readObject(parts["map"] ?: "{}")) {
            for (path in paths as List<String>) variables[path.removePrefix("variables.")] = parts[part]?.toByteArray(Charsets.ISO_8859_1)
        }
        return operation + ("variables" to variables)
    }

    /** Keeps an uploaded image and answers the address it is handed out at. */
    private fun uploadImage(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        data.userId(session) ?: throw GraphQLError("not signed in")
        val bytes = args["file"] as? ByteArray ?: throw GraphQLError("no file")
        val name = UUID.randomUUID().toString().also { data.images[it] = bytes }
        return mapOf(
            "__typename" to "UploadImageResult",
            "isUploaded" to true,
            "fileUpload" to mapOf("__typename" to "FileUpload", "fileUrl" to fileUrl(name), "fileObjectId" to name),
        )
    }

    companion object {
        const val SESSION_HEADER = "X-LC-Session"
        private const val STATIONS_SIGN_KEY = "YOUR_SIGN_KEY"
        private const val CAPTCHA_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
    }
}
