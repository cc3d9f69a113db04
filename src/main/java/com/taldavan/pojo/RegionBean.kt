/*
 * Holds an optional city, district and province, and parcels them in that order. The nested
 * adapter reads them leniently, turning a field it fails to read into null instead of failing the
 * whole object. toString builds a province-and-city label that stays empty unless both parts are
 * usable.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

data class RegionBean(
    var city: String? = null,
    var district: String? = null,
    var province: String? = null,
) : Parcelable {

    /**
     * 获取精确到城市的地址
     */
    override fun toString(): String {
        // A null or empty part, or a city or province that contains 未知, makes the whole label
        // empty. district is never used here.
        if (city.isNullOrEmpty() || city!!.contains("未知")) return ""
        if (province.isNullOrEmpty() || province!!.contains("未知")) return ""

        // For province P and city C this gives "P，C", joined with a full-width comma.
        return "$province，$city"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The three strings are written in city, district, province order, and createFromParcel
        // reads them back by position.
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(province)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegionBean> {
        override fun createFromParcel(parcel: Parcel): RegionBean {
            // Arguments are positional, so these reads must stay in the same order as
            // writeToParcel. Null strings come back as null.
            return RegionBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegionBean?> {
            return arrayOfNulls(size)
        }
    }

    class RegionAdapter(moshi: Moshi) : JsonAdapter<RegionBean>() {

        /**
         * Indexes 0 to 2 match the when branches in fromJson.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            "city", "district", "province"
        )

        /**
         * A single nullable adapter is shared by all three fields.
         */
        private val nullableStringAdapter = moshi.adapter<String?>(
            String::class.java,
            setOf(),
            "city"
        )

        override fun fromJson(reader: JsonReader): RegionBean {
            reader.beginObject()
            var city: String? = null
            var district: String? = null
            var province: String? = null

            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }

                    0 -> {
                        // Any exception while reading this value is caught: the value is then
                        // skipped and the field set to null. The same pattern repeats for district
                        // and province.
                        try {
                            city = nullableStringAdapter.fromJson(reader)
                        } catch (e: Exception) {
                            reader.skipValue()
                            city = null
                        }
                    }

                    1 -> {
                        try {
                            district = nullableStringAdapter.fromJson(reader)
                        } catch (e: Exception) {
                            reader.skipValue()
                            district = null
                        }
                    }

                    2 -> {
                        try {
                            province = nullableStringAdapter.fromJson(reader)
                        } catch (e: Exception) {
                            reader.skipValue()
                            province = null
                        }
                    }
                }
            }
            reader.endObject()
            // Absent keys stay null, and a repeated key keeps its last value.
            return RegionBean(city, district, province)
        }

        override fun toJson(writer: JsonWriter, bean: RegionBean?) {
            // Unlike the other adapters in this package, a null bean writes nothing at all instead
            // of throwing.
            if (bean == null) return
            writer.beginObject()
            writer.name("city")
            nullableStringAdapter.toJson(writer, bean.city)
            writer.name("district")
            nullableStringAdapter.toJson(writer, bean.district)
            writer.name("province")
            nullableStringAdapter.toJson(writer, bean.province)
            writer.endObject()
        }

    }

}
