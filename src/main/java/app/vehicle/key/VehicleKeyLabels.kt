/*
 * Maps a vehicle key action name to a Chinese display label and a drawable resource id. The
 * default-key and key-select adapters use it to draw each action.
 */
package app.vehicle.key

import com.taldavan.R

object VehicleKeyLabels {
    // action 到图标和描述的映射
    fun getLabelAndIcon(name: String): Pair<String, Int> {
        // Matching is exact and case-sensitive. Any unlisted name gets an empty label and the
        // plain number 1 in place of a drawable id.
        return when (name) {
            "actuate_front_trunk" -> Pair("前备箱", R.drawable.ic_vehicle_key_actuate_front_trunk)
            "flash_lights" -> Pair("闪灯", R.drawable.ic_flash_lights)
            "start_2_min" -> Pair("启动", R.drawable.ic_vehicle_key_start_2_min)
            "honk_horn" -> Pair("鸣笛", R.drawable.ic_vehicle_honk)
            "actuate_rear_trunk" -> Pair("后备箱", R.drawable.ic_vehicle_key_actuate_rear_trunk)
            "unlock_door" -> Pair("锁车", R.drawable.ic_vehicle_key_unlock_door)
            "charge_port_door" -> Pair("充电口", R.drawable.ic_charge_port_door)
            "turn_air_con" -> Pair("空调", R.drawable.ic_vehicle_key_turn_air_con)
            else -> Pair("", 1)
        }
    }
}
