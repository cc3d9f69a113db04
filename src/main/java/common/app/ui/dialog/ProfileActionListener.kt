/*
 * Declares the host's actions as calls without results, so the implementer decides how each one
 * opens; implementing it also means implementing CommunityCallback.
 */
package common.app.ui.dialog

import app.ui.agreement.CommunityCallback
import com.taldavan.ui.fragment.profile.relationship.RelationshipContainerFragment

/**
 * What the profile tab (MeFragment.moreDialog) asks its host activity to open, besides what every
 * list fragment asks of it (CommunityCallback: a post, a user, the notification centre's page).
 */
interface ProfileActionListener : CommunityCallback {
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

    /**
     * Opens a relationship list of userId, of the given Type.
     */
    fun onOpen(userId: String, type: RelationshipContainerFragment.Type)
}
