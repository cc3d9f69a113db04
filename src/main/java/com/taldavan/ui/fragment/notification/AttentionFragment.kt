/*
 * Shows the attention-type notifications as a vertical list inside a parent fragment. lazyLoadData
 * puts the adapter into its loading state and then calls fetchAttentions. That method requests the
 * notifications in the fragment's lifecycleScope and gives the result to the lazily built adapter.
 * A success fills the list along with an empty-state text and animation. A GenericError shows a
 * retry view only while the adapter has no items. Item and avatar taps go to baseHelper, and
 * nothing happens while it is null.
 */
package com.taldavan.ui.fragment.notification

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBaseBinding
import app.network.HttpRequestManager
import app.notification.NotificationListViewModel
import app.notification.NotificationViewModel
import app.util.setEmptyClick
import com.taldavan.ext.configure
import com.taldavan.R
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.NotificationBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.fragment.BaseFragment
import kotlinx.coroutines.launch
import com.taldavan.ext.safeRequest
import com.taldavan.ext.setListWithState
import com.taldavan.ext.showError
import com.taldavan.ext.showLoading

class AttentionFragment :
    BaseFragment<NotificationViewModel, RecyclerBaseBinding>(
        NotificationViewModel::class,
        R.layout.fragment_notifications_attention
    ) {

    /**
     * Scoped to the parent fragment through requireParentFragment, so the first read throws unless
     * this fragment is nested in another fragment.
     */
    private val parentViewModel: NotificationListViewModel by viewModels(
        ownerProducer = ::requireParentFragment
    )


    /**
     * Built on first access because configure and the listeners need requireContext(), which
     * throws before the fragment is attached.
     */
    private val adapter by lazy {
        NotificationAdapter().apply {
            configure(requireContext())
            setEmptyClick {

            }
            listener = object : NotificationAdapter.OnItemActionListener {
                override fun onItemClick(item: CommunityDataBean) {
                    baseHelper?.onCommunityClick(item)
                }

                override fun onAvatarClick(user: UserInfo, view: View) {
                    baseHelper?.onUserClick(user, view)
                }
            }
        }
    }

    companion object {

        /**
         * Static but works on the given fragment's members. Each retry callback calls it again
         * with the same fragment, so one launch happens per tap.
         */
        fun fetchAttentions(fragment: AttentionFragment) {
            with(fragment) {
                // Runs in lifecycleScope, so a request still pending when the fragment's lifecycle
                // is destroyed is cancelled.
                lifecycleScope.launch {
                    val result = safeRequest {
                        // The attention type group is sent as one comma-separated value; a group
                        // of A and B becomes "A,B".
                        HttpRequestManager.getInstance().apiService.getNotifications(
                            types = NotificationBean.TypeGroups.attentionTypes.joinToString(",")
                        )
                    }
                    if (result is ResultWrapper.Success) {
                        adapter.setListWithState(
                            result.value,
                            false,
                            true,
                            getString(R.string.error_notification_empty),
                            "lottie/notification_empty.zip"
                        )
                    } else if (result is ResultWrapper.GenericError) {
                        // Errors are only shown while the list is still empty
                        if (adapter.data.size == 0) {
                            // Network failures get the no-network view with its own message. Any
                            // other error shows the error's own message.
                            if (result.error.isNetworkError()) {
                                // Retry switches the adapter back to loading before requesting
                                // again, so the error view is replaced while the call runs.
                                showNetworkError(adapter, getString(R.string.error_no_network)) {
                                    adapter.showLoading()
                                    fetchAttentions(fragment)
                                }
                            } else {
                                adapter.showError(result.error.message) {
                                    adapter.showLoading()
                                    fetchAttentions(fragment)
                                }
                            }
                        }
                    }
                }
            }
        }

        const val defaultPage = 0


    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun observeViewModel(viewModel: NotificationViewModel) {
        super.observeViewModel(viewModel)

    }

    override fun onDataBindingConfig(dataBinding: RecyclerBaseBinding) {
        dataBinding.recyclerView.run {
            // Qualified because inside run the receiver is the RecyclerView. An unqualified
            // adapter would read the view's own property and not this fragment's list adapter.
            adapter = this@AttentionFragment.adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Loading is shown first so the list has a visible state until fetchAttentions replaces it
     * with data, an empty state or an error.
     */
    override fun lazyLoadData() {
        adapter.showLoading()
        fetchAttentions(this)

    }


}
