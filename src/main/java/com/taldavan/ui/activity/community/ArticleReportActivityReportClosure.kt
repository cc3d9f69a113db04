package com.taldavan.ui.activity.community

import app.graphql.CreateReportMutation
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ext.xtCollect
import com.taldavan.graphql.type.FeedbackFromType
import com.taldavan.graphql.type.FeedbackType
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.toFlow

/**
 * 提交文章举报
 */
class ArticleReportActivityReportClosure(
    private val activity: ArticleReportActivity
) : suspend (Any?) -> Unit {

    /**
     * The receiver argument is ignored; every report field comes from the activity, and the
     * feedback type is always REPORT.
     */
    override suspend fun invoke(receiver: Any?) {
        // Errors from the mutation flow go to the catch block below, which only shows a retry
        // toast and does not finish the activity.
        CreateReportMutation(
                activity.reportReason,
                FeedbackFromType.safeValueOf(activity.fromType),
                activity.targetObjectId,
                activity.reportTitle,
                FeedbackType.REPORT
            ).toFlow()
            .catch {
                // 显示举报提交失败提示
                try {
                    ToastUtils.showShort("提交失败，请重试")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            .xtCollect {
                // The toast is guarded so that an exception while showing it does not skip the
                // finishing call below.
                try {
                    ToastUtils.showShort("反馈成功")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Finishing happens only inside the collect block, after the mutation emits a
                // result.
                activity.supportFinishAfterTransition()
            }
    }
}
