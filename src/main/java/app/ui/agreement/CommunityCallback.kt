/*
 * Callbacks for clicks on a community item or a user, with an optional view, and tab selection.
 */
package app.ui.agreement

import android.view.View
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.UserInfo

interface CommunityCallback {

    fun onCommunityClick(
        communityDataBean: CommunityDataBean,
    )

    fun onUserClick(
        userInfo: UserInfo,
        view: View? = null
    )

    fun onTabSelected(position: Int)
}
