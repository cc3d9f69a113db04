/*
 * Converts CommunityTagBean to and from JSON with Moshi, using delegate adapters fetched from the
 * Moshi instance once at construction. fromJson accepts keys in any order, skips unknown names,
 * and records in a bitmask which of the seven known fields appeared. It then builds the bean
 * through Kotlin's synthetic default-arguments constructor, so absent fields take the data class
 * defaults. toJson writes all seven fields in a fixed order. The reflective constructor is looked
 * up on the first decode and cached for later calls.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.taldavan.pojo.CommunityTagBean.Result
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [CommunityTagBean].
 */
class CommunityTagBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityTagBean>() {
  /**
   * selectName returns the index of a matching name in this list, or -1; the when branches in
   * fromJson depend on these positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasNext", "nextPage", "nextPageCursor",
      "pageIndex", "pageSize", "results", "totalSize")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasNext")

  /**
   * One Int adapter serves nextPage, pageIndex, pageSize and totalSize.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "nextPage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nextPageCursor")

  /**
   * Requested as a parameterized List of Result and held as a MutableList.
   */
  private val mutableListOfResultAdapter: JsonAdapter<MutableList<Result>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java), emptySet(), "results")

  /**
   * Volatile makes a constructor cached by one thread visible to others; threads that race only
   * repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CommunityTagBean>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CommunityTagBean").append(')') }

  override fun fromJson(reader: JsonReader): CommunityTagBean {
    // These starting values are placeholders: when a field's mask bit stays set, the defaults
    // constructor ignores the passed value.
    var hasNext: Boolean? = false
    var nextPage: Int? = 0
    var nextPageCursor: String? = null
    var pageIndex: Int? = 0
    var pageSize: Int? = 0
    var results: MutableList<Result>? = null
    var totalSize: Int? = 0
    // Every bit starts set, meaning use the default; the branch for option index i clears bit i.
    // For example, JSON with only hasNext and results clears bits 0 and 5, leaving 0xffffffde, so
    // the other five fields take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of falling back to the default.
          hasNext = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNext", "hasNext", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            nextPage =
                intAdapter.fromJson(reader)?: throw Util.unexpectedNull("nextPage", "nextPage", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          nextPageCursor = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("nextPageCursor", "nextPageCursor", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            pageIndex =
                intAdapter.fromJson(reader)?: throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            pageSize =
                intAdapter.fromJson(reader)?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          results = mutableListOfResultAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("results", "results", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            totalSize =
                intAdapter.fromJson(reader)?: throw Util.unexpectedNull("totalSize", "totalSize", reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST", "RedundantSuppression")
    val localConstructor: Constructor<CommunityTagBean> = this.constructorRef ?: CommunityTagBean::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Reflection unboxes the primitive arguments, which is why the placeholders above are
    // non-null.
    return localConstructor.newInstance(
        hasNext,
        nextPage,
        nextPageCursor,
        pageIndex,
        pageSize,
        results,
        totalSize,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: CommunityTagBean?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, defaults included, in the same order as options.
    writer.beginObject()
    writer.name("hasNext")
    booleanAdapter.toJson(writer, value.hasNext)
    writer.name("nextPage")
    intAdapter.toJson(writer, value.nextPage)
    writer.name("nextPageCursor")
    stringAdapter.toJson(writer, value.nextPageCursor)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value.pageIndex)
    writer.name("pageSize")
    intAdapter.toJson(writer, value.pageSize)
    writer.name("results")
    mutableListOfResultAdapter.toJson(writer, value.results)
    writer.name("totalSize")
    intAdapter.toJson(writer, value.totalSize)
    writer.endObject()
  }
}
