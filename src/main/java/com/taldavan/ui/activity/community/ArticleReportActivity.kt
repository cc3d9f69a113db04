/*
 * Shows the report reasons fetched with ReportQuery as a single-choice list and then submits or
 * closes the page. initView reads the intent extras, wires the adapter and both click listeners,
 * and starts the request, whose choices each become an unchecked ReportBean. A row click moves the
 * checked flag and stores the chosen name in reportReason. The cancel-button listener later reads
 * reportReason and fromType from the activity, so a row must be clicked before submitting can pass
 * its empty-reason check.
 */
package com.taldavan.ui.activity.community

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.ext.xtCollect
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.utils.ShowToast
import com.taldavan.ext.requestFlow
import app.databinding.BaseToolbarBinding
import app.databinding.ReportDialogBinding
import app.graphql.ReportQuery
import app.graphql.ReportQuery.FeedbackContentChoice
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.taldavan.ext.showToast
import com.taldavan.ext.requestFlow
import com.taldavan.ext.setOnItemClick
import androidx.databinding.DataBindingUtil

class ArticleReportActivity :
    BaseMVVMActivity<BaseViewModel, BaseToolbarBinding>(R.layout.activity_article_report) {
    /**
     * checked drives the row's selected look through the bound layout. A null realBean or name
     * leaves the reason empty when its row is clicked.
     */
    data class ReportBean(var checked: Boolean, var realBean: FeedbackContentChoice?)

    private val viewModelDelegate: BaseViewModel by viewModels()
    /**
     * -1 means no row is selected yet, so the click handler has no previous row to clear.
     */
    private var selectedIndex = -1
    /**
     * Stays empty until a row whose choice has a name is clicked, and submitting is refused while
     * it is empty.
     */
    internal var reportReason = ""
    /**
     * The value "fake" makes submit show a success toast and close without launching anything.
     */
    internal var fromType = ""
    internal var targetObjectId = ""
    var reportTitle = ""
    override val viewModel: BaseViewModel
        get() = viewModelDelegate

    private val adapter by lazy {
        ReportAdapter().also {
            it.setOnItemClick(block = { adapter, view, position, item ->
                if (adapter.data.size > selectedIndex && selectedIndex >= 0) {
                    adapter.data[selectedIndex].checked = false
                }
                adapter.data[position].checked = true
                selectedIndex = position
                reportReason = item?.realBean?.name ?: ""
                adapter.notifyDataSetChanged()
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Missing extras become empty strings rather than null.
        fromType = intent.getStringExtra("fromType") ?: ""
        targetObjectId = intent.getStringExtra("targetObjectId") ?: ""
        reportTitle = intent.getStringExtra("title") ?: ""
        with(dataBinding) {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(this@ArticleReportActivity)
            // Both listeners receive the activity as owner and cast it back to read its fields.
            cancelButton.setOnClickListener(ReportClickListener(0, this@ArticleReportActivity))
            toolbar.setNavigationOnClickListener(ReportClickListener(1, this@ArticleReportActivity))
        }

        lifecycleScope.launch {
            requestFlow(ReportQuery())
                .catch {
                    "数据异常，请检查网络".showToast(type = ShowToast.Type.Warning)
                }.map {
                    mutableListOf<ReportBean>().apply {
                        // A null result or missing choices yields an empty list.
                        it?.choices?.feedbackContentChoices?.forEach { choices ->
                            add(ReportBean(false, choices))
                        }
                    }
                }.xtCollect {
                    adapter.setNewData(it)
                }
        }
    }

    class ReportAdapter : BaseQuickAdapter<ReportBean, BaseViewHolder>(R.layout.item_article_report) {
        /** Binds each row's layout, so convert finds its binding. */
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ReportDialogBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: ReportBean) {
            holder.getBinding<ReportDialogBinding>()?.apply {
                bean = item
                executePendingBindings()
            }
        }
    }

    // kind 0 submits the selected report reason, kind 1 closes the page
    class ReportClickListener(private val kind: Int, private val owner: Any) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (kind) {
                0 -> {
                    // The cast lets the following lines read the activity's fields directly.
                    owner as ArticleReportActivity
                    val reason = owner.reportReason
                    if (reason.isEmpty()) {
                        "请选择举报原因".showToast(type = ShowToast.Type.Warning)
                        return
                    }

                    if (owner.fromType == "fake") {
                        "反馈成功".showToast(type = ShowToast.Type.SUCCESS)
                        owner.supportFinishAfterTransition()
                        return
                    }

                    // Runs in the activity's lifecycleScope, so the work is cancelled when the
                    // activity is destroyed.
                    owner.lifecycleScope.launch(block = ArticleReportActivityReportClosure(owner))
                }

                1 -> {
                    (owner as ArticleReportActivity).supportFinishAfterTransition()
                }

                else -> throw NullPointerException()
            }
        }
    }

}
