/*
 * Holds a battery history record that Moshi parses from JSON, using generated adapters and @Json
 * names that map the snake_case keys, and lets it and each nested type be flattened into an
 * Android Parcel and rebuilt. Each writeToParcel writes fields in a fixed order, and the matching
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must be changed
 * together. Lists are written as a count followed by their items. Nullable numbers and nested
 * objects are written as an int flag, 1 when present and 0 when absent, followed by the value only
 * when present. The top-level object hands off to Item and Extras, and Extras hands off to Ref,
 * which in turn hands off to Image and Community.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatteryHistory(
    val vin: String?,
    val unit: String?,
    @Json(name = "xt_type")
    val type: String?,
    @Json(name = "xt_type_desc")
    val typeDesc: String?,
    @Json(name = "xt_type_desc_loc")
    val typeDescLoc: String?,
    val history: List<Item>,
    val extras: Extras
) : Parcelable {

    @JsonClass(generateAdapter = true)
    data class Item(
        val ts: Long,
        val lat: Double,
        val lon: Double,
        @Json(name = "battery_level")
        val batteryLevel: Double,
        @Json(name = "battery_range")
        val batteryRange: Double,
        @Json(name = "full_battery_range")
        val fullBatteryRange: Double,
        @Json(name = "odometer")
        val odometer: Double
    ) : Parcelable {
        /**
         * Writes one long and six doubles with no null markers, since every field is non-null;
         * createFromParcel reads them back by position, so swapping lat and lon here would
         * silently swap them on read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(ts)
            parcel.writeDouble(lat)
            parcel.writeDouble(lon)
            parcel.writeDouble(batteryLevel)
            parcel.writeDouble(batteryRange)
            parcel.writeDouble(fullBatteryRange)
            parcel.writeDouble(odometer)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR: Parcelable.Creator<Item> {
            /**
             * Positional arguments follow constructor order: ts, lat, lon, batteryLevel,
             * batteryRange, fullBatteryRange, odometer, matching the write order above.
             */
            override fun createFromParcel(parcel: Parcel): Item = Item(
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )

            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)

        }
    }

    @JsonClass(generateAdapter = true)
    data class Extras(
        val refs: List<Ref>,
        val alpha: Float?,
        val beta: Float?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Lists are written as a size followed by the items, without per-item null markers
            parcel.writeInt(refs.size)
            for (ref in refs) {
                ref.writeToParcel(parcel, 0)
            }
            // A nullable Float takes an int flag and then the value, so alpha = 2.5f writes 1 and
            // then 2.5f, while a null alpha writes only 0; the reader must consume the flag first.
            if (null != alpha) {
                parcel.writeInt(1)
                parcel.writeFloat(alpha)
            } else {
                parcel.writeInt(0)
            }
            if (null != beta) {
                parcel.writeInt(1)
                parcel.writeFloat(beta)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR: Parcelable.Creator<Extras> {
            override fun createFromParcel(parcel: Parcel): Extras {
                // The count is read first and sizes the list; each Ref consumes its own bytes, so
                // all refs must be read before the alpha and beta flags.
                val size = parcel.readInt()
                val refs = ArrayList<Ref>(size)
                repeat(size) {
                    refs.add(Ref.CREATOR.createFromParcel(parcel))
                }
                // Kotlin evaluates arguments left to right, so the first flag read belongs to
                // alpha and the second to beta, matching the write order.
                return Extras(
                    refs,
                    if (0 != parcel.readInt()) parcel.readFloat() else null,
                    if (0 != parcel.readInt()) parcel.readFloat() else null
                )
            }
            override fun newArray(size: Int): Array<Extras?> = arrayOfNulls(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class Ref(
        val objectId: String,
        val title: String?,
        val rank: Int?,
        val coverImage: Image?,
        val community: Community?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // objectId is non-null and title relies on Parcel's own string null handling, so
            // neither needs a flag.
            parcel.writeString(objectId)
            parcel.writeString(title)
            if (null != rank) {
                parcel.writeInt(1)
                parcel.writeInt(rank)
            } else {
                parcel.writeInt(0)
            }
            // Nested objects use the same 1/0 flag as rank, and on read that flag decides whether
            // the nested CREATOR is called at all.
            if (null != coverImage) {
                parcel.writeInt(1)
                coverImage.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            if (null != community) {
                parcel.writeInt(1)
                community.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR: Parcelable.Creator<Ref> {
            /**
             * readString()!! throws if the first string read is null, which writeToParcel does not
             * produce because objectId is non-null.
             */
            override fun createFromParcel(parcel: Parcel): Ref = Ref(
                parcel.readString()!!,
                parcel.readString(),
                if (0 != parcel.readInt()) parcel.readInt() else null,
                if (0 != parcel.readInt()) Image.CREATOR.createFromParcel(parcel) else null,
                if (0 != parcel.readInt()) Community.CREATOR.createFromParcel(parcel) else null
            )
            override fun newArray(size: Int): Array<Ref?> = arrayOfNulls(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class Community(
        val objectId: String?
    ): Parcelable {
        /**
         * A single nullable string is written bare, since Parcel encodes null strings itself.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(objectId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR: Parcelable.Creator<Community> {
            override fun createFromParcel(parcel: Parcel): Community = Community(
                parcel.readString()
            )
            override fun newArray(size: Int): Array<Community?> = arrayOfNulls(size)
        }
    }

    /**
     * Writes five strings, the history count, each Item, and then Extras; CREATOR below reads in
     * that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vin)
        parcel.writeString(unit)
        parcel.writeString(type)
        parcel.writeString(typeDesc)
        parcel.writeString(typeDescLoc)
        parcel.writeInt(history.size)
        for (item in history) {
            item.writeToParcel(parcel, 0)
        }
        extras.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<BatteryHistory> {
        /**
         * Fields are read into locals in write order before the constructor call. For example, two
         * items consume the int 2 and then fourteen values, one long and six doubles each, before
         * Extras starts reading.
         */
        override fun createFromParcel(parcel: Parcel): BatteryHistory {
            val vin = parcel.readString()
            val unit = parcel.readString()
            val type = parcel.readString()
            val typeDesc = parcel.readString()
            val typeDescLoc = parcel.readString()
            val size = parcel.readInt()
            val history = ArrayList<Item>(size)
            repeat(size) {
                history.add(Item.CREATOR.createFromParcel(parcel))
            }
            return BatteryHistory(
                vin,
                unit,
                type,
                typeDesc,
                typeDescLoc,
                history,
                Extras.CREATOR.createFromParcel(parcel)
            )
        }
        /**
         * Returns an array of nulls for Parcel to fill; the elements themselves come from
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<BatteryHistory?> = arrayOfNulls(size)
    }
}
