package app.feature.ui.page.web

import android.app.Application
import com.taldavan.ui.BaseViewModel

/**
 * View model of WebPageActivity; the page keeps its state in its WebPageConfig.
 */
class WebPageViewModel(application: Application) : BaseViewModel(application)
