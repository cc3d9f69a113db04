package com.taldavan.manager

import android.content.Context
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.error.AppError
import e.b.n.d
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.createDataStore

class PrefStoreManager : d() {
    companion object {
        /**
         * Volatile so a thread that skips the lock still sees the published instance.
         */
        @Volatile
        @JvmField
        var instance: PrefStoreManager? = null

        /**
         * Double-checked locking: the unlocked read skips the lock once set, and the second check
         * under the lock stops two threads from each creating an instance.
         */
        fun getInstance(): PrefStoreManager = instance ?: synchronized(this) {
            instance ?: PrefStoreManager().also {
                instance = it
            }
        }

        @JvmField
        val hotSearchKeywordsKey: Preferences.Key<String> = stringPreferencesKey("hot_search_keywords")
        @JvmField
        val channelsKey: Preferences.Key<String> = stringPreferencesKey("channels")
        @JvmField
        val searchHistoryKey: Preferences.Key<String> = stringPreferencesKey("search_history")
        @JvmField
        val mapSearchHistoryKey: Preferences.Key<String> = stringPreferencesKey("map_search_history")
    }
    /**
     * Must be assigned before the first read of the data store, or the lazy init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    private val settingStore by lazy(PrefStoreManagerSettingClosure2(this))
    /**
     * Created once on first access and reused, since it is lazy.
     */
    private val dataStore: DataStore<Preferences> by lazy {
      context.createDataStore("data")
    }

    fun getDataStore(): DataStore<Preferences> {
      return dataStore
    }

    suspend fun clear():ResultWrapper<Boolean> {
        // Any failure becomes a ResultError instead of propagating; IOException is caught first to
        // get its own error mapping.
        return try { getDataStore().edit { queryParams ->
                queryParams.clear()
            }
           ResultWrapper.ResultSuccess(true)
        } catch (ioException: IOException) {
            ResultWrapper.ResultError(AppError.fromIoException(ioException), null)
        } catch (error: Throwable) {
            ResultWrapper.ResultError(AppError.fromThrowable(error), null)
        }
    }
    /**
     * With no keys the edit removes nothing and still reports success.
     */
    suspend fun clearData(vararg keys: Preferences.Key<*>):ResultWrapper<Boolean> {
        return try { getDataStore().edit { queryParams ->
                keys.forEach {
                    queryParams.remove(it)
                }
            }
            ResultWrapper.ResultSuccess(true)
        } catch (ioException: IOException) {
            ResultWrapper.ResultError(AppError.fromIoException(ioException), null)
        } catch (error: Throwable) {
            ResultWrapper.ResultError(AppError.fromThrowable(error), null)
        }
    }
    /**
     * Nothing is written until the returned flow is collected; each collection writes again.
     */
    fun <T>putData(
      dataStore: DataStore<Preferences>,
      key: Preferences.Key<T>,
      value: suspend () -> T
    ): Flow<Boolean> = flow(PrefStoreManagerPutDataClosure2(dataStore, key, value))

    fun <T> readData(key: Preferences.Key<T>): Flow<T?> {
      return PrefStoreManagerReadDataInvokeSuspendInlinedMapClosure1x1(getDataStore().data, key)
    }

}
