/*
 * Runs the WeChat unbind request when the confirm dialog calls back, collecting the view model's
 * flow in the fragment's lifecycle scope so it stops with the fragment; error and per-item
 * handling go to two classes that share the same Click.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Unbinds the WeChat account once the dialog is confirmed.
 */
class ProfileEditFragmentClickUnBindWxClosure2(
    private val click: ProfileEditFragment.Click
) : (com.afollestad.materialdialogs.MaterialDialog) -> Unit {

    override fun invoke(it: com.afollestad.materialdialogs.MaterialDialog) {
        click.fragment.lifecycleScope.launch {
            // The flow is cold, so nothing is requested until collect() runs; catch only sees
            // failures from the steps above it.
            click.fragment.profileEditViewModel.unbindWechatOauth()
                .catch(ProfileEditFragmentClickUnBindWxClosure2x1x1(click))
                .onEach(ProfileEditFragmentClickUnBindWxClosure2x1x2(click))
                .flowOn(Dispatchers.Main)
                .collect()
        }
    }
}
