/*
 * Compares two nullable auth infos by signed-in state and session token only.
 */
package com.taldavan.manager

import com.taldavan.pojo.AuthInfo

/**
 * Two auth infos count as the same while both the signed-in state and the session token agree,
 * so an edit of other fields does not republish auth.
 */
object AuthInfoMapper : (AuthInfo?, AuthInfo?) -> Boolean {
    /**
     * Two nulls compare equal; null against an authed info compares false (null vs true).
     */
    override fun invoke(old: AuthInfo?, new: AuthInfo?): Boolean =
        old?.isAuthed == new?.isAuthed && old?.sessionToken == new?.sessionToken
}
