/*
 * Supplies readable labels for vehicle data fields as one ordered map built from an embedded JSON
 * text. The JSON is a flat object whose keys are dotted paths. A bare section key such as
 * "charge_state" maps to that section's title. "section.field" or "section.field.subfield" maps to
 * a field's label. Nothing is parsed at construction: the first read of jsonMap parses the text
 * once, and every later read returns that same map. Entry order in the map follows the order of
 * the lines in the text, so a caller iterating it sees the labels in exactly that sequence.
 */
package com.taldavan.ui.fragment.vehicle

import android.app.Application
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature
import com.taldavan.ui.BaseViewModel

/**
 * Holds no state beyond the label text and its lazily parsed map, and defines no methods of its
 * own; the Application is only handed to BaseViewModel. Each instance parses its own copy, so two
 * instances never share one map. jsonMap is a public mutable LinkedHashMap returned by reference.
 * Any caller that puts or removes entries therefore changes what every other reader of this
 * instance sees, including the iteration order and any later lookup.
 */
class VehicleDetailsViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Flat JSON object mapping dotted field paths to label strings. Nesting lives only in the key
     * text, so "vehicle_state.speedLimitMode.maxLimitMph" is one key, not a path into nested
     * objects, and "vehicle_state" alone is a separate key for the section title. Every value is a
     * string literal, some of them empty. Keys are unique here, and a repeated key would still
     * give only one map entry. trimIndent strips the shared leading whitespace and the blank first
     * and last lines; JSON ignores that whitespace, so only the string's layout changes. If the
     * text fails to parse, the exception surfaces on the first read of jsonMap, not at
     * construction.
     */
    private val fieldLabelsJson = """
                            {
                                "basic_info": "基本信息",
                                "basic_info.id": "ID",
                                "basic_info.accountId": "用户 ID ",
                                "basic_info.vehicleId": "车辆 ID",
                                "basic_info.vin": "车架号",
                                "basic_info.displayName": "车辆名称（可在中控台修改）",
                                "basic_info.optionCodes": "车辆配置代码",
                                "basic_info.color": "",
                                "basic_info.tokens": "",
                                "basic_info.state": "车辆状态",
                                "basic_info.inService": "车辆维护中",
                                "basic_info.ids": "ID（字符串）",
                                "basic_info.calendarEnabled": "日历同步",
                                "basic_info.apiVersion": "API 版本",
                                "basic_info.backseatToken": "",
                                "basic_info.backseatTokenUpdatedAt": "",
                                "vehicle_config": "车辆配置",
                                "vehicle_config.canAcceptNavigationRequests": "是否可推送地址",
                                "vehicle_config.canActuateTrunks": "是否配置电尾门",
                                "vehicle_config.carSpecialType": "",
                                "vehicle_config.carType": "车型",
                                "vehicle_config.chargePortType": "充电口类型",
                                "vehicle_config.euVehicle": "是否为欧标车",
                                "vehicle_config.exteriorColor": "车身颜色",
                                "vehicle_config.hasAirSuspension": "是否有空气悬架",
                                "vehicle_config.hasLudicrousMode": "是否有狂暴模式",
                                "vehicle_config.motorizedChargePort": "",
                                "vehicle_config.perfConfig": "performance 配置",
                                "vehicle_config.plg": "",
                                "vehicle_config.rearSeatHeaters": "后排是否可加热",
                                "vehicle_config.rearSeatType": "后排座椅类型",
                                "vehicle_config.rhd": "",
                                "vehicle_config.roofColor": "天窗颜色",
                                "vehicle_config.seatType": "座椅类型",
                                "vehicle_config.spoilerType": "可动尾翼",
                                "vehicle_config.sunRoofInstalled": "配置天窗",
                                "vehicle_config.thirdRowSeats": "第三排座椅",
                                "vehicle_config.timestamp": "时间戳",
                                "vehicle_config.trimBadging": "尾标",
                                "vehicle_config.wheelType": "轮胎类型",
                                "gui_settings": "UI设置",
                                "gui_settings.gui24HourTime": "24小时设置",
                                "gui_settings.guiChargeRateUnits": "充电速度单位",
                                "gui_settings.guiDistanceUnits": "距离单位",
                                "gui_settings.guiRangeDisplay": "当前显示里程类似（额定/典型/百分比）",
                                "gui_settings.guiTemperatureUnits": "温度单位",
                                "gui_settings.timestamp": "时间戳",
                                "climate_state": "空调相关",
                                "climate_state.batteryHeater": "电池加热",
                                "climate_state.batteryHeaterNoPower": "电量不足以加热电池",
                                "climate_state.driverTempSetting": "驾驶员温度设置",
                                "climate_state.fanStatus": "风量",
                                "climate_state.insideTemp": "车内温度",
                                "climate_state.isAutoConditioningOn": "空调是否为自动",
                                "climate_state.isClimateOn": "空调状态",
                                "climate_state.isFrontDefrosterOn": "前挡风除雾",
                                "climate_state.isPreconditioning": "智能预设启用中",
                                "climate_state.isRearDefrosterOn": "后挡风除雾",
                                "climate_state.leftTempDirection": "",
                                "climate_state.maxAvailTemp": "最大设置温度（28）",
                                "climate_state.minAvailTemp": "最小设置温度（15）",
                                "climate_state.outsideTemp": "室外温度",
                                "climate_state.passengerTempSetting": "乘客温度设置",
                                "climate_state.rightTempDirection": "",
                                "climate_state.seatHeaterLeft": "驾驶位座椅加热",
                                "climate_state.seatHeaterRearCenter": "第二排中间座椅加热",
                                "climate_state.seatHeaterRearLeft": "第二排左侧座椅加热",
                                "climate_state.seatHeaterRearLeftBack": "第三排左侧座椅加热",
                                "climate_state.seatHeaterRearRight": "第二排右侧座椅加热",
                                "climate_state.seatHeaterRearRightBack": "第三排右侧座椅加热",
                                "climate_state.seatHeaterRight": "副驾驶位座椅加热",
                                "climate_state.sideMirrorHeaters": "侧后视镜加热状态",
                                "climate_state.smartPreconditioning": "智能温度预设",
                                "climate_state.steeringWheelHeater": "方向盘加热状态",
                                "climate_state.timestamp": "时间戳",
                                "climate_state.wiperBladeHeater": "雨刷器加热状态",
                                "charge_state": "充电相关",
                                "charge_state.batteryHeaterOn": "电池加热状态",
                                "charge_state.batteryLevel": "电量",
                                "charge_state.batteryRange": "当前续航（额定里程）",
                                "charge_state.chargeCurrentRequest": "当前设置充电电流",
                                "charge_state.chargeCurrentRequestMax": "",
                                "charge_state.chargeEnableRequest": "",
                                "charge_state.chargeEnergyAdded": "本次充电增加电量（单位kWh）",
                                "charge_state.chargeLimitSoc": "当前充电限制比例",
                                "charge_state.chargeLimitSocMax": "最大充电限制比例",
                                "charge_state.chargeLimitSocMin": "最小充电限制比例",
                                "charge_state.chargeLimitSocStd": "标准充电限制比例",
                                "charge_state.chargeMilesAddedIdeal": "本次充电增加典型里程",
                                "charge_state.chargeMilesAddedRated": "本次充电增加额定里程",
                                "charge_state.chargePortDoorOpen": "充电口盖子是否打开",
                                "charge_state.chargePortLatch": "充电口状态",
                                "charge_state.chargeRate": "充电速度",
                                "charge_state.chargeToMaxRange": "是否完全充满",
                                "charge_state.chargeActualCurrent": "实际充电电流",
                                "charge_state.chargerPhased": "充电相数（220V为1；380V为3）",
                                "charge_state.chargerPilotCurrent": "当前充电设置电流",
                                "charge_state.chargePower": "充电功率",
                                "charge_state.chargeVoltage": "充电电压",
                                "charge_state.chargingState": "充电状态",
                                "charge_state.connChargeCable": "",
                                "charge_state.estBatteryRange": "",
                                "charge_state.fastChargerBrand": "快充品牌",
                                "charge_state.fastChargerPresent": "是否为快充",
                                "charge_state.fastChargerType": "快充类型",
                                "charge_state.idealBatteryRange": "典型里程",
                                "charge_state.managedChargingActive": "",
                                "charge_state.managedChargingStartTime": "充电开始时间",
                                "charge_state.managedChargingUserCanceled": "用户取消充电",
                                "charge_state.maxRangeChargeCounter": "",
                                "charge_state.notEnoughPowerToHeat": "电量不足以加热",
                                "charge_state.scheduledChargingPending": "预约充电-等待中",
                                "charge_state.scheduledChargingStartTime": "预约充电-开始时间",
                                "charge_state.timeToFullCharge": "距离充电完成时间",
                                "charge_state.timestamp": "时间戳",
                                "charge_state.tripCharging": "",
                                "charge_state.usableBatteryLevel": "可用电量",
                                "charge_state.userChargeEnableRequest": "",
                                "vehicle_state": "车辆相关",
                                "vehicle_state.apiVersion": "API版本",
                                "vehicle_state.autoparkStateV2": "自动泊车V2",
                                "vehicle_state.autoparkStyle": "自动泊车类型",
                                "vehicle_state.calendarSupported": "日历同步",
                                "vehicle_state.carVersion": "车辆固件版本号",
                                "vehicle_state.centerDisplayState": "",
                                "vehicle_state.df": "",
                                "vehicle_state.dr": "",
                                "vehicle_state.ft": "前备箱状态",
                                "vehicle_state.homelinkNearby": "附近是否有HomeLink设备",
                                "vehicle_state.isUserPresent": "",
                                "vehicle_state.lastAutoparkError": "",
                                "vehicle_state.locked": "车锁",
                                "vehicle_state.mediaState": "媒体控制相关",
                                "vehicle_state.mediaState.remoteControlEnabled": "",
                                "vehicle_state.notificationsSupported": "推送通知提醒",
                                "vehicle_state.odometer": "里程表",
                                "vehicle_state.parsedCalendarSupported": "",
                                "vehicle_state.pf": "",
                                "vehicle_state.pr": "",
                                "vehicle_state.remoteStart": "远程无钥匙启动",
                                "vehicle_state.remoteStartSupported": "是否支持远程无钥匙启动",
                                "vehicle_state.rt": "后备箱状态",
                                "vehicle_state.softwareUpdate": "软件更新",
                                "vehicle_state.softwareUpdate.expectedDurationSec": "",
                                "vehicle_state.softwareUpdate.status": "软件更新状态",
                                "vehicle_state.speedLimitMode": "限速模式",
                                "vehicle_state.speedLimitMode.active": "限速模式",
                                "vehicle_state.speedLimitMode.currentLimitMph": "当前限速值",
                                "vehicle_state.speedLimitMode.maxLimitMph": "最大限速值",
                                "vehicle_state.speedLimitMode.minLimitMph": "最小限速值",
                                "vehicle_state.speedLimitMode.pinCodeSet": "限速模式",
                                "drive_state.latitude": "坐标经度",
                                "drive_state.longitude": "坐标经度",
                                "drive_state.nativeLatitude": "坐标纬度",
                                "drive_state.nativeLocationSupported": "",
                                "drive_state.nativeLongitude": "坐标经度",
                                "drive_state.nativeType": "坐标系类型",
                                "drive_state.power": "输出功率",
                                "drive_state.shiftState": "档位",
                                "drive_state.speed": "车速",
                                "drive_state.timestamp": "时间戳",
                                "vehicle_state.sunRoofPercentOpen": "天窗开启比例",
                                "vehicle_state.sunRoofState": "天窗状态",
                                "vehicle_state.timestamp": "时间戳",
                                "vehicle_state.valetMode": "待客模式",
                                "vehicle_state.vehicleName": "车辆名称（可在中控台修改）",
                                "drive_state": "驾驶相关项目",
                                "drive_state.correctedLatitude": "修正后坐标纬度",
                                "drive_state.correctedLongitude": "修正后坐标经度",
                                "drive_state.gpsAsOf": "",
                                "drive_state.heading": "车头朝向"
                            }
                        """.trimIndent()

    // 将JSON字符串解析为Map
    val jsonMap: LinkedHashMap<String, Any> by lazy {
        // Runs on the first access to jsonMap. Kotlin's lazy synchronizes by default, so
        // concurrent first reads still parse once and share one result. If parsing throws, nothing
        // is cached and the next read tries again. Asking fastjson for a LinkedHashMap with
        // Feature.OrderedField keeps entries in text order, so iteration starts "basic_info",
        // "basic_info.id", "basic_info.accountId". The cast is unchecked. Every value parsed from
        // this text is a String, so jsonMap["climate_state.insideTemp"] yields that field's label
        // as a String. A key with no line in the text, such as "basic_info.unknown", yields null.
        JSON.parseObject(
            fieldLabelsJson,
            LinkedHashMap::class.java,
            Feature.OrderedField
        ) as LinkedHashMap<String, Any>
    }
}
