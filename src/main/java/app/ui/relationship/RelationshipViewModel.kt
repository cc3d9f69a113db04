package app.ui.relationship

import android.app.Application
import com.taldavan.ui.BaseViewModel

class RelationshipViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Null when no keyword has been set.
     */
    var searchKeyword: String? = null

    /** The user whose follows and followers are listed; set by the container. */
    var userId: String = ""
}
