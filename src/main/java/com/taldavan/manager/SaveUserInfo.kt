/*
 * Serializes a UserInfo to JSON with the shared adapter and writes it into the given mutable
 * preferences under the user-info key.
 */
package com.taldavan.manager

import androidx.datastore.preferences.core.MutablePreferences
import com.taldavan.pojo.UserInfo
import com.taldavan.utils.JsonAdapter

fun saveUserInfo(prefs: MutablePreferences, userinfo: UserInfo) {
    val adapter = JsonAdapter.adapter.adapter(UserInfo::class.java)
    prefs[AuthManager.userInfoKey] = userinfo.let {
        adapter.toJson(it)
    }
}
