package com.taldavan.ui.fragment.profile.relationship

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchInputBinding
import app.network.HttpRequestManager
import app.ui.relationship.RelationshipAdapter
import app.ui.relationship.RelationshipViewModel
import com.taldavan.R
import com.taldavan.network.requestBody.FollowUserRequest
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/**
 * A list of users (follows, followers, blocked users) with the follow, unfollow and unblock
 * buttons of each row; a tap on an avatar opens the profile through the host.
 */
abstract class RelationshipListFragment<VM : BaseViewModel>(vmClass: KClass<VM>) :
    BaseFragment<VM, SearchInputBinding>(vmClass, R.layout.fragment_relationship_list) {

    /** The container's view model: its userId is the user whose follows and followers are listed. */
    val relationshipViewModel: RelationshipViewModel by viewModels({ requireParentFragment() })

    val adapter: RelationshipAdapter by lazy {
        RelationshipAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                val user = data[position] as UserInfo
                when (view.id) {
                    R.id.followBtn -> setFollowing(user, true)
                    R.id.followedBtn -> setFollowing(user, false)
                    R.id.unblockBtn -> {
                        user.isBlacked = false
                        updateUser(user)
                        onUserUnblocked(user)
                    }
                    R.id.avatar -> baseHelper?.onUserClick(user, view)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, viewModel: VM, dataBinding: SearchInputBinding) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.recyclerView.adapter = adapter
    }

    /** The row's unblock button was tapped; the row already shows the user unblocked. */
    open fun onUserUnblocked(user: UserInfo) {
    }

    /** Follows or unfollows the user; the row's buttons change back when the request fails. */
    private fun setFollowing(user: UserInfo, follow: Boolean) {
        lifecycleScope.launch {
            invokeActionWithAuthInfo { auth ->
                user.isFollowing = follow
                adapter.updateUser(user)
                try {
                    val service = HttpRequestManager.instance.apiService
                    if (follow) {
                        service.followUser(auth.userId!!, FollowUserRequest(user.objectId))
                    } else {
                        service.unfollowUser(auth.userId!!, FollowUserRequest(user.objectId))
                    }
                } catch (e: Exception) {
                    user.isFollowing = !follow
                    adapter.updateUser(user)
                    ShowToast.show(getString(R.string.error_request_failed))
                }
            }
        }
    }
}
