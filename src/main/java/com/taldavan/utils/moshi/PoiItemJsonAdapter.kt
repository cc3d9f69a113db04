/*
 * Maps a PoiItem to and from a flat JSON object with the snake_case keys shown in the sample, plus
 * poiId. Reading matches each key by index against a fixed option table and hands its value to an
 * adapter obtained from the supplied Moshi instance, collecting results in locals. Those locals
 * then feed the PoiItem constructor and its setters. Writing emits all twenty keys in the option
 * table's order through the same adapters, so each written key is one fromJson reads.
 */
package com.taldavan.utils.moshi

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull

/*
```json
{
     "title": "…",
     "ad_code": "реHA43310039390",
     "ad_name": null,
     "business_area": "签上",
     "city_code": "131000",
     "city_name": "廊坊市",
     "direction": null,
     "distance": 17374,
     "email": null,
     "enter": null,
     "exit": null,
     "lat_lon_point": {
          "latitude": 39.505527,
          "longitude": 116.768394
          },
     "parking_type": null,
     "poiId": "B0H11NVKDJRA",
     "postcode": null,
     "province_code": "130000",
     "province_name": "河北省",
     "snippet": "",
     "tel": null,
     "website": null
}
```
 */
class PoiItemJsonAdapter(moshi: Moshi) : JsonAdapter<PoiItem>() {
    /**
     * The order here defines the indices matched in fromJson's when branches; inserting or
     * reordering a name shifts every later index, e.g. a new key placed before "distance" would
     * send distance values to the email branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "ad_code",
        "ad_name",
        "business_area",
        "city_code",
        "city_name",
        "direction",
        "distance",
        "email",
        "enter",
        "exit",
        "lat_lon_point",
        "parking_type",
        "poiId",
        "postcode",
        "province_code",
        "province_name",
        "snippet",
        "tel",
        "website"
    )


    /**
     * The trailing names are field names Moshi uses for error reporting. Each non-null and
     * nullable adapter pair is requested with the same class and no qualifiers, so the two differ
     * only in their declared Kotlin type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "ad_code"
    )
    private val nullableLatLonPointJsonAdapter: JsonAdapter<LatLonPoint?> = moshi.adapter(
        LatLonPoint::class.java,
        emptySet(), "lat_lon_point"
    )
    private val latLonPointJsonAdapter: JsonAdapter<LatLonPoint> = moshi.adapter(
        LatLonPoint::class.java,
        emptySet(), "enter"
    )
    private val nullableIntJsonAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType ?: Int::class.java, emptySet(), "distance"
    )

    /**
     * Missing keys leave their locals at the initial values: empty strings for title, poiId and
     * snippet, and null for the rest. A repeated key overwrites the earlier value, e.g. two "tel"
     * entries keep the second.
     */
    override fun fromJson(reader: JsonReader): PoiItem? {
        reader.beginObject()
        var mTitle: String = ""
        var mAdCode: String? = null
        var mAdName: String? = null
        var mBusinessArea: String? = null
        var mCityCode: String? = null
        var mCityName: String? = null
        var mDirection: String? = null
        var mDistance: Int? = null
        var mEmail: String? = null
        var mEnter: LatLonPoint? = null
        var mExit: LatLonPoint? = null
        var mLatLonPoint: LatLonPoint? = null
        var mParkingType: String? = null
        var mPoiId: String = ""
        var mPostcode: String? = null
        var mProvinceCode: String? = null
        var mProvinceName: String? = null
        var mSnippet: String = ""
        var mTel: String? = null
        var mWebsite: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the unmatched name is left unconsumed, so both the name and its value
                    // are skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // title, poiId and snippet may not be JSON null: an explicit null throws the
                // JsonDataException built by unexpectedNull, which carries the reader's path,
                // while an absent key just keeps the empty string.
                0 -> {
                    mTitle =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "title",
                            "title",
                            reader
                        )
                }

                1 -> mAdCode = nullableStringAdapter.fromJson(reader)
                2 -> mAdName = nullableStringAdapter.fromJson(reader)
                3 -> mBusinessArea = nullableStringAdapter.fromJson(reader)
                4 -> mCityCode = nullableStringAdapter.fromJson(reader)
                5 -> mCityName = nullableStringAdapter.fromJson(reader)
                6 -> mDirection = nullableStringAdapter.fromJson(reader)
                // An absent or null distance leaves mDistance null, so its setter in the apply
                // block is skipped.
                7 -> mDistance = nullableIntJsonAdapter.fromJson(reader)
                8 -> mEmail = nullableStringAdapter.fromJson(reader)
                9 -> mEnter = nullableLatLonPointJsonAdapter.fromJson(reader)
                10 -> mExit = nullableLatLonPointJsonAdapter.fromJson(reader)
                // The adapter here has a non-null type, but mLatLonPoint stays null when the key
                // is missing, and that null reaches the PoiItem constructor.
                11 -> mLatLonPoint =
                    latLonPointJsonAdapter.fromJson(reader)

                12 -> mParkingType = nullableStringAdapter.fromJson(reader)
                13 -> mPoiId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "poiId",
                    "poiId",
                    reader
                )

                14 -> mPostcode = nullableStringAdapter.fromJson(reader)
                15 -> mProvinceCode = nullableStringAdapter.fromJson(reader)
                16 -> mProvinceName = nullableStringAdapter.fromJson(reader)
                17 -> mSnippet =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "snippet",
                        "snippet",
                        reader
                    )

                18 -> mTel = nullableStringAdapter.fromJson(reader)
                19 -> mWebsite = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // The four constructor arguments are always passed. Each remaining field is set only when
        // its local is non-null, so an absent or null key leaves whatever PoiItem itself holds for
        // that property.
        return PoiItem(mPoiId, mLatLonPoint, mTitle, mSnippet).apply {
            mAdCode?.let {
                adCode = it
            }
            mAdName?.let {
                adName = it
            }
            mBusinessArea?.let {
                businessArea = it
            }
            mCityCode?.let {
                cityCode = it
            }
            mCityName?.let {
                cityName = it
            }
            mDirection?.let {
                direction = it
            }
            mDistance?.let {
                distance = it
            }
            mEmail?.let {
                email = it
            }
            mEnter?.let {
                enter = it
            }
            mExit?.let {
                exit = it
            }
            mParkingType?.let {
                parkingType = it
            }
            mPostcode?.let {
                postcode = it
            }
            mProvinceCode?.let {
                provinceCode = it
            }
            mProvinceName?.let {
                provinceName = it
            }
            mTel?.let {
                tel = it
            }
            mWebsite?.let {
                website = it
            }
        }
    }

    /**
     * Fields are written in option-table order whatever their values, so null properties go to the
     * nullable adapters, and how those adapters write null decides how the keys appear.
     */
    override fun toJson(writer: JsonWriter, value: PoiItem?) {
        // A null PoiItem is refused here; nullSafe() is the wrapper that writes JSON null instead.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title").let {
            stringAdapter.toJson(writer, value.title)
        }
        writer.name("ad_code").let {
            nullableStringAdapter.toJson(writer, value.adCode)
        }
        writer.name("ad_name").let {
            nullableStringAdapter.toJson(writer, value.adName)
        }
        writer.name("business_area").let {
            nullableStringAdapter.toJson(writer, value.businessArea)
        }
        writer.name("city_code").let {
            nullableStringAdapter.toJson(writer, value.cityCode)
        }
        writer.name("city_name").let {
            nullableStringAdapter.toJson(writer, value.cityName)
        }
        writer.name("direction").let {
            nullableStringAdapter.toJson(writer, value.direction)
        }
        writer.name("distance").let {
            nullableIntJsonAdapter.toJson(writer, value.distance)
        }
        writer.name("email").let {
            nullableStringAdapter.toJson(writer, value.email)
        }
        writer.name("enter").let {
            nullableLatLonPointJsonAdapter.toJson(writer, value.enter)
        }
        writer.name("exit").let {
            nullableLatLonPointJsonAdapter.toJson(writer, value.exit)
        }
        // The point is written under the same key fromJson reads, so a written object reads back
        // with its location.
        writer.name("lat_lon_point").let {
            latLonPointJsonAdapter.toJson(writer, value.latLonPoint)
        }
        writer.name("parking_type").let {
            nullableStringAdapter.toJson(writer, value.parkingType)
        }
        writer.name("poiId").let {
            stringAdapter.toJson(writer, value.poiId)
        }
        writer.name("postcode").let {
            nullableStringAdapter.toJson(writer, value.postcode)
        }
        writer.name("province_code").let {
            nullableStringAdapter.toJson(writer, value.provinceCode)
        }
        writer.name("province_name").let {
            nullableStringAdapter.toJson(writer, value.provinceName)
        }
        writer.name("snippet").let {
            stringAdapter.toJson(writer, value.snippet)
        }
        writer.name("tel").let {
            nullableStringAdapter.toJson(writer, value.tel)
        }
        writer.name("website").let {
            nullableStringAdapter.toJson(writer, value.website)
        }
        // Closing the object after the last name keeps the writer's nesting balanced for any
        // enclosing array or object.
        writer.endObject()

    }
}
