/*
 * Keeps the signed-in session and the user profile as JSON strings in a preferences DataStore, and
 * shares them through one process-wide instance. Reads start at settingData, which decodes both
 * entries on every DataStore change. authInfo and userInfo turn that stream into LiveData, and the
 * run and require helpers act on the current LiveData value. Writes go through logout,
 * saveAuthInfo and the sync flows, and each write makes settingData emit again, so observers
 * refresh without extra calls.
 */
package com.taldavan.manager

import android.annotation.SuppressLint
import android.os.SystemClock
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import app.graphql.GetUserInfoByUserIdQuery
import app.log.core.util.Logger
import app.manager.ManagerBase
import com.google.gson.Gson
import com.taldavan.pojo.AuthInfo
import com.taldavan.pojo.UserInfo
import com.taldavan.pojo.error.AppError
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry

class AuthManager private constructor() : ManagerBase() {
    val dataStore: DataStore<Preferences> by lazy(SettingDataStoreProvider)

    // Stored auth info and user info as a pair
    private val settingData: Flow<Pair<AuthInfo?, UserInfo?>> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Each DataStore emission is decoded with a new Gson. A missing key gives null in that
        // slot, while a stored string that is not valid JSON for the type throws inside the flow.
        dataStore.data.map { preferences ->
            Pair(
                preferences[authInfoKey]?.let { Gson().fromJson(it, AuthInfo::class.java) },
                preferences[userInfoKey]?.let { Gson().fromJson(it, UserInfo::class.java) }
            )
        }
    }

    val authInfo: LiveData<AuthInfo?> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Only isAuthed and sessionToken decide whether a value is passed on. A token change
        // emits, an edit to any other AuthInfo field is dropped, and two nulls in a row count as
        // equal.
        settingData
            .map { it.first }
            .distinctUntilChanged { old, new ->
                old?.isAuthed == new?.isAuthed && old?.sessionToken == new?.sessionToken
            }
            .onEach {
                Logger.debug(
                    "authInfo updated: " +
                            "${it?.isAuthed}"
                )
            }
            .asLiveData()
    }

    val userInfo: LiveData<UserInfo?> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        settingData.map { it.second }.asLiveData()
    }

    var cachedAuthInfo: AuthInfo? = null
    var cachedUserInfo: UserInfo? = null

    /**
     * syncUserInfo sets this from SystemClock.elapsedRealtime, so it counts milliseconds since
     * boot, not wall-clock time. It starts at zero.
     */
    var lastSyncTime: Long = 0

    suspend fun logout() {
        // Both entries are removed in one edit, so observers never see the auth cleared while the
        // old user info remains.
        dataStore.edit {
            it.remove(authInfoKey)
            it.remove(userInfoKey)
        }
    }

    suspend fun <T> requireAuthed(
        block: suspend AuthInfo.() -> T
    ): T {
        // This reads the LiveData snapshot instead of suspending on the DataStore, so it throws
        // noAuth whenever authInfo holds no value yet.
        val authOrNull =
            authInfo.value
                ?: throw AppError.noAuth("AuthInfo not exists")

        if (!authOrNull.isAuthed) {
            throw AppError.noAuth("AuthInfo empty")
        }

        // A null result from block is also thrown as noAuth, so this never returns null, even when
        // T allows it.
        return authOrNull.block() ?: throw AppError.noAuth("AuthInfo not exists")
    }

    suspend fun runWithAuthInfo(
        block: suspend AuthInfo.() -> Unit,
        orElse: suspend () -> Unit = {},
        fromFlow: Boolean? = false,
    ) {
        if (fromFlow == true) {
            // DataStore data does not complete on its own. This branch keeps suspending until the
            // caller is cancelled, and it calls block or orElse again on every stored change,
            // including changes to user info alone.
            settingData.collect { (info, _) ->
                if (info != null && info.isAuthed) {
                    info.block()
                } else {
                    orElse()
                }
            }
        } else {
            // Without fromFlow, one snapshot decides the outcome. A null value and an unauthed
            // value both go to orElse, and block runs at most once.
            val authInfo = authInfo.value
            if (authInfo != null) {
                if (authInfo.isAuthed) {
                    authInfo.block()
                } else {
                    orElse()
                }
            } else {
                orElse()
            }
        }
    }

    suspend fun runWithUserInfo(
        block: suspend UserInfo.() -> Unit,
    ) {
        val userInfo = userInfo.value
        // Does nothing when no user info is held.
        userInfo?.block()
    }

    /** Stores the auth info of a sign-in. */
    suspend fun saveAuthInfo(authInfo: AuthInfo) {
        dataStore.edit(SaveAuthInfoEdit(authInfo))
    }

    /** Stores the auth info [fn] makes of the current one, then emits it. */
    fun updateAuthInfo(fn: (AuthInfo) -> AuthInfo): Flow<AuthInfo> = flow(AuthManagerUpdateAuthInfoClosure2(this, fn))

    /**
     * Fetches the signed-in user's info from the REST API and stores it, retrying network
     * failures up to [interval] times.
     */
    fun syncUserInfo2(interval: Long): Flow<UserInfo> =
        flow<UserInfo> { this@AuthManager.syncUserInfo2Collect(this) }
            .retry(interval, AuthManagerSyncUserInfo2Closure2())
            .onEach(AuthManagerSyncUserInfo2Closure3(this))
            .onEach(AuthManagerSyncUserInfo2Closure4(this))

    /** The stored auth info and user info as a pair. */
    fun settingDataOf(): Flow<Pair<AuthInfo?, UserInfo?>> = settingData

    private suspend fun syncUserInfoFetch(authInfo: AuthInfo): GetUserInfoByUserIdQuery.Data? =
        flow<GetUserInfoByUserIdQuery.Data> { collectUserInfo(authInfo) }.firstOrNull()

    /**
     * 同步用户信息
     */
    fun syncUserInfo(interval: Long): Flow<GetUserInfoByUserIdQuery.Data?> {
        // Any exception thrown inside this block restarts it from the auth check, up to interval
        // more times. With interval 2 there are at most three attempts before the error reaches
        // the collector. Failures in the storing steps below are not retried.
        return flow<GetUserInfoByUserIdQuery.Data?> {
            // Suspends until authInfo delivers a value, then the check below chooses between
            // fetching and only logging.
            val currentAuthInfo = authInfo.asFlow().first()
            if (currentAuthInfo != null && currentAuthInfo.isAuthed) {
                // requireAuthed checks authInfo again before fetching. A null fetch result is
                // still emitted, and the store step below skips it.
                requireAuthed { emit(syncUserInfoFetch(this)) }
            } else {
                Logger.log(6, "AuthManager", "syncUserInfo, authInfo is not authed")
            }
        }.retry(interval) { true }
            .onEach {
                Logger.debug("syncUserInfo update userInfo: store to file!.")
                // 存userInfo到文件
                it?.let { data ->
                    val info = data.asUserInfo()
                    // Writing userInfoKey makes settingData emit, so the userInfo LiveData picks
                    // up the new profile.
                    dataStore.edit { preferences ->
                        preferences[userInfoKey] = Gson().toJson(info)
                    }
                }
            }
            .flowOn(Dispatchers.Main)
            .onEach { lastSyncTime = SystemClock.elapsedRealtime() }
            .flowOn(Dispatchers.Main)
    }

    companion object {
        // singleton
        @Volatile
        @SuppressLint("StaticFieldLeak")
        private var sInstance: AuthManager? = null

        val authInfoKey = stringPreferencesKey("auth_info")

        val userInfoKey = stringPreferencesKey("user_info")

        /**
         * Uses double-checked locking. The volatile read skips the lock once the instance exists,
         * and the second check inside synchronized stops two threads from each building one.
         */
        fun getInstance() = sInstance ?: synchronized(this) {
            sInstance ?: AuthManager().also { sInstance = it }
        }

        val instance: AuthManager
            /**
             * Renames the getter on the JVM, because its default name getInstance would clash with
             * the function above.
             */
            @JvmName("instance") get() = getInstance()
    }
}
