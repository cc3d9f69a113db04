/*
 * Turns a failed merge mutation into an error toast shown at the top of the screen.
 */
package com.taldavan.ui.activity.login

import app.graphql.MergeUserMutation
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.showToast
import com.taldavan.ext.errorMessage

class MergeErrorHandler :
    suspend (FlowCollector<MergeUserMutation.Data?>, Throwable) -> Unit {
    override suspend fun invoke(
        flowCollector: FlowCollector<MergeUserMutation.Data?>,
        throwable: Throwable
    ) {
        val errorMessage = throwable.errorMessage("合并失败！")
        // No value is emitted here, so the result collector never runs and collection completes
        // empty.
        errorMessage.showToast(ShowToast.Type.ERROR, ShowToast.Gravity.TOP)
    }
}
