/*
 * Holds the community data currently on screen as observable LiveData, in a view model scoped to
 * the application.
 */
package app.community.comment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.ui.BaseViewModel

class CommunityViewModel2(application: Application) : BaseViewModel(application) {
    // 当前社区数据
    val communityData: MutableLiveData<CommunityDataBean> = MutableLiveData()

}
