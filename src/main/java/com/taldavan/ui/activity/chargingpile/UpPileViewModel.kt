/*
 * Holds a form for submitting a charging station as observable strings, plus the chosen map point
 * and a station kind, and turns them into a CreateShareStationMutation returned as a flow through
 * toFlow. savePile reads every field at call time, and upType picks which of two mappings it uses.
 * Both mappings take the station name from the map point's snippet and the coordinates from its
 * point.
 */
package com.taldavan.ui.activity.chargingpile

import android.app.Application
import com.amap.api.services.core.PoiItem
import com.taldavan.core.callback.databind.StringObservableField
import com.taldavan.graphql.type.GeoPointInput
import com.taldavan.ui.BaseViewModel
import com.apollographql.apollo.api.Input
import app.graphql.CreateShareStationMutation
import com.taldavan.ext.toFlow
class UpPileViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each kind carries a number, but savePile compares the enum itself and not this value.
     */
    enum class UpType(val value: Int) {
        Person(0),
        Common(1);

        companion object
    }

    /**
     * When null, savePile sends an empty name and coordinates 0.0, 0.0.
     */
    @JvmField
    var selectedPoi: PoiItem? = null
    /**
     * Chooses the branch in savePile and stays Person unless changed.
     */
    @JvmField
    var upType: UpType = UpType.Person

    // 电站名称/地址
    @JvmField
    var pileName = StringObservableField("")
    /**
     * Only the public-station branch parses this value; the personal branch ignores it.
     */
    @JvmField
    var pileCount = StringObservableField("")

    // 车位数量
    @JvmField
    var parkingCount = StringObservableField("")
    @JvmField
    var brand = StringObservableField("")
    @JvmField
    var remark = StringObservableField("")
    @JvmField
    var address = StringObservableField("")
    // 直流 交流
    @JvmField
    var powerType = StringObservableField("直流")

    // 联系方式
    @JvmField
    var phone = StringObservableField("")
    // 描述
    @JvmField
    var description = StringObservableField("")

    suspend fun savePile(): kotlinx.coroutines.flow.Flow<CreateShareStationMutation.Data?> {
        // A personal station reports exactly one charger. poleType is 1 only for the text 交流, and
        // xor with 1 flips it, so 交流 gives 1 alternating and 0 direct, while any other text, such
        // as the default 直流, gives 0 alternating and 1 direct. A null description or remark is
        // sent as Input.absent.
        if (upType == UpType.Person) {
            //电站类型
            val poleType = if (powerType.get() == "交流") 1 else 0
            //充电桩类型
            val gunType = 1 xor poleType
            // 提交个人桩
            return CreateShareStationMutation(
                // 交流数
                alternatingCurrentCount = Input.fromNullable(poleType),
                // 站名
                name = selectedPoi?.snippet ?: "",
                // 品牌
                carBrand = brand.get(),
                // 直流数
                directCurrentCount = Input.fromNullable(gunType),
                location = GeoPointInput(
                    // 纬度
                    latitude = selectedPoi?.latLonPoint?.latitude ?: 0.0,
                    // 经度
                    longitude = selectedPoi?.latLonPoint?.longitude ?: 0.0
                ),
                description = description.get()?.let { Input.fromNullable(it) } ?: Input.absent<String>(),
                remark = remark.get()?.let { Input.fromNullable(it) } ?: Input.absent<String>(),
                phone = phone.get(),
                address = address.get()
            ).toFlow()
        } else {
            //充电桩类型
            var fastGunCount = 0
            // A public station puts the whole pileCount into one count. With 交流 and pileCount "4"
            // it sends 4 alternating and 0 direct; otherwise it sends 0 alternating and 4 direct.
            var slowGunCount = 0
            // pileCount and parkingCount must hold decimal integers, because Integer.parseInt
            // throws NumberFormatException on other text, including the initial empty value. This
            // branch sends pileName as carBrand and wraps description and remark with
            // Input.fromNullable.
            if (powerType.get() == "交流") {
                //交流数
                slowGunCount =
                    Integer.parseInt(pileCount.get())
            } else {
                //快速直流
                fastGunCount =
                    Integer.parseInt(pileCount.get())
            }
            // 提交公共充电站
            return CreateShareStationMutation(
                // 交流数
                alternatingCurrentCount = Input.fromNullable(slowGunCount),
                // 站名
                name = selectedPoi?.snippet ?: "",
                // 车位数量
                parkingCount = Input.fromNullable(Integer.parseInt(parkingCount.get())),
                // 品牌
                carBrand = pileName.get(),
                // 直流数
                directCurrentCount = Input.fromNullable(fastGunCount),
                location = GeoPointInput(
                    // 纬度
                    latitude = selectedPoi?.latLonPoint?.latitude ?: 0.0,
                    // 经度
                    longitude = selectedPoi?.latLonPoint?.longitude ?: 0.0
                ),
                description = Input.fromNullable(description.get()),
                remark = Input.fromNullable(remark.get()),
                phone = phone.get(),
                address = address.get()
            ).toFlow()

        }
    }

}
