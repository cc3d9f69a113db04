package app.db.dao

import com.taldavan.pojo.UserInfo
import kotlinx.coroutines.flow.Flow

/**
 * The chat partners' profiles (table `users`); UserDaoImpl is its Room implementation.
 */
interface ScrollCallback {
    fun insert(userInfo: UserInfo)

    /** The stored profile of [id], null while there is none; emits again whenever `users` changes. */
    fun loadUserInfo(id: String): Flow<UserInfo?>
}
