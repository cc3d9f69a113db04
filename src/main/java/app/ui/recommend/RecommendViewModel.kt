package app.ui.recommend

import android.app.Application
import com.taldavan.ui.BaseViewModel

/**
 * Adds nothing to BaseViewModel beyond its own type.
 */
internal class RecommendViewModel(application: Application) : BaseViewModel(application)
