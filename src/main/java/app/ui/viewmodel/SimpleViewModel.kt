/*
 * Adds nothing to BaseViewModel and only passes on the Application it requires.
 */
package app.ui.viewmodel

import android.app.Application
import com.taldavan.ui.BaseViewModel

class SimpleViewModel(application: Application) : BaseViewModel(application)
