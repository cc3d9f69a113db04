/*
 * Converts between JSON objects and FleaMarketResultBean with Moshi. It reads JSON by matching
 * each key to a position in a fixed name table and sending its value to a typed delegate adapter.
 * It builds the bean through a reflected constructor that takes a bitmask marking which
 * defaultable values were read. It writes by walking the bean's properties in the same key order.
 * Required keys that are missing or null fail with Moshi's JsonDataException helpers. Unknown keys
 * are skipped.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.taldavan.utils.moshi.DefaultString
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * Every delegate adapter is resolved once, from the Moshi instance passed in, while this object is
 * being constructed, and reused on every call.
 */
public class FleaMarketResultBeanJsonAdapter(moshi: Moshi) :
        JsonAdapter<FleaMarketResultBean?>() {
    @Volatile
    private var constructorRef: Constructor<FleaMarketResultBean>? = null

    /**
     * selectName returns a key's index in this list, so the order here must match the numbered
     * branches in fromJson. For example, "isSoldOut" is index 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("objectId", "description", "updatedAt",
            "images", "imageUrls", "isClosed", "isSoldOut", "createdAt", "isPostFree", "title", "isHide",
            "region", "commentCount", "price", "contact", "user", "isNew", "tagId", "tagName", "wearAndTear")

    /**
     * Shared by objectId and title. The last argument only names the property in Moshi's error
     * messages, so errors from title will still say objectId.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "objectId")

    @field:DefaultString
    private val nullableStringAtDefaultStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            Types.getFieldJsonQualifierAnnotations(FleaMarketResultBeanJsonAdapter::class.java,
                    "nullableStringAtDefaultStringAdapter"), "description")

    /**
     * Asking for the boxed Long type gets an adapter that accepts JSON null and returns null. The
     * primitive longAdapter below does not.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "updatedAt")

    /**
     * The element type is Image, so each list entry is read by whatever adapter Moshi holds for
     * Image.
     */
    private val mutableListOfImageAdapter: JsonAdapter<List<Image?>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Image::class.java), emptySet(), "images")

    /**
     * Used for both imageUrls and region.
     */
    private val mutableListOfStringAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "imageUrls")


    /**
     * Used for isClosed, isSoldOut, isPostFree and isHide.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isClosed")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "createdAt")


    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "commentCount")

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "price")

    private val userInfoAdapter: JsonAdapter<UserInfo?> = moshi.adapter(UserInfo::class.java,
            emptySet(), "user")

    /**
     * Boxed, so isNew may be read as null. That differs from the four primitive booleans above.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isNew")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "tagId")



    /**
     * Only a JSON object is read, because beginObject fails on any other token, including a
     * top-level null. A value of null in one of these locals means "key not seen yet". If a key
     * appears more than once, its last value wins.
     */
    public override fun fromJson(reader: JsonReader): FleaMarketResultBean? {

            // These two are passed to the constructor without a missing check. Their start values
            // only reach the bean if the matching mask bit is cleared, which happens only when the
            // key was read. Otherwise the constructor uses the class's own default.
            var isSoldOut: Boolean? = false
            var createdAt: Long? = 0L
            reader.beginObject()

            // Minus one sets all 32 bits, so every defaultable parameter starts out as "use
            // default". That is enough bits for the 20 declared parameters.
            var mask0 = -1
            var objectId: String? = null
            var description: String? = null
            var updatedAt: Long? = null
            var images: List<Image?>? = null
            var imageUrls: List<String?>? = null
            var isClosed: Boolean? = null
            var isPostFree: Boolean? = null
            var title: String? = null
            var isHide: Boolean? = null
            var region: List<String?>? = null
            var commentCount: Int? = null
            var price: Float? = null
            var contact: String? = null
            var user: UserInfo? = null
            var isNew: Boolean? = null
            var tagId: String? = null
            var  tagName: String? = null
            var wearAndTear: String? = null

            while (reader.hasNext()) {

                // A result of -1 means the key is not in options. Both the name and its whole
                // value, nested or not, are skipped so the reader stays aligned.
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    // Required key given as JSON null: fail at once with unexpectedNull. A
                    // required key that is absent is caught later in newInstance.
                    0 -> {
                        objectId = stringAdapter.fromJson(reader)
                        if (objectId == null) {
                            throw Util.unexpectedNull("objectId", "objectId", reader)
                        }
                    }
                    // Optional: null is kept and no mask bit changes, so absence and explicit null
                    // both reach the constructor as null.
                    1 -> {
                        description = nullableStringAtDefaultStringAdapter.fromJson(reader)
                    }
                    2 -> {
                        updatedAt = nullableLongAdapter.fromJson(reader)
                    }
                    3 -> {
                        images = mutableListOfImageAdapter.fromJson(reader)
                        if (images == null) {
                            throw Util.unexpectedNull("images", "images", reader)
                        }
                    }
                    4 -> {
                        imageUrls = mutableListOfStringAdapter.fromJson(reader)
                        if (imageUrls == null) {
                            throw Util.unexpectedNull("imageUrls", "imageUrls", reader)
                        }
                    }
                    5 -> {
                        isClosed = booleanAdapter.fromJson(reader)
                        if (isClosed == null) {
                            throw Util.unexpectedNull("isClosed", "isClosed", reader)
                        }
                    }
                    6 -> {
                        isSoldOut = booleanAdapter.fromJson(reader)
                        if (isSoldOut == null) {
                            throw Util.unexpectedNull("isSoldOut", "isSoldOut", reader)
                        }
                        // A cleared bit tells the constructor this argument was read, not defaulted
                        mask0 = mask0 and 0xffffffbf.toInt()
                    }
                    7 -> {
                        createdAt = longAdapter.fromJson(reader)
                        if (createdAt == null) {
                            throw Util.unexpectedNull("createdAt", "createdAt", reader)
                        }
                        // Clears bit 7, the position of createdAt in the parameter list. If both
                        // isSoldOut and createdAt are read, the mask goes from 0xffffffff to
                        // 0xffffffbf to 0xffffff3f.
                        mask0 = mask0 and 0xffffff7f.toInt()
                    }
                    8 -> {
                        isPostFree = booleanAdapter.fromJson(reader)
                        if (isPostFree == null) {
                            throw Util.unexpectedNull("isPostFree", "isPostFree", reader)
                        }
                    }
                    9 -> {
                        title = stringAdapter.fromJson(reader)
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader)
                        }
                    }
                    10 -> {
                        isHide = booleanAdapter.fromJson(reader)
                        if (isHide == null) {
                            throw Util.unexpectedNull("isHide", "isHide", reader)
                        }
                    }
                    11 -> {
                        region = mutableListOfStringAdapter.fromJson(reader)
                        if (region == null) {
                            throw Util.unexpectedNull("region", "region", reader)
                        }
                    }
                    12 -> {
                        commentCount = intAdapter.fromJson(reader)
                        if (commentCount == null) {
                            throw Util.unexpectedNull("commentCount", "commentCount", reader)
                        }
                    }
                    13 -> {
                        price = floatAdapter.fromJson(reader)
                        if (price == null) {
                            throw Util.unexpectedNull("price", "price", reader)
                        }
                    }
                    14 -> {
                        contact = nullableStringAtDefaultStringAdapter.fromJson(reader)
                    }
                    15 -> {
                        user = userInfoAdapter.fromJson(reader)
                        if (user == null) {
                            throw Util.unexpectedNull("user", "user", reader)
                        }
                    }
                    16 -> {
                        isNew = nullableBooleanAdapter.fromJson(reader)
                        // Clears bit 16 even when the value read is null. So an explicit "isNew":
                        // null passes null to the bean instead of the class default, while a
                        // missing key keeps the default.
                        mask0 = mask0 and 0xfffeffff.toInt()
                    }
                    17 -> {
                        tagId = nullableStringAdapter.fromJson(reader)
                    }
                    18 -> {
                        tagName = nullableStringAdapter.fromJson(reader)
                    }
                    19 -> {
                        wearAndTear = nullableStringAdapter.fromJson(reader)
                    }
                    else -> {}
                }


            }
            // Must run after the loop so the closing brace is consumed before the object is built.
            reader.endObject()

            // Synthetic defaults constructor: the declared parameters, then the bitmask and a marker
            val localConstructor: Constructor<FleaMarketResultBean> = this.constructorRef
                    ?: FleaMarketResultBean::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Long::class.javaObjectType,
                            MutableList::class.java,
                            MutableList::class.java,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            MutableList::class.java,
                            Int::class.javaPrimitiveType,
                            Float::class.javaPrimitiveType,
                            String::class.java,
                            UserInfo::class.java,
                            Boolean::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }

            // Arguments are checked left to right, so when several required keys are missing, the
            // error names the first one in this order (objectId before images, and so on). The
            // last two arguments are the bitmask and a null in the marker slot.
            return localConstructor.newInstance(
                    objectId ?: throw Util.missingProperty("objectId", "objectId", reader),
                    description,
                    updatedAt,
                    images
                            ?: throw Util.missingProperty("images", "images", reader),
                    imageUrls
                            ?: throw Util.missingProperty("imageUrls", "imageUrls", reader),
                    isClosed
                            ?: throw Util.missingProperty("isClosed", "isClosed", reader),
                    isSoldOut,
                    createdAt,
                    isPostFree
                            ?: throw Util.missingProperty("isPostFree", "isPostFree", reader),
                    title ?: throw Util.missingProperty("title", "title", reader),
                    isHide ?: throw Util.missingProperty("isHide", "isHide", reader),
                    region ?: throw Util.missingProperty("region", "region", reader),
                    commentCount
                            ?: throw Util.missingProperty("commentCount", "commentCount", reader),
                    price ?: throw Util.missingProperty("price", "price", reader),
                    contact,

                    user ?: throw Util.missingProperty("user", "user", reader),
                    isNew,
                    tagId,
                    tagName,
                    wearAndTear,
                    mask0,
                    null
            )
    }

    /**
     * Null is rejected here, not written. Callers needing null support wrap this adapter with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: FleaMarketResultBean?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written under the same names that fromJson matches, so the output
        // reads back in. Whether a null optional value such as tagId shows up as a null or is
        // dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("objectId")
        stringAdapter.toJson(writer, value.objectId)
        writer.name("description")
        nullableStringAtDefaultStringAdapter.toJson(writer, value.description)
        writer.name("updatedAt")
        nullableLongAdapter.toJson(writer, value.updatedAt)
        writer.name("images")
        mutableListOfImageAdapter.toJson(writer, value.images)
        writer.name("imageUrls")
        mutableListOfStringAdapter.toJson(writer, value.imageUrls)
        writer.name("isClosed")
        booleanAdapter.toJson(writer, value.isClosed)
        writer.name("isSoldOut")
        booleanAdapter.toJson(writer, value.isSoldOut)
        writer.name("createdAt")
        longAdapter.toJson(writer, value.createdAt)
        writer.name("isPostFree")
        booleanAdapter.toJson(writer, value.isPostFree)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("isHide")
        booleanAdapter.toJson(writer, value.isHide)
        writer.name("region")
        mutableListOfStringAdapter.toJson(writer, value.region)
        writer.name("commentCount")
        intAdapter.toJson(writer, value.commentCount)
        writer.name("price")
        floatAdapter.toJson(writer, value.price)
        writer.name("contact")
        nullableStringAtDefaultStringAdapter.toJson(writer, value.contact)
        writer.name("user")
        userInfoAdapter.toJson(writer, value.user)
        writer.name("isNew")
        nullableBooleanAdapter.toJson(writer, value.isNew)
        writer.name("tagId")
        nullableStringAdapter.toJson(writer, value.tagId)
        writer.name("tagName")
        nullableStringAdapter.toJson(writer, value.tagName)
        writer.name("wearAndTear")
        nullableStringAdapter.toJson(writer, value.wearAndTear)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the bean type, which shows up when adapters are logged or
     * printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(FleaMarketResultBean)"
    }

}
