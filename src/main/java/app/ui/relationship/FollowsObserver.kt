/*
 * Pushes a follows result into the fragment's adapter. A success sets the user list, and a generic
 * error marks load-more as failed with a retry action built from the error and this observer.
 */
package app.ui.relationship

import androidx.lifecycle.Observer
import com.taldavan.ext.setListData
import com.taldavan.ext.setLoadMoreFailed
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.fragment.profile.relationship.FollowsFragment
import com.taldavan.ui.fragment.profile.relationship.FollowsFragmentOnCreateObserverSpecialInlinedLetLambda1x1

internal class FollowsObserver<T>(val fragment: FollowsFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as ResultWrapper<List<UserInfo>>?)?.also {
            when (it) {
                is ResultWrapper.Success -> {
                    fragment.adapter.setListData(it.value)
                }

                is ResultWrapper.GenericError -> {
                    fragment.adapter.setLoadMoreFailed(action = FollowsFragmentOnCreateObserverSpecialInlinedLetLambda1x1(it, this))
                }
            }
        }
    }
}
