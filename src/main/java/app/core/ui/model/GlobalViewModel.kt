package app.core.ui.model

import androidx.lifecycle.ViewModel

/** The app-wide view model layouts may be handed; no value of the vehicle dashboard reads it. */
open class GlobalViewModel : ViewModel()
