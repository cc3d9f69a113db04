/*
 * Wraps the WeChat Open SDK in a lazily created singleton. register creates and registers the
 * IWXAPI; the send helpers then check that WeChat is installed before sending, or else call the
 * failed callback. register must run before any other method, because wxApiFactory is lateinit and
 * reading it earlier throws. Command and AuthCommand are Parcelable request descriptions whose
 * creators rebuild them by reading fields in the order writeToParcel wrote them.
 */
package com.taldavan.utils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.log.core.util.Logger
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tendcloud.tenddata.TalkingDataSDK
import com.taldavan.App

class WxFactory {
    lateinit var wxApiFactory: IWXAPI
    val wxApi: IWXAPI get() = wxApiFactory

    companion object {

        @JvmField
        val instance = lazy { WxFactory() }

        @JvmStatic
        fun getInstance() = instance.value
    }

    fun register(context: Context) {
        wxApiFactory = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        wxApiFactory.registerApp("YOUR_WX_APP_ID")
    }

    /**
     * Builds a release-type mini-program launch request. For one specific mini-program id it also
     * records a TO_YZ analytics event tagged as coming from the community or the store. It then
     * sends the request through sendReq.
     */
    fun launchMiniProgram(path: String, miniProgram: String, fromCommunity:Boolean, failed :()->Unit) {
        Logger.log("http launchMiniProgram  miniProgram:$miniProgram path：$path   ")
        val req = WXLaunchMiniProgram.Req()
        req.userName = miniProgram
        req.path = path
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        if(miniProgram == "YOUR_MINI_PROGRAM_ID"){
            if(fromCommunity){
                TalkingDataSDK.onEvent(App.getInstance(),"TO_YZ", hashMapOf<String, Any>("from" to "FROM_COMMUNITY"), null)
            }else{
                TalkingDataSDK.onEvent(App.getInstance(),"TO_YZ", hashMapOf<String, Any>("from" to "FROM_STORE"), null)

            }
        }

        sendReq(req,failed)
    }

    fun launchIfInstalled(launch:()->Unit ,failed: () -> Unit) {
        if (wxApiFactory.isWXAppInstalled) {
            launch()
        } else {
            failed()
        }
    }

    fun sendReq(req: BaseReq,failed: () -> Unit) {
        if (wxApiFactory.isWXAppInstalled) {
            wxApiFactory.sendReq(req)
        } else {
            failed()
        }
    }

    @Keep
    open class Command(val action: Action) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = CommandCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only the action name. CommandCreator reads it back with Action.valueOf, which
         * throws if the string is missing or is not an Action constant.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(action.name)
        }

        class CommandCreator : Parcelable.Creator<Command> {
            override fun createFromParcel(source: Parcel): Command =
                Command(Action.valueOf(source.readString()!!))

            override fun newArray(size: Int): Array<Command?> = arrayOfNulls(size)
        }
    }


    enum class State {
        login
    }


    @Keep
    class AuthCommand(
        val scope: String = "snsapi_userinfo",
        val state: State = State.login
    ) : Command(Action.sendAuth), Parcelable {
        companion object {
            @JvmField
            val CREATOR = AuthCommandCreator()
        }

        /**
         * Writes scope, then state, but not the action, because AuthCommand always passes sendAuth
         * to Command. AuthCommandCreator must read the fields in this same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(scope)
            dest.writeString(state.name)
        }

        class AuthCommandCreator : Parcelable.Creator<AuthCommand> {
            override fun createFromParcel(source: Parcel): AuthCommand = AuthCommand(
                source.readString()!!,
                State.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int): Array<AuthCommand?> = arrayOfNulls(size)
        }


    }


    enum class Action {
        sendAuth,
        shareMessage
    }
}
