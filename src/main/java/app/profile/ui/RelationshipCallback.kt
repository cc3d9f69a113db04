/*
 * Declares callbacks for opening, selecting, deleting, removing and clearing relationship entries
 * by id, and for confirming or cancelling.
 */
package app.profile.ui

import com.taldavan.ui.fragment.profile.relationship.RelationshipContainerFragment

interface RelationshipCallback {
    fun onOpen(id: String, type: RelationshipContainerFragment.Type)
    fun onSelect(id: String)
    fun onDelete(id: String)
    fun onRemove(id: String)
    fun onClearAll()
    fun onConfirm()
    fun onCancel()
}
