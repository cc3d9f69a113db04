/*
 * Keeps the fleet-API token, the account's vehicles, the vehicle in use and its last state in a
 * proto DataStore of TeslaInfo, and exposes them as lazily built LiveData. Store methods change
 * that DataStore through updateData; server methods run Apollo queries and mutations; fleet-API
 * methods go through teslaSafeRequestFlow. Most of the work is done by the TeslaManager…Closure
 * objects each method builds, so these methods mainly wire them into flows. Polling of the
 * vehicle's state is tied to a LifecycleOwner through ObserverImpl, so it runs only while that
 * owner is started. context and teslaDao must be set before the methods that use them, or an
 * UninitializedPropertyAccessException follows.
 */
package com.taldavan.manager

import android.annotation.SuppressLint
import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.db.dao.DismissCallback
import app.graphql.BindVehicleMutation
import app.graphql.ChargingCurrentQuery
import app.graphql.RefreshVehicleOrderQuery
import app.graphql.TaldaVanToolsQuery
import app.graphql.TeslaAuthQuery
import app.graphql.TeslaVehicleViewQuery2
import app.graphql.UsingVehicleQuery
import app.graphql.VehicleHistoryQuery
import com.apollographql.apollo.api.Input
import com.taldavan.graphql.type.RecordType
import app.manager.ManagerBase
import app.network.HttpRequestManager
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.taldavan.R
import com.taldavan.ext.mutationFlow
import com.taldavan.ext.queryFlow
import com.taldavan.ext.requestFlow
import com.taldavan.ext.teslaSafeRequestFlow
import com.taldavan.network.tesla.TeslaToken
import com.taldavan.pojo.RemoteStartDrive
import com.taldavan.pojo.BatteryHistory
import com.taldavan.pojo.tesla.BaseCommandResponse
import com.taldavan.pojo.tesla.BaseResponse
import com.taldavan.pojo.tesla.ChargeState
import com.taldavan.pojo.tesla.CommandResponse
import com.taldavan.pojo.tesla.Shortcut
import com.taldavan.pojo.tesla.TrunkWhich
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.pojo.tesla.VehicleOrder
import com.taldavan.pojo.tesla.WindowCommand
import com.taldavan.pojo.vehicle.ChargingRecord
import com.taldavan.pojo.vehicle.Heater
import com.taldavan.proto.TeslaInfo
import com.taldavan.utils.JsonAdapter
import com.tencent.mmkv.MMKV
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch

/**
 * The owner's vehicles through the carmaker's fleet API: the token, the vehicle list, the vehicle
 * in use and its last state, kept in the "tesla_info.pb" store, and every command sent to it.
 */
class TeslaManager private constructor() : ManagerBase() {

    /**
     * Needed by storeVehicleDetail and storeUsingVehicleOrder, which pass it to the widget
     * updates.
     */
    lateinit var context: Context

    /** The vehicle tools cached from the server. */
    lateinit var teslaDao: DismissCallback

    /**
     * Runs the store wipe and the two update jobs on the main dispatcher; nothing here cancels it,
     * so it lives as long as the instance.
     */
    private val scope = MainScope()

    /**
     * Built on first access, and every store method writes through its updateData, which applies
     * one change at a time.
     */
    val dataStore: DataStore<TeslaInfo> by lazy(TeslaManagerDataStoreClosure2(this))

    /**
     * Like the LiveData below, this is built on first access from the store and shares the one
     * dataStore.
     */
    val teslaInfo: Flow<TeslaInfo> by lazy(TeslaManagerTeslaInfoClosure2(this))

    /** The fleet-API token; null while there is none. */
    val authInfo: LiveData<TeslaInfo.Auth?> by lazy(TeslaManagerAuthInfoClosure2(this))

    /**
     * Each of these LiveData is created only when first read, by its closure object.
     */
    val allVehicles: LiveData<List<VehicleInfo>> by lazy(TeslaManagerAllVehiclesClosure2(this))

    val usingVehicle: LiveData<VehicleInfo?> by lazy(TeslaManagerUsingVehicleClosure2(this))

    val usingVehicleOrder: LiveData<VehicleOrder?> by lazy(TeslaManagerUsingVehicleOrderClosure2(this))

    val cachedLastVehicleDetail: LiveData<VehicleDetail?> by lazy(TeslaManagerCachedLastVehicleDetailClosure2(this))

    val shortcuts: LiveData<List<Shortcut>> by lazy(TeslaManagerShortcutsClosure2(this))

    /** The id of the vehicle bound last. */
    var currentToken: String? = null

    /**
     * Null while no vehicle is in use; the commands' default id then falls back to an empty
     * string.
     */
    val currentVehicleId: String?
        get() = usingVehicle.value?.id

    /** Cached state of the vehicle in use, cleared when the token or the vehicle goes away. */
    var vehicleBrief: VehicleInfo? = null
    var vehicleData: VehicleDetail? = null

    /**
     * refreshingState and updatingState are plain MutableLiveData, and nothing in this class sets
     * them.
     */
    val refreshingState = MutableLiveData<Boolean>()
    val updatingState = MutableLiveData<Boolean>()
    var cachedTimestamp: Long = 0
    var lastRefreshTime: Long = 0

    /** The first vehicle state fetched after start is also sent to the app's server. */
    var enabled: Boolean = true

    var tokenSyncState: Int = 0

    /** A command failed because the token is no longer valid. */
    val booleanState = MutableLiveData<Boolean>()
    /** The tip for the last failed command. */
    val tokenState = MutableLiveData<String>()
    /** Set when the vehicle holds no key of this app. */
    val vinState = MutableLiveData<String>()
    /** Set when the token lacks a scope a command needs. */
    val urlState = MutableLiveData<String>()

    /**
     * Read from the default MMKV under "UnauthorizedMissingScopes"; it is empty when never written
     * and null when MMKV has no default instance.
     */
    val unauthorizedMissingScopes: String?
        get() = MMKV.defaultMMKV()?.getString("UnauthorizedMissingScopes", "")

    /**
     * These jobs let updateAllVehicles and updateUsingVehicle tell whether a run is still active.
     */
    private var updateAllVehiclesJob: Job? = null
    private var updateUsingVehicleJob: Job? = null
    /**
     * Set together by loadCurrentVehicleDetail and cleared together by cancelDetailObserver.
     */
    private var detailObserver: ObserverImpl<*>? = null
    private var detailOwner: LifecycleOwner? = null

    fun booleanToString(on: Boolean): String = if (on) "true" else "false"

    /**
     * Declared as a member extension, so it can be used only where a TeslaManager is the receiver.
     */
    val Boolean.asString: String
        get() = booleanToString(this)

    // store

    suspend fun saveAllVehicles(list: List<VehicleInfo>) {
        // Replaces the stored vehicle list through the closure's transform.
        dataStore.updateData(TeslaManagerSaveAllVehiclesClosure2(list))
    }

    suspend fun storeUsingVehicle(vehicle: VehicleInfo) {
        dataStore.updateData(TeslaManagerStoreUsingVehicleClosure2(vehicle))
    }

    suspend fun storeVehicleDetail(detail: VehicleDetail) {
        // The store is written first, and the widgets are updated only when the detail carries a
        // charge state.
        dataStore.updateData(TeslaManagerStoreVehicleDetailClosure2(detail))
        // the widgets show the vehicle's state, which a summary of the vehicle doesn't carry
        if (detail.chargeState != null) TaldaVanManager.updateWidgetVehicle(context, detail)
    }

    suspend fun storeUsingVehicleOrder(order: VehicleOrder?) {
        // The widget is updated before the store and gets the order even when it is null.
        TaldaVanManager.updateWidgetOrder(context, order)
        dataStore.updateData { info ->
            // no order: the stored one is dropped
            if (order == null) return@updateData info.toBuilder().clearUsingVehicleOrder().build()
            info.toBuilder()
                .setUsingVehicleOrder(
                    ByteString.copyFromUtf8(JsonAdapter.adapter.adapter(VehicleOrder::class.java).toJson(order))
                )
                .build()
        }
    }

    suspend fun updateAccessToken(accessToken: String) {
        dataStore.updateData(TeslaManagerUpdateAccessTokenClosure2(accessToken))
    }

    suspend fun updateShortcuts(list: List<Shortcut>) {
        dataStore.updateData(TeslaManagerUpdateShortcutsClosure2(list))
    }

    /** The vehicle in use gets the images of its configuration. */
    suspend fun updateVehicleImage(imageUrl: String, wheelsImageUrl: String) {
        // Without a vehicle in use, nothing is written.
        val vehicle = usingVehicle.value ?: return
        dataStore.updateData(
            TeslaManagerUpdateVehicleImageClosure4(vehicle.copy(imageUrl = imageUrl, wheelsImageUrl = wheelsImageUrl))
        )
    }

    /**
     * A cold flow: nothing is stored until it is collected.
     */
    fun storeToken(token: TeslaToken, email: String): Flow<TeslaInfo> =
        flow(TeslaManagerStoreTokenClosure(this, token, email))

    /** Forgets the token, the vehicles and every cached state of this account. */
    fun clear() {
        // The token and polling are cleared at once, but the store wipe is only launched, so it
        // may not have finished when clear returns.
        currentToken = null
        cancelDetailObserver()
        scope.launch { dataStore.updateData(TeslaManagerClearClosure2x1()) }
    }

    // the app's server

    /** The fleet-API token the app's server keeps for this user, stored here. */
    fun syncToken(): Flow<String?> =
        TeslaManagerSyncTokenInlinedMapClosure(queryFlow(TeslaAuthQuery()))
            .retry(2, TeslaManagerSyncTokenClosure())
            .onEach { token -> if (!token.isNullOrEmpty()) updateAccessToken(token) }

    /** The server's vehicle tools, cached in the database. */
    fun syncTools(): Flow<TaldaVanToolsQuery.Data?> =
        TeslaManagerSyncToolsInlinedMapClosure(queryFlow(TaldaVanToolsQuery()), this)

    fun getTools(): Flow<List<TaldaVanToolsQuery.Conf>> =
        TeslaManagerGetToolsInlinedMapClosure(teslaDao.getTools())

    fun grantPrivacyPolicy(grant: Boolean): Flow<Boolean> =
        TeslaManagerGrantPrivacyPolicyInlinedMapClosure(requestFlow(TeslaManagerGrantPrivacyPolicyClosure(grant)))

    fun getBatteryHistory(vin: String): Flow<BatteryHistory> =
        requestFlow(TeslaManagerGetBatteryHistoryClosure(vin))

    fun requestVehicleChargeRecord(): Flow<ChargingRecord?> =
        TeslaManagerRequestVehicleChargeRecordInlinedMapClosure(queryFlow(ChargingCurrentQuery()))

    /**
     * Tells the server which vehicle is in use, then stores it here and emits it.
     */
    fun bindUsingVehicle(vehicle: VehicleInfo): Flow<VehicleInfo> {
        // Nothing is sent until the returned flow is collected, and a missing vehicle id is sent
        // as an empty string.
        val bound = flow(
            TeslaManagerBindUsingVehicleInlinedTransformClosure(
                mutationFlow(BindVehicleMutation(vehicle.id.orEmpty())), this, vehicle
            )
        )
        // Mapping steps in closure objects run in nesting order: the inner map first, then this
        // one, then the one below.
        val stored = TeslaManagerBindUsingVehicleInlinedMapClosure2(TeslaManagerBindUsingVehicleInlinedMapClosure(bound), this)
        return TeslaManagerBindUsingVehicleInlinedMapClosure3(stored, vehicle)
            .onEach(TeslaManagerBindUsingVehicleClosure5(vehicle))
    }

    /** The vehicle the server has in use, with its state and image. */
    fun fetchUsingVehicle(): Flow<VehicleInfo> =
        flow(
            TeslaManagerFetchUsingVehicleInlinedTransformClosure(
                TeslaManagerFetchUsingVehicleInlinedMapClosure(queryFlow(UsingVehicleQuery())), this
            )
        ).onEach(TeslaManagerFetchUsingVehicleClosure3())

    /** The account's vehicle orders as the server has them now: the one of the stored order's vin, else the first. */
    fun refreshVehicleOrder(): Flow<RefreshVehicleOrderQuery.VehicleOrder?> =
        mutationFlow(RefreshVehicleOrderQuery()).map { data ->
            val orders = data?.refreshVehicleOrder?.vehicleOrders.orEmpty()
            // With orders [A vin1, B vin2] and a stored order of vin2, B is returned; with no
            // stored vin the first match fails, so A is returned; an empty list gives null.
            orders.firstOrNull { it.vin != null && it.vin == usingVehicleOrder.value?.vin } ?: orders.firstOrNull()
        }

    /**
     * Reads the fleet-API token from the app's server again and, once there is one, reloads the
     * account's vehicles; emits each token read.
     */
    fun reloadFlow(): Flow<String> =
        syncToken().filterNotNull().onEach { updateAllVehicles() }

    /** The latest days of the vehicle in use's charging records, newest first. */
    fun getChargeHistory(): Flow<VehicleHistoryQuery.DailyRecords?> = vehicleHistory(RecordType.CHARGING)

    /** The latest days of the vehicle in use's journeys, newest first. */
    fun getDriveHistory(): Flow<VehicleHistoryQuery.DailyRecords?> = vehicleHistory(RecordType.JOURNEY)

    /**
     * The timestamp is taken when this method is called, not when the flow is collected, and the
     * query asks for HISTORY_DAYS (5) days.
     */
    private fun vehicleHistory(type: RecordType): Flow<VehicleHistoryQuery.DailyRecords?> =
        queryFlow(
            VehicleHistoryQuery(System.currentTimeMillis(), first = Input.optional(HISTORY_DAYS), recordType = Input.optional(type))
        ).map { it?.vehicleHistory?.dailyRecords }

    /** The images of a vehicle's configuration. */
    fun requestVehicleInfo(vin: String): Flow<TeslaVehicleViewQuery2.Data?> =
        queryFlow(TeslaVehicleViewQuery2(vin))

    /**
     * Without a vehicle in use, the query is sent with an empty vin.
     */
    fun requestCurrentVehicleInfo(): Flow<TeslaVehicleViewQuery2.Data?> =
        requestVehicleInfo(usingVehicle.value?.vin.orEmpty())

    // the fleet API

    fun getAllVehiclesFromTesla(): Flow<List<VehicleDetail>> =
        TeslaManagerGetAllVehiclesFromTeslaInlinedMapClosure(teslaSafeRequestFlow(TeslaManagerGetAllVehiclesFromTeslaClosure()))

    fun fetchAllVehicles(): Flow<List<VehicleInfo>> =
        TeslaManagerFetchAllVehicles2InlinedMapClosure2(TeslaManagerFetchAllVehicles2InlinedMapClosure(getAllVehiclesFromTesla()))
            .onEach(TeslaManagerFetchAllVehicles2Closure3())

    fun fetchVehicleState(id: String): Flow<VehicleDetail> =
        TeslaManagerFetchVehicleStateInlinedMapClosure(teslaSafeRequestFlow(TeslaManagerFetchVehicleStateClosure(id)), this)

    fun getCurrentVehicleState(): Flow<VehicleDetail> =
        TeslaManagerGetCurrentVehicleStateInlinedMapClosure(teslaSafeRequestFlow(TeslaManagerGetCurrentVehicleStateClosure(this)))

    fun getCurrentVehicleLocation(): Flow<BaseResponse<VehicleDetail>> =
        teslaSafeRequestFlow(TeslaManagerGetCurrentVehicleLocationClosure(this))

    /** The state of the vehicle in use, fetched once; a failed fetch goes to [onError] and ends the flow. */
    fun vehicleDetail(onError: (Throwable) -> Unit): Flow<VehicleDetail> =
        requestCurrentVehicleDetail(onError).filterNotNull()

    /** The place of the vehicle in use in the account's list of vehicles (-1 while there is none). */
    fun loadVehicleSeq(): LiveData<Int> =
        allVehicles.asFlow().combine(usingVehicle.asFlow()) { vehicles, using ->
            vehicles.indexOfFirst { it.id == using?.id }
        }.asLiveData()

    /** The state of the vehicle in use, stored as its last known detail. */
    fun vehicleDataFlow(): Flow<VehicleDetail> =
        fetchVehicleState(currentVehicleId.orEmpty()).onEach { storeVehicleDetail(it) }

    fun requestCurrentVehicleChargeState(): Flow<ChargeState?> =
        TeslaManagerRequestCurrentVehicleChargeStateInlinedMapClosure(
            teslaSafeRequestFlow(TeslaManagerRequestCurrentVehicleChargeStateClosure(this))
        )

    fun requestCurrentVehicleDetail(onError: (Throwable) -> Unit): Flow<VehicleDetail?> =
        flow(TeslaManagerRequestCurrentVehicleDetailClosure(this, onError))

    fun wakeUpTesla(id: String): Flow<VehicleDetail> =
        TeslaManagerWakeUpTeslaInlinedMapClosure(teslaSafeRequestFlow(TeslaManagerWakeUpTeslaClosure(id)))

    /**
     * Polls the state of the vehicle in use while [owner] is started, storing each state and
     * handing it to [onResult]; a failed round goes to [onError].
     */
    fun loadCurrentVehicleDetail(owner: LifecycleOwner, onResult: (VehicleDetail) -> Unit, onError: (Throwable) -> Unit) {
        // Any earlier poller is stopped first, so at most one detail poller runs at a time.
        cancelDetailObserver()
        detailOwner = owner
        // ObserverImpl registers itself with the owner when built, so polling begins at the
        // owner's next start.
        detailObserver = ObserverImpl(
            owner,
            requestCurrentVehicleDetail(onError).onEach { detail ->
                if (detail != null) {
                    storeVehicleDetail(detail)
                    onResult(detail)
                }
            },
            DETAIL_INTERVAL_MILLIS
        )
    }

    fun cancelDetailObserver() {
        // Cancels the job and then unregisters the observer, and does nothing when no poller is
        // set.
        detailObserver?.cancelJob()
        detailObserver?.let { detailOwner?.lifecycle?.removeObserver(it) }
        detailObserver = null
        detailOwner = null
    }

    /** Reloads the account's vehicles into the store, unless a reload is running. */
    fun updateAllVehicles() {
        // A call made while a reload is active is ignored, not queued.
        if (updateAllVehiclesJob?.isActive == true) return
        updateAllVehiclesJob = scope.launch(block = TeslaManagerDoUpdateAllVehiclesJobClosure(this))
    }

    /** Refreshes the vehicle in use; [cancel] drops a refresh that is still running. */
    fun updateUsingVehicle(cancel: Boolean) {
        // With cancel false a running refresh is kept and the call returns; with cancel true it is
        // cancelled and a new one started.
        if (updateUsingVehicleJob?.isActive == true) {
            if (!cancel) return
            updateUsingVehicleJob?.cancel()
        }
        updateUsingVehicleJob = scope.launch(block = TeslaManagerDoUpdateUsingVehicleJobClosure(this, cancel))
    }

    // commands

    fun doorLock(id: String = currentVehicleId.orEmpty()): Flow<BaseCommandResponse> =
        teslaSafeRequestFlow(TeslaManagerDoorLockClosure(id)).onEach(TeslaManagerDoorLockClosure2())

    fun doorUnlock(id: String = currentVehicleId.orEmpty()): Flow<BaseCommandResponse> =
        teslaSafeRequestFlow(TeslaManagerDoorUnlockClosure(id)).onEach(TeslaManagerDoorUnlockClosure2())

    fun actuateTrunk(id: String, which: TrunkWhich): Flow<CommandResponse> =
        teslaSafeRequestFlow(TeslaManagerActuateTrunkClosure(id, which)).onEach(TeslaManagerActuateTrunkClosure2())

    fun windowControl(id: String, command: WindowCommand, lat: Double, lon: Double): Flow<BaseCommandResponse> =
        teslaSafeRequestFlow(TeslaManagerWindowControlClosure(id, command, lat, lon))

    fun flashLight(id: String): Flow<CommandResponse> =
        teslaSafeRequestFlow(TeslaManagerFlashLightClosure(id))

    fun honkHorn(id: String): Flow<CommandResponse> =
        teslaSafeRequestFlow(TeslaManagerHonkHornClosure(id))

    fun startAutoConditioning(id: String = currentVehicleId.orEmpty()): Flow<BaseCommandResponse> =
        teslaSafeRequestFlow(TeslaManagerStartAutoConditioningClosure(id))

    fun stopAutoConditioning(id: String = currentVehicleId.orEmpty()): Flow<BaseCommandResponse> =
        teslaSafeRequestFlow(TeslaManagerStopAutoConditioningClosure(id))

    fun setClimateTemperature(id: String, driverTemp: Double, passengerTemp: Double): Flow<CommandResponse> =
        teslaSafeRequestFlow(TeslaManagerSetClimateTemperatureClosure(id, driverTemp, passengerTemp))

    fun setPreconditioningMax(id: String, on: Boolean): Flow<CommandResponse> =
        teslaSafeRequestFlow(TeslaManagerSetPreconditioningMaxClosure(this, id, on))

    fun setSeatHeater(id: String, heater: Heater, level: Int): Flow<BaseCommandResponse> =
        teslaSafeRequestFlow(TeslaManagerSetSeatHeaterClosure(id, heater, level))

    fun requestSteeringWheelHeater(id: String, on: Boolean): Flow<CommandResponse> =
        teslaSafeRequestFlow(TeslaManagerRequestSteeringWheelHeaterClosure(this, id, on))

    fun setSentryMode(id: String, on: Boolean): Flow<CommandResponse> =
        teslaSafeRequestFlow(TeslaManagerSetSentryModeClosure(this, id, on))

    fun setValetMode(id: String, on: Boolean, password: String): Flow<CommandResponse> =
        teslaSafeRequestFlow(TeslaManagerSetValetModeClosure(id, on, password))

    fun activateSpeedLimit(id: String, pin: String): Flow<BaseCommandResponse> =
        teslaSafeRequestFlow(TeslaManagerActivateSpeedLimitClosure(id, pin))

    fun deactivateSpeedLimit(id: String, pin: String): Flow<BaseCommandResponse> =
        teslaSafeRequestFlow(TeslaManagerDeactivateSpeedLimitClosure(id, pin))

    fun speedLimitClearPin(id: String, pin: String): Flow<CommandResponse> =
        teslaSafeRequestFlow(TeslaManagerSpeedLimitClearPinClosure(id, pin))

    fun setSpeedLimit(id: String, limitKm: Int): Flow<CommandResponse> =
        teslaSafeRequestFlow(TeslaManagerSetSpeedLimitClosure(id, limitKm))

    fun setChargeLimit(id: String, percent: Int): Flow<CommandResponse> =
        teslaSafeRequestFlow(TeslaManagerSetChargeLimitClosure(id, percent))

    fun chargeMaxRange(id: String): Flow<CommandResponse> =
        teslaSafeRequestFlow(TeslaManagerChargeMaxRangeClosure(id))

    fun chargeStandard(id: String): Flow<CommandResponse> =
        teslaSafeRequestFlow(TeslaManagerChargeStandardClosure(id))

    fun chargeStart(id: String): Flow<CommandResponse> =
        teslaSafeRequestFlow(TeslaManagerChargeStartClosure(id))

    fun chargeStop(id: String): Flow<CommandResponse> =
        teslaSafeRequestFlow(TeslaManagerChargeStopClosure(id))

    fun chargePortDoorOpen(id: String): Flow<CommandResponse> =
        teslaSafeRequestFlow(TeslaManagerChargePortDoorOpenClosure(id))

    /**
     * Unlike the other commands, the request is built inline, with the password wrapped in
     * RemoteStartDrive.
     */
    fun remoteStart(id: String, password: String): Flow<CommandResponse> =
        teslaSafeRequestFlow { HttpRequestManager.getInstance().teslaService.remoteStartDrive(id, RemoteStartDrive(password)) }

    fun chargePortDoorClose(id: String): Flow<CommandResponse> =
        teslaSafeRequestFlow(TeslaManagerChargePortDoorCloseClosure(id))

    /**
     * Collects [action] over and over while [lifecycleOwner] is started, one round every
     * [timeoutMillis] at most.
     */
    class ObserverImpl<T>(
        private val lifecycleOwner: LifecycleOwner,
        val action: Flow<T>,
        val timeoutMillis: Long,
    ) : DefaultLifecycleObserver {
        private var job: Job? = null

        init {
            // A newly added observer is brought up to the owner's current state, so onStart fires
            // at once if the owner is already started.
            lifecycleOwner.lifecycle.addObserver(this)
        }

        private fun createJobIfNecessary() {
            // The lock and the null check keep repeated starts from launching a second job.
            synchronized(this) {
                if (job == null) {
                    // The job runs in the owner's lifecycleScope, so it also ends when that scope
                    // is cancelled.
                    job = lifecycleOwner.lifecycleScope.launch(
                        block = TeslaManagerObserverImplCreateJobIfNecessaryInlinedSynchronizedLambda1(this)
                    )
                }
            }
        }

        fun cancelJob() {
            synchronized(this) {
                job?.cancel()
                // Clearing the job lets the next onStart launch a fresh one.
                job = null
            }
        }

        override fun onStart(owner: LifecycleOwner) = createJobIfNecessary()

        override fun onStop(owner: LifecycleOwner) = cancelJob()

        override fun onDestroy(owner: LifecycleOwner) {
            cancelJob()
            // After destroy the observer unregisters itself, so it receives no further events.
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    }

    object TeslaInfoSerializer : Serializer<TeslaInfo> {
        /**
         * Used when the store file does not exist yet.
         */
        override val defaultValue: TeslaInfo = TeslaInfo.getDefaultInstance()

        override suspend fun readFrom(input: InputStream): TeslaInfo = try {
            TeslaInfo.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            // Wrapping the error in CorruptionException lets DataStore treat an unreadable file as
            // corrupt rather than as an ordinary IO failure.
            throw CorruptionException("Cannot read proto.", e)
        }

        override suspend fun writeTo(t: TeslaInfo, output: OutputStream) = t.writeTo(output)
    }

    companion object {
        /**
         * Time in milliseconds that ObserverImpl waits between polls of the vehicle's state.
         */
        private const val DETAIL_INTERVAL_MILLIS = 5000L
        /**
         * The number of days each history query asks for, passed as first.
         */
        private const val HISTORY_DAYS = 5

        @Volatile
        @SuppressLint("StaticFieldLeak")
        private var sInstance: TeslaManager? = null

        fun getInstance(): TeslaManager = sInstance ?: synchronized(this) {
            sInstance ?: TeslaManager().also { sInstance = it }
        }

        val instance: TeslaManager
            @JvmName("instance") get() = getInstance()

        /** Every shortcut the dashboard offers, in the order of the view model's slots (the flash at shortcutAt1 ... the window at shortcutAt10). */
        val defaultShortcuts: List<Shortcut> = listOf(
            Shortcut(TeslaInfo.ShortcutType.flash, R.string.vehicle_control_flash, R.drawable.ic_vehicle_flash),
            Shortcut(TeslaInfo.ShortcutType.honk, R.string.vehicle_control_honk, R.drawable.ic_vehicle_honk),
            Shortcut(TeslaInfo.ShortcutType.ft, R.string.vehicle_control_ft, R.drawable.ic_vehicle_ft),
            Shortcut(TeslaInfo.ShortcutType.rt, R.string.vehicle_control_rt, R.drawable.ic_vehicle_rt),
            Shortcut(TeslaInfo.ShortcutType.power, R.string.vehicle_control_power, R.drawable.ic_vehicle_climate_fan),
            Shortcut(TeslaInfo.ShortcutType.lock, R.string.vehicle_control_lock, R.drawable.ic_vehicle_locked),
            Shortcut(TeslaInfo.ShortcutType.window, R.string.vehicle_control_window_open, R.drawable.ic_vehicle_window),
        )
    }
}
