/*
 * Writes one preferences entry and reports success as a flow emission. The class is itself a
 * suspend function over a FlowCollector, so it can serve as a flow body. invoke stores value()
 * under the key inside a DataStore edit, then emits true. Failures are rethrown as AppError,
 * chosen by kind: JSON data, I/O or anything else.
 */
package com.taldavan.manager

import com.squareup.moshi.JsonDataException
import com.taldavan.pojo.error.AppError
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

class PrefStoreManagerPutDataClosure2<T>(
    private val store: DataStore<Preferences>,
    private val key: Preferences.Key<T>,
    private val value: suspend () -> T
) : suspend (FlowCollector<Boolean>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        try {
                store.edit { queryParams ->
                     queryParams[key] = value()
                }
                // Runs only after edit returns, so true means the write finished; exceptions from
                // this emit are wrapped by the catches too.
                collector.emit(true)
        } catch (adapterException: JsonDataException) {
            throw AppError("Data Error", 799102, adapterException)
        } catch (ioException: IOException) {
            throw AppError.ioError(ioException)
        } catch (error: Throwable) {
            throw AppError.otherError(error)
        }
    }
}
