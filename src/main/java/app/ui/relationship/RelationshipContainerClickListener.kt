/*
 * Gives the relationship container a listener that sends any click on its view to navigateBack.
 */
package app.ui.relationship

import android.view.View
import com.taldavan.ui.fragment.profile.relationship.RelationshipContainerFragment

class RelationshipContainerClickListener(val fragment: RelationshipContainerFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navigateBack()
    }
}
