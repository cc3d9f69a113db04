/*
 * Builds a user-profile screen bound to UserViewModel, with all of its setup done in initView. The
 * view model is attached to the data binding first, then the current user info is logged as JSON.
 * Three generated buttons go into the included button container, and a coupon widget is filled in
 * so that tapping it opens DiscountActivity. Last, the recycler gets a four-item menu whose clicks
 * show toasts, plus row dividers.
 */
package com.taldavan.ui.activity.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.UserProfileBinding3
import app.discount.list.CouponItem
import app.discount.list.DiscountStyle
import app.ui.agreement.CommunityCallback
import app.widget.menu.MenuAdapter
import app.widget.menu.MenuItem2
import com.google.android.material.button.MaterialButton
import com.taldavan.R
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.activity.profile.discount.DiscountActivity
import com.taldavan.utils.JsonAdapter
import com.taldavan.utils.ShowToast
import com.fondesa.recyclerviewdivider.dividerBuilder
import app.log.core.util.Logger
import kotlin.random.Random
import com.taldavan.ext.putExtras

class UserActivity2 : BaseMVVMActivity<UserViewModel, UserProfileBinding3>(R.layout.activity_user2),
    CommunityCallback {
    override val viewModel: UserViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Attaching the view model first lets the layout's binding expressions read it before the
        // rest of the setup runs.
        dataBinding.viewModel = viewModel
        // If userInfoData has no value yet, the let block is skipped and null is passed to the
        // logger; otherwise the user info is serialized with the shared JSON adapter.
        Logger.log(viewModel.userInfoData.value?.let {
            JsonAdapter.adapter.adapter(UserInfo::class.java).toJson(it)
        })

        // Builds buttons 1, 2 and 3 from the range; each number becomes both the text suffix and
        // the view id, so the ids are 1 to 3.
        IntRange(1, 3).map {
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The layout params' constraintTag and each button's view tag are set to the same
                // string for all three buttons.
                constraintTag = "test.json"
            }
            val testButton = MaterialButton(this@UserActivity2)
            testButton.text = "test测试$it"
            testButton.tag = "test.json"
            testButton.id = it
            testButton.layoutParams = params
            testButton
        }.forEach {
            dataBinding.userInfoInclude.buttonContainer.addView(it)
        }

        dataBinding.discount.setCoupon(CouponItem().apply {
            // Random.nextInt(99) yields 0 to 98, so the discount text is one or two digits, e.g.
            // "42".
            discountText = Random.nextInt(99).toString()
            threshold = "超级车间优惠卷"
            quantity = "仅限配件、清洁、内饰"
            listener = object : CouponItem.CouponClickListener {
                override fun onCouponClick(ui: CouponItem) {
                    val activity: Activity = this@UserActivity2
                    val intent = Intent(activity, DiscountActivity::class.java)
                    // An empty vararg is spread here, so the intent starts DiscountActivity with
                    // no extras.
                    intent.putExtras(*emptyArray<Pair<String, Any?>>())
                    activity.startActivity(intent)
                }
            }
            style = DiscountStyle(
                Color.parseColor("#1334BE"),
                R.drawable.bg_coupon_card_blue,
                R.drawable.ic_card_discount_bg3
            )
            statusText = "领取"
            percentage = true
            usable = true
        })
        // Each menu item takes a label, an icon and a two-argument click lambda; both arguments
        // are ignored, and only some items set a tag or description.
        dataBinding.recycler.adapter = MenuAdapter(
            mutableListOf(
                MenuItem2("@我的", R.drawable.ic_ait, { _, _ ->
                    ShowToast.show("@我的")
                }),

                MenuItem2("评论", R.drawable.ic_commot2, { _, _ ->
                    ShowToast.show("测试", ShowToast.Type.ERROR)
                }, tag = "测试"),
                MenuItem2("点赞", R.drawable.ic_like_nor, { _, _ ->
                    ShowToast.show("点赞", ShowToast.Type.Warning)
                }, tag = "99+"),
                MenuItem2(
                    "私信", R.drawable.ic_message,
                    { _, _ ->
                        ShowToast.show("私信", ShowToast.Type.SUCCESS)
                    },
                    description = "张先生 发来一条消息",
                    tag = "9",
                    descriptionIcon = R.drawable.ic_logo
                ),
            )
        )
        // The divider is attached after the adapter is set and uses the dividerLineColor resource
        // between rows.
        dividerBuilder()
            .colorRes(R.color.dividerLineColor)
            .build().addTo(dataBinding.recycler)
    }

    override fun onUserClick(user: UserInfo, view: View?) {
        TODO("Not yet implemented")
    }

    override fun onTabSelected(type: Int) {
        TODO("Not yet implemented")
    }

    override fun onCommunityClick(item: CommunityDataBean) {
        TODO("Not yet implemented")
    }
}
