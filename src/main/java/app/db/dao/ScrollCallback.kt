package app.db.dao

import com.taldavan.pojo.UserInfo

/**
 * The chat partners' profiles (table `users`); UserDaoImpl is its Room implementation.
 */
interface ScrollCallback {
    fun insert(userInfo: UserInfo)
}
