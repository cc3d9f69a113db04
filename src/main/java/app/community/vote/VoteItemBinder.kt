/*
 * Binds a poll into a vote view. It fills the title, participant count and countdown, then
 * rebuilds one selector button per option with its vote count and share. The view's view model
 * receives the ended and voted flags and is handed to every button through bindViewModel.
 * initVoteButton runs last with the poll id. The holder must be a data-binding holder from
 * onCreateViewHolder and the data a poll query vote, or the casts throw.
 */
package app.community.vote

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.aliyun.view.VoteSelectorButton
import app.databinding.VoteViewBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.graphql.VotesQuery
import com.taldavan.ui.adapter.ItemBinder
import com.taldavan.ui.view.VoteViewInitVoteInlinedForEachIndexedLambda1
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.absoluteValue
import com.taldavan.ext.onClick

class VoteItemBinder : ItemBinder<Any?, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, data: Any?) {
        val binderHolder = holder as BaseDataBindingHolder<VoteViewBinding>
        data as VotesQuery.Vote
        val viewBinder = binderHolder.dataBinding?.voteView ?: return
        with(viewBinder) {
            dataBinding.titleText?.text =
                if ((data.maxPickNum ?: 1) > 1) "${data.title}(多选)" else "${data.title}(单选)"
            dataBinding.participantText?.text = "${data.participatorCount ?: 0}人参与"

            // With no endAt, both the countdown text and the ended flag keep whatever they held
            // before.
            data.endAt?.let {
                val now = System.currentTimeMillis()
                // endAt is treated as seconds and scaled to milliseconds before it is compared
                // with the clock.
                val end = it * 1000L
                if (now < end) {
                    dataBinding.endTime.let { view ->
                        val diff = (end - now).absoluteValue
                        // Splits the remaining time into whole units. For example, a diff of
                        // 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
                        val day = diff / (24 * 60 * 60 * 1000)
                        val hour = diff / (60 * 60 * 1000) - day * 24
                        val minute = diff / (60 * 1000) - day * 24 * 60 - hour * 60
                        val second =
                            diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60
                        // The placeholders are replaced with unpadded numbers, so 5 minutes shows
                        // as 5, not 05.
                        val pattern = "dd天HH时mm分ss秒"
                        view.text =
                            "距离结束时间还有 ${pattern.replace("dd", "$day")
                                .replace("HH", "$hour")
                                .replace("mm", "$minute")
                                .replace("ss", "$second")
                            }"
                    }
                    vm.ended.set(false)
                } else {
                    dataBinding.endTime.let { view ->
                        view.text = "活动已结束"
                    }
                    vm.ended.set(true)
                }
            }
            data.isVoted?.let {
                vm.voted.set(it)
            }
            // Clearing first stops a recycled holder from keeping option buttons from an earlier
            // poll.
            dataBinding.optionsContainer.removeAllViews()
            data.voteOptions?.forEachIndexed { index, voteOption ->
                voteOption ?: return@forEachIndexed
                VoteSelectorButton(context).also { btn ->
                    btn.bindViewModel(vm)
                    btn.optionId = voteOption.objectId
                    voteOption.isVotedOption?.let { btn.setIsChecked(it) }
                    voteOption.content?.let { btn.setTitle(it) }

                    val totalCount = data.voteCount ?: 0
                    val curCount = voteOption.voteCount ?: 0
                    // percent is a fraction string with at most two decimals. US symbols guarantee
                    // a dot that toFloat can parse. For example, 1 of 3 votes gives "0.33", which
                    // is shown as about 33% and used as progress 0.33. Zero totals or zero votes
                    // give "0".
                    val percent = if (totalCount > 0 && curCount > 0) {
                        DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(curCount / totalCount.toFloat())
                    } else {
                        "0"
                    }
                    btn.setTextProgress(voteOption.voteCount.toString() + "票" + "(${percent.toFloat() * 100}" + "%)")
                    // Progress receives the same fraction, between 0 and 1.
                    btn.setProgress(percent.toFloat())
                    btn.onClick(
                        block = VoteViewInitVoteInlinedForEachIndexedLambda1(btn, voteOption, this, data)
                    )
                    dataBinding.optionsContainer.addView(btn)
                }
            }
            initVoteButton(data.objectId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = VoteViewBinding.inflate(LayoutInflater.from(context), parent, false)
        // The binding observes with the host activity's lifecycle. A context that is not an
        // AppCompatActivity makes this cast throw.
        binding.lifecycleOwner = context as AppCompatActivity
        return BaseDataBindingHolder<VoteViewBinding>(binding.root)
    }

}
