/*
 * A click listener that sends any click on its view to the fragment's navigateBack.
 */
package app.paging

import android.view.View
import com.taldavan.ui.fragment.profile.fleamarket.MyFleaMarketPostsFragment

internal class MyFleaMarketPostsClickListener(val fragment: MyFleaMarketPostsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navigateBack()
    }
}
