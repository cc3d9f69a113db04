package com.taldavan.ui.activity

import app.graphql.UpdateUserAnalysisMutation
import com.taldavan.ext.xtCollect
import com.taldavan.ui.fragment.vehicle.key.dialog.UserAnalysisDialog
import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.toFlow

/** 调接口更新用户画像等级，收到结果后关闭弹窗 */
class MainActivityUpdateUserAnalysisClosure(
    private val level: Int,
    private val dialog: UserAnalysisDialog
) : suspend (CoroutineScope) -> Unit {

    /**
     * As an instance of the suspend function type, this object can be passed wherever a suspend
     * (CoroutineScope) -> Unit block is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        UpdateUserAnalysisMutation(level).toFlow().xtCollect {
            // Dismisses the dialog instance supplied at construction.
            dialog.dismiss()
        }
    }
}
