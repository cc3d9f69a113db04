/*
 * Each test inflates one layout under the app theme, checks the generated binding's class name as
 * a string, and reads view fields by reflection, so a renamed binding or field fails the test. The
 * dialog test drives MsgDialog's observable ui fields and checks that the checkbox follows them
 * both ways.
 */
package app.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.taldavan.R
import com.taldavan.widget.dialog.MsgDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Layouts inflated through DataBindingUtil come back with the binding the app's mapper names for
 * them, holding the layout's views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperTest {

    /**
     * The theme wrapper lets views that read theme attributes, such as MaterialToolbar, inflate.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    private fun inflate(layout: Int): ViewDataBinding =
        DataBindingUtil.inflate(inflater, layout, null, false)

    /**
     * getField sees only public fields; a missing name throws NoSuchFieldException and fails the
     * test.
     */
    private fun ViewDataBinding.view(name: String): Any? = javaClass.getField(name).get(this)

    @Test
    fun webScreenGetsItsBindingWithToolbarAndWebView() {
        val binding = inflate(R.layout.activity_web)

        assertEquals("app.databinding.WebViewActivityBinding2", binding.javaClass.name)
        assertTrue(binding.view("toolbar") is MaterialToolbar)
        assertTrue(binding.view("webView") is WebView)
        // The same binding comes back from the root, so it is tagged there.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }

    @Test
    fun includedActionBarIsBoundByItsOwnBinding() {
        val binding = inflate(R.layout.activity_discount_check_his)

        assertEquals("app.databinding.RecyclerRefreshBinding", binding.javaClass.name)
        assertTrue(binding.view("recycler") is RecyclerView)
        val actionBar = binding.view("actionBar") as ViewDataBinding
        assertEquals("app.databinding.ClickableTextBinding", actionBar.javaClass.name)
        // The included layout has its own binding, whose root sits directly in the outer root.
        assertSame(binding.root, actionBar.root.parent)
    }

    @Test
    fun itemLayoutBindsItsTaggedViews() {
        val binding = inflate(R.layout.item_vehicle_order_track)

        assertEquals("app.databinding.TripItemBinding", binding.javaClass.name)
        assertTrue(binding.view("valueText") is TextView)
        val name = binding.view("titleText") as View
        // Walks up from titleText; first throws if the root is never reached, so passing proves
        // the view lies inside this layout.
        assertSame(binding.root, generateSequence(name.parent) { it.parent }.first { it === binding.root })
    }

    @Test
    fun messageDialogCheckboxFollowsItsShowOnceState() {
        val dialog = MsgDialog(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val binding = dialog.dataBinding
        assertEquals("app.databinding.MsgDialogBinding2", binding.javaClass.name)

        // Applies pending values now; otherwise they would wait for the next frame.
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.checkBox.visibility)

        // Changing the observable schedules a rebind, so the bindings are executed again before
        // checking.
        dialog.ui.showOnceEnabled.set(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.checkBox.visibility)

        assertFalse(dialog.ui.dontAskAgain.get())
        binding.checkBox.isChecked = true
        // Checking the box writes back through the two-way binding without any
        // executePendingBindings call.
        assertTrue(dialog.ui.dontAskAgain.get())
    }
}
