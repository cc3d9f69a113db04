/*
 * Drives the app under Robolectric through coupon scenarios against the test server's data,
 * asserting on both the screens and what the server stores. Each test builds an AndroidStart,
 * seeds its data with userWithCoupons and logs in. It then reaches the coupon list through coupons
 * and the QR screen through qrCode. The QR bitmap is fed to the scanner through the static
 * ScannerActivity.lens, which lensDown clears after each test. Screens are awaited with next,
 * waitUntil and idle before their bindings are read, and stop sits in each finally so it runs even
 * when an assertion fails.
 */
package com.taldavan.ui.activity.profile.discount

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.DiscountCheckHisBinding
import app.databinding.DiscountResultBinding
import app.databinding.HistoryTabBinding
import app.databinding.ImageBinding
import app.databinding.ModelBinding2
import app.databinding.RefreshListBinding5
import app.databinding.TabPagerBindingImpl
import com.google.zxing.activity.ScannerActivity
import com.taldavan.start.AndroidStart
import com.taldavan.start.drawnRow
import com.taldavan.start.tap
import com.taldavan.start.tapWord
import com.taldavan.ui.fragment.profile.me.MeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * Coupons from the program's start: the me tab's coupon card opens the user's coupons
 * (DiscountActivity, a DiscountListFragment for each kind, CouponsQuery); an offline coupon shows its
 * QR code, which a staff member scans (the me tab's scanner, TaldavanAddress) to see the coupon
 * (VerifiedCoupon, DiscountCheckResultActivity) and use it up (VerifyCouponQrcode); their verified
 * coupons are listed (DiscountCheckHisActivity, VerifiedCouponsList), and the user's history shows
 * it used (DiscountHisActivity). A store coupon is sent to the user's store account (SendYouzanCoupon).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class CouponsTest {

    /** Stores the user of [phone] with an offline coupon (c1) and a store coupon (c2); answers the user's id. */
    private fun AndroidStart.userWithCoupons(phone: String, vararg roles: String): String {
        // Two coupon activities are appended per call. The user's id is taken as the last key of
        // users, so this relies on signUp adding the new user last in the map's iteration order.
        val data = server.data
        // Both activities share discount 85.0, which the list shows as 8.5, and preferential type
        // 2. Only the id, title and createType differ between them.
        fun activity(id: String, title: String, type: String) = mutableMapOf<String, Any?>(
            "objectId" to id, "title" to title, "discount" to 85.0, "preferentialType" to 2, "description" to "满100可用",
            "createType" to type, "validStartTime" to "2024-01-01T00:00:00", "validEndTime" to "2099-12-31T23:59:59",
        )
        // createType decides which page lists each activity: the offline one is on page 0 and the
        // other on page 1, as coupons(main, 0) and coupons(main, 1) expect.
        data.couponActivities += activity("a1", "洗车八五折", "offline")
        data.couponActivities += activity("a2", "商城八五折", "youzan")
        data.signUp("Wang", phone)
        val id = data.users.keys.last()
        // Roles are stored as a list on the user's record. The staff test passes one role and the
        // store test none, and whether a scan leads to a result screen follows from that.
        data.users[id]!!["roles"] = roles.toList()
        // Status 0 is the state both coupons start in. The tests address coupons by position, so
        // c1 must stay at index 0 and c2 at index 1.
        data.userCoupons += mutableMapOf<String, Any?>("objectId" to "c1", "user" to id, "activity" to "a1", "status" to 0)
        data.userCoupons += mutableMapOf<String, Any?>("objectId" to "c2", "user" to id, "activity" to "a2", "status" to 0)
        return id
    }

    /**
     * ScannerActivity.lens is static, so a bitmap left over from one test would be scanned by the
     * next; clearing it after each test keeps the tests independent.
     */
    @After
    fun lensDown() {
        ScannerActivity.lens = null
    }

    /**
     * single() throws unless exactly one MeFragment is attached, so call this only after tab 4 has
     * shown the me tab.
     */
    private fun me(main: FragmentActivity) = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()

    /** The me tab's coupon card opens the coupons; answers the list of the page [page] once loaded. */
    private fun AndroidStart.coupons(main: FragmentActivity, page: Int): Pair<DiscountActivity, DiscountListFragment> {
        // Tab 4 is the me tab; its coupon card is bound under include.
        tab(main, 4)
        waitUntil { me(main).dataBinding.include.root.isShown }
        // The card's own button has no handler, so it isn't shown; the card's status opens the coupons.
        assertFalse(me(main).dataBinding.include.materialButton.isShown)
        shoot(main, "me-coupon-card")
        tap(me(main).dataBinding.include.textView3)
        val coupons = next() as DiscountActivity
        // The user taps the page's tab: 超级车间 (offline coupons) or 示例商店 (store coupons).
        tapWord(coupons.dataBinding.tabLayout, listOf("超级车间", "示例商店")[page])
        idle()
        // Indexing the fragments by page relies on the list fragments being attached in tab order.
        // Waiting for data makes sure the query has answered before any row is tapped.
        val list = coupons.supportFragmentManager.fragments.filterIsInstance<DiscountListFragment>()[page]
        waitUntil { list.adapter.data.isNotEmpty() }
        return coupons to list
    }

    /** Taps the coupon of the list's row [row]. */
    private fun tap(list: DiscountListFragment, row: Int) {
        // drawnRow gives the view drawn at that position. Its ModelBinding2 child holds the status
        // text, which acts as the row's button.
        val item = drawnRow((list.dataBinding as RefreshListBinding5).recycler, row)
        tap(DataBindingUtil.getBinding<ModelBinding2>(item)!!.child.textView3)
    }

    /** Opens the offline coupon's QR code and answers it as drawn. */
    private fun AndroidStart.qrCode(main: FragmentActivity): Bitmap {
        // Page 0 holds the offline coupons, whose only row is c1.
        val (coupons, list) = coupons(main, 0)
        // The three mapped lists are joined so that one assert checks the single row's discount
        // text, threshold and status: 85.0 shown as 8.5, the title in the threshold slot, and the
        // unused action.
        assertEquals(listOf("8.5", "洗车八五折", "去使用"), list.adapter.data.map { it.discountText } + list.adapter.data.map { it.threshold!! } + list.adapter.data.map { it.statusText!! })
        shoot(coupons, "coupons")
        tap(list, 0)
        val qr = next() as DiscountQrcodeActivity
        shoot(qr, "coupon-qrcode")
        // The bitmap is taken from the drawable so it can be handed to ScannerActivity.lens as the
        // camera image.
        return ((qr.dataBinding as ImageBinding).image.drawable as BitmapDrawable).bitmap
    }

    @Test
    fun staffMemberScansTheCouponsQrCodeAndUsesItUp() {
        val start = AndroidStart()
        try {
            // The user also has the gigaManager role, so the same account shows the coupon and
            // verifies it; verifiedBy is therefore expected to equal the user's own id.
            val id = start.userWithCoupons("+8613800000003", "gigaManager")
            val main = start.main()
            start.logIn(main, "+8613800000003")
            val code = start.qrCode(main)

            // The lens is set before tapping scan, so the scanner decodes the QR bitmap and goes
            // on to the result screen.
            start.tab(main, 4)
            ScannerActivity.lens = code
            tap(me(main).dataBinding.scanButton)
            start.next() as ScannerActivity
            val result = start.next() as DiscountCheckResultActivity
            // The code the result screen carries is the coupon's objectId, c1.
            assertEquals("c1", result.dataBinding.clickHandler?.code)
            // The staff member sees which coupon, whose, and its discount.
            val shown = result.dataBinding as DiscountResultBinding
            assertEquals(listOf("洗车八五折", "Wang", "8.5"), listOf(shown.desc, shown.titleText2, shown.discountText).map { it.text.toString() })
            assertTrue(shown.desc.isShown)
            start.shoot(result, "coupon-check")
            tap(result.dataBinding.actionButton)
            // Verifying is asynchronous, so the test waits for the server to record verifiedBy
            // before it reads the toast.
            start.waitUntil { start.server.data.userCoupons[0]["verifiedBy"] != null }
            assertEquals("核销成功", start.toast())
            assertEquals(id, start.server.data.userCoupons[0]["verifiedBy"])

            tap(me(main).dataBinding.verifyButton)
            val history = start.next() as DiscountCheckHisActivity
            // A page above 0 means the first page of verified coupons has loaded.
            start.waitUntil { history.viewModel.page > 0 }
            assertEquals(listOf("Wang" to "洗车八五折"), history.viewModel.discounts.map { it!!.user!!.nickname to it.couponActivity!!.title })
            // The row the list drew: the coupon, its discount, the user and when it was verified.
            start.idle()
            val recycler = history.dataBinding.recycler
            val row = (0 until recycler.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(recycler.getChildAt(it)) }.filterIsInstance<DiscountCheckHisBinding>().single()
            // The row's date must begin with today's date, formatted in the default locale,
            // because the verification happened during this test.
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            assertEquals(listOf("洗车八五折", "8.5折", "用户：Wang"), listOf(row.titleView, row.amountView, row.statusView).map { it.text.toString() })
            assertTrue(row.dateView.text.startsWith(today))
            assertTrue(row.titleView.isShown)
            start.shoot(history, "coupon-history")

            // The coupon is used: scanning it again gets the server's refusal.
            ScannerActivity.lens = code
            // The same bitmap is scanned again. Because the coupon is used, the server refuses it
            // and a toast shows instead of a result screen.
            tap(me(main).dataBinding.scanButton)
            start.next() as ScannerActivity
            assertEquals("优惠券已使用", start.toast())

            // The used coupon is in the history of offline coupons.
            start.tab(main, 4)
            tap(me(main).dataBinding.include.textView3)
            val coupons = start.next() as DiscountActivity
            // The title text opens the coupon history, whose first list fragment holds the used
            // coupons.
            tap(coupons.dataBinding.titleText)
            val his = start.next() as DiscountHisActivity
            val used = his.supportFragmentManager.fragments.filterIsInstance<DiscountListFragment>().first()
            start.waitUntil { used.adapter.data.isNotEmpty() }
            // Here too the threshold field holds the coupon's title, as it did in the coupon list.
            assertEquals(listOf("洗车八五折" to "已使用"), used.adapter.data.map { it.threshold to it.statusText })
            start.shoot(his, "coupons-history")

            // The history's back arrow, then the coupons', closes each screen.
            tap((his.dataBinding as TabPagerBindingImpl).closeButton)
            // Each close is awaited before the next tap, so the second tap reaches the coupons
            // screen only after the history screen has finished.
            start.waitUntil { his.isFinishing }
            tap((coupons.dataBinding as HistoryTabBinding).iconView)
            start.waitUntil { coupons.isFinishing }
            assertTrue(his.isFinishing && coupons.isFinishing)
        } finally {
            start.stop()
        }
    }

    @Test
    fun storeCouponIsSentOnceAndOthersCannotVerify() {
        val start = AndroidStart()
        try {
            // No roles are given, so this user cannot verify coupons.
            start.userWithCoupons("+8613800000004")
            val main = start.main()
            start.logIn(main, "+8613800000004")
            // qrCode is still called to get c1's bitmap, which is scanned at the end of the test.
            val code = start.qrCode(main)

            val (_, list) = start.coupons(main, 1)
            // Page 1 lists the store coupon c2, not yet received.
            assertEquals(listOf("未领取"), list.adapter.data.map { it.statusText })
            tap(list, 0)
            // The success text is looked for across all of the activity's windows, since it is not
            // on the list screen's own view.
            fun sent() = start.windows(list.requireActivity()).any { "领取成功，已放入商城账户" in start.texts(it) }
            start.waitUntil { sent() }
            assertTrue(sent())
            // Index 1 is c2, the second coupon userWithCoupons added; status 1 records it as sent.
            assertEquals(1, start.server.data.userCoupons[1]["status"])
            // Without pulling the list again, the coupon's row reads received.
            start.waitUntil { list.adapter.data.singleOrNull()?.statusText == "已领取" }
            val row = DataBindingUtil.getBinding<ModelBinding2>(drawnRow((list.dataBinding as RefreshListBinding5).recycler, 0))!!.child
            // The cancel word is tapped in the last window listed, and the drawn row must already
            // read received afterwards.
            start.tapWord(start.windows(list.requireActivity()).last(), "取消")
            assertEquals("已领取", row.textView3.text.toString())
            start.shoot(list.requireActivity(), "coupon-received")

            // No staff member: the scanner's code leads nowhere.
            start.tab(main, 4)
            ScannerActivity.lens = code
            tap(me(main).dataBinding.scanButton)
            start.next() as ScannerActivity
            // No result screen opens: next waits up to three seconds and answers null, and c1
            // stays unverified.
            assertNull(start.next(Duration.ofSeconds(3)))
            assertEquals(null, start.server.data.userCoupons[0]["verifiedBy"])
        } finally {
            start.stop()
        }
    }
}
