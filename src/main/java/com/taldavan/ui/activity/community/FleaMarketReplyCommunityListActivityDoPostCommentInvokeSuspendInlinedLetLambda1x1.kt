/*
 * Error handler for the create-comment mutation flow, which shows the activity's publish_failed
 * string as an error toast. Its parameters, a FlowCollector and a Throwable, match the action
 * taken by kotlinx Flow.catch. Because it emits nothing to the collector, a flow caught this way
 * ends without a value.
 */
package com.taldavan.ui.activity.community

import app.graphql.CreateFleaMarketCommentMutation
import com.taldavan.R
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.flow.FlowCollector

class FleaMarketReplyCommunityListActivityDoPostCommentInvokeSuspendInlinedLetLambda1x1(private val activity: FleaMarketReplyCommunityListActivity) :
    suspend (FlowCollector<CreateFleaMarketCommentMutation.Data>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<CreateFleaMarketCommentMutation.Data>,
        throwable: Throwable
    ) {
        // The message is read from string resources through the activity, so it follows the
        // activity's current locale.
        ShowToast.show(activity.getString(R.string.publish_failed), ShowToast.Type.ERROR)


    }
}
