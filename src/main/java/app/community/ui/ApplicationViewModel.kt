/*
 * A view model that only forwards the application to its base class.
 */
package app.community.ui

import android.app.Application
import com.taldavan.ui.BaseViewModel

class ApplicationViewModel(
    application: Application
) : BaseViewModel(application)
