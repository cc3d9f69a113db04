/*
 * Models a route plan that is read from JSON through Moshi-generated adapters and copied between
 * Android components through hand-written Parcelable code on the nested types. RoutePlan itself is
 * only JSON-mapped and holds Steps. Each Step or DrivingStep carries a path, two station lists,
 * its start and end Nodes and a RouteInfo summary. Every writeToParcel and its matching CREATOR
 * must handle the same fields in the same order with the same encoding. Lists are written as a
 * count and then each element, and the nullable Node fields go through the presence-flag helpers
 * at the end of the file.
 */
package com.taldavan.map.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.amap.api.maps.model.LatLng
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.taldavan.pojo.StationBean

@JsonClass(generateAdapter = true)
data class RoutePlan(
  val steps: List<Step>,
) {
  /**
   * A route leg whose path is a list of full Nodes; DrivingStep differs only in using LatLng
   * points for its path.
   */
  @JsonClass(generateAdapter = true)
  data class Step(
    val path: List<Node>,
    @Json(name = "alongside_stations")
    val alongsideStation: List<StationBean>,
    @Json(name = "alongside_sc_stations")
    val alongsideScStations: List<StationBean>,
    val from: Node,
    val to: Node,
    val route: RouteInfo,
  ) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int,
    ) {
      // The size goes first so that createFromParcel can call List(readInt()) and read exactly
      // that many records; for example, a three-node path writes 3 and then three Node records.
      parcel.writeInt(path.size)
      path.forEach { it.writeToParcel(parcel, 0) }
      parcel.writeInt(alongsideStation.size)
      alongsideStation.forEach { it.writeToParcel(parcel, 0) }
      parcel.writeInt(alongsideScStations.size)
      alongsideScStations.forEach { it.writeToParcel(parcel, 0) }
      // The single objects come after the three lists, so the reader reaches them only once every
      // list element has been consumed.
      from.writeToParcel(parcel, 0)
      to.writeToParcel(parcel, 0)
      route.writeToParcel(parcel, 0)
    }

    companion object {
      @Suppress("unused")
      @JvmField
      val CREATOR: Parcelable.Creator<Step> = object : Parcelable.Creator<Step> {
        override fun createFromParcel(parcel: Parcel): Step {
          // Kotlin evaluates these arguments in the order they are written, so the reads happen
          // top to bottom in step with writeToParcel; parcelableCreator resolves StationBean's own
          // CREATOR for each element.
          return Step(
            path = List(parcel.readInt()) { Node.CREATOR.createFromParcel(parcel) },
            alongsideStation = List(parcel.readInt()) { parcelableCreator<StationBean>().createFromParcel(parcel) },
            alongsideScStations = List(parcel.readInt()) { parcelableCreator<StationBean>().createFromParcel(parcel) },
            from = Node.CREATOR.createFromParcel(parcel),
            to = Node.CREATOR.createFromParcel(parcel),
            route = RouteInfo.CREATOR.createFromParcel(parcel)
          )
        }

        // Returns an empty array of the requested size, as the Parcelable.Creator contract needs.
        override fun newArray(size: Int): Array<Step?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Same parcel layout as Step, except that the path points are written with LatLng's own
   * Parcelable code and read back with LatLng.CREATOR.
   */
  @JsonClass(generateAdapter = true)
  data class DrivingStep(
    val path: List<LatLng>,
    @Json(name = "alongside_stations")
    val alongsideStation: List<StationBean>,
    @Json(name = "alongside_sc_stations")
    val alongsideScStations: List<StationBean>,
    val from: Node,
    val to: Node,
    val route: RouteInfo,
  ) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int,
    ) {
      parcel.writeInt(path.size)
      path.forEach { it.writeToParcel(parcel, 0) }
      parcel.writeInt(alongsideStation.size)
      alongsideStation.forEach { it.writeToParcel(parcel, 0) }
      parcel.writeInt(alongsideScStations.size)
      alongsideScStations.forEach { it.writeToParcel(parcel, 0) }
      from.writeToParcel(parcel, 0)
      to.writeToParcel(parcel, 0)
      route.writeToParcel(parcel, 0)
    }

    companion object {
      @Suppress("unused")
      @JvmField
      val CREATOR: Parcelable.Creator<DrivingStep> = object : Parcelable.Creator<DrivingStep> {
        override fun createFromParcel(parcel: Parcel): DrivingStep {
          return DrivingStep(
            path = List(parcel.readInt()) { LatLng.CREATOR.createFromParcel(parcel) },
            alongsideStation = List(parcel.readInt()) { parcelableCreator<StationBean>().createFromParcel(parcel) },
            alongsideScStations = List(parcel.readInt()) { parcelableCreator<StationBean>().createFromParcel(parcel) },
            from = Node.CREATOR.createFromParcel(parcel),
            to = Node.CREATOR.createFromParcel(parcel),
            route = RouteInfo.CREATOR.createFromParcel(parcel)
          )
        }

        override fun newArray(size: Int): Array<DrivingStep?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Only longitude and latitude are required. All other fields are nullable and take their
   * defaults when the JSON omits them, so a missing field and an explicit JSON null can produce
   * different values.
   */
  @JsonClass(generateAdapter = true)
  data class Node(
    var longitude: Double,
    var latitude: Double,
    var order: Double? = 0.0,
    val objectId: String? = "",
    val nid: Long? = 0L,
    var title: String? = "",
    var country: String? = "",

    var hotel: Boolean? = false,
    var isNewGB: Boolean? = false,
    var acPile: Int? = 0,
    var dcPile: Int? = 0,
    var availableStalls: Int? = 0,
    var totalStalls: Int? = 0,

    var isClosed: Boolean? = false,
    var address: String? = "",
    var elevation: Float? = 0f,
    var stationType: StationBean.StationType? = StationBean.StationType.userAdded,
    var updatedAt: Long? = 0L,
    var company: String? = "",
    var tel: String? = "",
    val otherInfo: String? = ""
  ) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Coordinates are non-null and are written as raw doubles with no flag. String fields use
      // writeString, which encodes null itself, so only the nullable primitives and the enum need
      // the flag helpers.
      parcel.writeDouble(longitude)
      parcel.writeDouble(latitude)
      parcel.writeDoubleNull(order)
      parcel.writeString(objectId)
      parcel.writeLongNull(nid)
      parcel.writeString(title)
      parcel.writeString(country)
      parcel.writeBooleanNull(hotel)
      parcel.writeBooleanNull(isNewGB)
      parcel.writeIntNull(acPile)
      parcel.writeIntNull(dcPile)
      parcel.writeIntNull(availableStalls)
      parcel.writeIntNull(totalStalls)
      parcel.writeBooleanNull(isClosed)
      parcel.writeString(address)
      parcel.writeFloatNull(elevation)
      // The enum travels by name, and the reader rebuilds it with valueOf, which throws
      // IllegalArgumentException if the name is not a StationType constant.
      parcel.writeEnumNull(stationType)
      parcel.writeLongNull(updatedAt)
      parcel.writeString(company)
      parcel.writeString(tel)
      parcel.writeString(otherInfo)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Node> = object : Parcelable.Creator<Node> {
        override fun createFromParcel(parcel: Parcel): Node {
          // Each readInt() != 0 test consumes the presence flag, and the value is read only when
          // the flag was set. For booleans, the second int decides the value: hotel = false is
          // written as 1, 0 and reads back as false, while null is written as 0 and reads back as
          // null.
          return Node(
            longitude = parcel.readDouble(),
            latitude = parcel.readDouble(),
            order = if (parcel.readInt() != 0) parcel.readDouble() else null,
            objectId = parcel.readString(),
            nid = if (parcel.readInt() != 0) parcel.readLong() else null,
            title = parcel.readString(),
            country = parcel.readString(),
            hotel = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            isNewGB = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            acPile = if (parcel.readInt() != 0) parcel.readInt() else null,
            dcPile = if (parcel.readInt() != 0) parcel.readInt() else null,
            availableStalls = if (parcel.readInt() != 0) parcel.readInt() else null,
            totalStalls = if (parcel.readInt() != 0) parcel.readInt() else null,
            isClosed = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            address = parcel.readString(),
            elevation = if (parcel.readInt() != 0) parcel.readFloat() else null,
            stationType = if (parcel.readInt() != 0) StationBean.StationType.valueOf(parcel.readString()!!) else null,
            updatedAt = if (parcel.readInt() != 0) parcel.readLong() else null,
            company = parcel.readString(),
            tel = parcel.readString(),
            otherInfo = parcel.readString(),
          )
        }

        // Returns an empty array of the requested size, as the Parcelable.Creator contract needs.
        override fun newArray(size: Int): Array<Node?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * A leg summary made of four non-null numbers, so its parcel form has a fixed width: one int
   * followed by three doubles.
   */
  @JsonClass(generateAdapter = true)
  data class RouteInfo(
    @Json(name = "charge_energy")
    val chargeEnergy: Int,
    @Json(name = "charge_time")
    val chargeTime: Double,
    val distance: Double,
    val duration: Double,
  ) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int,
    ) {
      // The order is chargeEnergy, chargeTime, distance, duration, and createFromParcel reads the
      // fields back in the same order.
      parcel.writeInt(chargeEnergy)
      parcel.writeDouble(chargeTime)
      parcel.writeDouble(distance)
      parcel.writeDouble(duration)
    }

    companion object {
      @Suppress("unused")
      @JvmField
      val CREATOR: Parcelable.Creator<RouteInfo> = object : Parcelable.Creator<RouteInfo> {
        override fun createFromParcel(parcel: Parcel): RouteInfo {
          return RouteInfo(
            chargeEnergy = parcel.readInt(),
            chargeTime = parcel.readDouble(),
            distance = parcel.readDouble(),
            duration = parcel.readDouble()
          )
        }

        override fun newArray(size: Int): Array<RouteInfo?> {
          return arrayOfNulls(size)
        }
      }
    }
  }
}

// Nullable values are written as a presence flag (1 or 0) followed by the value when present.
private fun Parcel.writeDoubleNull(value: Double?) {
  if (value != null) {
    writeInt(1)
    writeDouble(value)
  } else {
    writeInt(0)
  }
}

/**
 * Pairs with the nid and updatedAt readers, which read a long only after a nonzero flag.
 */
private fun Parcel.writeLongNull(value: Long?) {
  if (value != null) {
    writeInt(1)
    writeLong(value)
  } else {
    writeInt(0)
  }
}

/**
 * A boolean has no separate int slot of its own here, so it becomes a second int, 1 or 0, after
 * the presence flag.
 */
private fun Parcel.writeBooleanNull(value: Boolean?) {
  if (value != null) {
    writeInt(1)
    writeInt(if (value) 1 else 0)
  } else {
    writeInt(0)
  }
}

/**
 * Used for the pile and stall counts. A present value of 0 is still written as flag 1 followed by
 * 0, so zero and null stay distinct.
 */
private fun Parcel.writeIntNull(value: Int?) {
  if (value != null) {
    writeInt(1)
    writeInt(value)
  } else {
    writeInt(0)
  }
}

/**
 * Pairs with the elevation reader, which reads a float only after a nonzero flag.
 */
private fun Parcel.writeFloatNull(value: Float?) {
  if (value != null) {
    writeInt(1)
    writeFloat(value)
  } else {
    writeInt(0)
  }
}

private fun Parcel.writeEnumNull(value: StationBean.StationType?) {
  if (value != null) {
    writeInt(1)
    // The name is written rather than the ordinal, so reordering the constants does not change
    // parceled data, but renaming a constant would make valueOf fail on read.
    writeString(value.name)
  } else {
    writeInt(0)
  }
}
