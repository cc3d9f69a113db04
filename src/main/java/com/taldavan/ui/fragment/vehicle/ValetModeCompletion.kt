package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.CommandResponse

class ValetModeCompletion {

    /**
     * Deliberately empty; the flow is collected only so the command runs.
     */
    suspend fun onEach(value: CommandResponse?) {
        // Nothing to do per response.
    }
}
