/*
 * Handles the merge mutation's result: on a confirmed merge it runs the dialog's confirm callback,
 * signs the user out, clears cached state and opens the login screen; otherwise it shows an error
 * toast.
 */
package com.taldavan.ui.activity.login

import android.content.Intent
import app.common.ActivityStack
import app.graphql.MergeUserMutation
import com.taldavan.manager.AuthManager
import com.taldavan.manager.TeslaManager
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.showToast

class MergeResultCollector(val action: UserMergeDialogClickConfirmInlinedLetLambda1) : FlowCollector<MergeUserMutation.Data?> {
    override suspend fun emit(value: MergeUserMutation.Data?) {
        val mergeUser = value?.mergeUser
        val dialog = action.clickHandler.dialog
        // Success needs a non-null result, a non-null mergeUser and isMerged exactly true; a null
        // or false isMerged takes the error branch.
        if (null != value && null != mergeUser && mergeUser.isMerged == true) {
            dialog.onConfirm?.invoke(dialog, action.id)
            "合并成功,请重新登陆!".showToast(ShowToast.Type.SUCCESS, ShowToast.Gravity.TOP)

            // Session and cached state are cleared only after the confirm callback has run with
            // the merged id, and before the login activity starts.
            AuthManager.getInstance().logout()
            TeslaManager.getInstance().clear()
            ActivityStack.getInstance().finishByAction("LOGIN_FLAG")
            // Exceptions thrown in this method are downstream of the flow's catch operators and
            // reach the outer try in the confirm lambda.
            dialog.startActivity(Intent(dialog.requireContext(), LoginActivity::class.java))
        } else {
            "合并失败,数据异常!".showToast(ShowToast.Type.ERROR, ShowToast.Gravity.TOP)
        }
    }
}
