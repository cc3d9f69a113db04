/*
 * Sets pickerState when the avatar changes: true only if a media item is present and both nickname
 * and carSelection are non-empty.
 */
package com.taldavan.ui.activity.login

import androidx.lifecycle.Observer
import com.luck.picture.lib.entity.LocalMedia

class ProfileMediaObserver(private val viewModel: LoginProfileViewModel) : Observer<LocalMedia?> {
    override fun onChanged(it: LocalMedia?) {
        viewModel.pickerState.value = it != null && viewModel.nickname.value.isNotEmpty()&& viewModel.carSelection.value.isNotEmpty()
    }
}
