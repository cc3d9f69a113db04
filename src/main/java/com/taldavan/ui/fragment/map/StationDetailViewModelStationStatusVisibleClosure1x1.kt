package com.taldavan.ui.fragment.map

import androidx.lifecycle.LiveDataScope

class StationDetailViewModelStationStatusVisibleClosure1x1(
    private val liveDataScope: LiveDataScope<Boolean>,
) : suspend (String) -> Unit {
    // The status is shown only when the note has non-blank text.
    override suspend fun invoke(beizhu: String) {
        // Whitespace-only notes count as empty, so " " hides the status.
        val visible = beizhu.trim().isNotEmpty()
        liveDataScope.emit(visible)
    }
}
