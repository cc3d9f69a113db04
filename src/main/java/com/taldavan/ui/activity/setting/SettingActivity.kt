/*
 * Builds a settings screen with three parts: a list of keyed rows drawn by SettingAdapter, a click
 * listener that acts on each row's key, and a notification switch backed by an MMKV boolean. A
 * row's key decides what a tap does: open another screen, start a chat, or ask the view model to
 * check for updates. The adapter is created lazily the first time initView reads it. initView then
 * attaches it to the recycler view and fills it. onDataBindingConfig hands the view model to the
 * layout binding.
 */
package com.taldavan.ui.activity.setting

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.mmkv.MMKV
import com.taldavan.R
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.activity.developer.DeveloperActivity
import com.taldavan.ui.activity.profile.ProfileEditActivity
import com.taldavan.utils.BaseWebViewActivity
import com.taldavan.widget.SwitchView
import app.auth.dialog.AdminViewModel
import app.databinding.SwitchListBinding
import android.content.Intent
import kotlinx.coroutines.launch
import com.taldavan.ext.startChat

class SettingActivity : BaseMVVMActivity<AdminViewModel, SwitchListBinding>(R.layout.activity_setting) {

    override val viewModel: AdminViewModel by viewModels()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Built once, on the first read of adapter. The listener finds the tapped row by position in
     * the adapter's current data, so it always acts on whatever list setList last supplied.
     */
    private val adapterDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SettingAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                when (it.data[position].key) {
                    "profile_update" -> {
                        // lifecycleScope cancels this coroutine when the activity is destroyed, so
                        // the profile screen opens only if invokeActionWithAuthInfo runs its block
                        // before that.
                        lifecycleScope.launch {
                            invokeActionWithAuthInfo {
                                startActivity(Intent(this@SettingActivity, ProfileEditActivity::class.java))
                            }
                        }
                    }

                    "feedback" -> {
                        lifecycleScope.launch {
                            invokeActionWithAuthInfo {
                                this@SettingActivity.startChat(UserInfo("611b49c215180347ca263479"))
                            }
                        }
                    }

                    "about" -> {
                        startActivity(Intent(this, AboutActivity::class.java))
                    }

                    "more" -> {
                        startActivity(Intent(this, MoreSettingActivity::class.java))
                    }

                    "update_app" -> {
                        // The update check belongs to the view model, which gets a closure that
                        // holds this activity.
                        viewModel.updateApp(SettingActivityUpdateAppClosure(this@SettingActivity))
                    }

                    "developer_options" -> {
                        startActivity(Intent(this, DeveloperActivity::class.java))
                    }

                    "PersonalizedManagement" -> {
                        BaseWebViewActivity.start(this, "个性化管理", "https://c.app-host.example/appsetting", false)
                    }
                    "crash_recovery"->{
                        startActivity(Intent(this, CrashRecoveryActivity::class.java))
                    }
                }
            }
        }

    }


    private val adapter by adapterDelegate


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Reading adapter here triggers the lazy creation, which also registers the click
        // listener.
        dataBinding.recyclerView.adapter = adapter
        dataBinding.toolbar.setNavigationOnClickListener {
            supportFinishAfterTransition()
        }

        // The row order here is the display order. Each key must match a branch in the click
        // listener, or tapping that row does nothing. Only "update_app" has a non-empty desc, so
        // it is the only row that shows a second line.
        adapter.setList(arrayOf(
            SettingItem("profile_update", "编辑资料", ""),
            SettingItem("feedback", "问题反馈", ""),
            SettingItem("crash_recovery", "故障修复", ""),
            SettingItem("about", "关于蓝鲸", ""),
            SettingItem("update_app", "检查更新", "当前版本 2.11.19"),
            SettingItem("more", "更多", "")
        ).asList())
        // Reads the stored notification flag, defaulting to on when nothing is stored or MMKV.defaultMMKV()
        // returns null.
        dataBinding.notification.setOpened(
            MMKV.defaultMMKV()?.decodeBool("notification--", true) ?: true
        )


        // Persist the notification preference and mirror it on the switch
        dataBinding.notification.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                // If defaultMMKV() returns null, the value is not saved, yet the switch below
                // still changes state.
                MMKV.defaultMMKV()?.encode("notification--", true)
                dataBinding.notification.isOpened = true
            }

            override fun toggleToOff(view: SwitchView?) {
                MMKV.defaultMMKV()?.encode("notification--", false)
                dataBinding.notification.isOpened = false
            }
        })

    }

    override fun onCreateObserver(viewModel: AdminViewModel) {
        super.onCreateObserver(viewModel)
    }

    override fun onDataBindingConfig(dataBinding: SwitchListBinding) {
        super.onDataBindingConfig(dataBinding)
        // Lets binding expressions in the layout read the view model.
        dataBinding.model = viewModel
    }

    /**
     * key chooses the click action, title fills R.id.text, and desc fills R.id.desc only when it
     * is non-empty.
     */
    data class SettingItem(val key: String, val title: String, val desc: String)
    class SettingAdapter :
        BaseQuickAdapter<SettingItem, BaseViewHolder>(R.layout.item_setting) {
        /**
         * getViewOrNull lets a row layout that lacks either view still bind without failing.
         */
        override fun convert(holder: BaseViewHolder, item: SettingItem) {
            holder.getViewOrNull<TextView>(R.id.text)?.setText(item.title)
            holder.getViewOrNull<TextView>(R.id.desc)?.let { desc ->
                if (item.desc.isNotEmpty()) {
                    // Holders are recycled, so a view hidden for an earlier empty desc must be
                    // shown again here.
                    desc.visibility = View.VISIBLE
                    desc.text = item.desc
                } else {
                    // GONE, unlike INVISIBLE, gives up the space, so a row like "about" with an
                    // empty desc shrinks to its title alone.
                    desc.visibility = View.GONE
                }
            }
        }

    }
}
