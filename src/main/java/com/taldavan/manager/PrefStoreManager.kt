package com.taldavan.manager

import android.content.Context
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.error.AppError
import e.b.n.d
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import u.j.b.f
import u.n.c.d.a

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
        val hotSearchKeywordsKey: a.a<String> = f.U0("hot_search_keywords")
        @JvmField
        val channelsKey: a.a<String> = f.U0("channels")
        @JvmField
        val searchHistoryKey: a.a<String> = f.U0("search_history")
        @JvmField
        val mapSearchHistoryKey: a.a<String> = f.U0("map_search_history")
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
    private val dataStore: u.n.a.d<a> by lazy {
      f.C(context, "data")
    }

    fun getDataStore(): u.n.a.d<a> {
      return dataStore
    }

    // Both clear functions edit without a store, as the compiled code does.
    suspend fun clear():ResultWrapper<Boolean> {
        // Any failure becomes a ResultError instead of propagating; IOException is caught first to
        // get its own error mapping.
        return try { f.e0(null) { queryParams ->
                queryParams.d()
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
    suspend fun clearData(vararg keys: a.a<*>):ResultWrapper<Boolean> {
        return try { f.e0(null) { queryParams ->
                keys.forEach {
                    queryParams.e(it)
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
      dataStore: u.n.a.d<a>,
      key: a.a<T>,
      value: suspend () -> T
    ): Flow<Boolean> = flow(PrefStoreManagerPutDataClosure2(dataStore, key, value))

    fun <T> readData(key: a.a<T>): Flow<T?> {
      return PrefStoreManagerReadDataInvokeSuspendInlinedMapClosure1x1(getDataStore().data, key)
    }

}
