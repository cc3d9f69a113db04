/*
 * Full-screen AppCompat dialog that wraps the content it is given in a container layout holding an
 * outside touch area and an inner content layout. Every setContentView overload goes through
 * createContentView, which inflates the container once, swaps the content in, and wires the
 * outside tap and the accessibility dismiss action to cancel(). The cancelable and
 * touchOutsideCancels fields track what setCancelable and setCanceledOnTouchOutside were given,
 * and they gate those cancel paths. onCreate stretches the window and sets the status bar flags,
 * and onAttachedToWindow sets system-window fitting from the navigation bar colour's alpha.
 */
package app.imagepreview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.databinding.FrameLayoutsBinding
import com.taldavan.R

/**
 * A theme of 0 selects the keyboard bottom sheet style; any other value is used as given.
 */
class FullPageBottomSheetDialog(context: Context, theme: Int) : AppCompatDialog(
   context, if (theme == 0) R.style.Theme_App_Light_BottomSheetDialog_Keyboard else theme
) {
   /**
    * Inflated lazily on the first createContentView call, so other code must check isInitialized
    * before using it.
    */
   private lateinit var binding: FrameLayoutsBinding

   /**
    * Tracks setCancelable; while false, neither the outside tap nor the accessibility dismiss
    * action cancels the dialog.
    */
   private var cancelable = true

   /**
    * Tracks setCanceledOnTouchOutside and gates only the outside-tap path.
    */
   private var touchOutsideCancels = true

   init {
      // Window features must be requested before any content is set, so this runs in init, ahead
      // of every setContentView.
      supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
   }

   @SuppressLint("ClickableViewAccessibility")
   fun createContentView(
      resId: Int,
      contentView: View?,
      params: ViewGroup.LayoutParams?
   ): View {
      // The container is built only once, so later setContentView calls replace just the inner
      // content and keep the same container.
      if (!::binding.isInitialized) {
         val container =
            layoutInflater.inflate(R.layout.layout_full_page_dialog, null, false)
         binding = app.databinding.FrameLayoutsBinding.bind(container)
      }

      // A layout resource is used only when it is non-zero and no view is given; otherwise
      // contentView must be non-null, or the !! throws a NullPointerException.
      val view: View = if (resId != 0 && contentView == null) {
         layoutInflater.inflate(resId, binding.coordinator, false)
      } else {
         contentView!!
      }

      // Because this listener hands the insets back unchanged, contentLayout applies none of them
      // itself.
      ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout) { _, insets -> insets }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         binding.contentLayout.systemUiVisibility = binding.contentLayout.systemUiVisibility
      }

      // Clearing first makes a second setContentView replace the earlier content instead of
      // stacking on top of it.
      binding.contentLayout.removeAllViews()
      if (params == null) {
         binding.contentLayout.addView(view)
      } else {
         binding.contentLayout.addView(view, params)
      }
      // a tap outside the content cancels the dialog if it is cancelable
      binding.touchOutside.setOnClickListener {
         // Both flags must be true, and the dialog must be showing, so a tap arriving after the
         // dialog is hidden does nothing.
         if (cancelable && touchOutsideCancels && isShowing) {
            cancel()
         }
      }
      ViewCompat.setAccessibilityDelegate(binding.contentLayout, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
               host: View, info: AccessibilityNodeInfoCompat
            ) {
               super.onInitializeAccessibilityNodeInfo(host, info)
               // The dismiss action and the dismissable flag are shown to accessibility services
               // only while cancelable is true, matching what performAccessibilityAction accepts
               // below.
               if (cancelable) {
                  info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_DISMISS)
                  info.unwrap().setDismissable(true)
               } else {
                  info.unwrap().setDismissable(false)
               }
            }

            override fun performAccessibilityAction(
               host: View,
               action: Int,
               args: Bundle?
            ): Boolean {
               // A dismiss request is ignored while not cancelable and falls through to the
               // default handling, as do all other actions.
               if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && cancelable) {
                  cancel()
                  return true
               }
               return super.performAccessibilityAction(host, action, args)
            }
         })

      // touches on the content are consumed so they never reach the outside area
      binding.contentLayout.setOnTouchListener(TouchBlockingListener)
      // The outer container is returned, so the window holds the container and the caller's view
      // sits inside contentLayout.
      return binding.container
   }

   /**
    * Returns true for every event, consuming it; one shared instance serves every dialog because
    * it holds no state.
    */
   object TouchBlockingListener : View.OnTouchListener {
      override fun onTouch(v: View?, event: MotionEvent?): Boolean {
         return true
      }
   }

   override fun cancel() {
      super.cancel()
   }

   override fun onAttachedToWindow() {
      super.onAttachedToWindow()

      val window = window ?: return
      // with a translucent navigation bar the content is laid out behind the system bars
      val dimNavBar = Color.alpha(window.navigationBarColor) < 255
      // The window can attach before any content has been set, so the binding may not exist yet.
      if (::binding.isInitialized) {
         // An opaque bar (alpha 255) keeps the system-window fitting; any lower alpha turns it
         // off, so the layout extends behind the bars.
         binding.container.fitsSystemWindows = !dimNavBar
         binding.coordinator.fitsSystemWindows = !dimNavBar
      }

      if (dimNavBar) {
         window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
      }
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      val window = window
      if (window != null) {
         val sdkInt = Build.VERSION.SDK_INT
         // The colour int 0 is fully transparent, so the dialog's own background shows through the
         // status bar.
         window.statusBarColor = 0
         window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
         @Suppress("DEPRECATION")
         window.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
         )
         // Below API 23 the translucent status flag that was just cleared is added back.
         if (sdkInt < Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
         }
         // Matching the parent in both dimensions makes the window fill the screen instead of
         // wrapping its content.
         window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      }
   }

   override fun onStart() {
      super.onStart()
   }

   override fun setCancelable(cancelable: Boolean) {
      super.setCancelable(cancelable)
      // The base dialog is updated on every call; the field only follows it.
      if (this.cancelable != cancelable) {
         this.cancelable = cancelable
      }
   }

   override fun setCanceledOnTouchOutside(cancelable: Boolean) {
      super.setCanceledOnTouchOutside(cancelable)
      touchOutsideCancels = cancelable
      // Turning touch-outside cancelling on also makes the dialog cancelable, as the platform
      // Dialog does, so the outside-tap check can pass.
      if (cancelable && !this.cancelable) {
         this.cancelable = true
      }
   }

   override fun setContentView(@LayoutRes layoutResId: Int) {
      // A resource id with a null view selects the inflate branch in createContentView.
      super.setContentView(createContentView(layoutResId, null, null))
   }

   override fun setContentView(view: View) {
      // An id of 0 makes createContentView use the given view directly.
      super.setContentView(createContentView(0, view, null))
   }

   override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
      super.setContentView(createContentView(0, view, params))
   }
}
