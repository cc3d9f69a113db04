/*
 * Collector that parses each pair of raw JSON strings into an AuthInfo and UserInfo pair and
 * forwards it downstream.
 */
package com.taldavan.manager

import com.taldavan.pojo.AuthInfo
import com.taldavan.pojo.UserInfo
import com.taldavan.utils.JsonAdapter
import kotlinx.coroutines.flow.FlowCollector

class SettingDataMapCollector(
    private val downstream: FlowCollector<Pair<AuthInfo?, UserInfo?>>,
) : FlowCollector<Pair<String?, String?>> {
    override suspend fun emit(value: Pair<String?, String?>) {
        val rawAuthInfoRaw = value.first
        val rawUserInfoRaw = value.second
        // An AuthInfo that parses but is not authed becomes null.
        val authInfo = rawAuthInfoRaw?.let {
            it.let { decoded ->
                JsonAdapter.adapter.adapter(AuthInfo::class.java)
                    .fromJson(decoded)
                    ?.takeIf { info -> info.isAuthed }
            }
        }
        // 用户信息是独立字段，如果 AuthInfo 存在，再尝试解出 UserInfo
        val userInfo = rawUserInfoRaw?.let {
            // Unlike the AuthInfo parsing above, any exception from UserInfo parsing is caught and
            // yields null.
            if (authInfo == null) null
            else runCatching {
                JsonAdapter.adapter.adapter((UserInfo::class.java)).fromJson(rawUserInfoRaw)
            }.getOrNull()
        }
        downstream.emit(authInfo to userInfo)
    }
}
