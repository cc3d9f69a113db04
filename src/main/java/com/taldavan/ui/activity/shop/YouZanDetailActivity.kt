/*
 * Hosts a shop page in a Tencent smtt WebView, with back, close and reload controls and the page
 * title shown in the header. Shop login always goes through loginYz. It runs once when the view is
 * built, again on every auth event from the page, and whenever a local TALDAVAN_LOGIN_ACTION
 * broadcast carries a true login extra. Share events become WeChat mini-program cards. Chooser
 * events round-trip through startActivityForResult and onActivityResult, and images reported by
 * the save-image listener go to the album. The receiver registered in initView is unregistered in
 * onDestroy.
 */
package com.taldavan.ui.activity.shop

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.databinding.YouzanBrowserBinding
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.taldavan.R
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.utils.ShowToast
import com.taldavan.utils.WxFactory
import com.youzan.androidsdk.event.AbsAuthEvent
import com.youzan.androidsdk.event.AbsChooserEvent
import com.youzan.androidsdk.event.AbsShareEvent
import com.youzan.androidsdk.model.goods.GoodsShareModel
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.taldavan.ext.showToast
import com.taldavan.ext.saveToAlbum

class YouZanDetailActivity : BaseMVVMActivity<YouZanDetailActivity.YouZanDetailViewModel, YouzanBrowserBinding>(R.layout.activity_youzan) {


    companion object {
        /**
         * Passes the page address under the "url" extra, the same key initView reads back before
         * loading the browser.
         */
        fun show(context: Context, url: String) {
            val intent = Intent(context, YouZanDetailActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

    }

    private fun loginYz() {
        // The closure runs in lifecycleScope, so the coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(block = YouZanDetailActivityLoginYzClosure(this))
    }

    class YouZanDetailViewModel(application: Application) :
        BaseViewModel(application)

    override val viewModel: YouZanDetailViewModel by viewModels()

    //region View点击事件处理
    class NavClickListener(
        private val type: Int,
        private val activity: YouZanDetailActivity
    ) : View.OnClickListener {
        /**
         * The action is fixed by type as wired in initView: 0 steps back in web history or closes
         * the screen when there is none, 1 always closes, 2 reloads, and any other type throws.
         */
        override fun onClick(v: View?) {
            when (type) {
                0 -> {
                    if (activity.dataBinding.browser.canGoBack()) {
                        activity.dataBinding.browser.goBack()
                    } else {
                        activity.finish()
                    }
                }

                1 -> {
                    activity.finish()
                }

                2 -> {
                    activity.dataBinding.browser.reload()
                }
                else -> throw NullPointerException()
            }
        }

    }
    //endregion~

    private val mWebClient by lazy {
        // Created on first use when initView installs it in the browser settings. onPageFinished
        // copies each loaded page's title into the header, so the header follows every navigation.
        object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LogUtils.log(6, "MSH", url.toString())
                LogUtils.log(6, "MSH", view?.title.toString())
                dataBinding.title.text = view?.title
            }
        }
    }


    override fun onCreateObserver(viewModel: YouZanDetailViewModel) {
        super.onCreateObserver(viewModel)
    }

    //region DataBinding 配置
    override fun onDataBindingConfig(dataBinding: YouzanBrowserBinding) {
        super.onDataBindingConfig(dataBinding)
    }
    //endregion~

    //region 初始化

    private val loginReceiver by lazy {
        object : BroadcastReceiver() {
            /**
             * Listens on the local broadcast registered near the end of initView; a broadcast
             * without the extra, or with it false, is ignored.
             */
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.getBooleanExtra("TALDAVAN_LOGIN_EXTRA", false) == true) {
                    loginYz()
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        dataBinding.leftButton.setOnClickListener(NavClickListener(0, this))
        dataBinding.rightButton.setOnClickListener(NavClickListener(1, this))
        dataBinding.titleText.setOnClickListener(NavClickListener(2, this))

        dataBinding.browser.needLoading(false)
        dataBinding.browser.setOnKeyListener { _, keyCode, event ->
            // 按下返回键且 WebView 可以后退时，WebView 执行回退操作并消费该事件
            when {
                // Only ACTION_DOWN is matched, so one press steps back once. Returning false
                // leaves the key to the activity's default back handling.
                event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && dataBinding.browser.canGoBack() -> {
                    dataBinding.browser.goBack() //后退
                    return@setOnKeyListener true
                }
                else -> return@setOnKeyListener false
            }
        }

        with(dataBinding.browser) {
            with(settings) {
                // Settings and the client are applied before the loadUrl below, so the first page
                // already uses them.
                javaScriptEnabled = true
                databaseEnabled = true
                domStorageEnabled = true
                setWebViewClient(mWebClient)
            }
            canGoBack()
        }
        val url = intent.getStringExtra("url")
        dataBinding.browser.loadUrl(url)

        val authEvent = object : AbsAuthEvent() {
            // haveSuccess is not read: every auth event from the page starts a fresh login.
            override fun call(context: Context?, haveSuccess: Boolean) {
                loginYz()
            }
        }
        dataBinding.browser.subscribe(authEvent)
        dataBinding.browser.subscribe(object : AbsShareEvent() {
            override fun call(context: Context?, data: GoodsShareModel) {
                // 以微信小程序卡片的形式分享商品
                this@YouZanDetailActivity.lifecycleScope.launch {
                    // For thumbnail bytes, a non-empty imgUrl is fetched with a blocking Glide
                    // get() on the IO dispatcher at a requested 500 by 500 and encoded as JPEG at
                    // quality 50. Otherwise the round launcher icon is drawn at 100 by 100.
                    val thumbData2 = if (data.imgUrl.isNotEmpty()) {
                        withContext(Dispatchers.IO) {
                            val bitMap = Glide.with(this@YouZanDetailActivity)
                                .asBitmap()
                                .load(data.imgUrl)
                                .submit(500, 500)
                                .get()

                            ImageUtils.bitmap2Bytes(
                                bitMap,
                                Bitmap.CompressFormat.JPEG,
                                50
                            )
                        }
                    } else {
                        // If the drawable is null, thumbData2 stays null.
                        val logo = this@YouZanDetailActivity.getDrawable(R.mipmap.ic_launcher_round)
                        logo?.toBitmap(100, 100)?.let { ImageUtils.bitmap2Bytes(it) }
                    }
                    val req = SendMessageToWX.Req()
                    req.transaction = "miniProgram"
                    // This picks the goods key: the last path segment before any query, replaced
                    // by the alias value when the link contains alias=. For
                    // a/goods/abc?alias=xyz&k=1 the segment abc is found first, then alias= wins
                    // and xyz is used. For a/goods/abc?k=1 the key is abc.
                    val path = data.link.split("?")[0]
                        .split("/").last().let {
                            if (data.link.indexOf("alias=") != -1) {
                                //提取id
                                data.link.split("alias=")
                                    .last().split("&").first()
                            } else {
                                it
                            }
                        }

                    req.message = WXMediaMessage(
                        WXMiniProgramObject().apply {
                            // webpageUrl keeps the full link, while path points the mini program's
                            // goods detail page at the extracted key.
                            webpageUrl = data.link
                            miniprogramType = 0 //正式版:0，测试版:1，体验版:2

                            //小程序原始id
                            userName = "YOUR_MINI_PROGRAM_USER_NAME"
                            //页面路径
                            this.path = "packages/goods/detail/index?alias=${path}"
                        }
                    ).apply {
                        title = data.desc
                        thumbData = thumbData2
                    }
                    // WXSceneSession sends the card to a WeChat chat.
                    req.scene = SendMessageToWX.Req.WXSceneSession
                    // The lambda given to sendReq shows the wx_not_install text as an error toast
                    // at the top.
                    WxFactory.getInstance().sendReq(req) {
                        val content = getString(R.string.wx_not_install)
                        content.showToast(ShowToast.Type.ERROR, ShowToast.Gravity.TOP)
                    }
                }
            }
        })
        dataBinding.browser.subscribe(object : AbsChooserEvent() {
            override fun call(context: Context?, intent: Intent?, requestCode: Int) {
                // The requestCode is kept so onActivityResult can hand the chosen file back to the
                // browser under the same code.
                startActivityForResult(intent, requestCode)
            }
        })
        dataBinding.browser.setSaveImageListener { result ->
            LogUtils.log(6, "image", result.extra.toString())
            LogUtils.log(6, "image", result.type.toString())
            // Only for an image hit is extra read as the image src.
            if (result.type == WebView.HitTestResult.IMAGE_TYPE) {
                val src: String =
                    result.extra // 图片的src属性值
                // The full-size bitmap is fetched off the main thread with a blocking get(). It is
                // then saved with the current time in milliseconds, as a string, as its name
                // argument.
                lifecycleScope.launch {
                    val bitmap = withContext(Dispatchers.IO) {
                        Glide.with(this@YouZanDetailActivity).asBitmap().load(src).submit().get()
                    }
                    if (bitmap != null) {
                        saveToAlbum(bitmap, this@YouZanDetailActivity, System.currentTimeMillis().toString())
                    }
                }
            }
            // Returns true for every hit type, image or not.
            true
        }

        // The receiver is registered after all browser setup and before the first login, and
        // removed in onDestroy. Without that removal it would stay registered after the activity
        // is gone.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            loginReceiver,
            IntentFilter("TALDAVAN_LOGIN_ACTION")
        )
        // Logs in once on open; later logins come from auth events and the broadcast.
        loginYz()
    }

    //endregion~

    override fun onStart() {
        super.onStart()


    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // 将文件选择的结果交给浏览器处理
        dataBinding.browser.receiveFile(requestCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()

        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver)
    }
}
