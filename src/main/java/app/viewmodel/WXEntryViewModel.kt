package app.viewmodel

import android.app.Application
import com.taldavan.core.base.viewmodel.BaseCoreViewModel

/** The WeChat entry screen's view model: it holds only its base's loading state. */
class WXEntryViewModel(application: Application) : BaseCoreViewModel(application)
