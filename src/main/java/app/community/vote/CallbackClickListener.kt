/*
 * Turns a click on a stock ad card into a call of the owning StockAdBinder's optional callback;
 * the item and holder passed in are neither kept nor read.
 */
package app.community.vote

import android.view.View
import app.databinding.CardItemBinding4
import app.graphql.StockAdQuery.Media
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class CallbackClickListener(
    val binder: StockAdBinder,
    item: Media,
    holder: BaseDataBindingHolder<CardItemBinding4>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.callback?.invoke()
    }
}
