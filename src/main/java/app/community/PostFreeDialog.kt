/*
 * Bottom sheet for choosing free shipping ("包邮") or not, starting from the string it is given and
 * reporting the choice only when the user confirms. Taps on yes and no only flip isFree and
 * repaint both buttons through updateButtonColors. The ok button passes isFree to callback and
 * dismisses; close dismisses without calling it. binding exists only after onCreateView, so
 * updateButtonColors must not run before then.
 */
package app.community

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogPostFreeBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * isPostFree supplies the initial selection and callback receives the final one; both are read
 * only after the view is created.
 */
class PostFreeDialog(
    var isPostFree: String,
    var callback: (Boolean) -> Unit
) : BottomSheetDialogFragment() {
    /** The fragment manager makes the dialog again this way after a rotation or a restore; its callback is gone then, so it closes (onCreate). */
    constructor() : this("", {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogPostFreeBinding
    /**
     * Current selection; it is changed only by the initial parse and the yes/no clicks, and it is
     * what ok reports.
     */
    var isFree = false // 控制按钮颜色的布尔型变量

    // 统一管理按钮颜色
    fun updateButtonColors(isFree: Boolean) {
        // Each branch sets the text color and background tint of both buttons, so the result
        // depends only on the argument and not on what was shown before.
        if (isFree) {
            // 包邮选中时：包邮按钮填充橙色背景，字体变为白色；不包邮按钮变为低饱和度背景，字体为蓝黑色
            binding.yes.setTextColor(Color.parseColor("#FFFFFF")) // 包邮字体变为白色
            binding.no.setTextColor(Color.parseColor("#2F343D")) // 不包邮字体为蓝黑色
            binding.yes.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF2C00")) // 包邮按钮橙色背景
            binding.no.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F5F7F8")) // 不包邮为低饱和度背景
        } else {
            // 不包邮选中时：不包邮按钮填充橙色背景，字体变为白色；包邮变为低饱和度背景，字体为蓝黑色
            binding.no.setTextColor(Color.parseColor("#FFFFFF")) // 不包邮字体变为白色
            binding.yes.setTextColor(Color.parseColor("#2F343D")) // 包邮字体为蓝黑色
            binding.no.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF2C00")) // 不包邮按钮橙色背景
            binding.yes.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F5F7F8")) // 包邮为低饱和度背景
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogPostFreeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the exact string "包邮" starts with yes selected; any other value starts with no
        // selected.
        isFree = isPostFree == "包邮"
        updateButtonColors(isFree) // 初始化时设置颜色

        binding.yes.setOnClickListener {
            isFree = true // 点击包邮时设置为包邮，字体变为白色，包邮按钮显示橙色背景，不包邮显示低饱和度背景
            updateButtonColors(isFree)
        }

        binding.no.setOnClickListener {
            isFree = false // 点击不包邮时设置为不包邮，字体变为白色，不包邮按钮显示橙色背景，包邮显示低饱和度背景
            updateButtonColors(isFree)
        }

        binding.ok.setOnClickListener {
            // 只有点击“确定”时，才会执行回调和关闭对话框
            callback(isFree)
            // Dismissing through the dialog does nothing if the dialog is null.
            dialog?.dismiss()
        }

        binding.close.setOnClickListener {
            // 点击关闭按钮时只关闭对话框，不触发任何回调
            dialog?.dismiss()
        }
    }
}
