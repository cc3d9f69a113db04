/*
 * Shows notifications from the mention type group in a list inside a parent notifications screen.
 * lazyLoadData clears the adapter and calls fetchMentions. fetchMentions requests notifications
 * filtered to the comma-joined mention type ids and passes the result to the shared
 * NotificationAdapter. A failed request shows either a network-error view or a generic error view,
 * and each has a retry that clears the list and fetches again. Taps on items and avatars go to
 * baseHelper.
 */
package com.taldavan.ui.fragment.notification

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavan.ext.setListWithState
import app.databinding.ListBinding2
import app.network.HttpRequestManager
import app.notification.NotificationDetailViewModel
import app.notification.NotificationListViewModel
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

class MentionFragment : BaseFragment<NotificationDetailViewModel, ListBinding2>(
    NotificationDetailViewModel::class, R.layout.fragment_notifications_mention
) {
    // 与父 Fragment 共享的 ViewModel
    private val parentViewModel: NotificationListViewModel by viewModels({ requireParentFragment() })

    companion object {
        const val DEFAULT_PAGE = 0

        // A private extension in the companion, so it can reach the instance's private adapter and
        // lifecycleScope. The launched coroutine is cancelled when the fragment's lifecycle is
        // destroyed.
        private fun MentionFragment.fetchMentions() {
            lifecycleScope.launch {
                val result = safeRequest {
                    // 获取提及类型通知
                    val typeIds = NotificationBean.TypeGroups.mentionTypes.joinToString(",")
                    HttpRequestManager.getInstance().apiService.getNotifications(types = typeIds)
                }
                if (result is ResultWrapper.Success) {
                    // Errors are suppressed and the empty state is enabled, so an empty result
                    // shows the notification-empty text and animation.
                    adapter.setListWithState(
                        result.value,
                        isShowError = false, isShowEmpty = true, emptyText = getString(R.string.error_notification_empty),
                        emptyLottie = "lottie/notification_empty.zip"
                    )
                } else if (result is ResultWrapper.GenericError) {
                    // Only Success and GenericError are handled, so any other result leaves the
                    // list as it is.
                    if (result.error.isNetworkError()) {
                        // Both retry paths clear the adapter before fetching again, the same order
                        // lazyLoadData uses.
                        showNetworkError(adapter) {
                            adapter.clear()
                            fetchMentions()
                        }
                    } else {
                        adapter.showError {
                            adapter.clear()
                            fetchMentions()
                        }
                    }
                }
            }
        }
    }

    private val adapter by lazy {
        NotificationAdapter().apply {
            // The adapter is built lazily, and requireContext throws if the fragment is detached,
            // so the first access must happen while it is attached.
            useDefaultEmptyView(requireContext())
            listener = object : NotificationAdapter.OnItemActionListener {
                override fun onItemClick(bean: CommunityDataBean) {
                    // baseHelper is nullable, so taps are ignored while it is null.
                    baseHelper?.onCommunityClick(bean)
                }

                override fun onAvatarClick(user: UserInfo, view: View) {
                    baseHelper?.onUserClick(user)
                }
            }
        }
    }

    override fun lazyLoadData() {
        // Clearing first means a reload starts from an empty list, not the previous rows.
        adapter.clear()
        fetchMentions()
    }

    override fun initView(savedInstanceState: android.os.Bundle?, viewModel: NotificationDetailViewModel, dataBinding: ListBinding2) {
        dataBinding.recyclerView.adapter = adapter
        // Vertical and not reversed, so the newest entries keep the order the server returns.
        dataBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }
}
