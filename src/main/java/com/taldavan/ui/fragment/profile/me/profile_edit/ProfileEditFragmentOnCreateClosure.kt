/*
 * Handles a fragment result that carries a region and sends a profile update containing only that
 * region. It then shows the outcome in a snackbar and refreshes user info on success. The listener
 * holds the fragment and reaches its view model and binding through it.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.taldavan.network.requestBody.ProfileRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.taldavan.ext.applyStyle
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showSnackbar
import com.taldavan.ext.errorMessage

/**
 * Receives the selected region and saves it to the user's profile.
 */
class ProfileEditFragmentOnCreateClosure(private val fragment: ProfileEditFragment) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // getParcelable returns null when the key is missing, and a null region is still sent in
        // the request as is.
        val region = bundle.getParcelable<ProfileRequest.Region>("region")
        fragment.lifecycleScope.launch {
            fragment.profileEditViewModel.updateUserProfile(
                ProfileRequest(
                    region = region
                ),
            )
                .catch { cause ->
                    val message = cause.errorMessage("更新失败")
                    // On failure, the fixed text is passed to errorMessage as its default, and the
                    // snackbar gets applyStyle(true), where the success path uses false.
                    showSnackbar(
                        makeSnackbar(message, fragment.dataBinding.rootLayout)
                    ) {
                        this.applyStyle(true)
                    }
                }
                .onEach {
                    showSnackbar(
                        makeSnackbar("成功", fragment.dataBinding.rootLayout)
                    ) {
                        this.applyStyle(false)
                    }
                }
                .onEach {
                    // Runs after the success snackbar for each emitted value. It is skipped on
                    // failure because catch ends the flow without emitting anything.
                    fragment.profileEditViewModel.syncUserInfo()
                }
                .flowOn(Dispatchers.Main)
                .collect()
        }
    }
}
