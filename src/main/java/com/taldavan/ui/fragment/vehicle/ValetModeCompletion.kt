package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.BaseCommandResponse

class ValetModeCompletion {

    /**
     * Deliberately empty; the flow is collected only so the command runs.
     */
    suspend fun onEach(value: BaseCommandResponse?) {
        // Nothing to do per response.
    }
}
