/*
 * A card that shows one vote and sends the user's choice as a vote mutation. The layout is
 * inflated into the card and bound to an inner view model. That view model holds the voted and
 * ended flags and the list of chosen option ids. initVoteButton attaches the submit click, which
 * launches in the view model's scope and collects the mutation result. It then rebuilds the title,
 * participant count, countdown and one VoteSelectorButton per option, and calls itself again with
 * the returned vote id.
 */
package com.taldavan.ui.view

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.card.MaterialCardView
import app.databinding.VoteOptionBinding
import com.taldavan.ext.xtCollect
import com.taldavan.graphql.VoteForMutation
import app.aliyun.view.VoteSelectorButton
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.absoluteValue
import com.taldavan.ext.onClick
import com.taldavan.ext.toFlow

class VoteView(
    context: Context,
    attrs: AttributeSet?,
) : MaterialCardView(context, attrs, 0) {
    /**
     * Built directly by the constructor, not through a ViewModelProvider, so each card owns its
     * own instance.
     */
    inner class VoteViewModel(application: Application) : AndroidViewModel(application) {
        var voted = ObservableBoolean(false)
        var ended = ObservableBoolean(false)
        /**
         * Starts empty; option clicks change this list in place and post it again, and submit
         * sends whatever it holds.
         */
        val selectedIds = MutableLiveData<MutableList<String>>(mutableListOf())
    }

    /**
     * Passing true attaches the inflated layout as a child of this card.
     */
    var dataBinding: VoteOptionBinding =
        VoteOptionBinding.inflate(LayoutInflater.from(context), this@VoteView, true)
    var vm: VoteViewModel

    init {
        // The cast throws unless the view is created with an AppCompatActivity context, and it
        // also smart-casts context so the next line can read application.
        dataBinding.lifecycleOwner = context as AppCompatActivity
        vm = VoteViewModel(context.application)
        dataBinding.voteHandler = vm
    }

    fun initVoteButton(objectId: String?) {
        // Once the vote is recorded or closed, no submit handler is attached.
        if (vm.voted.get() || vm.ended.get()) {
            return
        }
        dataBinding.submitButton?.onClick {
            vm.viewModelScope.launch {
                // A null object id or selection list ends the coroutine without sending a request.
                if (objectId == null) return@launch
                val selectIds = vm.selectedIds.value ?: return@launch
                VoteForMutation(objectId, selectIds).toFlow().xtCollect { d ->
                    with(d?.voteFor?.vote ?: return@xtCollect) {
                        // A null maxPickNum counts as 1, so the title gets the single-choice
                        // suffix; any value above 1 gives the multi-choice suffix.
                        dataBinding.titleText?.text = if ((maxPickNum ?: 1) > 1) {
                            "${title}(多选)"
                        } else {
                            "${title}(单选)"
                        }
                        // A missing count shows 0. The countdown below uses the absolute gap in
                        // milliseconds, so 90,061,000 ms splits into 1 day, 1 hour, 1 minute and 1
                        // second.
                        dataBinding.participantText?.text = "${participatorCount ?: 0}人参与"

                        // endAt is in seconds; the remaining time is split into days, hours, minutes and seconds
                        dataBinding.endTime?.text = "距离结束时间还有 ${
                            endAt?.let { time ->
                                val diff = (System.currentTimeMillis() - time * 1000).absoluteValue
                                val dd = diff / 1000 / 60 / 60 / 24
                                val hh = diff / 1000 / 60 / 60 - dd * 24
                                val mm = diff / 1000 / 60 - dd * 24 * 60 - hh * 60
                                val ss = diff / 1000 - dd * 24 * 60 * 60 - hh * 60 * 60 - mm * 60
                                "dd天HH时mm分ss秒".replace("dd", dd.toString())
                                    .replace("HH", hh.toString()).replace("mm", mm.toString())
                                    .replace("ss", ss.toString())
                            }
                        }"
                        // The server's isVoted flag feeds the voted state, which makes the later
                        // initVoteButton call return early.
                        isVoted?.let {
                            vm.voted.set(it)
                        }

                        // Old option views are removed first so repeated submits do not stack
                        // duplicate options.
                        dataBinding.optionsContainer.removeAllViews()
                        voteOptions?.forEachIndexed { _, option ->
                            if (option == null) return@forEachIndexed
                            val voteSelector = VoteSelectorButton(context).also { selector ->
                                selector.bindViewModel(vm)
                                selector.optionId = option.objectId
                                option.isVotedOption?.let {
                                    selector.setIsChecked(it)
                                }
                                option.content?.let {
                                    selector.setTitle(it)
                                }
                                // The ratio is rounded to two decimals before use, so 1 of 3 votes
                                // gives "0.33", shown as 33% and used as progress 0.33. With a
                                // total of zero the ratio is taken as 0.
                                val bai = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(if ((voteCount ?: 0) > 0) (option.voteCount ?: 0).toFloat() / (voteCount ?: 0) else 0f)

                                // The percentage is a Float, so it prints with a decimal part; 2
                                // of 4 votes gives "0.5" and 50.0%.
                                selector.setTextProgress("${option.voteCount}票(${bai.toFloat() * 100}%)")
                                selector.setProgress(bai.toFloat())
                            }
                            dataBinding.optionsContainer.addView(voteSelector)
                        }
                        // The call only attaches the submit handler again if the returned vote is
                        // neither voted nor ended.
                        initVoteButton(this.objectId)
                    }
                }
            }
        }
    }

}
