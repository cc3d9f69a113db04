/*
 * Converts TaldavanToolItem to and from a JSON object with Moshi. Names are matched through a
 * fixed option list, and values are decoded by five shared adapters. fromJson collects each value
 * into a nullable local, then checks the fifteen required ones once the object ends. toJson writes
 * all eighteen keys in one fixed order. Two cases fail with different errors: a required key that
 * is present with null fails immediately with unexpectedNull, while a key that never appears fails
 * with missingProperty only after the whole object has been read.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Reads and writes TaldavanToolItem as a JSON object. Fifteen fields are required and non-null,
 * while subtitle, isNew and isService may be absent or null.
 */
class TaldavanToolItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaldavanToolItem>() {
    /**
     * The position of each name here is the index that selectName returns, so "androidEndVersion"
     * is 0 and "isService" is 17. The when branches in fromJson depend on these exact indices, so
     * adding or reordering a name means renumbering the branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "androidEndVersion",
            "androidStartVersion",
            "backgroundUrl",
            "displayOrder",
            "gotoUrl",
            "gotoUrlCategory",
            "iconUrl",
            "iosEndVersion",
            "iosStartVersion",
            "isDeleted",
            "isInApp",
            "objectId",
            "requireCertified",
            "requireLogin",
            "title",
            "subtitle",
            "isNew",
            "isService",
        )

    /**
     * One non-null String adapter serves all ten required string fields. The name passed here is
     * only the first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "androidEndVersion",
        )

    /**
     * Uses the primitive int type and is used only for displayOrder.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "displayOrder",
        )

    /**
     * Uses the primitive boolean type and is shared by isDeleted, isInApp, requireCertified and
     * requireLogin.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isDeleted",
        )

    /**
     * Same String class as stringAdapter, but typed as nullable, so a JSON null for subtitle is
     * returned as null and nothing throws.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "subtitle",
        )

    /**
     * Uses the boxed Boolean type rather than the primitive, so that isNew and isService can hold
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isNew",
        )

    override fun toString(): String = "GeneratedJsonAdapter(TaldavanToolItem)"

    /**
     * A null local at the end means the key never appeared, because required keys with explicit
     * nulls throw as soon as they are read. If a key appears twice, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): TaldavanToolItem {
        var androidEndVersion: String? = null
        var androidStartVersion: String? = null
        var backgroundUrl: String? = null
        var displayOrder: Int? = null
        var gotoUrl: String? = null
        var gotoUrlCategory: String? = null
        var iconUrl: String? = null
        var iosEndVersion: String? = null
        var iosStartVersion: String? = null
        var isDeleted: Boolean? = null
        var isInApp: Boolean? = null
        var objectId: String? = null
        var requireCertified: Boolean? = null
        var requireLogin: Boolean? = null
        var title: String? = null
        var subtitle: String? = null
        var isNew: Boolean? = null
        var isService: Boolean? = null
        // The reader must be positioned at the start of an object; any other token makes this call
        // throw.
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match, selectName consumes the name and returns its index in options. On -1 it
            // leaves the name unread, which is why the unknown branch must skip the name before
            // skipping the value.
            when (reader.selectName(options)) {
                // Required string: the input {"androidEndVersion": null} throws here at once,
                // naming the field, instead of reaching the missingProperty check at the end.
                0 ->
                    androidEndVersion =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "androidEndVersion",
                            "androidEndVersion",
                            reader,
                        )
                1 ->
                    androidStartVersion =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "androidStartVersion",
                            "androidStartVersion",
                            reader,
                        )
                2 ->
                    backgroundUrl =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "backgroundUrl",
                            "backgroundUrl",
                            reader,
                        )
                // The only numeric field; the value is decoded by the Int adapter obtained from
                // moshi.
                3 ->
                    displayOrder =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "displayOrder",
                            "displayOrder",
                            reader,
                        )
                4 ->
                    gotoUrl =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "gotoUrl",
                            "gotoUrl",
                            reader,
                        )
                5 ->
                    gotoUrlCategory =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "gotoUrlCategory",
                            "gotoUrlCategory",
                            reader,
                        )
                6 ->
                    iconUrl =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "iconUrl",
                            "iconUrl",
                            reader,
                        )
                7 ->
                    iosEndVersion =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "iosEndVersion",
                            "iosEndVersion",
                            reader,
                        )
                8 ->
                    iosStartVersion =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "iosStartVersion",
                            "iosStartVersion",
                            reader,
                        )
                // Required booleans follow the same rule as the required strings: an explicit null
                // throws at once.
                9 ->
                    isDeleted =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "isDeleted",
                            "isDeleted",
                            reader,
                        )
                10 ->
                    isInApp =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "isInApp",
                            "isInApp",
                            reader,
                        )
                11 ->
                    objectId =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "objectId",
                            "objectId",
                            reader,
                        )
                12 ->
                    requireCertified =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "requireCertified",
                            "requireCertified",
                            reader,
                        )
                13 ->
                    requireLogin =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "requireLogin",
                            "requireLogin",
                            reader,
                        )
                14 ->
                    title =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )
                // Optional fields are assigned without a check, so a JSON null and an absent key
                // both leave null in the result.
                15 -> subtitle = nullableStringAdapter.fromJson(reader)
                16 -> isNew = nullableBooleanAdapter.fromJson(reader)
                17 -> isService = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value discards the whole entry, including any nested object or
                    // array, so unknown keys never stop parsing.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that the reader is left positioned after this object.
        reader.endObject()
        // Required values are checked in argument order. For example, an object that lacks both
        // objectId and title reports objectId, because that argument is evaluated first.
        return TaldavanToolItem(
            androidEndVersion =
                androidEndVersion ?: throw missingProperty(
                    "androidEndVersion",
                    "androidEndVersion",
                    reader,
                ),
            androidStartVersion =
                androidStartVersion ?: throw missingProperty(
                    "androidStartVersion",
                    "androidStartVersion",
                    reader,
                ),
            backgroundUrl =
                backgroundUrl ?: throw missingProperty(
                    "backgroundUrl",
                    "backgroundUrl",
                    reader,
                ),
            displayOrder =
                displayOrder ?: throw missingProperty(
                    "displayOrder",
                    "displayOrder",
                    reader,
                ),
            gotoUrl =
                gotoUrl ?: throw missingProperty(
                    "gotoUrl",
                    "gotoUrl",
                    reader,
                ),
            gotoUrlCategory =
                gotoUrlCategory ?: throw missingProperty(
                    "gotoUrlCategory",
                    "gotoUrlCategory",
                    reader,
                ),
            iconUrl =
                iconUrl ?: throw missingProperty(
                    "iconUrl",
                    "iconUrl",
                    reader,
                ),
            iosEndVersion =
                iosEndVersion ?: throw missingProperty(
                    "iosEndVersion",
                    "iosEndVersion",
                    reader,
                ),
            iosStartVersion =
                iosStartVersion ?: throw missingProperty(
                    "iosStartVersion",
                    "iosStartVersion",
                    reader,
                ),
            isDeleted =
                isDeleted ?: throw missingProperty(
                    "isDeleted",
                    "isDeleted",
                    reader,
                ),
            isInApp =
                isInApp ?: throw missingProperty(
                    "isInApp",
                    "isInApp",
                    reader,
                ),
            objectId =
                objectId ?: throw missingProperty(
                    "objectId",
                    "objectId",
                    reader,
                ),
            requireCertified =
                requireCertified ?: throw missingProperty(
                    "requireCertified",
                    "requireCertified",
                    reader,
                ),
            requireLogin =
                requireLogin ?: throw missingProperty(
                    "requireLogin",
                    "requireLogin",
                    reader,
                ),
            title =
                title ?: throw missingProperty(
                    "title",
                    "title",
                    reader,
                ),
            subtitle = subtitle,
            isNew = isNew,
            isService = isService,
        )
    }

    /**
     * Writes every key in the order below, whatever order the input had. For the three optional
     * fields, Moshi's JsonWriter omits a null pair unless serializeNulls is enabled on the writer.
     */
    override fun toJson(
        writer: JsonWriter,
        value: TaldavanToolItem?,
    ) {
        // Only a non-null item can be written; callers that may hold null must use the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("androidEndVersion")
        stringAdapter.toJson(writer, value.androidEndVersion)
        writer.name("androidStartVersion")
        stringAdapter.toJson(writer, value.androidStartVersion)
        writer.name("backgroundUrl")
        stringAdapter.toJson(writer, value.backgroundUrl)
        writer.name("displayOrder")
        intAdapter.toJson(writer, value.displayOrder)
        writer.name("gotoUrl")
        stringAdapter.toJson(writer, value.gotoUrl)
        writer.name("gotoUrlCategory")
        stringAdapter.toJson(writer, value.gotoUrlCategory)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("iosEndVersion")
        stringAdapter.toJson(writer, value.iosEndVersion)
        writer.name("iosStartVersion")
        stringAdapter.toJson(writer, value.iosStartVersion)
        writer.name("isDeleted")
        booleanAdapter.toJson(writer, value.isDeleted)
        writer.name("isInApp")
        booleanAdapter.toJson(writer, value.isInApp)
        writer.name("objectId")
        stringAdapter.toJson(writer, value.objectId)
        writer.name("requireCertified")
        booleanAdapter.toJson(writer, value.requireCertified)
        writer.name("requireLogin")
        booleanAdapter.toJson(writer, value.requireLogin)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        // The nullable adapters are needed here because subtitle, isNew and isService may be null,
        // and the non-null adapters cannot be given null.
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("isNew")
        nullableBooleanAdapter.toJson(writer, value.isNew)
        writer.name("isService")
        nullableBooleanAdapter.toJson(writer, value.isService)
        // Closes the object that beginObject opened; both calls are needed for the output to be
        // well-formed.
        writer.endObject()
    }
}
