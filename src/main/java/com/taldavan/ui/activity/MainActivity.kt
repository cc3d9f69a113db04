/*
 * Hosts the app's five-tab main screen: a Lottie bottom navigation bar drives a ViewPager2 whose
 * swiping is disabled, so pages change only through the bar's callbacks. initView builds the tab
 * items, picks the starting tab from MMKV or intent extras and registers a local login receiver.
 * onCreate wires fragment attach hooks before the base class restores fragments, schedules
 * background work, registers a network receiver and may show the privacy sheet. onResume refreshes
 * user info, notification counts and private messages in coroutines. Both receivers are
 * unregistered in onDestroy, and the ProfileActionListener callbacks mostly start activities or
 * launch result contracts.
 */
package com.taldavan.ui.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ExistingWorkPolicy
import com.tencent.mmkv.MMKV
import com.tendcloud.tenddata.TalkingDataSDK
import com.taldavan.App
import com.taldavan.R
import com.taldavan.core.network.manager.NetworkStateManager
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.manager.AVOSCloudManager
import com.taldavan.manager.handleNotification
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.chargingpile.GarteVexListActivity
import com.taldavan.ui.activity.community.CommunityDetail2Activity
import com.taldavan.ui.activity.notification.NotificationActivity
import com.taldavan.ui.activity.profile.ProfileEditActivity
import com.taldavan.ui.activity.profile.UserActivity
import com.taldavan.ui.activity.profile.community.CommunityActivity
import com.taldavan.ui.activity.profile.relationship.RelationshipActivity
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.ui.fragment.profile.me.MeFragment
import com.taldavan.ui.fragment.profile.relationship.RelationshipContainerFragment
import com.taldavan.ui.fragment.vehicle.VehicleContainerFragment
import com.taldavan.utils.ShowToast
import com.taldavan.widget.lottiebottomnav.MenuItem
import com.taldavan.worker.SplashAdDownloadWorker
import com.taldavan.worker.StationWorker
import common.app.base.annotation.PageFlag
import app.databinding.MainActivityBinding
import app.community.FleaMarketContract
import app.ui.agreement.PrivacyBottomSheet
import common.app.ui.dialog.ProfileActionListener
import app.profile.ui.RegisterGiftDialog
import com.taldavan.widget.lottiebottomnav.BottomNavCallback
import com.taldavan.widget.lottiebottomnav.FontBuilder
import com.taldavan.widget.lottiebottomnav.MenuItemBuilder
import com.taldavan.ext.fillIntentArguments
import com.taldavan.ext.putExtras
import app.log.core.util.Logger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.taldavan.ext.xtCollect
import com.blankj.utilcode.util.BarUtils

@PageFlag("MainActivityFlag")
class MainActivity : BaseMVVMActivity<MainViewModel, MainActivityBinding>(R.layout.activity_main),
    ProfileActionListener,
    BottomNavCallback {

    /**
     * Built by MainActivityFragmentsClosure2 on first access; handleIntent reads position 2 of it.
     */
    val fragments by lazy(MainActivityFragmentsClosure2)

    /**
     * Epoch millis of the last back press that showed the exit toast. Starting at 0 makes the
     * first press always toast, because now minus 0 exceeds 2000.
     */
    private var lastBackPressTime = 0L

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // A single dot serves as the label text for every tab.
        val dotString = SpannableString("·")

        // One FontBuilder instance is shared by all five menu items.
        val fontBuilder = FontBuilder(dotString, Color.BLACK, Color.GRAY, 10, 10, null)

        if (TextUtils.isEmpty("tab_map.json")) {
            throw IllegalArgumentException("Lottie file must be provided.")
        }
        // menuItem1 is the template; the other four are derived from it, and only their Lottie
        // asset names are swapped.
        val menuItem1 = MenuItem().apply {
            this.fontBuilder = fontBuilder
            unselectedLottie = "tab_map.json"
            selectedLottie = "tab_map.json"
            source = MenuItem.Source.Assets
            progress = 0.0f
            loop = false
        }

        val menuItem2 =
            MenuItemBuilder.createFrom(menuItem1, fontBuilder).apply {
                menuItem.unselectedLottie = "tab_find.json"
                menuItem.selectedLottie = "tab_find.json"
                pausedProgress(0.0f)
            }.menuItem
        val menuItem3 =
            MenuItemBuilder.createFrom(menuItem1, fontBuilder).apply {
                menuItem.unselectedLottie = "tab_car_dark.json"
                menuItem.selectedLottie = "tab_car_dark.json"
                pausedProgress(0.0f)
            }.menuItem
        val menuItem4 =
            MenuItemBuilder.createFrom(menuItem1, fontBuilder).apply {
                menuItem.unselectedLottie = "tab_store.json"
                menuItem.selectedLottie = "tab_store.json"
                pausedProgress(0.0f)
            }.menuItem
        val menuItem5 = MenuItemBuilder.createFrom(menuItem1, fontBuilder).apply {
            menuItem.unselectedLottie = "tab_me.json"
            menuItem.selectedLottie = "tab_me.json"
            pausedProgress(0.0f)
        }.menuItem


        // List order fixes the tab indexes used everywhere else: 0 map, 1 find, 2 car, 3 store, 4
        // me.
        val menuItems = arrayListOf(
            menuItem1,
            menuItem2,
            menuItem3,
            menuItem4,
            menuItem5
        )


        dataBinding.bottomNav.setMenuItemList(menuItems)
        // Routes onItemSelected, canSelectTab, onTabChanged and the other bar events to this
        // activity.
        dataBinding.bottomNav.setCallback(this)



        // With user input off, the pager moves only through the setCurrentItem calls made here and
        // in onItemSelected.
        dataBinding.viewPager.isUserInputEnabled = false

        dataBinding.viewPager.apply {
            // Child 0 of a ViewPager2 is its internal RecyclerView. Caching four item views keeps
            // off-screen pages from being rebound when tabs switch.
            val recyclerView = getChildAt(0) as RecyclerView
            recyclerView.setItemViewCacheSize(4)
            adapter = MainActivityPagerAdapter(
                supportFragmentManager,
                lifecycle,
                this@MainActivity
            )
        }

        // A stored KEY_AICHE flag wins and selects the car tab. Otherwise the EXTRA_VEHICLE extra
        // chooses car (2) or find (1). When the intent is null, nothing is selected here.
        if (MMKV.defaultMMKV()?.decodeBool("KEY_AICHE") == true) {
            dataBinding.bottomNav.setSelectedIndex(2) // 选中车的tab
        } else {

            intent?.let { intent ->
                if (intent.getBooleanExtra("EXTRA_VEHICLE", false)) {

                    dataBinding.viewPager.apply {
                        setCurrentItem(2, false)
                    }
                    dataBinding.bottomNav.setSelectedIndex(2) // 选中车的tab

                } else {
                    dataBinding.viewPager.apply {
                        setCurrentItem(1, false)
                    }
                    dataBinding.bottomNav.setSelectedIndex(1) // 选中发现的tab
                }
            }

        }


        // Registered after the initial setCurrentItem calls, so those calls do not reach this
        // callback.
        dataBinding.viewPager.registerOnPageChangeCallback(MainActivityPageChangeCallback())

        showMessageIfNecessary(intent)

        handleIntent(intent)

        // Reading loginReceiver here creates it lazily. The matching unregister is in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            loginReceiver,
            IntentFilter("TALDAVAN_LOGIN_ACTION")
        )
    }

    /**
     * Called from initView and onNewIntent. EXTRA_SHOP=true selects the store tab. Otherwise a
     * non-null shortcut-type extra selects the car tab and stores the string.
     */
    fun handleIntent(intent: Intent?) {
        if (intent?.getBooleanExtra("EXTRA_SHOP", false) == true) {
            dataBinding.bottomNav.setSelectedIndex(3)
        } else {
            intent?.getStringExtra("TeslaInfo.ShortcutType")?.run {
                // 选中车的tab
                this@MainActivity.intent?.run {
                    if (getBooleanExtra("EXTRA_VEHICLE", false)) {
                        dataBinding.bottomNav.setSelectedIndex(2)
                    } else {
                        dataBinding.bottomNav.setSelectedIndex(2)
                    }
                }
                fragments[2] as VehicleContainerFragment
                // Inside run the receiver is a String, so shortcutType resolves to the companion's
                // static field. The value stays there for later readers.
                shortcutType = this
            }
        }
    }


    override fun isDecorViewPadding(): Boolean = false

    /**
     * Swaps both Lottie assets of each tab between plain and "_dark" variants. The car tab is
     * inverted: "tab_car.json" is used on the dark background and "tab_car_dark.json" on the light
     * one.
     */
    fun updateTabIcons(fromDarkBackground: Boolean) {

        dataBinding.bottomNav.getMenuItem(0)?.apply {
            unselectedLottie =
                if (fromDarkBackground) "tab_map_dark.json" else "tab_map.json"
        }

        dataBinding.bottomNav.getMenuItem(0)?.apply {
            selectedLottie =
                if (fromDarkBackground) "tab_map_dark.json" else "tab_map.json"
        }


        dataBinding.bottomNav.getMenuItem(1)?.apply {
            unselectedLottie =
                if (fromDarkBackground) "tab_find_dark.json" else "tab_find.json"
        }

        dataBinding.bottomNav.getMenuItem(1)?.apply {
            selectedLottie =
                if (fromDarkBackground) "tab_find_dark.json" else "tab_find.json"
        }

        dataBinding.bottomNav.getMenuItem(2)?.apply {
            unselectedLottie =
                if (fromDarkBackground) "tab_car.json" else "tab_car_dark.json"
        }
        dataBinding.bottomNav.getMenuItem(2)?.apply {
            selectedLottie =
                if (fromDarkBackground) "tab_car.json" else "tab_car_dark.json"
        }


        dataBinding.bottomNav.getMenuItem(3)?.apply {
            unselectedLottie =
                if (fromDarkBackground) "tab_store_dark.json" else "tab_store.json"
        }

        dataBinding.bottomNav.getMenuItem(3)?.apply {
            selectedLottie =
                if (fromDarkBackground) "tab_store_dark.json" else "tab_store.json"
        }


        dataBinding.bottomNav.getMenuItem(4)?.apply {
            unselectedLottie =
                if (fromDarkBackground) "tab_me_dark.json" else "tab_me.json"
        }

        dataBinding.bottomNav.getMenuItem(4)?.apply {
            selectedLottie =
                if (fromDarkBackground) "tab_me_dark.json" else "tab_me.json"
        }

    }


    /**
     * Runs once canSelectTab has allowed the switch. The car tab gets a dark status bar and every
     * other tab gets light mode, which matches the bar colours set in onTabChanged.
     */
    override fun onItemSelected(
        previousPosition: Int,
        currentPosition: Int,
        menuItem: MenuItem
    ) {
        dataBinding.llBottom.scrollY = 0
        if (currentPosition == 2) {
            BarUtils.setStatusBarLightMode(this, false)
        } else {
            BarUtils.setStatusBarLightMode(this, true)
        }
        when (currentPosition) {
            0 -> {
                // REPLACE cancels any pending StationWorker run with the same unique name and
                // enqueues a fresh one each time the map tab is chosen.
                StationWorker.enqueue(this, ExistingWorkPolicy.REPLACE, StationWorker.WorkerTag.scStations)
                dataBinding.viewPager.setCurrentItem(currentPosition, false)
            }

            1 -> {
                dataBinding.viewPager.setCurrentItem(currentPosition, false)
            }

            2 -> {
                dataBinding.viewPager.setCurrentItem(currentPosition, false)
            }

            3 -> {
                // Reports a store-tab click to TalkingData before the page switches.
                TalkingDataSDK.onEvent(
                    App.getInstance(),
                    "CLICK_STORE",
                    hashMapOf<String, Any>("desc" to "商品展示"),
                    null
                )
                dataBinding.viewPager.setCurrentItem(currentPosition, false)
            }

            4 -> {

                // Tab 4 does not move the pager directly. The coroutine receives this flag, which
                // starts as false.
                val onAnimationEnd = AtomicReference<Boolean?>(false)
                lifecycleScope.launch(block = MainActivityHandleItemSelectClosure(this, onAnimationEnd))

            }
        }
    }

    /**
     * The "me" tab requires cached auth info with isAuthed == true. Null auth info also counts as
     * not authed, so the login prompt shows and the selection is refused.
     */
    override fun canSelectTab(index: Int): Boolean {
        // 我的页面则需要身份验证
        if (index == 4 && AuthManager.getInstance().cachedAuthInfo?.isAuthed != true) {
            showLoginMessage(true)
            return false
        }
        return true
    }

    /**
     * When fragments are on the back stack, back pops them normally. Otherwise it is
     * double-press-to-exit: with last=0, a press at 10000 toasts and sets last to 10000. A press
     * at 11500 (diff 1500) then exits, while one at 12500 (diff 2500) toasts again.
     */
    override fun onBackPressed() {
        val fm = supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            // 如果当前时间距离上次按下Back键的时间不到2秒，则退出应用
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressTime > 2000) {
                val message = getString(R.string.press_again_to_exit)
                ShowToast.show(message)
                lastBackPressTime = System.currentTimeMillis()
            } else {
                // 退出应用
                super.onBackPressed()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Added before super.onCreate so that fragments restored from saved state during
        // super.onCreate are also hooked. The two separate whens let a fragment that matches both
        // types receive both assignments.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            when (fragment) {
                is BaseFragment<*, *> -> fragment.baseHelper = this
            }

            when (fragment) {
                is MeFragment -> fragment.moreDialog = this
            }
        }
        super.onCreate(savedInstanceState)
        // Waits 2 s and is cancelled with the lifecycle if the activity dies sooner. KEEP drops
        // the request if a splash-ad download is already enqueued or running.
        lifecycleScope.launch {
            delay(2000L)
            SplashAdDownloadWorker.enqueue(
                this@MainActivity,
                ExistingWorkPolicy.KEEP
            )
        }
        // Receives connectivity-change broadcasts for NetworkStateManager until onDestroy
        // unregisters it.
        NetworkStateManager.getInstance().apply {
            val filter = IntentFilter()
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
            registerReceiver(networkStateReceiver, filter)
        }

        lifecycleScope.launch(block = MainActivityUpdateAppClosure())

        viewModel.run {
            viewModelScope.launch(block = MainViewModelUpdateAppClosure(MainActivityUpdateAppClosure2(this@MainActivity)))
        }

        // Only for launches that carry a "content" extra: after 3 s the pending notification is
        // handled with this activity.
        if (intent?.hasExtra("content") == true) {
            lifecycleScope.launch {
                delay(3000)
                Logger.log(Log.ERROR, "MSH", "MainActivity receiver content handler " + intent.getStringArrayExtra("content"))
                AVOSCloudManager.getInstance().handleNotification(this@MainActivity)
            }
        }

        Logger.log(Log.ERROR, "MSH", MMKV.defaultMMKV()?.getBoolean("MMKV_KEY_PRIVATE_AGREE8", false).toString())
        // The sheet shows only when the stored flag is explicitly false. If defaultMMKV() returns
        // null, the comparison is null == false, which is false, so no sheet appears.
        if (MMKV.defaultMMKV()?.getBoolean("MMKV_KEY_PRIVATE_AGREE8", false) == false) {
            PrivacyBottomSheet(
                 MainActivityShowPrivateDialogClosure(this),
                 MainActivityShowPrivateDialogClosure2
            ).let {
                it.show(supportFragmentManager, "private-dialog-main")
            }
        }
    }

    override fun onDestroy() {
        // Both receivers registered in initView and onCreate are released here.
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver)
        NetworkStateManager.getInstance().apply {
            unregisterReceiver(networkStateReceiver)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // When an existing instance is reused, the new intent's extras re-run the tab selection.
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onCreateObserver(viewModel: MainViewModel) {
        super.onCreateObserver(viewModel)
        // LOGIN_FLAG is reset to false every time observers are set up.
        MMKV.defaultMMKV()?.putBoolean("LOGIN_FLAG", false)

        // distinctUntilChanged on the mapped user info means the login observer fires only when
        // the mapped value actually changes, not on every re-emission of AuthManager.userInfo.
        Transformations.distinctUntilChanged(
            Transformations.map(AuthManager.getInstance().userInfo, MainActivityUserInfoMapper())
        ).observe(this, MainActivityLoginObserver(viewModel))

        viewModel.gifInfo.observe(this) {
            if (it != null) {
                // DialogFragment.show throws IllegalStateException if state has already been
                // saved. That and any other exception are caught so a late gift emission cannot
                // crash the activity.
                try {
                    RegisterGiftDialog(it,
                        MainActivityOnCreateObserverSpecialInlinedLetLambda3x1(this),
                        MainActivityOnCreateObserverSpecialInlinedLetLambda3x2(this),
                        MainActivityOnCreateObserverSpecialInlinedLetLambda3x3(it, this)
                    ).show(supportFragmentManager, "giftDialgo")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    /**
     * The click, reselect and unselect events need no handling here; switching happens in
     * onItemSelected.
     */
    override fun onMenuItemClick(
        selectedItemPosition: Int,
        selectedMenuItem: MenuItem
    ) {
    }

    override fun onMenuItemReselect(
        selectedItemPosition: Int,
        reselectedMenuItem: MenuItem
    ) {
    }

    override fun onMenuItemUnselect(
        selectedItemPosition: Int,
        selectedMenuItem: MenuItem
    ) {
    }

    /**
     * The three callbacks below each open CommunityActivity and differ only in the "page" extra.
     */
    override fun onRemove(userId: String) {
        val intent = Intent(this, CommunityActivity::class.java)
        intent.putExtras("page" to "comment")
        startActivity(intent)
    }


    override fun onSelect(userId: String) {
        val intent = Intent(this, CommunityActivity::class.java)
        intent.putExtras("page" to "collection")
        startActivity(intent)

    }

    override fun onDelete(userId: String) {
        val intent = Intent(this, CommunityActivity::class.java)
        intent.putExtras("page" to "communityList")
        startActivity(intent)

    }


    override fun openMyFleaMarketPosts() {
        // Launches FleaMarketContract with the key and an empty bundle; the result callback does
        // nothing.
        pairLauncher.launch("my_flea_market_posts" to bundleOf())
    }


    /**
     * Runs on every resume. Inside one coroutine, the notification-count flow is fully collected
     * before the private-message flow starts, because collect suspends. The user-analysis dialog
     * coroutine runs separately and in parallel.
     */
    override fun onResume() {
        super.onResume()
        val viewModel = viewModel
        // 同步用户信息
        viewModel.viewModelScope.launch(block = MainViewModelSyncUserInfoIfNecessaryClosure())
        lifecycleScope.launch {
            // Errors are caught at two levels: the flow's own catch, then
            // RequestExtXtCollectClosure4 at collection. Anything still thrown is logged by the
            // outer try.
            val notificationsFlow = flow(MainViewModelUpdateNotificationsCountClosure(viewModel))
                .catch(MainViewModelSyncNotificationsCountClosure())
                .onEach(MainViewModelSyncNotificationsCountClosure2(viewModel))
                .flowOn(Dispatchers.Main)
            try {
                notificationsFlow
                    .catch(RequestExtXtCollectClosure4())
                    .collect(IntegerFlowCollector())
            } catch (th: Exception) {
                try {
                    Logger.error("@AppError:默认的xtCollect异常拦截---->${th.message}")
                    print("@AppError: 最后的xtCollect异常拦截 ${th.message}")
                } catch (th2: Exception) {
                    th2.printStackTrace()
                }
            }
            (flow(MainViewModelUpdatePrivateMessagesClosure(viewModel))
                .catch(MainViewModelSyncPrivateMessagesClosure())
                .onEach(MainViewModelSyncPrivateMessagesClosure2(viewModel))
                .flowOn(Dispatchers.Main)).xtCollect()
            try {
                viewModel.viewModelScope.launch(block = MainViewModelUpdateTeslaApiHostClosure())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        lifecycleScope.launch(block = MainActivityGetUserAnalysisDialogClosure(this))
    }

    /**
     * Only the find tab (1) reacts, invoking the callback held in menuItemsData if both are
     * non-null. Other indexes are ignored.
     */
    override fun onTabClick(index: Int) {
        when (index) {
            1 -> viewModel.menuItemsData.value?.callback?.invoke()
            else -> return
        }
    }

    /**
     * The car tab gets the dark bar background with the dark-variant icons; every other tab gets
     * white with the plain icons.
     */
    override fun onTabChanged(index: Int) {
        if (index == 2) {
            dataBinding.bottomNav.setBackgroundColor(Color.parseColor("#18191C"))
            updateTabIcons(fromDarkBackground = true)
        } else {
            updateTabIcons(fromDarkBackground = false)
            dataBinding.bottomNav.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
    }

    override fun onTabSelected(index: Int) {
        // 清除消息的计数
        viewModel.notificationsData.value = 0
        val intent = Intent(this, NotificationActivity::class.java)
        intent.putExtras("page" to index)
        startActivity(intent)
    }

    // 判断用户信息是否为空
    override fun onEditProfileClick() {
        // Launches the editor only when user info is already loaded; with null user info, the
        // click does nothing.
        viewModel.userInfo.value?.run {
            profileEditLauncher.launch(1)
        }

    }

    override fun onConfirm() {
        startActivity(Intent(this, GarteVexListActivity::class.java))
    }

    /**
     * Arguments follow ViewModelLazy's order: class, store producer, factory producer. The view
     * model is resolved on the first read of viewModel.
     */
    private val viewModelLazy: Lazy<MainViewModel> = ViewModelLazy(
        MainViewModel::class,
        MainActivitySpecialInlinedViewModelsClosure2(this),
        MainActivitySpecialInlinedViewModelsClosure(this)
    )

    /**
     * Created on first access, which is the registration in initView.
     */
    private val loginReceiver by lazy(MainActivityLoginReceiverClosure2)


    override val viewModel: MainViewModel


        get() = viewModelLazy.value


    /**
     * These launchers are registered while the activity is being constructed, as
     * registerForActivityResult requires before STARTED. The three with empty callbacks ignore
     * their results.
     */
    private val userInfoLauncher =
        registerForActivityResult(UserActivity.UserActivityContract()) {
        }

    private val pairLauncher =
        registerForActivityResult(FleaMarketContract()) {
        }

    private val communityLauncher =
        registerForActivityResult(
            CommunityDetail2Activity.CommunityDetailContract()
        ) {
        }

    private val profileEditLauncher =
        registerForActivityResult(ProfileEditActivity.EditResultContract(), ActivityResultCallback {
            // The contract's result pair must carry a Boolean first. Only true triggers the
            // refresh coroutine.
            if ((it.first as Boolean)) {
                lifecycleScope.launch(block = MainActivityProfileEditActivityResultClosure1x1(this@MainActivity))
            }
        })

    override fun onUserClick(user: UserInfo, view: View?) {
        // Forwards the clicked user to UserActivity's contract; the view is not used.
        userInfoLauncher.launch(user)
    }


    override fun onOpen(userId: String, type: RelationshipContainerFragment.Type) {
        val intent = Intent(this, RelationshipActivity::class.java)
        // The relationship type is passed as its value field under "type".
        intent.putExtras("type" to type.value)
        startActivity(intent)
    }


    override fun onCommunityClick(item: CommunityDataBean) {
        // The clicked community item goes to the detail screen through its contract; the result
        // callback does nothing.
        communityLauncher.launch(item)
    }

    companion object {
        /**
         * The JvmField annotations expose these as plain static fields to Java callers;
         * handleIntent writes shortcutType.
         */
        @JvmField
        var isInitialized: Boolean = false

        @JvmField
        var shortcutType: String? = null

        fun start(c: Context, extra: String? = null) {
            c.startActivity(Intent(c, MainActivity::class.java))
        }
    }
}
