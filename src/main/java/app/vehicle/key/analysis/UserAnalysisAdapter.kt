package app.vehicle.key.analysis

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import app.databinding.FrameBinding2
import com.taldavan.ext.binding

class UserAnalysisAdapter :
    BaseQuickAdapter<UserAnalysis, BaseViewHolder>(R.layout.item_dialog_user_analysis) {
    /** Binds each row's layout, so convert finds its binding. */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<FrameBinding2>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: UserAnalysis) {
        val binding = holder.getBinding<FrameBinding2>() ?: return
        // The binding's subtitleView is the view with id title and its titleView the one with id subTitle.
        binding.subtitleView.text = item.title
        binding.titleView.text = item.subTitle

        // Selection is shown only by swapping the frame background.
        if (item.check) {
            binding.frameContainer.setBackgroundResource(R.drawable.bg_dialog_user_analysis_checked)
        } else {
            binding.frameContainer.setBackgroundResource(R.drawable.bg_dialog_user_analysis_uncheck)
        }
    }
}
