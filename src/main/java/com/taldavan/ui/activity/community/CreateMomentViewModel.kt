/*
 * Holds what a moment-composing screen gathers (chosen topics, a referenced contact, a location
 * and media caches) and turns it into a community post. doRequest reads the location and topic
 * LiveData only when its flow is collected, builds the region and tag list, sends the request and
 * emits true on success. uploadImage sends one picked image as JPEG for community text use.
 */
package com.taldavan.ui.activity.community

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.graphql.UploadImageMutation
import app.network.HttpRequestManager
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.ext.xtCollect
import com.taldavan.graphql.type.ImageUsage
import com.taldavan.network.requestBody.CommunityRequest
import com.taldavan.network.requestBody.Region
import com.taldavan.pojo.LocationPoiItem
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.BaseViewModel
import com.taldavan.utils.ShowToast
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import com.taldavan.ext.errorMessage
import com.taldavan.ext.requestFlow
import com.taldavan.ext.uploadFile

class CreateMomentViewModel(application: Application) : BaseViewModel(application) {

    // 选中的话题
    val selectedChannel by lazy { MutableLiveData<Map<String, String>?>(null) }

    // 参考的联系人
    val selectedContact: MutableLiveData<UserInfo?> by lazy {
        MutableLiveData<UserInfo?>()
    }

    // 地点
    val selectedPoiItem by lazy { MutableLiveData<LocationPoiItem?>(null) }

    val uploadedImages by lazy {
        mutableMapOf<String, UploadImageMutation.FileUpload>()
    }

    var ready = true

    val uploadMedias by lazy { MutableLiveData<LocalMedia?>(null) }

    val uploadMediaCache by lazy {
        mutableMapOf<String, String>()
    }

    fun doRequest(
        content: String,
        images: List<String>,
        refers: List<CommunityRequest.Refer>,
        videos: List<String>,
    ) = flow<Boolean> {
        val location = selectedPoiItem.value

          // Null or itemType 1 gives an empty Region, and itemType 2 keeps only the title. Any
          // other type requires poiItem, or the flow throws. Coordinates are truncated, so
          // latitude 31.98 becomes 31.
          val region = if (location == null || location.itemType == 1) {
              Region()
          } else if (location.itemType == 2) {
              Region(location.title!!)
          } else {
              location.poiItem!!.let {
                  Region(it.cityName, "", it.adName, it.latLonPoint.latitude.toInt(), it.latLonPoint.longitude.toInt(), it.provinceName)
              }
          }
        // Only the map keys become tags. No selection gives an empty list.
        val channels = selectedChannel.value?.keys?.toList() ?: arrayListOf()

        val request = CommunityRequest(
            content = content,
            contentType = "TEXT",
            images = images,
            refers = refers,
            region = region,
            tags = channels,
            videos = videos,
            );
        requestFlow { HttpRequestManager.instance.apiService.createCommunity(request) }
            .catch { e ->
                val message: String = e.errorMessage("发布失败")
                ShowToast.show(message, ShowToast.Type.ERROR)
            }
            .xtCollect {
                // This emits into the outer flow, so true appears only after the server call
                // succeeds.
                emit(true)
            }
    }

    fun uploadImage(
        file: File,
        media: LocalMedia,
    ): Flow<UploadImageMutation.FileUpload?> {
        // The picked media's file name, width and height are passed with the file.
        return uploadFile(
            file,
            "image/jpeg",
            media.fileName,
            ImageUsage.COMMUNITY_TEXT,
            media.width ,media.height
        )
    }
}
