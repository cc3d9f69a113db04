/*
 * Holds the update screen's state: progress starts at 0, and downloading starts false and is
 * switched by ApkDownloadListener.
 */
package app.update

import android.app.Application
import com.taldavan.ui.BaseViewModel
import androidx.lifecycle.MutableLiveData

class AppUpdateViewModel(application: Application) : BaseViewModel(application) {

    var progress = MutableLiveData(0)
    var downloading = MutableLiveData(false)

}
