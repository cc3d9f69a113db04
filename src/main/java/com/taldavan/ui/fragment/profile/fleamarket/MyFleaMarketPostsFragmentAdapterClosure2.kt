/*
 * Builds the adapter for a fragment's flea market post list and wires each row's buttons to
 * actions. Every invoke makes a new adapter with the default empty view, a child-click handler
 * that branches on the tapped view's id, and a row-click listener that opens the post detail. The
 * more button opens a shelf sheet with the post's hidden and sold-out flags. The edit button
 * starts the fragment's edit launcher with the post as JSON. The over button asks for confirmation
 * in a dialog.
 */
package com.taldavan.ui.fragment.profile.fleamarket

import android.content.DialogInterface
import android.view.View
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.taldavan.R
import app.graphql.FleaMarketQuery.Edge as ItemDetail
import app.community.ShelfSheetFragment
import app.paging.FleaMarketPostAdapter
import com.blankj.utilcode.util.GsonUtils
import com.taldavan.ext.useDefaultEmptyView
import com.taldavan.ext.setOnItemChildClick

class MyFleaMarketPostsFragmentAdapterClosure2(val fragment: MyFleaMarketPostsFragment) : () -> FleaMarketPostAdapter {
    override fun invoke(): FleaMarketPostAdapter {
        return FleaMarketPostAdapter().apply {
            // requireContext throws if the fragment is not attached, so invoke must run while it
            // is.
            useDefaultEmptyView(fragment.requireContext(), MyFleaMarketPostsFragmentAdapterSpecialInlinedApplyLambda2x1(this@MyFleaMarketPostsFragmentAdapterClosure2))
            // The item is cast to a nullable edge, so a null entry leaves every node lookup below
            // null instead of throwing.
            setOnItemChildClickListener { _, view, i -> val itemDetail = getItem(i) as ItemDetail?
                when (view.id) {
                    R.id.more -> {
                        val callback = MyFleaMarketPostsFragmentAdapterSpecialInlinedApplyLambda2x2x1(this@MyFleaMarketPostsFragmentAdapterClosure2, itemDetail?.node)
                        // A missing node or flag counts as false, so the sheet sees an unloaded
                        // post as not hidden and not sold out.
                        val isHide = itemDetail?.node?.isHide ?: false
                        val isSoldOut = itemDetail?.node?.isSoldOut ?: false
                        ShelfSheetFragment(callback, isHide, isSoldOut).show(fragment.childFragmentManager, "eidt")
                    }

                    R.id.btn_edit ->{
                        // The post goes to the publish screen as JSON in the "data" argument; a null
                        // item gives "null", which opens an empty form.
                        val args = bundleOf(
                            "data" to GsonUtils.toJson(itemDetail?.node))
                        fragment.editLauncher.launch(args, null)
                    }

                    // The positive button's callback gets the whole edge. The negative button's
                    // listener is empty, so tapping it only closes the dialog.
                    R.id.btn_over -> { //售出
                        MaterialAlertDialogBuilder(fragment.requireContext())
                            .setMessage("请确定是否标志为已售出？")
                            .setPositiveButton("确定",
                                MyFleaMarketPostsFragmentAdapterSpecialInlinedApplyLambda2x2x2(this@MyFleaMarketPostsFragmentAdapterClosure2, itemDetail))
                            .setNegativeButton("取消",
                                DialogInterface.OnClickListener { _, _ ->

                                })
                            .show()
                    }
                }
            }
            // The row-click listener gets this same adapter to read rows from. It gets the closure
            // to reach the fragment's action listener.
            setOnItemClickListener(AdapterItemClickListener2(this , this@MyFleaMarketPostsFragmentAdapterClosure2))
        }
    }
}
