package common.app.ui.dialog

import android.view.View
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.fragment.profile.relationship.RelationshipContainerFragment

/**
 * What the profile tab (MeFragment.moreDialog) asks its host activity to open.
 */
interface ProfileActionListener {
    /** The user's comments. */
    fun onRemove(userId: String)

    /** The user's collection. */
    fun onSelect(userId: String)

    /** The user's posts. */
    fun onDelete(userId: String)

    fun openMyFleaMarketPosts()

    /** The shared chargers. */
    fun onConfirm()

    fun onEditProfileClick()

    /** The notification centre on the given page. */
    fun onTabSelected(index: Int)

    fun onOpen(userId: String, type: RelationshipContainerFragment.Type)

    fun onUserClick(user: UserInfo, view: View)

    fun onCommunityClick(item: CommunityDataBean)
}
