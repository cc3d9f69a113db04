package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.taldavan.utils.moshi.DefaultString
import e.a0.a.r
import e.a0.a.v.a
import e.x.a.a.c.l
import java.lang.reflect.Constructor

public class FleaMarketResultBeanJsonAdapter(moshi: Moshi) :
        JsonAdapter<FleaMarketResultBean?>() {
    /**
     * The constructor is looked up lazily and shared across threads. Two threads racing on the
     * first parse may each look it up, and either result is equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<FleaMarketResultBean>? = null

    /**
     * Each option's index is the number matched in fromJson's when. Adding, removing or reordering
     * names here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("objectId", "description", "updatedAt",
            "images", "imageUrls", "isClosed", "isSoldOut", "createdAt", "isPostFree", "title", "isHide",
            "region", "commentCount", "price", "contact", "user", "isNew", "tagId", "tagName", "wearAndTear")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "objectId")

    @field:DefaultString
    private val nullableStringAtDefaultStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            l.Z0(FleaMarketResultBeanJsonAdapter::class.java,
                    "nullableStringAtDefaultStringAdapter"), "description")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "updatedAt")

    /**
     * The images list elements are typed Image?, so null entries inside the array are passed
     * through rather than rejected.
     */
    private val mutableListOfImageAdapter: JsonAdapter<MutableList<Image?>?> =
            moshi.adapter(l.t1(MutableList::class.java, Image::class.java), emptySet(), "images")

    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String?>?> =
            moshi.adapter(l.t1(MutableList::class.java, String::class.java), emptySet(), "imageUrls")


    /**
     * This single primitive-boolean adapter is shared by isClosed, isSoldOut, isPostFree and
     * isHide.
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
     * Unlike booleanAdapter, this boxed type lets isNew hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isNew")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "tagId")



    public override fun fromJson(reader: JsonReader): FleaMarketResultBean? {

            // These starting values are placeholders only. While their mask bit is still set, the
            // defaults constructor ignores them and uses the declared default, so a missing key
            // does not turn into false or 0.
            var isSoldOut: Boolean? = false
            var createdAt: Long? = 0L
            reader.beginObject()

            // All bits start set, meaning every defaultable parameter uses its default. Only
            // isSoldOut, createdAt and isNew ever clear a bit. The other parameters are always
            // taken as passed.
            var mask0 = -1
            var objectId: String? = null
            var description: String? = null
            var updatedAt: Long? = null
            var images: MutableList<Image?>? = null
            var imageUrls: MutableList<String?>? = null
            var isClosed: Boolean? = null
            var isPostFree: Boolean? = null
            var title: String? = null
            var isHide: Boolean? = null
            var region: MutableList<String?>? = null
            var commentCount: Int? = null
            var price: Float? = null
            var contact: String? = null
            var user: UserInfo? = null
            var isNew: Boolean? = null
            var tagId: String? = null
            var  tagName: String? = null
            var wearAndTear: String? = null

            while (reader.hasNext()) {

                // A -1 result means the key is not in options. Both its name and its value must be
                // skipped to keep the reader positioned on the next key.
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        objectId = stringAdapter.fromJson(reader)
                        // This check fires when the key is present with a JSON null. A key that
                        // never appears is caught later, where the constructor is called.
                        if (objectId == null) {
                            throw a.n("objectId", "objectId", reader)
                        }
                    }
                    1 -> {
                        // Description and contact go through the DefaultString-qualified adapter
                        // and are never null-checked, so a null result is kept.
                        description = nullableStringAtDefaultStringAdapter.fromJson(reader)
                    }
                    2 -> {
                        updatedAt = nullableLongAdapter.fromJson(reader)
                    }
                    3 -> {
                        images = mutableListOfImageAdapter.fromJson(reader)
                        if (images == null) {
                            throw a.n("images", "images", reader)
                        }
                    }
                    4 -> {
                        imageUrls = mutableListOfStringAdapter.fromJson(reader)
                        if (imageUrls == null) {
                            throw a.n("imageUrls", "imageUrls", reader)
                        }
                    }
                    5 -> {
                        isClosed = booleanAdapter.fromJson(reader)
                        if (isClosed == null) {
                            throw a.n("isClosed", "isClosed", reader)
                        }
                    }
                    6 -> {
                        isSoldOut = booleanAdapter.fromJson(reader)
                        if (isSoldOut == null) {
                            throw a.n("isSoldOut", "isSoldOut", reader)
                        }
                        // A cleared bit tells the constructor this argument was read, not defaulted
                        mask0 = mask0 and 0xffffffbf.toInt()
                    }
                    7 -> {
                        createdAt = longAdapter.fromJson(reader)
                        if (createdAt == null) {
                            throw a.n("createdAt", "createdAt", reader)
                        }
                        // Bit 7 (0x80) matches createdAt's position. If the field order in the
                        // bean changes, these masks must change with it.
                        mask0 = mask0 and 0xffffff7f.toInt()
                    }
                    8 -> {
                        isPostFree = booleanAdapter.fromJson(reader)
                        if (isPostFree == null) {
                            throw a.n("isPostFree", "isPostFree", reader)
                        }
                    }
                    9 -> {
                        title = stringAdapter.fromJson(reader)
                        if (title == null) {
                            throw a.n("title", "title", reader)
                        }
                    }
                    10 -> {
                        isHide = booleanAdapter.fromJson(reader)
                        if (isHide == null) {
                            throw a.n("isHide", "isHide", reader)
                        }
                    }
                    11 -> {
                        region = mutableListOfStringAdapter.fromJson(reader)
                        if (region == null) {
                            throw a.n("region", "region", reader)
                        }
                    }
                    12 -> {
                        commentCount = intAdapter.fromJson(reader)
                        if (commentCount == null) {
                            throw a.n("commentCount", "commentCount", reader)
                        }
                    }
                    13 -> {
                        price = floatAdapter.fromJson(reader)
                        if (price == null) {
                            throw a.n("price", "price", reader)
                        }
                    }
                    14 -> {
                        contact = nullableStringAtDefaultStringAdapter.fromJson(reader)
                    }
                    15 -> {
                        user = userInfoAdapter.fromJson(reader)
                        if (user == null) {
                            throw a.n("user", "user", reader)
                        }
                    }
                    16 -> {
                        isNew = nullableBooleanAdapter.fromJson(reader)
                        // Bit 16 (0x10000) is isNew's position. The bit is cleared even when the
                        // value read is JSON null, so an explicit null replaces the default.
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
            // Consuming the closing brace keeps an enclosing reader, such as a list of these
            // beans, aligned on its next element.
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
                            a.c
                    ).also { this.constructorRef = it }

            return localConstructor.newInstance(
                    objectId ?: throw a.g("objectId", "objectId", reader),
                    description,
                    updatedAt,
                    images
                            ?: throw a.g("images", "images", reader),
                    imageUrls
                            ?: throw a.g("imageUrls", "imageUrls", reader),
                    isClosed
                            ?: throw a.g("isClosed", "isClosed", reader),
                    isSoldOut,
                    createdAt,
                    isPostFree
                            ?: throw a.g("isPostFree", "isPostFree", reader),
                    title ?: throw a.g("title", "title", reader),
                    isHide ?: throw a.g("isHide", "isHide", reader),
                    region ?: throw a.g("region", "region", reader),
                    commentCount
                            ?: throw a.g("commentCount", "commentCount", reader),
                    price ?: throw a.g("price", "price", reader),
                    contact,

                    user ?: throw a.g("user", "user", reader),
                    isNew,
                    tagId,
                    tagName,
                    wearAndTear,
                    mask0,
                    null
            )
    }

    public override fun toJson(writer: r, value: FleaMarketResultBean?) {
        // A null bean is refused outright. Nullable output needs a wrapping adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        // Keys are written in the same order as options, and every property is written, including
        // the nullable ones.
        writer.m("objectId")
        stringAdapter.toJson(writer, value.objectId)
        writer.m("description")
        nullableStringAtDefaultStringAdapter.toJson(writer, value.description)
        writer.m("updatedAt")
        nullableLongAdapter.toJson(writer, value.updatedAt)
        writer.m("images")
        mutableListOfImageAdapter.toJson(writer, value.images)
        writer.m("imageUrls")
        mutableListOfStringAdapter.toJson(writer, value.imageUrls)
        writer.m("isClosed")
        booleanAdapter.toJson(writer, value.isClosed)
        writer.m("isSoldOut")
        booleanAdapter.toJson(writer, value.isSoldOut)
        writer.m("createdAt")
        longAdapter.toJson(writer, value.createdAt)
        writer.m("isPostFree")
        booleanAdapter.toJson(writer, value.isPostFree)
        writer.m("title")
        stringAdapter.toJson(writer, value.title)
        writer.m("isHide")
        booleanAdapter.toJson(writer, value.isHide)
        writer.m("region")
        mutableListOfStringAdapter.toJson(writer, value.region)
        writer.m("commentCount")
        intAdapter.toJson(writer, value.commentCount)
        writer.m("price")
        floatAdapter.toJson(writer, value.price)
        writer.m("contact")
        nullableStringAtDefaultStringAdapter.toJson(writer, value.contact)
        writer.m("user")
        userInfoAdapter.toJson(writer, value.user)
        writer.m("isNew")
        nullableBooleanAdapter.toJson(writer, value.isNew)
        writer.m("tagId")
        nullableStringAdapter.toJson(writer, value.tagId)
        writer.m("tagName")
        nullableStringAdapter.toJson(writer, value.tagName)
        writer.m("wearAndTear")
        nullableStringAdapter.toJson(writer, value.wearAndTear)
        writer.g()
    }

    /**
     * This label is what appears when the adapter is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(FleaMarketResultBean)"
    }

}
