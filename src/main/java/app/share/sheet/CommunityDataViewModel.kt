/*
 * Holds one community data item, which must be assigned before it is read or access throws.
 */
package app.share.sheet

import android.app.Application
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.ui.BaseViewModel

class CommunityDataViewModel(application: Application) : BaseViewModel(application) {
    lateinit var data: CommunityDataBean

}
