/*
 * A full-screen dialog that cannot be cancelled and lists UserAnalysis items for a single choice.
 * The adapter's click listener and the confirm button share selectedPosition: a click marks one
 * row and turns the button red. Confirm then passes the chosen item and this dialog to callback,
 * which is left to dismiss it.
 */
package com.taldavan.ui.fragment.vehicle.key.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListBinding4
import app.vehicle.key.analysis.UserAnalysis
import app.vehicle.key.analysis.UserAnalysisAdapter
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.R

class UserAnalysisDialog(var items: List<UserAnalysis>, var callback: (userAnalysis: UserAnalysis, dialog: UserAnalysisDialog) -> Unit) :
    DialogFragment() {
    /**
     * -1 means nothing is chosen yet, and confirm then shows the toast.
     */
    private var selectedPosition: Int = -1
    lateinit var binding: ListBinding4
    /**
     * The listener reads binding, which exists only after onCreateView; the first access is in
     * onViewCreated, after inflation.
     */
    private val adapter: UserAnalysisAdapter by lazy {
        UserAnalysisAdapter().apply {
            // 设置列表项点击监听器
            setOnItemClickListener { adapter, _, position ->
                // 如果之前选中的位置有效，则切换其选中状态
                if (selectedPosition >= 0 && adapter.data.size > selectedPosition) {
                    // 将之前选中的列表项清除选中状态
                    getItem(selectedPosition).check = !getItem(selectedPosition).check
                }
                data[position].check = !data[position].check // 选中当前列表项
                selectedPosition = position // 设置新的选中位置
                // A full refresh redraws both the old row and the new row.
                adapter.notifyDataSetChanged() // 刷新 RecyclerView

                // 如果选中的位置有效，则更新确认按钮背景颜色
                if (adapter.data.size > selectedPosition && selectedPosition >= 0) {
                    // Nothing in this class resets these colours, so the button stays highlighted
                    // once any row has been clicked.
                    binding.confirmButton.setTextColor(Color.WHITE)
                    binding.confirmButton.setBackgroundColor(Color.parseColor("#F21D1D"))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window lets the layout's own background show through.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_user_analysis, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back and outside touches do nothing, so the dialog closes only through what the callback
        // does.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val layoutParams = view.layoutParams
        val metrics = requireContext().resources.displayMetrics
        val widthPixels = metrics.widthPixels
        val heightPixels = metrics.heightPixels
        // The view is sized to the full display metrics, so it fills the screen.
        layoutParams.width = widthPixels
        layoutParams.height = heightPixels
        view.layoutParams = layoutParams
        super.onViewCreated(view, savedInstanceState)
        // 设置 RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // 设置确认按钮的点击监听器
        binding.confirmButton.setOnClickListener {
            // The bounds check rejects the initial -1. The item is read from items, the same list
            // given to the adapter below.
            if (selectedPosition < items.size && selectedPosition >= 0) {
                val userAnalysis = items[selectedPosition]
                // 调用回调函数，传递选中的 UserAnalysis 对象和当前对话框实例
                callback(userAnalysis, this@UserAnalysisDialog)
                return@setOnClickListener
            }
            // 如果未选中任何列表项，弹出 Toast 提示
            ToastUtils.showShort("请选择!")
        }
        // The data is set after the adapter is attached, so the rows appear at once.
        adapter.setList(items)
    }
}
