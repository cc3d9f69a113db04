/*
 * Lets the user choose one of five preset account-cancellation reasons, or type their own when the
 * last one is chosen, then opens CancellationActivity. The adapter shows dataList, and its click
 * listener keeps one checked row through selectedIndex and enables the text input only for the
 * last row. The cancel button's ActionClickListener reads selectedIndex to choose between the
 * typed text and the preset name, and passes the result as the "reason" extra. The toolbar's
 * listener closes the screen.
 */
package com.taldavan.ui.activity.setting

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity
import app.databinding.CancellationReasonBinding
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlin.LazyThreadSafetyMode
import androidx.lifecycle.MutableLiveData

/**
 * 注销原因
 *
 */
class CancellationReasonActivity : BaseMVVMActivity<CancellationReasonActivity.CancellationReasonViewModel, CancellationReasonBinding>(R.layout.activity_cancellation_reason) {
    /**
     * One row of the reason list; the click listener flips checked in place rather than replacing
     * the item.
     */
    data class ReasonItem(var name: String, var checked: Boolean = false)

    class ReasonAdapter : BaseQuickAdapter<ReasonItem, BaseViewHolder>(R.layout.item_reason) {
        override fun convert(holder: BaseViewHolder, item: ReasonItem) {
            holder.getViewOrNull<TextView>(R.id.text)?.run {
                text = item.name
            }
            // The icon is set from checked on every bind, so rows redraw correctly after
            // notifyDataSetChanged.
            holder.getViewOrNull<ImageView>(R.id.checkbox)?.let {
                if (item.checked) {
                    it.setImageResource(R.drawable.ic_round_checked)
                } else {
                    it.setImageResource(R.drawable.ic_round_uncheck)
                }
            }
        }
    }

    private val viewModelDelegate by viewModels<CancellationReasonViewModel>()

    override val viewModel: CancellationReasonViewModel

        get() = viewModelDelegate

    //当前选中项
    private var selectedIndex = -1

    private val adapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ReasonAdapter().apply {
            // Single choice: the tapped row is checked, the previous one cleared, then every row
            // rebinds. With row 1 selected, tapping row 3 checks 3, clears 1, sets selectedIndex
            // to 3 and disables the input, because only index 4 enables it.
            setOnItemClickListener { _, _, position ->
                dataBinding.input.isEnabled = position == dataList.size - 1
                dataList[position].checked = true
                // Skipped on the first tap (selectedIndex -1) and when the same row is tapped
                // again, so re-tapping never unchecks a row.
                if (selectedIndex != -1 && selectedIndex != position) {
                    dataList[selectedIndex].checked = false
                }
                selectedIndex = position
                notifyDataSetChanged()
            }
        }

    }

    /**
     * Order matters: both the click listener and the submit action treat the last entry as the
     * free-text reason.
     */
    private val dataList by lazy {
        arrayListOf<ReasonItem>().apply {
            add(ReasonItem("有多个帐号/想要注册新帐号"))
            add(ReasonItem("不想使用示例社区了"))
            add(ReasonItem("有更好用的其他社区"))
            add(ReasonItem("隐私考虑"))
            add(ReasonItem("其他原因"))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        dataBinding.recycler.adapter = adapter
        dataBinding.recycler.layoutManager = LinearLayoutManager(this)
        // Action codes: 0 closes the screen and 1 submits the reason.
        dataBinding.toolbar.setNavigationOnClickListener(ActionClickListener(0, this))
        adapter.setList(dataList)
        dataBinding.cancelButton.setOnClickListener(ActionClickListener(1, this))

    }


    override fun onCreateObserver(viewModel: CancellationReasonViewModel) {
        super.onCreateObserver(viewModel)
        dataBinding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length through the reason_length format string; typing five
                // characters formats it with 5.
                dataBinding.inputlength.text = getString(R.string.reason_length).format(s.toString().length)
            }

        })
    }


    override fun onDataBindingConfig(dataBinding: CancellationReasonBinding) {
        super.onDataBindingConfig(dataBinding)
        dataBinding.reason = viewModel
    }

    class ActionClickListener(private val action: Int, private val target: Any) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (action) {
                1 -> {
                    target as CancellationReasonActivity
                    // With the last row (index 4) selected, the typed text is the reason;
                    // otherwise the preset name is used. With nothing selected the index is -1,
                    // getOrNull returns null and name becomes empty.
                    val name = if (target.selectedIndex == target.dataList.size - 1) {
                        target.dataBinding.input.text.toString()
                    } else {
                        target.dataList.getOrNull(target.selectedIndex)?.name ?: ""

                    }
                    // An empty reason, from no selection or a blank input on the last row, only
                    // shows a toast and keeps the user on this screen.
                    if (name.isEmpty()) {
                        try {
                            ToastUtils.showShort("请输入原因")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        val intent = Intent(target, CancellationActivity::class.java)
                        intent.putExtra("reason", name)
                        target.startActivity(intent)
                    }

                }
                0 -> {
                    target as CancellationReasonActivity
                    target.supportFinishAfterTransition()
                }
                else -> throw NullPointerException()
            }
        }

    }

    class CancellationReasonViewModel(application: Application) : BaseViewModel(application) {
        init {
            MutableLiveData<Any>()
        }
    }
}
