/*
 * Carries the measurements of one charging session and lets Android pass them between components
 * through a Parcel. writeToParcel writes each property in declaration order, and ParcelCreator
 * reads them back in exactly that order. Any property added, removed or reordered on one side must
 * change the other side in the same way, or later fields are read at the wrong offsets. Booleans
 * travel as 0/1 ints, nullable numbers carry an int presence flag, and nullable strings rely on
 * writeString's own null handling.
 */
package com.taldavan.pojo.vehicle

import android.os.Parcel
import android.os.Parcelable

data class ChargingRecord(
    val address: String?,
    val chargeEnergyAdded: Double,
    val chargeLimitSoc: Int,
    val chargeMilesAddedIdeal: Double,
    val chargeMilesAddedRated: Double,
    val chargePhases: Int?,
    val chargeRateAvg: Double,
    val chargeToMaxRange: Boolean,
    val chargerActualCurrentAvg: Double,
    val chargerPilotCurrent: Int?,
    val chargerPowerAvg: Double,
    val chargerVoltageAvg: Double?,
    val endBatteryLevel: Int,
    val endBatteryRange: Double,
    val endTs: Long,
    val fastChargerBrand: String?,
    val fastChargerPresent: Boolean,
    val fastChargerType: String?,
    val id: String,
    val lat: Double,
    val locationCorrected: Boolean,
    val lon: Double,
    val nativeLocationSupported: Boolean,
    val nativeType: String?,
    val odometer: Double,
    val startBatteryLevel: Int,
    val startBatteryRange: Double,
    val startTs: Long,
    val timeDuring: Int,
) : Parcelable {
    /**
     * Returns 0 because no property is a file descriptor, so no special marshalling flags apply.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Inside apply the bare write calls target parcel, so the explicit parcel prefix on the
        // next line writes to the same object.
        parcel.apply {
            parcel.writeString(address)
            writeDouble(chargeEnergyAdded)
            writeInt(chargeLimitSoc)
            writeDouble(chargeMilesAddedIdeal)
            writeDouble(chargeMilesAddedRated)
            // Nullable values are prefixed with a presence flag
            if (chargePhases != null) {
                // For example, chargePhases = 3 writes the ints 1 then 3, while null writes only
                // 0, so the reader must check the flag before reading the value.
                writeInt(1)
                writeInt(chargePhases)
            } else {
                writeInt(0)
            }
            writeDouble(chargeRateAvg)
            // Written as 1 or 0; the reader treats any nonzero int as true.
            writeInt(if (chargeToMaxRange) 1 else 0)
            writeDouble(chargerActualCurrentAvg)
            if (chargerPilotCurrent != null) {
                writeInt(1)
                writeInt(chargerPilotCurrent)
            } else {
                writeInt(0)
            }
            writeDouble(chargerPowerAvg)
            // The flag is an int even though the value that follows is a double, and the reader
            // must match both types.
            if (chargerVoltageAvg != null) {
                writeInt(1)
                writeDouble(chargerVoltageAvg)
            } else {
                writeInt(0)
            }
            writeInt(endBatteryLevel)
            writeDouble(endBatteryRange)
            writeLong(endTs)
            writeString(fastChargerBrand)
            writeInt(if (fastChargerPresent) 1 else 0)
            writeString(fastChargerType)
            // id is non-null here, and the creator asserts this with !!, so a null read at this
            // position throws NullPointerException.
            writeString(id)
            writeDouble(lat)
            writeInt(if (locationCorrected) 1 else 0)
            writeDouble(lon)
            writeInt(if (nativeLocationSupported) 1 else 0)
            writeString(nativeType)
            writeDouble(odometer)
            writeInt(startBatteryLevel)
            writeDouble(startBatteryRange)
            writeLong(startTs)
            writeInt(timeDuring)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChargingRecord> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ChargingRecord> {
        override fun createFromParcel(parcel: Parcel): ChargingRecord {
            return parcel.run {
                // Named arguments are evaluated in the order written, so the reads run in the same
                // sequence as the writes.
                ChargingRecord(
                    address = readString(),
                    chargeEnergyAdded = readDouble(),
                    chargeLimitSoc = readInt(),
                    chargeMilesAddedIdeal = readDouble(),
                    chargeMilesAddedRated = readDouble(),
                    chargePhases = if (readInt() != 0) {
                        readInt()
                    } else {
                        null
                    },
                    chargeRateAvg = readDouble(),
                    chargeToMaxRange = readInt() != 0,
                    chargerActualCurrentAvg = readDouble(),
                    chargerPilotCurrent = if (readInt() != 0) {
                        readInt()
                    } else {
                        null
                    },
                    chargerPowerAvg = readDouble(),
                    chargerVoltageAvg = if (readInt() != 0) {
                        readDouble()
                    } else {
                        null
                    },
                    endBatteryLevel = readInt(),
                    endBatteryRange = readDouble(),
                    endTs = readLong(),
                    fastChargerBrand = readString(),
                    fastChargerPresent = readInt() != 0,
                    fastChargerType = readString(),
                    id = readString()!!,
                    lat = readDouble(),
                    locationCorrected = readInt() != 0,
                    lon = readDouble(),
                    nativeLocationSupported = readInt() != 0,
                    nativeType = readString(),
                    odometer = readDouble(),
                    startBatteryLevel = readInt(),
                    startBatteryRange = readDouble(),
                    startTs = readLong(),
                    timeDuring = readInt()
                )
            }
        }

        /**
         * Returns an array of the given size with every slot null, for Parcel to fill when it
         * reads typed arrays.
         */
        override fun newArray(size: Int): Array<ChargingRecord?> {
            return arrayOfNulls(size)
        }
    }

}
