/*
 * Converts each emitted analysis result into UserAnalysis rows and shows them in
 * UserAnalysisDialog. Picking a row launches an update with the chosen level and the dialog.
 */
package com.taldavan.ui.activity

import androidx.lifecycle.lifecycleScope
import app.graphql.UserAnalysisQuery
import app.vehicle.key.analysis.UserAnalysis
import com.taldavan.ui.fragment.vehicle.key.dialog.UserAnalysisDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 将用户分析问卷的选项转换为列表并弹出 UserAnalysisDialog，选中后提交所选等级。
 */
class MainActivityUserAnalysisCollector(private val activity: MainActivity) :
    FlowCollector<UserAnalysisQuery.Data?> {
  override suspend fun emit(value: UserAnalysisQuery.Data?) {
    val list = ArrayList<UserAnalysis>()
    value?.choices?.userLevel?.forEach {
      list.add(
          UserAnalysis(
              title = it?.title.toString(),
              subTitle = it?.desc.toString(),
              id = it?.value.toString()))
    }
    UserAnalysisDialog(list) { userAnalysis, dialog ->
      val userLevel = userAnalysis.id.toInt()
      // Runs in the activity's lifecycleScope, so the update is cancelled if the activity is
      // destroyed.
      activity.lifecycleScope.launch(block = MainActivityUpdateUserAnalysisClosure(userLevel, dialog))
    }.show(activity.supportFragmentManager, "UserAnalysisDialog")
  }
}
