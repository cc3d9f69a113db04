/*
 * Wraps AppCompatDialog with a generic builder that collects size, gravity, theme, animation and
 * cancel settings plus a data-binding view, then applies them to one lazily created dialog in
 * build(). The builder type parameter B refers to the builder itself, so subclasses can keep their
 * own type, and V is the binding that supplies the content view. Callers set dataBinding and any
 * properties first, then call build() or show(); dismiss() acts on the same dialog instance.
 */
package app.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import com.taldavan.R
import com.taldavan.widget.dialog.BaseDialogBuilderDialogClosure2

class BaseDialog : AppCompatDialog {

    constructor(context: Context, themeResId: Int = R.style.BaseDialogStyle) : super(context, themeResId)

    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        super.setOnCancelListener(listener)
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
    }


    /**
     * Dialog基类构建器
     * 除了View，其他任何属性只能在 build() 方法之前调用
     */

    open class Builder<B : Builder<B, V>, V : ViewDataBinding>(
        val context: Context,
        style: Int = -1
    ) {
        /**
         * 自定义dialog的theme
         */
        var style: Int = style

        /**
         * 自定义宽度
         */
        var width = ViewGroup.LayoutParams.WRAP_CONTENT
        /**
         * 自定义高度
         */
        var height = ViewGroup.LayoutParams.WRAP_CONTENT
        /**
         * 位置
         */
        var gravity = Gravity.CENTER
        /**
         * 动画
         */
        var animStyle: Int = -1

        /**
         * 是否能取消
         */
        var cancelable: Boolean = true
        /**
         * Created on first access and then reused, so build(), show() and dismiss() all act on one
         * dialog; calling dismiss() before build() still creates it.
         */
        internal val dialog: BaseDialog by lazy(BaseDialogBuilderDialogClosure2(this))

        lateinit var dataBinding: V

        fun build(): BaseDialog {
            requireNotNull(dataBinding) { "Dialog layout cannot be empty" }

            // Only a size left at WRAP_CONTENT is taken from the root's layout params, so an
            // explicit width or height set on the builder wins; if the root has no layout params,
            // both stay WRAP_CONTENT.
            val layoutParams = dataBinding.root.layoutParams
            layoutParams?.also {    // 获取宽度 和 高度
                if (this.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    this.width = it.width
                }
                if (this.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    this.height = it.height
                }
            }

            dialog.setContentView(dataBinding.root)
            dialog.setCancelable(cancelable)

            // Outside touches cancel the dialog only when it is cancelable; otherwise the dialog's
            // own default stays.
            if (cancelable) {
                dialog.setCanceledOnTouchOutside(true)
            }

            // The value -1 means no animation was chosen, so the default scale animation is used.
            if (animStyle == -1) {
                animStyle = R.style.DialogScaleAnim
            }

            // The changed attributes are assigned back to the window so they take effect; margins
            // are forced to zero so gravity places the dialog flush to the edge.
            dialog.window?.attributes?.also { lp ->
                lp.width = this.width
                lp.height = this.height
                lp.gravity = this.gravity
                lp.windowAnimations = this.animStyle
                lp.horizontalMargin = 0F
                lp.verticalMargin = 0F
            }.also { dialog.window?.attributes = it }

            return dialog
        }

        /**
         * Each call runs build() again on the same dialog before showing it.
         */
        open fun show(): BaseDialog {
            return build().apply {
                show()
            }
        }

        fun dismiss() {
            dialog.dismiss()
        }
    }
}
