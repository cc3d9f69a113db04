/*
 * Click listener that sends the collection fragment back through navigateBack, whichever view was
 * tapped.
 */
package ui.profile.collection

import android.view.View
import com.taldavan.ui.fragment.profile.collection.CollectionFragment

class CollectionFragmentClickListener(val fragment: CollectionFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navigateBack()
    }
}
