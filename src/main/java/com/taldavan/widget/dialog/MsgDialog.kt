/*
 * Builds a full-screen message dialog with an HTML content area, a colored title and a right
 * button whose action can be replaced. It can also be set to show only once. When the user has
 * ticked dontAskAgain and showOnceEnabled is on, a right-button click stores true under showKey in
 * the default MMKV store. From then on, show() skips the dialog and runs the right-button event at
 * once.
 */
package com.taldavan.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.ColorRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import app.common.BounceAnimator
import app.databinding.MsgDialogBinding
import app.widget.dialog.BaseDialog
import com.tencent.mmkv.MMKV
import com.taldavan.R
import com.taldavan.ext.onClick

class MsgDialog(context: Context)
    : BaseDialog.Builder<MsgDialog, MsgDialogBinding>(context) {

    private val uiLazy = lazy {
        MsgDialogUI()
    }

    val ui by uiLazy

    /**
     * The layout is inflated with no parent, so the builder owns the root view. ui is bound before
     * any button is wired, because the layout reads its flags.
     */
    init {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_msg,
            null,
            false
        )
        animStyle = R.style.DialogIOSAnim
        width = MATCH_PARENT
        height = MATCH_PARENT
        dataBinding.ui = ui
        dataBinding.positiveButton.onClick {
            BounceAnimator().playBounce(it)
            dismiss()
        }
    }


    fun setContent(content : String) {
        // The content is parsed as HTML, so tags such as <b> render as styling. API 24 and above
        // needs the mode flag; older releases use the one-argument form.
        dataBinding.tvContent.text =   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(content, FROM_HTML_MODE_LEGACY);
        } else {
            Html.fromHtml(content);
        }
    }
    /**
     *  设置右按钮标题和事件
     */
    fun setRightButton(btnName : String,event: (MsgDialog, MsgDialogBinding) -> Unit) {
        ui.btnRightEvent = event
        dataBinding.btnOk.text = btnName
        dataBinding.btnOk.onClick {
            if(ui.dontAskAgain.get() && ui.showOnceEnabled.get()){//如果记录仅显示一次，则存储记录
                MMKV.defaultMMKV()?.putBoolean(ui.showKey,true)
            }
            BounceAnimator().playBounce(it)
            // The event is read from ui at click time, so assigning ui.btnRightEvent later also
            // changes what this button does.
            ui.btnRightEvent.invoke(this,dataBinding)
        }
    }
    /**
     *  设置标题
     */
    @SuppressLint("ResourceAsColor")
    fun setTitle(title : String,@ColorRes color : Int) {
        dataBinding.title.text = title
        // A color of 0 keeps the layout's title color; otherwise the resource is resolved to its
        // color value before setTextColor.
        if(color!=0)dataBinding.title.setTextColor(dataBinding.title.context.resources.getColor(color))
    }

    /**
     * When the record for showKey is true, the dialog is built but never shown. In that case the
     * caller gets an unshown dialog.
     */
    override fun show(): BaseDialog {
        //如果记录仅显示一次，判断是否显示过弹窗
        if(MMKV.defaultMMKV()?.getBoolean(ui.showKey,false)==true){
            ui.btnRightEvent.invoke(this,dataBinding)
            return build()
        }
        return build().apply {
            show()
        }
    }

    inner class MsgDialogUI  {
        //只显示一次
        val dontAskAgain = ObservableBoolean(false)

        //是否启用只显示一次
        val showOnceEnabled = ObservableBoolean(false)

        /**
         * Every MsgDialog starts with the same key, so one stored record suppresses every dialog
         * that keeps the default. Give a distinct key to track a dialog separately.
         */
        var showKey = "TALDAVAN_MSG_DIALOG_ISSHOW"

        /**
         * 右按钮的事件
         */
        var btnRightEvent: (MsgDialog, MsgDialogBinding) -> Unit = { _, _ ->
            dialog.dismiss()
        }
    }

}
