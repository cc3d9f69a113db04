/*
 * Applies the blocked-users result from the view model's LiveData to the fragment's list. A
 * success shows every blocked user flagged as blacked, followed by the end-of-list message. A
 * failure shows either the fragment's network-error view or the error message in the load-more
 * footer, each with a retry action built from this observer.
 */
package app.ui.relationship

import androidx.lifecycle.Observer
import com.taldavan.ext.setListData
import com.taldavan.ext.showLoadMoreMessage
import com.taldavan.R
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.BlockUserBean
import com.taldavan.ui.fragment.profile.relationship.BlockingFragment
import com.taldavan.ui.fragment.profile.relationship.BlockingFragmentOnCreateObserverSpecialInlinedLetLambda1x1
import com.taldavan.ui.fragment.profile.relationship.BlockingFragmentOnCreateObserverSpecialInlinedLetLambda1x2
import com.taldavan.ui.fragment.profile.relationship.BlockingViewModel

internal class BlockingObserver<T>(
    val fragment: BlockingFragment,
    val viewModel: BlockingViewModel
) : Observer<T> {
    override fun onChanged(t: T) {
        (t as ResultWrapper<List<BlockUserBean>>?)?.let {
            when (it) {
                is ResultWrapper.Success -> {
                    fragment.adapter.setListData(
                        it.value.map { blackUserBean ->
                            blackUserBean.blackedUser.apply {
                                isBlacked = true
                            }
                        }.toMutableList(),
                        false,
                        true,
                        fragment.getString(R.string.load_more_load_end)
                    )
                }

                is ResultWrapper.GenericError -> {
                    if (it.error.isNetworkError()) {
                        fragment.showNetworkError(
                            fragment.adapter,
                            onRetry = BlockingFragmentOnCreateObserverSpecialInlinedLetLambda1x1(this)
                        )
                    } else {
                        fragment.adapter.showLoadMoreMessage(
                            it.error.message,
                            action = BlockingFragmentOnCreateObserverSpecialInlinedLetLambda1x2(this)
                        )
                    }
                }
            }
        }
    }
}
