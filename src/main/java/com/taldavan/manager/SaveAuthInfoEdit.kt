/*
 * Edit block that serializes the given AuthInfo to JSON with the shared JsonAdapter and stores it
 * under AuthManager.authInfoKey, replacing any earlier value.
 */
package com.taldavan.manager

import androidx.datastore.preferences.core.MutablePreferences
import com.taldavan.pojo.AuthInfo
import com.taldavan.utils.JsonAdapter

class SaveAuthInfoEdit(private val authInfo: AuthInfo) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AuthManager.authInfoKey] = JsonAdapter.adapter.adapter(AuthInfo::class.java).toJson(authInfo)
    }

}
