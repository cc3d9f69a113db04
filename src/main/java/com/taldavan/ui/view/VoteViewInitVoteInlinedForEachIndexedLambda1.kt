/*
 * Handles a click on one vote option by toggling that option's id in the owning VoteView's
 * selectedIds, within the vote's pick limit. Clicks are ignored once the vote is voted or ended.
 * The list is changed in place and then posted again so observers see the change.
 */
package com.taldavan.ui.view

import com.blankj.utilcode.util.ToastUtils
import com.taldavan.graphql.VotesQuery
import app.aliyun.view.VoteSelectorButton

class VoteViewInitVoteInlinedForEachIndexedLambda1(
    val button: VoteSelectorButton, val option: VotesQuery.VoteOption, val view: VoteView, val vote: VotesQuery.Vote
) : Function1<VoteSelectorButton, Unit> {

    // Toggles this option in the selected ids, keeping to the vote's pick limit
    override operator fun invoke(p1: VoteSelectorButton) {
        if (view.vm.voted.get() || view.vm.ended.get()) {
            return
        }
        // Without an option id or a selection list, nothing changes.
        val oId = button.optionId ?: return
        val maxPickNum = vote.maxPickNum ?: 1
        val optionsMutableList = view.vm.selectedIds.value ?: return

        val filter = optionsMutableList.firstOrNull { it == oId }

        if (filter.isNullOrEmpty()) {
            // With a limit of 1, picking B while A is chosen replaces the list with [B]. With a
            // limit of 2 and two ids chosen, a third pick only shows a toast.
            if (((view.vm.selectedIds.value?.size ?: 0) >= maxPickNum)) {
                if (maxPickNum == 1) {
                    optionsMutableList.clear()
                    optionsMutableList.add(oId)
                } else {
                    val msg = "最多选择${maxPickNum}项!"
                    // A failing toast is caught, so the list is still posted.
                    try {
                        ToastUtils.showShort(msg)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                optionsMutableList.add(oId)
            }
        } else {
            optionsMutableList.remove(filter)
        }
        view.vm.selectedIds.postValue(optionsMutableList)
    }
}
