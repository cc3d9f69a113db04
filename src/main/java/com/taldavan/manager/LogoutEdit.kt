/*
 * Edit block for a preferences DataStore that removes every stored key and value.
 */
package com.taldavan.manager

import androidx.datastore.preferences.core.MutablePreferences

class LogoutEdit : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.clear()
    }

}
