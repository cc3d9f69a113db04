/*
 * Process-wide store of app preferences, backed by a DataStore file named "data". Callers set
 * context first, then read and write through the readData and putData flows, or clear keys with
 * the suspend methods, which return errors inside a ResultWrapper rather than throwing. The
 * singleton is created on the first getInstance call, and instance and safeInstance return that
 * same object. The companion's string keys name the stored entries.
 */
package app.manager

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.createDataStore
import com.taldavan.manager.PrefStoreManagerPutDataClosure2
import com.taldavan.manager.PrefStoreManagerReadDataInvokeSuspendInlinedMapClosure1x1
import com.taldavan.manager.PrefStoreManagerSettingClosure2
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.error.AppError
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PrefStore : ManagerBase() {
    companion object {
        /**
         * Volatile so a thread that skips the lock still sees the published instance.
         */
        @Volatile
        private var sInstance: PrefStore? = null

        /**
         * Double-checked locking: the unlocked read skips the lock once set, and the second check
         * under the lock stops two threads from each creating an instance.
         */
        fun getInstance(): PrefStore = sInstance ?: synchronized(this) {
            sInstance ?: PrefStore().also {
                sInstance = it
            }
        }

        val instance: PrefStore
            @JvmName("instance") get() = getInstance()

        val safeInstance: PrefStore
            get() = getInstance()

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
    /**
     * This is a Lazy that is held unevaluated; PrefStoreManagerSettingClosure2, given this store,
     * runs on the first read of its value.
     */
    val settingStore = lazy(PrefStoreManagerSettingClosure2(this))
    /**
     * Created once on first access and reused, since it is lazy.
     */
    val dataStore: DataStore<Preferences> by lazy {
      context.createDataStore("data")
    }

    /**
     * edit applies the change as one transaction, so either every key is removed or the stored
     * file stays as it was.
     */
    suspend fun clear():ResultWrapper<Boolean> {
        // Any failure becomes a ResultError instead of propagating; IOException is caught first to
        // get its own error mapping.
        return try { dataStore.edit { queryParams ->
                queryParams.clear()
            }
           ResultWrapper.Success(true)
        } catch (ioException: IOException) {
            ResultWrapper.GenericError(AppError.ioError(ioException), null)
        } catch (error: Throwable) {
            ResultWrapper.GenericError(AppError.otherError(error), null)
        }
    }
    /**
     * With no keys the edit removes nothing and still reports success.
     */
    suspend fun clearData(vararg keys: Preferences.Key<*>):ResultWrapper<Boolean> {
        // remove skips keys the store does not hold, so success does not mean any of the keys were
        // present.
        return try { dataStore.edit { queryParams ->
                keys.forEach {
                    queryParams.remove(it)
                }
            }
            ResultWrapper.Success(true)
        } catch (ioException: IOException) {
            ResultWrapper.GenericError(AppError.ioError(ioException), null)
        } catch (error: Throwable) {
            ResultWrapper.GenericError(AppError.otherError(error), null)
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

    /**
     * Touching dataStore here creates the store if it does not exist yet, so context must already
     * be set even though nothing is read until the flow is collected.
     */
    fun <T> readData(key: Preferences.Key<T>): Flow<T?> {
      return PrefStoreManagerReadDataInvokeSuspendInlinedMapClosure1x1(dataStore.data, key)
    }

}
