/*
 * Converts DraftsBean objects to and from JSON objects with eight known keys. Each value goes to
 * an Int, Boolean or list-of-DraftBean adapter taken from the Moshi instance at construction.
 * fromJson walks the object once, storing each recognized value in a local and clearing that key's
 * bit in an Int mask. It then passes the locals and the mask to the default-argument constructor,
 * so absent keys take the class defaults. That constructor is looked up by reflection on first use
 * and cached in constructorRef, and toJson writes every property back in a fixed key order.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.taldavan.pojo.DraftsBean.DraftBean
import java.lang.reflect.Constructor

class DraftsBeanJsonAdapter(moshi: Moshi) : JsonAdapter<DraftsBean>() {
  /**
   * Key order fixes the indices selectName returns, so totalSize is 0 and results is 7, matching
   * both the when branch and the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalSize", "pageIndex",
      "pageSize", "hasNext", "nextPageIndex", "pageCursor", "nextPageCursor", "results")

  /**
   * One Int adapter is shared by all six Int keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalSize")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasNext")

  private val mutableListOfDraftBeanAdapter: JsonAdapter<MutableList<DraftBean>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, DraftBean::class.java),
      emptySet(), "results")

  @Volatile
  private var constructorRef: Constructor<DraftsBean>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DraftsBean").append(')') }

  override fun fromJson(reader: JsonReader): DraftsBean = reader.run {
    // These are placeholders: when a key is absent its bit stays set, which tells the Kotlin
    // default-argument constructor to use that parameter's default rather than the value passed
    // here.
    var totalSize: Int? = 0
    var pageIndex: Int? = 0
    var pageSize: Int? = 0
    var hasNext: Boolean? = false
    var nextPageIndex: Int? = 0
    var pageCursor: Int? = 0
    var nextPageCursor: Int? = 0
    var results: MutableList<DraftBean>? = null
    // All bits start set and reading option n clears bit n. Example: JSON with only totalSize and
    // results gives -1 and ~0x1 and ~0x80 = 0xffffff7e, so the other six parameters take defaults.
    var mask = -1
    beginObject()
    // Qualified with reader because a local named hasNext is declared in this scope.
    while (reader.hasNext()) {
      when (selectName(options)) {
        0 -> {
          totalSize = intAdapter.fromJson(reader)
          // A JSON null for a non-null key throws instead of being kept; a repeated key overwrites
          // the earlier value and clears the same bit again.
          if (totalSize == null) {
            throw Util.unexpectedNull("totalSize", "totalSize", reader)
          }
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          pageIndex = intAdapter.fromJson(reader)
          if (pageIndex == null) {
            throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
          }
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          pageSize = intAdapter.fromJson(reader)
          if (pageSize == null) {
            throw Util.unexpectedNull("pageSize", "pageSize", reader)
          }
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          hasNext = booleanAdapter.fromJson(reader)
          if (hasNext == null) {
            throw Util.unexpectedNull("hasNext", "hasNext", reader)
          }
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          nextPageIndex = intAdapter.fromJson(reader)
          if (nextPageIndex == null) {
            throw Util.unexpectedNull("nextPageIndex", "nextPageIndex", reader)
          }
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          pageCursor = intAdapter.fromJson(reader)
          if (pageCursor == null) {
            throw Util.unexpectedNull("pageCursor", "pageCursor", reader)
          }
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          nextPageCursor = intAdapter.fromJson(reader)
          if (nextPageCursor == null) {
            throw Util.unexpectedNull("nextPageCursor", "nextPageCursor", reader)
          }
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          results = mutableListOfDraftBeanAdapter.fromJson(reader)
          if (results == null) {
            throw Util.unexpectedNull("results", "results", reader)
          }
          mask = mask and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // The parameter types are the eight properties followed by the Int mask and the marker type of
    // Kotlin's synthetic default-argument constructor.
    val localConstructor: Constructor<DraftsBean>? = this@DraftsBeanJsonAdapter.constructorRef
        ?: DraftsBean::class.java.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Integer.TYPE,
       java.lang.Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE,
       MutableList::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this@DraftsBeanJsonAdapter.constructorRef = it }
    // The mask follows the eight values and null fills the marker slot; any exception from the
    // constructor comes back wrapped by reflection.
    localConstructor!!.newInstance(
        totalSize,
        pageIndex,
        pageSize,
        hasNext,
        nextPageIndex,
        pageCursor,
        nextPageCursor,
        results,
        mask,
        null
    )
  }

  /**
   * Writes all eight keys on every call, defaults included, in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value: DraftsBean?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalSize")
    intAdapter.toJson(writer, value.totalSize)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value.pageIndex)
    writer.name("pageSize")
    intAdapter.toJson(writer, value.pageSize)
    writer.name("hasNext")
    booleanAdapter.toJson(writer, value.hasNext)
    writer.name("nextPageIndex")
    intAdapter.toJson(writer, value.nextPageIndex)
    writer.name("pageCursor")
    intAdapter.toJson(writer, value.pageCursor)
    writer.name("nextPageCursor")
    intAdapter.toJson(writer, value.nextPageCursor)
    writer.name("results")
    mutableListOfDraftBeanAdapter.toJson(writer, value.results)
    writer.endObject()
  }
}
