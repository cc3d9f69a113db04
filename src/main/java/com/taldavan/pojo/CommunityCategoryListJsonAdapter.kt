/*
 * Converts a CommunityCategoryList to and from a JSON object with the keys pageSize, pageIndex,
 * totalSize, hasNext and results. The constructor builds one int adapter, one boolean adapter and
 * one list adapter from the given Moshi instance, and every call reuses them. fromJson matches
 * each key against the options table by index, keeps each value in a nullable local, and builds
 * the object only after the closing brace, so all five keys must be present. toJson writes the
 * same five keys through the same adapters, in a fixed order.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.util.Objects

/**
 * CommunityCategoryList JSON适配器
 * <p>用于CommunityCategoryList对象与JSON数据的相互转换</p>
 * <p>通过Moshi实现JSON的序列化和反序列化操作</p>
 */
class CommunityCategoryListJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityCategoryList>() {

    /**
     * JSON选项配置
     * <p>定义CommunityCategoryList类的字段名称及对应的JSON键名</p>
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pageSize",
        "pageIndex", 
        "totalSize",
        "hasNext",
        "results"
    )

    /**
     * 整数类型适配器
     * <p>用于处理页面大小、页码、总数等整数字段的序列化和反序列化</p>
     */
    private val intAdapter: JsonAdapter<Int> = moshi
        .adapter(Int::class.javaPrimitiveType!!, 
            emptySet(), 
            "pageSize"
        )

    /**
     * 布尔类型适配器
     * <p>用于处理hasNext字段的序列化和反序列化</p>
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi
        .adapter(Boolean::class.javaPrimitiveType!!, 
            emptySet(), 
            "hasNext"
        )

    /**
     * 可变列表类型适配器
     * <p>用于处理社区数据列表(results字段)的序列化和反序列化</p>
     */
    private val mutableListOfCommunityDataBeanAdapter: JsonAdapter<List<CommunityDataBean>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CommunityDataBean::class.java),
        emptySet<Annotation>(),
        "results"
    )

    /**
     * 将JSON数据反序列化为CommunityCategoryList对象
     * @param reader JSON读取器
     * @return 解析后的CommunityCategoryList对象
     */
    override fun fromJson(reader: JsonReader): CommunityCategoryList {
        reader.beginObject()
        // Each local starts as null, so a null after the loop means that key never appeared in the
        // object.
        var pageSize: Int? = null
        var pageIndex: Int? = null
        var totalSize: Int? = null
        var hasNext: Boolean? = null
        var results: List<CommunityDataBean>? = null

        while (reader.hasNext()) {
            // selectName returns the key's position in options: 0 for pageSize, 1 for pageIndex, 2
            // for totalSize, 3 for hasNext and 4 for results. It returns -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key, for example "extra": 5, is consumed together with its value
                    // and dropped, so parsing goes on with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null value throws unexpectedNull here.
                    // This is a different error from the missingProperty thrown later for an
                    // absent key. If a key is repeated, the later value overwrites the earlier
                    // one.
                    val value = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "pageSize", "pageSize", reader
                        )
                    pageSize = value
                }
                1 -> {
                    val value = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "pageIndex", "pageIndex", reader
                        )
                    pageIndex = value
                }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "totalSize", "totalSize", reader
                        )
                    totalSize = value
                }
                3 -> {
                    val value = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "hasNext", "hasNext", reader
                        )
                    hasNext = value
                }
                4 -> {
                    // The list adapter hands each element to the CommunityDataBean adapter that
                    // Moshi supplies, so a null list element is left to that adapter to handle.
                    val value = mutableListOfCommunityDataBeanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "results", "results", reader
                        )
                    results = value
                }
            }
        }

        // endObject consumes the closing brace, which leaves the reader positioned after this
        // object for any caller that continues reading.
        reader.endObject()
        // Kotlin evaluates these arguments left to right, so the first absent key in declaration
        // order is the one reported. For example, {"pageSize":10,"pageIndex":1} fails with
        // missingProperty for totalSize.
        return CommunityCategoryList(
            pageSize = pageSize
                ?: throw Util.missingProperty(
                    "pageSize", "pageSize", reader
                ),
            pageIndex = pageIndex
                ?: throw Util.missingProperty(
                    "pageIndex", "pageIndex", reader
                ),
            totalSize = totalSize
                ?: throw Util.missingProperty(
                    "totalSize", "totalSize", reader
                ),
            hasNext = hasNext ?: throw Util.missingProperty(
                "hasNext", "hasNext", reader
            ),
            results = results
                ?: throw Util.missingProperty(
                    "results", "results", reader
                )
        )
    }

    /**
     * 将CommunityCategoryList对象序列化为JSON数据
     * @param writer JSON写入器
     * @param value 要序列化的CommunityCategoryList对象
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CommunityCategoryList?) {
        // This adapter rejects a null value outright. Writing a nullable value needs the
        // nullSafe() wrapper, which writes JSON null itself.
        if (value == null) throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        // The keys are written with the same names as the options table, so this output parses
        // back through fromJson.
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value.pageIndex)
        writer.name("totalSize")
        intAdapter.toJson(writer, value.totalSize)
        writer.name("hasNext")
        booleanAdapter.toJson(writer, value.hasNext)
        writer.name("results")
        mutableListOfCommunityDataBeanAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    /**
     * 返回适配器的字符串表示
     * @return 适配器名称
     */
    override fun toString(): String = "GeneratedJsonAdapter(CommunityCategoryList)"
}
