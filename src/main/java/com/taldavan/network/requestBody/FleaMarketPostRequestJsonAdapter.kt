/*
 * Converts between JSON objects and FleaMarketPostRequest. fromJson reads each known key into a
 * local and skips the rest. It then requires the seven fields without defaults and records in a
 * bitmask which of the four defaulted fields were seen. It builds the object through Kotlin's
 * default-argument constructor, found once by reflection and cached, so any defaulted field absent
 * from the JSON gets its declared default. toJson writes all eleven fields in declaration order.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FleaMarketPostRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FleaMarketPostRequest>() {

    /**
     * Each name's index here is the number selectName returns, so the when branches below must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "description", "price", "contact", "isSoldOut", "isPostFree",
        "images", "region", "tagId", "isNew", "wearAndTear"
    )

    /**
     * One String adapter serves title, description, contact and tagId, and the list adapter below
     * serves both images and region.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "price")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSoldOut")
    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "images"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "wearAndTear")

    @Volatile
    private var constructorRef: Constructor<FleaMarketPostRequest>? = null

    override fun fromJson(reader: JsonReader): FleaMarketPostRequest {
        reader.beginObject()

        var titleFromJson: String? = null
        var descriptionFromJson: String? = null
        var priceFromJson: Long? = null
        var contactFromJson: String? = null
        // Defaulted booleans start false, but this value counts only if the key is seen; otherwise
        // the mask makes the constructor apply the declared default.
        var isSoldOutFromJson = false
        var isPostFreeFromJson = false
        var imagesFromJson: MutableList<String>? = null
        var regionFromJson: MutableList<String>? = null
        var tagIdFromJson: String? = null
        // Required fields stay nullable so that absence can be told apart from a value and
        // reported after the loop.
        var isNewFromJson: Boolean? = null
        var wearAndTearFromJson: Int? = null
        // All bits set asks for every default; reading a defaulted key clears the bit numbered by
        // that parameter's position in the constructor.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    titleFromJson = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    descriptionFromJson = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }
                2 -> {
                    priceFromJson = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                }
                3 -> {
                    contactFromJson = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contact", "contact", reader)
                }
                4 -> {
                    isSoldOutFromJson = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSoldOut", "isSoldOut", reader)
                    // 0xFFFFFFEF is all ones except bit 4 (value 16), so it clears the bit for
                    // isSoldOut, parameter index 4; the next three branches clear bits 5, 6 and 7.
                    mask = (mask and 0xFFFFFFEF.toInt())
                }
                5 -> {
                    isPostFreeFromJson = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPostFree", "isPostFree", reader)
                    mask = (mask and 0xFFFFFFDF.toInt())
                }
                6 -> {
                    // A JSON null fails rather than falling back to the empty-list default; only
                    // an absent key gets the default.
                    imagesFromJson = mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
                    mask = (mask and 0xFFFFFFBF.toInt())
                }
                7 -> {
                    regionFromJson = mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region", reader)
                    mask = (mask and 0xFFFFFF7F.toInt())
                }
                8 -> {
                    tagIdFromJson = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagId", "tagId", reader)
                }
                9 -> {
                    isNewFromJson = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNew", "isNew", reader)
                }
                10 -> {
                    wearAndTearFromJson = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wearAndTear", "wearAndTear", reader)
                }
            }
        }

        reader.endObject()

        // The signature is the eleven declared parameters, then one int mask and the marker type
        // Kotlin adds for default arguments; List stands for MutableList, the same class at
        // runtime.
        val constructor = constructorRef ?: FleaMarketPostRequest::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
            List::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Example: JSON with only the seven required keys leaves mask at -1, so bits 4 to 7 stay
        // set and the constructor uses false, false and two new empty lists, ignoring the false
        // and null passed for them.
        return constructor.newInstance(
            titleFromJson ?: throw Util.missingProperty("title", "title", reader),
            descriptionFromJson ?: throw Util.missingProperty("description", "description", reader),
            priceFromJson ?: throw Util.missingProperty("price", "price", reader),
            contactFromJson ?: throw Util.missingProperty("contact", "contact", reader),
            isSoldOutFromJson,
            isPostFreeFromJson,
            imagesFromJson,
            regionFromJson,
            tagIdFromJson ?: throw Util.missingProperty("tagId", "tagId", reader),
            isNewFromJson ?: throw Util.missingProperty("isNew", "isNew", reader),
            wearAndTearFromJson ?: throw Util.missingProperty("wearAndTear", "wearAndTear", reader),
            mask, // bitmask
            null // DefaultConstructorMarker
        )
    }

    /**
     * Writes every field, defaulted ones included, so the output always has all eleven keys; a
     * null value throws unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: FleaMarketPostRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("price")
        longAdapter.toJson(writer, value.price)
        writer.name("contact")
        stringAdapter.toJson(writer, value.contact)
        writer.name("isSoldOut")
        booleanAdapter.toJson(writer, value.isSoldOut)
        writer.name("isPostFree")
        booleanAdapter.toJson(writer, value.isPostFree)
        writer.name("images")
        mutableListOfStringAdapter.toJson(writer, value.images)
        writer.name("region")
        mutableListOfStringAdapter.toJson(writer, value.region)
        writer.name("tagId")
        stringAdapter.toJson(writer, value.tagId)
        writer.name("isNew")
        booleanAdapter.toJson(writer, value.isNew)
        writer.name("wearAndTear")
        intAdapter.toJson(writer, value.wearAndTear)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FleaMarketPostRequest)"
}
