/*
 * Converts between JSON objects and CommunityBean for Moshi. fromJson matches each key against a
 * fixed name table and hands the value to a per-type delegate adapter taken from the Moshi
 * instance. It records in a bitmask which of the eight properties appeared, then builds the bean
 * through the Kotlin default-argument constructor, so missing properties take their declared
 * defaults. toJson writes all eight properties in the same order with the same delegates. The
 * reflective constructor is looked up on the first decode and kept in a field that later calls
 * reuse.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CommunityBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityBean>() {
    /**
     * The index of each name here is the selectName result that fromJson handles, so reordering
     * this list means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("community", "createdAt", "isTest",
            "objectId", "order", "type", "updatedAt", "user")

    private val communityDataBeanAdapter: JsonAdapter<CommunityDataBean> =
            moshi.adapter<CommunityDataBean>(CommunityDataBean::class.java, emptySet(), "community")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "createdAt")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isTest")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "order")

    private val userAdapter: JsonAdapter<CommunityBean.User> =
            moshi.adapter<CommunityBean.User>(CommunityBean.User::class.java, emptySet(), "user")

    @Volatile
    private var constructorRef: Constructor<CommunityBean>? = null

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("CommunityBean").append(')') }

    override fun fromJson(reader: JsonReader): CommunityBean {
        var community: CommunityDataBean? = null
        var createdAt: String? = null
        var isTest: Boolean? = false
        var objectId: String? = null
        var order: Int? = 0
        var type: Int? = 0
        var updatedAt: String? = null
        var user: CommunityBean.User? = null
        // Bit i set means property i was absent, so the constructor should use its default; all 32
        // bits start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    community = communityDataBeanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("community", "community", reader)
                    // Clears bit 0. An explicit JSON null for any known key throws instead of
                    // falling back to the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    createdAt = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("createdAt", "createdAt", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    isTest = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isTest", "isTest", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    objectId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("objectId", "objectId", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    order = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("order", "order", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    type = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    updatedAt = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    user = userAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("user", "user", reader)
                    // For example, an object with only community and user clears bits 0 and 7,
                    // leaving mask0 = 0xFFFFFF7E, so the other six properties use their defaults.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The eight property types plus the Int mask and the marker select Kotlin's synthetic
        // default-argument constructor; they must match CommunityBean's primary constructor
        // exactly, or getDeclaredConstructor throws.
        val localConstructor: Constructor<CommunityBean> = constructorRef ?:
                CommunityBean::class.java.getDeclaredConstructor(CommunityDataBean::class.java,
                String::class.java, Boolean::class.java, String::class.java, Int::class.java,
                Int::class.java, String::class.java, CommunityBean.User::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        // Placeholder values of absent properties are ignored because their mask bits are still
        // set; a repeated key overwrites the earlier value.
        return localConstructor.newInstance(community, createdAt, isTest, objectId, order, type,
                updatedAt, user, mask0, null)
    }

    /**
     * Every property is written, including those that held defaults, so decoding this output
     * clears all eight mask bits.
     */
    override fun toJson(writer: JsonWriter, value: CommunityBean?): Unit = writer.run {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("community")
        communityDataBeanAdapter.toJson(this, value.community)
        name("createdAt")
        stringAdapter.toJson(this, value.createdAt)
        name("isTest")
        booleanAdapter.toJson(this, value.isTest)
        name("objectId")
        stringAdapter.toJson(this, value.objectId)
        name("order")
        intAdapter.toJson(this, value.order)
        name("type")
        intAdapter.toJson(this, value.type)
        name("updatedAt")
        stringAdapter.toJson(this, value.updatedAt)
        name("user")
        userAdapter.toJson(this, value.user)
        endObject()
    }
}
