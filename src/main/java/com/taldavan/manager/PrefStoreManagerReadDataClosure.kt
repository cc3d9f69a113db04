/*
 * Reads one value for the key from the preferences store, passes it through the caller's convert
 * function and emits the result to the collector. A flow that ends empty and a Moshi data error
 * each become an AppError with its own code.
 */
package com.taldavan.manager

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.squareup.moshi.JsonDataException
import com.taldavan.pojo.error.AppError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class PrefStoreManagerReadDataClosure<T, R>(
    val store: DataStore<Preferences>,
    val key: Preferences.Key<T>,
    val convert: (T?) -> R,
) : suspend (FlowCollector<R>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<R>) {
        try {
            // Reads the first value mapped from the stored preferences for [key]
            val value = PrefStoreManagerReadDataInvokeSuspendInlinedMapClosure1x1(store.data, key).first()

            // convert takes T?, so it must cope with a null value.
            collector.emit(convert(value))
        } catch (e: NoSuchElementException) {
            // first() throws this when the flow completes without emitting anything.
            throw AppError("Expected at least one element", 799003, e)
        } catch (e: JsonDataException) {
            throw AppError("Data Error", 799102, e)
        }
    }
}
