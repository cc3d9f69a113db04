/*
 * A bottom-sheet dialog base class that opens its sheet already expanded, sized to the screen
 * height minus bottomOffset. onStart finds the sheet view, sets its height, and keeps a reference
 * to its BottomSheetBehavior in sheetBehavior. dismiss and the scroll guard on contentView both
 * act through that reference, so neither has any effect until onStart has found the sheet.
 * Subclasses override isSkipCollapsed to choose whether the half-open state is skipped.
 */
package app.imagepreview

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taldavan.R

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {


    /**
     * Closes the sheet by moving its behavior to the hidden state instead of calling the
     * superclass. Before onStart has set sheetBehavior, the call does nothing.
     */
    override fun dismiss() {
        sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }


    // 需要展示的View
    var contentView: View? = null

    // 从屏幕高度中扣除的高度
    var bottomOffset = 0

    // BottomSheetBehavior行为类
    protected var sheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * 是否跳过collapsed的状态
     * default = false
     */
    protected open fun isSkipCollapsed(): Boolean {
        return false
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
                requireContext(),
                R.style.TransparentBottomSheetStyle
        )

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)

    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // 获取对话框中的底部弹窗布局 design_bottom_sheet
        val bottomSheet = (dialog as BottomSheetDialog).delegate.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        if (bottomSheet != null) {
            // 获取FrameLayout的布局参数
            val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            // 设置FrameLayout的高度

            var windowHeight = context?.let {
                // Reads the display size and subtracts bottomOffset from the height. For example,
                // a 2340-pixel-tall screen with bottomOffset 200 gives a sheet 2140 pixels high.
                val display = (it.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                val outSize = Point()
                display.getSize(outSize)
                outSize.y - bottomOffset
            } ?: 1920

            // If the fragment has no context, the height falls back to 1920.
            params.height = windowHeight


            // 获取bottomSheet所对应的BottomSheetBehavior
            sheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // 初始的状态
            sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            // 跳过半屏的拖动状态,直接进入全屏状态
            sheetBehavior?.skipCollapsed = isSkipCollapsed()

        }

        // The callback is added only when contentView is set and the sheet was found in onStart.
        contentView?.apply {
            sheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // 1.得到可以RecyclerView滑动到顶部的状态，关联RecyclerView的状态
                    // 2.BottomSheetBehavior的状态，STATE_DRAGGING状态
                    // 3.RecyclerView还可以往上滚动（未到顶部）
                    if (newState == BottomSheetBehavior.STATE_DRAGGING && this@apply.canScrollVertically(-1)) {
                        // The sheet is forced back to expanded when a drag begins while
                        // contentView can still scroll up (canScrollVertically(-1) is true). This
                        // lets the content scroll toward its top before the whole sheet can be
                        // dragged down.
                        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }
}
