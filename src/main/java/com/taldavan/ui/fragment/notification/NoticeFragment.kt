/*
 * Shows notifications from the notice type group in a list inside a parent notifications screen.
 * lazyLoadData empties the adapter and calls fetchNotices. fetchNotices asks the API for
 * notifications whose types match the comma-joined notice ids and gives the returned list to a
 * NotificationAdapter. On failure it shows a network-error view or a generic error view, and each
 * view's retry empties the list and requests again. Item and avatar taps are handed to baseHelper.
 */
package com.taldavan.ui.fragment.notification

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavan.ext.setListWithState
import app.databinding.RecyclerViewBinding2
import app.network.HttpRequestManager
import app.notification.NotificationListViewModel
import app.notification.NotificationReplyViewModel
import com.taldavan.R
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.NotificationBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.fragment.BaseFragment
import kotlinx.coroutines.launch
import com.taldavan.ext.safeRequest
import com.taldavan.ext.clear
import com.taldavan.ext.showError
import com.taldavan.ext.useDefaultEmptyView

class NoticeFragment : BaseFragment<NotificationReplyViewModel, RecyclerViewBinding2>(
    NotificationReplyViewModel::class, R.layout.fragment_notifications_notice
) {
    // 与父 Fragment 共享的 ViewModel
    private val parentViewModel: NotificationListViewModel by viewModels({ requireParentFragment() })

    companion object {
        const val DEFAULT_PAGE = 0
        // An extension inside the companion, so it can use the private adapter and the fragment's
        // lifecycleScope. The request coroutine ends with that lifecycle.
        private fun NoticeFragment.fetchNotices() {
            lifecycleScope.launch {
                val result = safeRequest {
                    // 获取通知类型通知
                    val typeIds = NotificationBean.TypeGroups.noticeTypes.joinToString(",")
                    HttpRequestManager.getInstance().apiService.getNotifications(
                        types = typeIds
                    )
                }
                if (result is ResultWrapper.Success) {
                    // The error state is off and the empty state is on, so zero notices shows the
                    // empty text with its Lottie file instead of a blank list.
                    adapter.setListWithState(
                        result.value,
                        isShowError = false, isShowEmpty = true, emptyText = getString(R.string.error_notification_empty),
                        emptyLottie = "lottie/notification_empty.zip"
                    )
                } else if (result is ResultWrapper.GenericError) {
                    // Network failures get their own view. Other GenericError causes use the
                    // adapter's generic error view. Results that are neither Success nor
                    // GenericError change nothing.
                    if (result.error.isNetworkError()) {
                        showNetworkError(adapter) {
                            // Clear before refetching, so a retry starts from an empty list just
                            // like lazyLoadData.
                            adapter.clear()
                            fetchNotices()
                        }
                    } else {
                        adapter.showError {
                            adapter.clear()
                            fetchNotices()
                        }
                    }
                }
            }
        }
    }

    private val adapter by lazy {
        NotificationAdapter().apply {
            // requireContext throws when the fragment is detached, so this lazy adapter must first
            // be used while the fragment is attached.
            useDefaultEmptyView(requireContext())
            listener = object : NotificationAdapter.OnItemActionListener {
                override fun onItemClick(bean: CommunityDataBean) {
                    // If baseHelper is null, item and avatar taps do nothing.
                    baseHelper?.onCommunityClick(bean)
                }

                override fun onAvatarClick(user: UserInfo, view: View) {
                    baseHelper?.onUserClick(user)
                }
            }
        }
    }

    override fun lazyLoadData() {
        // Each load starts from an empty adapter before the new request runs.
        adapter.clear()
        fetchNotices()
    }

    override fun initView(savedInstanceState: android.os.Bundle?, viewModel: NotificationReplyViewModel, dataBinding: RecyclerViewBinding2) {
        // The adapter is attached here, and the list has a vertical, non-reversed layout.
        dataBinding.recyclerView.adapter = adapter
        dataBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }
}
