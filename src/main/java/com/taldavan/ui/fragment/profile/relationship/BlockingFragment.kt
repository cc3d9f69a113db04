/*
 * Shows the user's block list and handles unblocking: on view creation it shows a loading state
 * and asks BlockingViewModel for the list, whose resultData is observed by a BlockingObserver.
 * Unblocking sends the removal request in the fragment's lifecycle scope and, if it fails,
 * restores the row.
 */
package com.taldavan.ui.fragment.profile.relationship

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.SearchInputBinding
import app.network.HttpRequestManager
import app.ui.relationship.BlockingObserver
import com.taldavan.R
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.UserInfo
import kotlinx.coroutines.launch
import com.taldavan.ext.makeToast
import com.taldavan.ext.safeRequest
import com.taldavan.ext.showLoading

class BlockingFragment : RelationshipListFragment<BlockingViewModel>(BlockingViewModel::class) {

    override fun initView(
        savedInstanceState: Bundle?,
        viewModel: BlockingViewModel,
        dataBinding: SearchInputBinding
    ) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        adapter
    }

    override fun observeViewModel(viewModel: BlockingViewModel) {
        super.observeViewModel(viewModel)
        // The fragment is the lifecycle owner here, so updates stop once the fragment itself is
        // destroyed.
        viewModel.resultData.observe(this, BlockingObserver(this, viewModel))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is shown first; the fetched list arrives later through resultData, not as a
        // return value.
        adapter.showLoading()
        viewModel.fetchBlockingList()
    }

    override fun onUserUnblocked(user: UserInfo) {
        lifecycleScope.launch {
            // If no list result has arrived yet, the unblock request is never sent.
            val wrapper = viewModel.resultData.value ?: return@launch
            wrapper.onSuccess {
                // On success nothing more happens here; the row is only changed by the failure
                // branches below.
                val result = safeRequest { HttpRequestManager.getInstance().apiService.removeFromBlacklist(user.objectId) }
                // On a server error the row is marked blocked again and the server's message is
                // shown, falling back to the generic string. Any other failure marks the row
                // blocked again and shows the generic string.
                if (result !is ResultWrapper.Success) {
                    if (result is ResultWrapper.GenericError) {
                        user.isBlacked = true
                        adapter.updateUser(user)
                        val msg = result.error.message ?: getString(R.string.error_request_failed)
                        makeToast(msg).show()
                    } else {
                        user.isBlacked = true
                        adapter.updateUser(user)
                        makeToast(R.string.error_request_failed).show()
                    }
                }
            }
        }
    }
}
