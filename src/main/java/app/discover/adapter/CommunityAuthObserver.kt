/*
 * Forwards every observed auth value's userId to the community fragment's adapter, passing null
 * when the value itself is null.
 */
package app.discover.adapter

import androidx.lifecycle.Observer
import com.taldavan.pojo.AuthInfo
import com.taldavan.ui.fragment.discover.community.NewCommunityFragment

class CommunityAuthObserver<T : AuthInfo?>(val fragment: NewCommunityFragment) : Observer<T> {
    override fun onChanged(t: T) {
        fragment.adapter.setCurrentUserId(t?.userId)
    }

}
