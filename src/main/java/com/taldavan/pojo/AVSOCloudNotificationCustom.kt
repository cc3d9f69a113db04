/*
 * Carries the custom fields of a notification and maps them to a screen to open. Instances come
 * from JSON through the generated Moshi adapter or from a parcel through CREATOR, so writeToParcel
 * and CustomParcelCreator must keep the same field order. jumpPage picks the destination from type
 * alone and checks only the fields that destination needs.
 */
package com.taldavan.pojo

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.taldavan.chat.view.ChatActivity
import com.taldavan.manager.AuthManager
import com.taldavan.ui.activity.community.CommunityDetail2Activity
import com.taldavan.ui.activity.web.WebPageConfig
import com.taldavan.utils.ShowToast
import com.squareup.moshi.JsonClass
import com.taldavan.core.utils.ext.openWebPage
import com.taldavan.core.utils.ext.routeUri
import app.log.core.util.Logger
import com.taldavan.ext.putExtras
@JsonClass(generateAdapter = true)
data class AVSOCloudNotificationCustom(
    val type: Int,
    val convId: String?,
    val fromClientId: String?,
    val timestamp: String?,
    val communityId: String?,
    val commentId: String?,
    val parentId: String?,
    val communityContentType: String?,
    val communityTitle: String?,
    val articlePostId: String?,
    val contentType: String?,
    val link: String?,
) : Parcelable {
    class CustomParcelCreator : Parcelable.Creator<AVSOCloudNotificationCustom> {
        override fun createFromParcel(source: Parcel): AVSOCloudNotificationCustom {
            // Reads the int type first, then the eleven strings in declaration order, exactly as
            // writeToParcel writes them. Adding, removing or reordering a field must change both
            // methods, or every later field shifts.
            return AVSOCloudNotificationCustom(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
            )
        }

        override fun newArray(size: Int): Array<AVSOCloudNotificationCustom?> {
            return arrayOfNulls(size)
        }

    }

    // Opens the page this notification points to; returns false when nothing was opened.
    fun jumpPage(activity:Activity):Boolean{
        Logger.log(6,"MSH","jump page")
        // Type picks the target: the listed community types open the detail screen, 5 opens a
        // chat, and 18 follows a link. Any other value, such as 9 or 13, returns false.
        when(type){
            1,2,3,4,6,7,8,10,11,12->{
                // Without a community id nothing is opened. A missing content type falls back to
                // "TEXT", so type 1 with only communityId set still opens the detail page as text.
                var id = communityId?:return false
                var contentType = communityContentType?:"TEXT"
                Intent(activity, CommunityDetail2Activity::class.java).apply {
                    this.putExtras(
                        "id" to id,
                        "content-type" to contentType
                    )
                    activity.startActivity(this)
                }
                return true

            }
            5->{
                var clientID = fromClientId ?:return false
                // The chat opens only when auth info exists and reports isAuthed. Otherwise, or
                // when fromClientId is missing, the method returns false.
                if(AuthManager.getInstance().authInfo.value?.takeIf {
                        it.isAuthed}.run {
                        this!==null}
                    ){
                    Intent(activity, ChatActivity::class.java).apply {
                        // The chat screen receives a UserInfo whose objectId is the sender's
                        // client id.
                        this.putExtras("user_info" to UserInfo().also {userInfo->
                            userInfo.objectId = clientID})
                        activity.startActivity(this)
                    }
                }else{
                    return false
                }
                return true
            }
            18->{
                Logger.log(6,"MSH","type 18 $link")

                if(link.isNullOrEmpty()) return false
                // routeUri is tried first, and the link is opened as a web page only when routeUri
                // returns false. In both cases the method returns true.
                if(!link.routeUri(activity) {
                        ShowToast.show(it)
                    }){
                    Logger.log(6,"MSH","openweburl")
                    activity.openWebPage(WebPageConfig.create(link))
                }
                return true
            }
            else->{
                return false
            }
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AVSOCloudNotificationCustom> = CustomParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here defines the parcel layout that CustomParcelCreator reads back.
        parcel.writeInt(type)
        parcel.writeString(convId)
        parcel.writeString(fromClientId)
        parcel.writeString(timestamp)
        parcel.writeString(communityId)
        parcel.writeString(commentId)
        parcel.writeString(parentId)
        parcel.writeString(communityContentType)
        parcel.writeString(communityTitle)
        parcel.writeString(articlePostId)
        parcel.writeString(contentType)
        parcel.writeString(link)
    }
}
