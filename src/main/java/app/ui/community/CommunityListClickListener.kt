/*
 * Turns any click on its view into navigateBack on the community list fragment.
 */
package app.ui.community

import android.view.View
import com.taldavan.ui.fragment.profile.community.CommunityListFragment

class CommunityListClickListener(val fragment: CommunityListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navigateBack()
    }
}
