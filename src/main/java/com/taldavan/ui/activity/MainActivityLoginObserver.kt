package com.taldavan.ui.activity

import androidx.lifecycle.viewModelScope
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

/**
 * 登录状态变化时：
 *  1. 读取 MMKV 中的 LOGIN_FLAG 标记位；
 *  2. 登录状态与标记位都为 true 时，在 viewModelScope 中拉取 Gif 信息；
 *  3. 随后重置标记，避免重复触发。
 */
class MainActivityLoginObserver(val model: MainViewModel) : androidx.lifecycle.Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        val kv = MMKV.defaultMMKV()
        val result: Any? = kv?.getBoolean("LOGIN_FLAG", false)
        // Both must be true; a null login value or a missing flag, which reads as false, skips the
        // fetch.
        if (value == true && result == true) {
            model.viewModelScope.launch(block = MainViewModelGetGifInfoClosure(model))
            val kvUpdate = MMKV.defaultMMKV()
            // The flag is cleared only after a fetch is launched, so later login emissions do not
            // fetch again until it is set to true.
            kvUpdate?.putBoolean("LOGIN_FLAG", false)
        }
    }
}
