/*
 * Binds a vehicle settings screen to a VehicleContainerViewModel and a ClickHandler. Four LiveData
 * fields of the model drive the UI: vehicleSelected feeds setVisible on five views, and subtitle,
 * info and name fill three text views. Each LiveData is registered under an id from 0 to 3. A
 * change arrives in onFieldChange, which sets the matching dirty bit, and the next executeBindings
 * re-reads only the fields whose masks match. Two click listeners route to onItemClick, which
 * reads the click handler at click time and either copies the vehicle's VIN or starts
 * BaseWebViewActivity with a fixed title and URL.
 */
package app.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.util.callback.ItemClickListener
import app.util.callback.ItemClickListener.ItemClickCallback
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.button.MaterialButton
import com.taldavan.BR
import com.taldavan.R
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.ui.fragment.vehicle.VehicleContainerViewModel
import com.taldavan.ui.fragment.vehicle.VehicleSettingActivity.ClickHandler
import com.taldavan.utils.BaseWebViewActivity
import com.taldavan.utils.ShowToast
import com.taldavan.widget.SwitchView
import app.common.binding.BindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.Utils

class VehicleSettingBinding2 private constructor(
    component: DataBindingComponent?,
    view: View,
    objs: Array<Any?>
) : VehicleSettingBinding(
    component,
    view,
    4,
    objs[38] as TextView,
    objs[18] as ConstraintLayout,
    objs[10] as RelativeLayout,
    objs[6] as ConstraintLayout,
    objs[5] as TextView,
    objs[37] as CardView,
    objs[32] as MaterialButton,
    objs[29] as ConstraintLayout,
    objs[14] as ConstraintLayout,
    objs[3] as TextView,
    objs[43] as TextView,
    objs[44] as TextView,
    objs[45] as TextView,
    objs[42] as LinearLayout,
    objs[46] as LinearLayout,
    objs[1] as ConstraintLayout,
    objs[2] as TextView,
    objs[39] as ImageView,
    objs[12] as TextView,
    objs[47] as TextView,
    objs[48] as TextView,
    objs[49] as TextView,
    objs[0] as ScrollView,
    objs[17] as SwitchView,
    objs[21] as SwitchView,
    objs[28] as SwitchView,
    objs[36] as SwitchView,
    objs[25] as SwitchView,
    objs[13] as TextView,
    objs[15] as TextView,
    objs[16] as TextView,
    objs[19] as TextView,
    objs[20] as TextView,
    objs[26] as TextView,
    objs[27] as TextView,
    objs[40] as TextView,
    objs[41] as TextView,
    objs[30] as TextView,
    objs[31] as TextView,
    objs[34] as TextView,
    objs[35] as TextView,
    objs[23] as TextView,
    objs[24] as TextView,
    objs[7] as ConstraintLayout,
    objs[11] as ImageView,
    objs[22] as ConstraintLayout,
    objs[33] as ConstraintLayout
), ItemClickCallback {
    // Bits 1, 2, 4 and 8 mark the vehicleSelected, subtitle, info and name LiveData as changed.
    // Bit 16 marks a new view model, 32 a new click handler and 64 a full invalidation. Bit 32
    // appears in no mask of executeBindings, because the handler is only read when a click
    // happens. Starting at -1 makes the first pass run every branch.
    private var mDirtyFlags = -1L
    val aiCheckButton: MaterialButton
    val groupLayout: ConstraintLayout
    val titleView: TextView
    private val clickListener1: View.OnClickListener
    private val clickListener2: View.OnClickListener

    // Fifty slots are mapped. VIEW_IDS places views found by id at slots 10 to 49, and slots 0 to
    // 9 are the ones cast in the superclass call and in init.
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 50, null, VIEW_IDS)
    )

    init {
        aiCheckButton = objs[4] as MaterialButton
        groupLayout = objs[8] as ConstraintLayout
        titleView = objs[9] as TextView
        // The numbers match the branches of onItemClick. Listener 1 is attached to aiCheckButton
        // and copies the VIN. Listener 2 is attached to subtitleText and starts the version
        // history page.
        clickListener1 = ItemClickListener(this, 1)
        clickListener2 = ItemClickListener(this, 2)
        headerLayout.setTag(null)
        subtitleText.setTag(null)
        hintText.setTag(null)
        aiCheckButton.setTag(null)
        groupLayout.setTag(null)
        titleView.setTag(null)
        contentLayout.setTag(null)
        nameText.setTag(null)
        scrollContainer.setTag(null)
        footerLayout.setTag(null)
        setRootTag(view)
        requestRebind()
    }

    // Bit 16 is in all four field masks of executeBindings. A new model therefore makes the next
    // pass re-read every LiveData and re-register ids 0 to 3 against the new model's fields.
    override fun setViewModel(containerViewModel: VehicleContainerViewModel) {
        mViewModel = containerViewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 16L }
        notifyPropertyChanged(BR.viewModel)
        requestRebind()
    }

    override fun onItemClick(i: Int, view: View) {
        // z becomes true only when a click handler is set, so without one neither branch acts.
        var z = false
        if (i != 1) {
            if (i == 2) {
                val clickHandler2 = mClickHandler
                if (clickHandler2 != null) {
                    z = true
                }
                if (z) {
                    val activity = clickHandler2!!.activity
                    bundleOf(
                        Pair("url", "https://www.vehicle-app.example/version"),
                        Pair("title", "历史版本")
                    )
                    // The page is started from the handler's activity, using the same title and
                    // URL as the unused bundle above.
                    BaseWebViewActivity.start(
                        activity,
                        "历史版本",
                        "https://www.vehicle-app.example/version",
                        false
                    )
                }
            }
        } else {
            val clickHandler3 = mClickHandler
            if (clickHandler3 != null) {
                z = true
            }
            if (z) {
                // The VIN is read from the activity's view model at click time. If vehicleDetail
                // has no value, vin is null and the clip is created with null text.
                val value: VehicleDetail? = clickHandler3!!.activity.containerViewModel.vehicleDetail.value
                val vin = value?.vin
                val systemService = Utils.getApp().getSystemService("clipboard")
                (systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("text", vin))
                ShowToast.Type.SUCCESS
                ShowToast.Gravity.TOP
                // An exception thrown while showing the confirmation toast is printed rather than
                // escaping the click. By then the clipboard has already been set.
                try {
                    ShowToast.Type.Default
                    ShowToast.Gravity.Bottom
                    ToastUtils.showShort("车架号复制成功")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // The flags are copied and cleared under the lock, so a change arriving during this pass sets
    // fresh bits for a later pass. Each field mask combines its own bit with 16 and 64. For
    // example, a subtitle change sets only bit 2. Only the 0x52 branches match, so the subtitle is
    // re-read and hintText updated, and the other views keep their values.
    override fun executeBindings() {
        // 定义局部变量
        var isVisible = false // 用于表示控件的可见性
        var subtitleString: String? = null
        var infoString: String? = null
        var nameString: String? = null
        val dirtyFlags: Long

        // 同步处理脏标志位
        synchronized(this) {
            // 获取当前的脏标志位
            dirtyFlags = mDirtyFlags
            // 重置脏标志位
            mDirtyFlags = 0
        }

        // 获取 ViewModel 实例
        val containerViewModel = mViewModel

        // 检查是否有需要处理的字段
        if ((dirtyFlags and 0x5fL) != 0L) {
            // 处理可用性字段
            if ((dirtyFlags and 0x51L) != 0L) {
                // With no view model the field is null. Registering null on id 0 drops any earlier
                // observer, and safeUnbox turns the missing value into false, so isVisible stays
                // false.
                val enabledField = containerViewModel?.vehicleSelected
                updateLiveDataRegistration(0, enabledField)
                isVisible = ViewDataBinding.safeUnbox(enabledField?.value)
            }

            // 处理字幕字段
            if ((dirtyFlags and 0x52L) != 0L) {
                val subtitleField = containerViewModel?.subtitle
                updateLiveDataRegistration(1, subtitleField)
                // The subtitle value goes to hintText, while subtitleText shows the info value.
                subtitleString = subtitleField?.value
            }

            // 处理信息字段
            if ((dirtyFlags and 0x54L) != 0L) {
                val infoField = containerViewModel?.info
                updateLiveDataRegistration(2, infoField)
                infoString = infoField?.value
            }

            // 处理名称字段
            if ((dirtyFlags and 0x58L) != 0L) {
                val nameField = containerViewModel?.name
                updateLiveDataRegistration(3, nameField)
                nameString = nameField?.value
            }
        }

        // 根据可见性更新 UI 元素
        if ((dirtyFlags and 0x51L) != 0L) {
            // Mask 0x51 matches a vehicleSelected change, a new view model or a full invalidation.
            // The same value is applied to all five views.
            BindingAdapters.setVisible(headerLayout, isVisible)
            BindingAdapters.setVisible(groupLayout, isVisible)
            BindingAdapters.setVisible(titleView, isVisible)
            BindingAdapters.setVisible(contentLayout, isVisible)
            BindingAdapters.setVisible(footerLayout, isVisible)
        }

        // 设置点击监听器
        if ((dirtyFlags and 0x40L) != 0L) {
            // Only bit 64, set by invalidateAll or by the initial -1, attaches these listeners.
            // They look up the click handler when clicked, so later model or handler changes need
            // no re-attaching.
            subtitleText.setOnClickListener(clickListener2)
            aiCheckButton.setOnClickListener(clickListener1)
        }

        // 更新文本
        if ((dirtyFlags and 0x54L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, infoString)
        }

        if ((dirtyFlags and 0x52L) != 0L) {
            TextViewBindingAdapter.setText(hintText, subtitleString)
        }

        if ((dirtyFlags and 0x58L) != 0L) {
            TextViewBindingAdapter.setText(nameText, nameString)
        }
    }

    // Returns true before the first pass, because the flags start at -1. It also returns true
    // after any setter or LiveData change until executeBindings clears the flags.
    override fun hasPendingBindings(): Boolean {
        return synchronized(this) {
            mDirtyFlags != 0L
        }
    }

    // This replaces the flags with 64 rather than ORing it in. Every mask in executeBindings
    // includes 64, so the next pass rebinds all four fields and both listeners.
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 64L }
        requestRebind()
    }

    override fun onFieldChange(i: Int, obj: Any, i2: Int): Boolean {
        // The id is the one given to updateLiveDataRegistration, from 0 to 3, and each id maps to
        // one dirty bit. Any other id returns false.
        when (i) {
            0 -> {
                return onChangeViewModelEnabled(obj as LiveData<*>, i2)
            }
            1 -> {
                return onChangeViewModelSubtitle(obj as LiveData<*>, i2)
            }
            2 -> {
                return onChangeViewModelInfo(obj as LiveData<*>, i2)
            }
            3 -> {
                return onChangeViewModelName(obj as LiveData<*>, i2)
            }
            else -> return false
        }
    }

    private fun onChangeViewModelEnabled(liveData: LiveData<*>, i: Int): Boolean {
        // Only a field id of 0 marks the flag; any other id returns false and leaves the flags
        // untouched. The three handlers below follow the same rule.
        if (i != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
            return true
        }
    }

    private fun onChangeViewModelSubtitle(liveData: LiveData<*>, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
            return true
        }
    }

    private fun onChangeViewModelInfo(liveData: LiveData<*>, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
            return true
        }
    }

    private fun onChangeViewModelName(liveData: LiveData<*>, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
            return true
        }
    }

    // Bit 32 matches no mask in executeBindings, so the requested rebind changes nothing visible.
    // The new handler takes effect on the next click.
    override fun setClickHandler(activityClickHandler: ClickHandler) {
        mClickHandler = activityClickHandler
        synchronized(this) { mDirtyFlags = mDirtyFlags or 32L }
        notifyPropertyChanged(BR.clickHandler)
        requestRebind()
    }

    // Unknown variable ids return false. A null or wrongly typed value makes the cast throw,
    // because both setters take non-null types.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.viewModel -> setViewModel(variable as VehicleContainerViewModel)
            BR.clickHandler -> setClickHandler(variable as ClickHandler)
            else -> return false
        }
        return true
    }

    companion object {
        /**
         * Maps layout view ids to slots 10 to 49 of the mapBindings array. The superclass casts
         * depend on these positions, so moving an id to another slot breaks a cast.
         */
        private val VIEW_IDS = SparseIntArray().apply {
            put(R.id.appBarLayout, 10)
            put(R.id.toolbar, 11)
            put(R.id.revokeTeslaAuth, 12)
            put(R.id.teslaApp, 13)
            put(R.id.face, 14)
            put(R.id.text1, 15)
            put(R.id.text11, 16)
            put(R.id.switchview1, 17)
            put(R.id.aiche, 18)
            put(R.id.text2, 19)
            put(R.id.text22, 20)
            put(R.id.switchview2, 21)
            put(R.id.xingcheng, 22)
            put(R.id.text8, 23)
            put(R.id.text88, 24)
            put(R.id.switchview8, 25)
            put(R.id.text3, 26)
            put(R.id.text33, 27)
            put(R.id.switchview3, 28)
            put(R.id.deleteVehicleRecord, 29)
            put(R.id.text5, 30)
            put(R.id.text55, 31)
            put(R.id.delete, 32)
            put(R.id.yinjianma, 33)
            put(R.id.text6, 34)
            put(R.id.text66, 35)
            put(R.id.switchview6, 36)
            put(R.id.card, 37)
            put(R.id.ReferralUrl, 38)
            put(R.id.refresh, 39)
            put(R.id.text4, 40)
            put(R.id.text44, 41)
            put(R.id.ll_left, 42)
            put(R.id.lfet1, 43)
            put(R.id.lfet2, 44)
            put(R.id.lfet3, 45)
            put(R.id.ll_right, 46)
            put(R.id.right1, 47)
            put(R.id.right2, 48)
            put(R.id.right3, 49)
        }
    }
}
