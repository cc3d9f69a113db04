/*
 * Shows the comment-type notifications in a vertical list and follows the same flow as the
 * attention list. lazyLoadData shows loading and calls fetchComments. That method requests the
 * comment type group in lifecycleScope. On success it fills the adapter with an empty-state text
 * and animation. On failure it shows a retry view only while the list is empty. Unlike the
 * attention list, its error views get no message argument, and avatar taps forward only the user.
 */
package com.taldavan.ui.fragment.notification

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBinding3
import app.network.HttpRequestManager
import app.notification.NotificationSettingsViewModel
import com.taldavan.ext.configure
import com.taldavan.R
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.NotificationBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.fragment.BaseFragment
import android.view.View
import kotlinx.coroutines.launch
import com.taldavan.ext.safeRequest
import com.taldavan.ext.setListWithState
import com.taldavan.ext.showError
import com.taldavan.ext.showLoading

class CommentFragment : BaseFragment<NotificationSettingsViewModel, RecyclerBinding3>(
    NotificationSettingsViewModel::class,
    R.layout.fragment_notifications_comment
) {

    companion object {
        /**
         * Retry callbacks call this again with the same fragment, so every tap starts a fresh
         * request in its lifecycleScope.
         */
        fun fetchComments(fragment: CommentFragment) {
            with(fragment) {
                lifecycleScope.launch {
                    // safeCall turns a failed request into a ResultWrapper.GenericError, so it is handled
                    // below instead of being thrown.
                    val result = safeRequest {
                        // The comment type group is joined with commas into the single types
                        // value.
                        HttpRequestManager.getInstance().apiService.getNotifications(
                            types = NotificationBean.TypeGroups.commentTypes.joinToString(",")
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
                            // Neither error view gets a text here. result.error.message is not
                            // passed on, so the wording comes from the defaults in
                            // showNetworkError and showError.
                            if (result.error.isNetworkError()) {
                                showNetworkError(adapter) {
                                    adapter.showLoading()
                                    fetchComments(fragment)
                                }
                            } else {
                                adapter.showError {
                                    adapter.showLoading()
                                    fetchComments(fragment)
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
     * Declared after the companion but still read by fetchComments, and it needs an attached
     * fragment on first access because of requireContext().
     */
    private val adapter by lazy {
        NotificationAdapter().apply {
            configure(requireContext())
            listener = object : NotificationAdapter.OnItemActionListener {
                override fun onItemClick(item: CommunityDataBean) {
                    baseHelper?.onCommunityClick(item)
                }

                override fun onAvatarClick(user: UserInfo, view: View) {
                    // Only the user is passed; the tapped avatar view is dropped.
                    baseHelper?.onUserClick(user)
                }
            }
        }
    }

    override fun onDataBindingConfig(dataBinding: RecyclerBinding3) {
        // First read of the lazy adapter, which creates it before the layout manager is set.
        dataBinding.recyclerView.adapter = adapter
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    /**
     * Loading comes first so the list is never blank while the first request is in flight.
     */
    override fun lazyLoadData() {
        adapter.showLoading()
        fetchComments(this)
    }

}
