/*
 * Shows a search box and a list of POI results inside a bottom sheet dialog. onCreate applies the
 * rounded dialog theme, and onCreateView inflates the binding and rounds the top corners of a
 * plain-colored background. onViewCreated stretches both the sheet's peek height and the list to
 * the full screen height, attaches the adapter and handles the keyboard's search action.
 * Submitting a search hides the keyboard, dismisses the dialog and passes the typed text to the
 * listener. The listener is held only weakly, so the fragment does not keep it alive.
 */
package com.taldavan.ui.fragment.map

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.SearchListBinding
import app.ui.map.MapSearchPoiAdapter
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.taldavan.R
import java.lang.ref.WeakReference
import com.taldavan.ext.dpToPx

class MapSearch2Fragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: SearchListBinding

    /**
     * If this is null or its target has been collected, submitted searches are silently dropped.
     */
    var searchListener: WeakReference<SearchListener>? = null

    /**
     * Created on first access in onViewCreated, then reused by this fragment instance if its view
     * is recreated.
     */
    val adapter by lazy {
        MapSearchPoiAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or it has no effect.
        setStyle(STYLE_NORMAL, R.style.Theme_App_BottomSheetDialog_Round)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate<SearchListBinding>(
            inflater,
            R.layout.layout_map_search2,
            container,
            false
        )
        dataBinding.lifecycleOwner = this
        // Only a plain ColorDrawable background is replaced, because its color can be read and
        // copied; any other background is left untouched.
        if (dataBinding.rootLayout.background is ColorDrawable) {
            val shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setTopLeftCorner(
                    CornerFamily.ROUNDED,
                    requireContext().dpToPx(12).toFloat()
                )
                .setTopRightCorner(
                    CornerFamily.ROUNDED,
                    requireContext().dpToPx(12).toFloat()
                )
                .build()
            val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
            shapeDrawable.fillColor =
                ColorStateList.valueOf((dataBinding.rootLayout.background as ColorDrawable).color)
            shapeDrawable.alpha = 255

            // Lets the drawable tint itself for elevation under themes that use an elevation
            // overlay.
            shapeDrawable.initializeElevationOverlay(requireContext())
            dataBinding.rootLayout.background = shapeDrawable
        }
        return dataBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dialog is BottomSheetDialog) {
            val cb: BottomSheetBehavior<FrameLayout> =
                (dialog as BottomSheetDialog).behavior
            // A peek height equal to the screen height, for example 2400 px, makes the sheet open
            // fully instead of partly collapsed.
            cb.peekHeight = requireContext().resources.displayMetrics.heightPixels
        }
        dataBinding.recyclerView.let { recyclerView ->
            val layoutParams = recyclerView.layoutParams
            layoutParams.height = requireContext().resources.displayMetrics.heightPixels
            recyclerView.layoutParams = layoutParams
            recyclerView.adapter = adapter
        }
        // If the layout holds no EditText, no listener is set and searching does nothing.
        dataBinding.searchInputLayout.editText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(v)
                dismiss() //搜索后关闭当前Dialog
                searchListener?.get()
                    ?.onSearchSubmitted(v.text) //通知搜索框架可以重新执行关键字搜索了
                return@setOnEditorActionListener true
            }
            // Returning false leaves other IME actions to the default handling.
            return@setOnEditorActionListener false
        }
    }

    interface SearchListener {
        fun onSearchSubmitted(text: CharSequence)
    }

}
