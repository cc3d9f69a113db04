/*
 * Loads the tools configuration and lays out its service entries: the first two services fill the
 * top images, texts and click targets, and every later one goes to serviceAdapter.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.ext.xtCollect
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import app.graphql.TaldaVanToolsQuery
import com.taldavan.ext.queryFlow

class VehicleOrderFragmentGetTaldaVanToolsClosure(val fragment: VehicleOrderFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        queryFlow(
            TaldaVanToolsQuery()
        ).xtCollect {
            // Keeps only entries with isService true; null data leaves services null, which skips
            // the apply block.
            val services = it?.taldavanTools?.conf?.filter { it?.isService == true }?.filterNotNull()
            services?.take(2)?.toList()?.apply {
                LogUtils.log(6, "MSH", toString())
                Glide.with(fragment.requireContext())
                    .load(firstOrNull()?.iconUrl)
                    .into(fragment.dataBinding.topCloseImg)

                Glide.with(fragment.requireContext())
                    .load(getOrNull(1)?.iconUrl)
                    .into(fragment.dataBinding.topBackImg)

                // A failure while setting either text is printed and skipped, so the listeners
                // below are still attached.
                try {
                    // 安全地调用
                    fragment.dataBinding.dateText.text = fragment.insertLineBreak(firstOrNull()?.title ?: "", firstOrNull()?.titleBreakLocation)
                    fragment.dataBinding.noteText.text = getOrNull(1)?.title ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Both listeners share the same list of at most two items, so index 1 does nothing
                // when only one service exists.
                fragment.dataBinding.topLayout.setOnClickListener(ToolClickListener(0, this, this@VehicleOrderFragmentGetTaldaVanToolsClosure))
                fragment.dataBinding.topBackImg.setOnClickListener(ToolClickListener(1, this, this@VehicleOrderFragmentGetTaldaVanToolsClosure))
            }
            // Drops the first two services; null services pass null to setList.
            fragment.serviceAdapter.setList(services?.filterIndexed { index, _ -> index > 1 })
        }
    }
}
