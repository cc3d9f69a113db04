/*
 * Converts between UserInfo and a JSON object with 26 named properties, using Moshi. The
 * constructor requests one sub-adapter per distinct value kind. Some of them are qualified by the
 * DefaultString or DefaultBoolean annotations, which are read back from this class's own fields.
 * fromJson matches each incoming name to its index in options, decodes the value with the matching
 * sub-adapter and clears that index's bit in a mask. It then calls UserInfo's synthetic defaults
 * constructor, found by reflection once and cached, so properties that never appeared take their
 * Kotlin defaults. toJson writes all 26 names in the same order with the same sub-adapters.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.taldavan.utils.moshi.DefaultBoolean
import com.taldavan.utils.moshi.DefaultString
import java.lang.reflect.Constructor
import com.squareup.moshi.Types

/**
 * Every sub-adapter is requested from moshi here, once per adapter instance, so a Moshi that
 * cannot supply one (for example for RegionBean, UserInfo.Stats, UserInfo.Level or a qualified
 * type) fails when this adapter is created rather than during parsing.
 */
class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {

    /**
     * The position of each name is the index selectName returns in fromJson, and the same index
     * selects the mask bit and the constructor slot; inserting, removing or reordering a name
     * shifts every case after it. A name not in this list makes selectName return -1.
     */
    private val options =
        JsonReader.Options.of(
            "objectId",
            "avatarUrl",
            "carType",
            "infoFilled",
            "isBindWechat",
            "isBindMobilePhone",
            "isBlacked",
            "isFollowing",
            "nickname",
            "ownerCertified",
            "isTeslaAuthBound",
            "isTeslaAuthBoundNoVehicleCheck",
            "teslaGranted",
            "region",
            "roles",
            "signature",
            "stats",
            "tag",
            "vflags",
            "gender",
            "roleDisplay",
            "roleDisplayImageUrl",
            "roleShortImageUrl",
            "vflagImageUrl",
            "vflagSmallImageUrl",
            "level",
        )

    @field:DefaultString
    private val stringAtDefaultStringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            Types.getFieldJsonQualifierAnnotations(UserInfoJsonAdapter::class.java, "stringAtDefaultStringAdapter"),
            "objectId"
        )

    /**
     * Unqualified adapter shared by all the plain nullable string properties; a JSON null decodes
     * to null without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "avatarUrl")

    /**
     * Qualified the same way as the objectId adapter and shared by the nine boolean properties;
     * fromJson turns a null result from it into an unexpectedNull error.
     */
    @field:DefaultBoolean
    private val booleanAtDefaultBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            Types.getFieldJsonQualifierAnnotations(UserInfoJsonAdapter::class.java, "booleanAtDefaultBooleanAdapter"),
            "infoFilled"
        )

    /**
     * Same qualifier as the objectId adapter but typed nullable; only nickname uses it, and unlike
     * objectId a null result is kept rather than rejected.
     */
    @field:DefaultString
    private val nullableStringAtDefaultStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            Types.getFieldJsonQualifierAnnotations(UserInfoJsonAdapter::class.java, "nullableStringAtDefaultStringAdapter"),
            "nickname"
        )

    private val nullableRegionBeanAdapter: JsonAdapter<RegionBean?> =
        moshi.adapter(RegionBean::class.java, emptySet(), "region")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "roles")

    private val nullableStatsAdapter: JsonAdapter<UserInfo.Stats?> =
        moshi.adapter(UserInfo.Stats::class.java, emptySet(), "stats")

    /**
     * Int::class.javaObjectType gives java.lang.Integer rather than the primitive int, which a
     * list element type needs and which lets elements be null.
     */
    private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "vflags")

    private val nullableLevelAdapter: JsonAdapter<UserInfo.Level?> =
        moshi.adapter(UserInfo.Level::class.java, emptySet(), "level")

    /**
     * Filled on the first fromJson call and reused afterwards. Volatile makes a stored constructor
     * visible to other threads; two threads racing on the first call may each look it up and store
     * an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UserInfo>? = null
    override fun toString(): String = "GeneratedJsonAdapter(UserInfo)"

    /**
     * Unknown names are skipped together with their values, so extra properties do not fail
     * parsing. A repeated name is decoded again and the last value wins. A JSON null for objectId,
     * any boolean or roles throws through unexpectedNull, while nulls for the other properties are
     * stored.
     */
    override fun fromJson(reader: JsonReader): UserInfo {
        reader.beginObject()

        var objectId: String? = null
        var avatarUrl: String? = null
        var carType: String? = null
        // These starting values are placeholders: a property whose bit is still set at the end is
        // replaced by UserInfo's own default, so this false reaches UserInfo only if the JSON
        // actually supplied false.
        var infoFilled: Boolean = false
        var isBindWechat: Boolean = false
        var isBindMobilePhone: Boolean = false
        var isBlacked: Boolean = false
        var isFollowing: Boolean = false
        var nickname: String? = null
        var ownerCertified: Boolean = false
        var isTeslaAuthBound: Boolean = false
        var isTeslaAuthBoundNoVehicleCheck: Boolean = false
        var teslaGranted: Boolean = false
        var region: RegionBean? = null
        var roles: List<String>? = null
        var signature: String? = null
        var stats: UserInfo.Stats? = null
        var tag: String? = null
        var vflags: List<Int?>? = null
        var gender: String? = null
        var roleDisplay: String? = null
        var roleDisplayImageUrl: String? = null
        var roleShortImageUrl: String? = null
        var vflagImageUrl: String? = null
        var vflagSmallImageUrl: String? = null
        var level: UserInfo.Level? = null
        // Each property read clears its bit; the defaults constructor fills in the ones still set.
        var mask: Long = 4294967295
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // skipName is needed before skipValue because a failed selectName leaves the
                    // name unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    objectId = stringAtDefaultStringAdapter.fromJson(reader)
                    // The throw happens before the bit is cleared, so a null never reaches the
                    // constructor for this non-null property.
                    if (objectId == null) throw Util.unexpectedNull(
                        "objectId", "objectId",
                        reader
                    )
                    // 4294967294 is the start value minus 1, so this clears bit 0 for index 0;
                    // case n clears bit n, e.g. index 3 uses 4294967295 - 8 = 4294967287.
                    mask = mask and 4294967294
                }

                1 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null gives avatarUrl null, whereas a missing key gives UserInfo's default.
                    mask = mask and 4294967293
                }

                2 -> {
                    carType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294967291
                }

                3 -> {
                    infoFilled = booleanAtDefaultBooleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "infoFilled",
                            "infoFilled", reader
                        )
                    mask = mask and 4294967287
                }

                4 -> {
                    isBindWechat = booleanAtDefaultBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isBindWechat",
                        "isBindWechat", reader
                    )
                    mask = mask and 4294967279
                }

                5 -> {
                    isBindMobilePhone = booleanAtDefaultBooleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isBindMobilePhone",
                            "isBindMobilePhone", reader
                        )
                    mask = mask and 4294967263
                }

                6 -> {
                    isBlacked = booleanAtDefaultBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isBlacked",
                        "isBlacked", reader
                    )
                    mask = mask and 4294967231
                }

                7 -> {
                    isFollowing = booleanAtDefaultBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isFollowing",
                        "isFollowing", reader
                    )
                    mask = mask and 4294967167
                }

                8 -> {
                    // Same pattern as avatarUrl: an explicit null is kept as null and overrides
                    // the default.
                    nickname = nullableStringAtDefaultStringAdapter.fromJson(reader)
                    mask = mask and 4294967039
                }

                9 -> {
                    ownerCertified = booleanAtDefaultBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ownerCertified",
                        "ownerCertified", reader
                    )
                    mask = mask and 4294966783
                }

                10 -> {
                    isTeslaAuthBound = booleanAtDefaultBooleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isTeslaAuthBound",
                            "isTeslaAuthBound", reader
                        )
                    mask = mask and 4294966271
                }

                11 -> {
                    isTeslaAuthBoundNoVehicleCheck =
                        booleanAtDefaultBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isTeslaAuthBoundNoVehicleCheck",
                            "isTeslaAuthBoundNoVehicleCheck", reader
                        )
                    mask = mask and 4294965247
                }

                12 -> {
                    teslaGranted = booleanAtDefaultBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "teslaGranted",
                        "teslaGranted", reader
                    )
                    mask = mask and 4294963199
                }

                13 -> {
                    region = nullableRegionBeanAdapter.fromJson(reader)
                    mask = mask and 4294959103
                }

                14 -> {
                    // A present but null roles is rejected, while a missing roles key leaves its
                    // bit set and takes UserInfo's default list.
                    roles =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roles", "roles", reader)
                    mask = mask and 4294950911
                }

                15 -> {
                    signature = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294934527
                }

                16 -> {
                    stats = nullableStatsAdapter.fromJson(reader)
                    mask = mask and 4294901759
                }

                17 -> {
                    tag = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294836223
                }

                18 -> {
                    vflags = nullableListOfNullableIntAdapter.fromJson(reader)
                    mask = mask and 4294705151
                }

                19 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294443007
                }

                20 -> {
                    roleDisplay = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4293918719
                }

                21 -> {
                    roleDisplayImageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4292870143
                }

                22 -> {
                    roleShortImageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4290772991
                }

                23 -> {
                    vflagImageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4286578687
                }

                24 -> {
                    vflagSmallImageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4278190079
                }

                25 -> {
                    level = nullableLevelAdapter.fromJson(reader)
                    // Index 25 is the last bit cleared: 4294967295 - 2^25 = 4261412863, so bits 26
                    // to 31 remain set in every case.
                    mask = mask and 4261412863
                }
            }
        }
        // reader.endObject() is called after the loop that ends when hasNext() is false, so it closes the
        // object that reader.beginObject() opened.
        reader.endObject()
        // Reading the volatile field once into a local makes the null check and the use below see
        // the same value.
        val localConstructor = constructorRef
        // The parameter types must match UserInfo's synthetic defaults constructor exactly: the 26
        // properties in the options order, then the int mask and the DefaultConstructorMarker. If
        // UserInfo's properties change, this lookup throws on the first parse.
        val constructor = localConstructor ?: UserInfo::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Boolean::class.java,
            Boolean::class.java, Boolean::class.java, Boolean::class.java, Boolean::class.java,
            String::class.java, Boolean::class.java, Boolean::class.java, Boolean::class.java,
            Boolean::class.java, RegionBean::class.java, List::class.java, String::class.java,
            UserInfo.Stats::class.java, String::class.java,
            List::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, UserInfo.Level::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // mask.toInt() keeps the low 32 bits, so an untouched mask becomes -1. For the JSON
        // {"objectId":"a"} only bit 0 is cleared, giving -2, so objectId is "a" and every other
        // property takes its default. The trailing null fills the marker parameter.
        return constructor.newInstance(
            objectId, avatarUrl, carType, infoFilled,
            isBindWechat, isBindMobilePhone, isBlacked, isFollowing, nickname,
            ownerCertified, isTeslaAuthBound, isTeslaAuthBoundNoVehicleCheck, teslaGranted,
            region, roles, signature, stats, tag, vflags, gender,
            roleDisplay, roleDisplayImageUrl, roleShortImageUrl, vflagImageUrl,
            vflagSmallImageUrl, level, mask.toInt(), /*DefaultConstructorMarker=*/null
        )
    }

    /**
     * Names and adapters follow the same order as options. Passing null throws, and callers that
     * need null output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, info: UserInfo?) {
        info ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("objectId")
        stringAtDefaultStringAdapter.toJson(writer, info.objectId)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, info.avatarUrl)
        writer.name("carType")
        nullableStringAdapter.toJson(writer, info.carType)
        writer.name("infoFilled")
        booleanAtDefaultBooleanAdapter.toJson(writer, info.infoFilled)
        writer.name("isBindWechat")
        booleanAtDefaultBooleanAdapter.toJson(writer, info.isBindWechat)
        writer.name("isBindMobilePhone")
        booleanAtDefaultBooleanAdapter.toJson(writer, info.isBindMobilePhone)
        writer.name("isBlacked")
        booleanAtDefaultBooleanAdapter.toJson(writer, info.isBlacked)
        writer.name("isFollowing")
        booleanAtDefaultBooleanAdapter.toJson(writer, info.isFollowing)
        writer.name("nickname")
        nullableStringAtDefaultStringAdapter.toJson(writer, info.nickname)
        writer.name("ownerCertified")
        booleanAtDefaultBooleanAdapter.toJson(writer, info.ownerCertified)
        writer.name("isTeslaAuthBound")
        booleanAtDefaultBooleanAdapter.toJson(writer, info.isTeslaAuthBound)
        writer.name("isTeslaAuthBoundNoVehicleCheck")
        booleanAtDefaultBooleanAdapter.toJson(writer, info.isTeslaAuthBoundNoVehicleCheck)
        writer.name("teslaGranted")
        booleanAtDefaultBooleanAdapter.toJson(writer, info.teslaGranted)
        writer.name("region")
        // When the writer does not serialize nulls, a null value drops its name as well, so
        // reading the output back leaves that bit set and yields UserInfo's default instead of
        // null.
        nullableRegionBeanAdapter.toJson(writer, info.region)
        writer.name("roles")
        listOfStringAdapter.toJson(writer, info.roles)
        writer.name("signature")
        nullableStringAdapter.toJson(writer, info.signature)
        writer.name("stats")
        nullableStatsAdapter.toJson(writer, info.stats)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, info.tag)
        writer.name("vflags")
        nullableListOfNullableIntAdapter.toJson(writer, info.vflags)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, info.gender)
        writer.name("roleDisplay")
        nullableStringAdapter.toJson(writer, info.roleDisplay)
        writer.name("roleDisplayImageUrl")
        nullableStringAdapter.toJson(writer, info.roleDisplayImageUrl)
        writer.name("roleShortImageUrl")
        nullableStringAdapter.toJson(writer, info.roleShortImageUrl)
        writer.name("vflagImageUrl")
        nullableStringAdapter.toJson(writer, info.vflagImageUrl)
        writer.name("vflagSmallImageUrl")
        nullableStringAdapter.toJson(writer, info.vflagSmallImageUrl)
        writer.name("level")
        nullableLevelAdapter.toJson(writer, info.level)
        writer.endObject()
    }
}
