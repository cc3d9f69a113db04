/*
 * Maps a VehicleInfo to its vin and gives null for null input.
 */
package app.vehicle.battery

import androidx.arch.core.util.Function
import com.taldavan.pojo.tesla.VehicleInfo

class VinTransformer : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        return (input as VehicleInfo?)?.vin
    }
}
