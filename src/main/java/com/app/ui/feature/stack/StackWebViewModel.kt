package com.app.ui.feature.stack

import android.app.Application
import com.taldavan.ui.BaseViewModel

/**
 * The view model a stack web page binds as its model.
 */
class StackWebViewModel(application: Application) : BaseViewModel(application)
