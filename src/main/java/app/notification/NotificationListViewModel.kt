/*
 * Subclasses BaseViewModel with no members of its own, passing the application through.
 */
package app.notification

import android.app.Application
import com.taldavan.ui.BaseViewModel

class NotificationListViewModel(application: Application) : BaseViewModel(application)
