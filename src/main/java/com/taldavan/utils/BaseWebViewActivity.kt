/*
 * Shows a web page in a WebView inside an activity that the companion helpers start with a title,
 * a URL and display flags passed as intent extras. initView reads those extras, sets up the
 * WebView's settings and back-key handling, colours the bar, loads the URL and then registers the
 * named bridge handlers the page can call. Share state flows through shareLiveData: its latest
 * H5Share shows or hides the right button and, on a click, is passed as a Parcelable to a share
 * bottom sheet, with the page told when the sheet shows and when it goes away. H5Share and its
 * nested types can be built by Moshi and write themselves to a Parcel field by field in a fixed
 * order.
 */
package com.taldavan.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import app.common.EmptyStringCallbackOne
import app.common.EmptyStringCallbackTwo
import app.common.SessionTokenProvider
import app.common.VehicleKeyBridge
import app.common.ActivityStack.SingleInstance
import app.databinding.WebViewBinding4
import app.log.core.util.Logger
import app.statusbar.core.util.setDark
import app.statusbar.core.util.setLight
import androidx.core.view.ViewCompat.requestApplyInsets
import com.squareup.moshi.JsonClass
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.fragment.share.ShareBottomSheetFragment
import com.taldavan.ui.fragment.share.WebShareBottomSheetFragment
import unnamed.WebViewJsHandler
import com.taldavan.ext.gone

@SingleInstance
class BaseWebViewActivity : BaseMVVMActivity<BaseViewModel, WebViewBinding4>(R.layout.activity_base_webview),
    ShareBottomSheetFragment.ShareSheetCallback {
    /**
     * One view model instance, created through the viewModels delegate; the viewModel override
     * below returns it, so the base class and this activity work on the same object.
     */
    private val webViewModel by viewModels<BaseViewModel>()
    private var url: String = ""
    private var isDark = false
    private var isHideTitleBar = false
    /**
     * Exposed as a plain public field for Java callers; it starts with no value, so the share
     * button keeps its layout visibility and a share click opens no sheet until an H5Share is
     * posted.
     */
    @JvmField var shareLiveData: MutableLiveData<H5Share> = MutableLiveData()

    override fun isDecorViewPadding(): Boolean {
        return false
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        dataBinding.title.text = intent.getStringExtra("TITLE")
        // If the URL extra is missing, the null result is turned into text here rather than left
        // as null.
        url = intent.getStringExtra("URL").toString()
        isDark = intent.getBooleanExtra("IS_DARK", false)

        // Only startWithHiddenTitleBar puts this extra, so pages opened through start always keep
        // their title bar.
        if (intent.hasExtra("isHideTitleBar") == true) {
            isHideTitleBar = intent.getBooleanExtra("isHideTitleBar", false)
        }

        if (url.isEmpty()) {
            finish()
        }

        dataBinding.leftButton.setOnClickListener { finish() }
        // JavaScript and DOM storage are switched on for the page and its bridge calls, and the
        // fixed user agent string is sent to the page's server.
        dataBinding.webview.settings.apply {
            this.javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            userAgentString = "Taldavan/android"

        }

        // Back presses go to the page's own history first: the key is consumed only on ACTION_DOWN
        // while the WebView can go back, and returning false passes it on to the activity, which
        // then closes as usual.
        dataBinding.webview.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (dataBinding.webview.canGoBack()) {
                        dataBinding.webview.goBack()
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }

        dataBinding.right.setOnClickListener {
            // 通知h5 将要展示面板
            showShareSheet()
        }

        // The bar colours and setDark or setLight are chosen together so the title, the bar and
        // the status bar style match the theme that IS_DARK asks for.
        if (isDark) {
            dataBinding.title.setTextColor(Color.parseColor("#FFFFFF"))
            dataBinding.buttonBar.setBackgroundColor(Color.parseColor("#18191C"))
            setDark()
        } else {
            dataBinding.title.setTextColor(Color.parseColor("#000000"))
            dataBinding.buttonBar.setBackgroundColor(Color.parseColor("#FFFFFF"))
            setLight()
        }

        Logger.e("loadUrl : $url")
        dataBinding.webview.loadUrl(url)

        // Each registerHandler call binds a name the page can call to a native handler; the
        // numeric argument picks a WebViewJsHandler behaviour, and every one of them gets this
        // activity as context.
        dataBinding.webview.registerHandler(
            "getUserToken",
            SessionTokenProvider.forPage(dataBinding.webview)
        )
        dataBinding.webview.registerHandler(
            "openLoginView",
            WebViewJsHandler(0, this)
        )

        dataBinding.webview.registerHandler(
            "showMapRouteSelectionActionSheet",
            WebViewJsHandler(1, this)
        )
        dataBinding.webview.registerHandler(
            "sendPrivateMessage",
            BaseWebViewActivityRegisterHandlerClosure4(this)
        )
        dataBinding.webview.registerHandler(
            "setMenuShareParam",
            WebViewJsHandler(2, this)
        )
        dataBinding.webview.registerHandler(
            "showShareActionSheet",
            WebViewJsHandler(3, this)
        )
        dataBinding.webview.registerHandler(
            "openAppUniversalLink",
            WebViewJsHandler(4, this)
        )
        dataBinding.webview.registerHandler("openAppWebview", WebViewJsHandler(5, this))
        dataBinding.webview.registerHandler("nativeBack", WebViewJsHandler(6, this))
        dataBinding.webview.registerHandler("openSharedKey", VehicleKeyBridge(this, "BaseWebView"))

        // When the title bar is shown, the button bar's top padding is set to the top system
        // window inset, so its content sits below the status bar or a display cutout; the other
        // paddings are kept as they are.
        if (!isHideTitleBar) {
            //适配水滴屏
            ViewCompat.setOnApplyWindowInsetsListener(dataBinding.buttonBar) { v, insets ->
                v.setPadding(v.paddingLeft, insets.systemWindowInsetTop, v.paddingRight, v.paddingBottom)
                insets
            }
            // Asks for insets to be sent again, so the listener above runs with the current
            // values.
            requestApplyInsets(dataBinding.actionBar)
        } else {
            dataBinding.actionBar.gone()
        }
    }

    override val viewModel: BaseViewModel

        get() = webViewModel

    override fun onCreateObserver(viewModel: BaseViewModel) {
        super.onCreateObserver(viewModel)
        // Each new H5Share posted here sets whether the share button shows; an object with isShow
        // false hides it but is still kept as the value.
        shareLiveData.observe(this) {
            dataBinding.right.isVisible = it.isShow
        }
    }

    /**
     * The page is told the sheet is about to open before the check for share data, so it gets that
     * call even when no sheet follows.
     */
    fun showShareSheet() {
        dataBinding.webview.callHandler(
            "shareActionSheetDidShow",
            "",
            EmptyStringCallbackTwo
        )
        shareLiveData.value?.let {
            // Stored in a static field of the fragment class, so each call replaces the earlier
            // callback; it tells the page when the sheet is dismissed.
            WebShareBottomSheetFragment.destroyCallback = {
                dataBinding.webview.callHandler(
                    "shareActionSheetDidDismiss",
                    "",
                    EmptyStringCallbackOne
                )
            }
            val bundle = Bundle().apply {
                // The fragment reads the share data from its arguments under the key "data".
                putParcelable("data", it)
            }
            val fragment = WebShareBottomSheetFragment().apply {
                arguments = bundle
            }
            fragment.show(supportFragmentManager, "share-bottom-sheet")
        }
    }

    @JsonClass(generateAdapter = true)
    data class H5Share(
        var isShow: Boolean,
        var shareImg: ShareImg?,
        var shareSession: ShareSession?,
        var shareTimeline: ShareSession?,
        var copyLink: String?
    ) :
        Parcelable {
        /**
         * Must read in exactly the order writeToParcel writes: the isShow int, then for each
         * nested object a 1 or 0 presence flag followed by that object's fields only when the flag
         * is 1, then copyLink. For example, with only shareSession set the parcel holds 1, 0, 1,
         * four strings, 0, and then the link.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) ShareImg.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ShareSession.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ShareSession.CREATOR.createFromParcel(parcel) else null,
            parcel.readString()
        )

        /**
         * A nested object's own flags argument is passed as 0 rather than forwarded.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isShow) 1 else 0)
            shareImg?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: parcel.writeInt(0)
            shareSession?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: parcel.writeInt(0)
            shareTimeline?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: parcel.writeInt(0)
            parcel.writeString(copyLink)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<H5Share> {
                override fun createFromParcel(parcel: Parcel): H5Share {
                    return H5Share(parcel)
                }

                override fun newArray(size: Int): Array<H5Share?> {
                    return arrayOfNulls(size)
                }
            }
        }

        @JsonClass(generateAdapter = true)
        data class ShareImg(var base64ImageStr: String) : Parcelable {
            /**
             * The string is asserted non-null, so a parcel that holds a null here throws when it
             * is read.
             */
            constructor(parcel: Parcel) : this(parcel.readString()!!)

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(base64ImageStr)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ShareImg> {
                    override fun createFromParcel(parcel: Parcel): ShareImg {
                        return ShareImg(parcel)
                    }

                    override fun newArray(size: Int): Array<ShareImg?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        @JsonClass(generateAdapter = true)
        data class ShareSession(
            var title: String,
            var des: String,
            var base64ImageStr: String,
            var link: String,
        ) : Parcelable {
            /**
             * Reads the four strings in the order title, des, base64ImageStr, link, matching
             * writeToParcel; any of them coming back null throws.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(des)
                parcel.writeString(base64ImageStr)
                parcel.writeString(link)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ShareSession> {
                    override fun createFromParcel(parcel: Parcel): ShareSession {
                        return ShareSession(parcel)
                    }

                    override fun newArray(size: Int): Array<ShareSession?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Starts the page with the title bar shown; isDark only sets the IS_DARK extra, which
         * initView reads with false as its default.
         */
        fun start(activity: Activity, title: String, utl: String, isDark: Boolean?) {
            val intent = Intent(activity, BaseWebViewActivity::class.java)
            intent.putExtra("TITLE", title)
            intent.putExtra("URL", utl)
            intent.putExtra("IS_DARK", isDark)
            activity.startActivity(intent)
        }

        /**
         * Also puts the isHideTitleBar extra, which initView reads only when it is present; with
         * true, the action bar is hidden and no inset listener is set.
         */
        fun startWithHiddenTitleBar(
            context: Context,
            title: String,
            utl: String,
            isHideTitleBar: Boolean
        ) {
            val intent = Intent(context, BaseWebViewActivity::class.java)
            intent.putExtra("TITLE", title)
            intent.putExtra("URL", utl)
            intent.putExtra("isHideTitleBar", isHideTitleBar)
            context.startActivity(intent)
        }
    }

}
