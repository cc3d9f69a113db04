/*
 * Builds the search-history LiveData from the preference DataStore's flow, passing it through
 * three mapping wrappers and a de-duplication step before turning it into LiveData.
 */
package com.taldavan.ui.activity.search

import kotlinx.coroutines.flow.catch
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import app.manager.PrefStore

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged


// Exposes the stored search history as LiveData, ignoring errors from the preference store.
object SearchViewModelSearchHistoryClosure2 : () -> LiveData<List<String>> {
    override fun invoke(): LiveData<List<String>> {
        val data = PrefStore.instance.dataStore.data
        // De-duplication sits after the first wrapper, so the later wrappers run only when that
        // first result changes between emissions.
        val distinct = SearchViewModelSearchHistorySpecialInlinedMapClosure2x1(data).distinctUntilChanged()
        val mapped = SearchViewModelSearchHistorySpecialInlinedMapClosure2x2(distinct)
        val history = SearchViewModelSearchHistorySpecialInlinedMapClosure2x3(mapped)
        val errorHandler = SearchViewModelSearchHistoryClosure2x4()
        // catch sees only upstream failures, so it must come before asLiveData.
        return history.catch(errorHandler).asLiveData()
    }

}
