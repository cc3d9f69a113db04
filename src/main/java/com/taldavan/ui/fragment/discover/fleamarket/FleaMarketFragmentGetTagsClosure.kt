/*
 * Loads flea market tags for the fragment inside a coroutine. It takes the view model's tag flow,
 * adds upstream error handling, wraps it in
 * FleaMarketFragmentGetTagsInvokeSuspendInlinedMapClosure1x1 and collects the result with
 * TagCollector.
 */
package com.taldavan.ui.fragment.discover.fleamarket

import app.log.core.util.Logger
import com.taldavan.ext.RequestExtXtCollectClosure4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class FleaMarketFragmentGetTagsClosure(val fragment: FleaMarketFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // flowOn applies to the fetch upstream of it. The catch that follows sees only upstream
        // failures, not those raised while collecting.
        val tags = fragment.viewModel.fetchFleaMarketTags()
            .flowOn(Dispatchers.Main)
            .catch(FleaMarketFragmentGetTagsClosure1x1())
        val mapped = FleaMarketFragmentGetTagsInvokeSuspendInlinedMapClosure1x1(tags, this)
        // Collection errors are logged and swallowed.
        try {
            mapped.catch(RequestExtXtCollectClosure4()).collect(TagCollector())
        } catch (throwable: Exception) {
            try {
                Logger.error("@AppError:默认的xtCollect异常拦截---->" + throwable.message)
                print("@AppError: 最后的xtCollect异常拦截 " + throwable.message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
