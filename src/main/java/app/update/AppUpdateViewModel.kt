package app.update

import android.app.Application
import com.taldavan.ui.BaseViewModel
import u.t.w_2

class AppUpdateViewModel(application: Application) : BaseViewModel(application) {

    var progress = w_2(0)
    var downloading = w_2(false)

}
