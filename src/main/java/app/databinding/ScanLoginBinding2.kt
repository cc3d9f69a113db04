/*
 * Binds a login screen layout whose only dynamic behaviour is one click listener on actionButton.
 * The constructor maps the inflated view tree into a slot array, passes most slots to the
 * superclass and requests a first rebind. executeBindings later attaches the listener, and a click
 * goes to whatever handler setHandler or setVariable last stored. mDirtyFlags is the shared state:
 * setters and invalidateAll set bits under a lock, and executeBindings reads and clears them in
 * one step.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.util.callback.ItemClickListener
import app.util.callback.ItemClickListener.ItemClickCallback
import com.google.android.material.button.MaterialButton
import com.taldavan.BR
import com.taldavan.R
import com.taldavan.ui.activity.login.ScanLoginActivity.LoginClickProxy
import com.taldavan.ui.activity.login.ScanLoginActivityLoginClickProxyLoginClosure
import kotlinx.coroutines.launch

class ScanLoginBinding2 private constructor(
    component: DataBindingComponent?,
    view: View,
    objs: Array<Any?>
) : ScanLoginBinding(
    component,
    view,
    0,
    objs[2] as RelativeLayout,
    objs[4] as ImageView,
    objs[1] as MaterialButton,
    objs[3] as ImageView
), ItemClickCallback {
    /**
     * Bit 1 marks a new handler and bit 2 a full invalidation. Starting at -1 sets every bit, so
     * the first executeBindings attaches the listener.
     */
    private var mDirtyFlags = -1L
    val rootLayout: ConstraintLayout
    private val loginClickListener: View.OnClickListener

    /**
     * Five slots are mapped. VIEW_IDS places views found by id at slots 2 to 4, and slots 0 and 1
     * hold the root layout and the button cast in this class.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 5, null, VIEW_IDS)
    )

    init {
        rootLayout = objs[0] as ConstraintLayout
        loginClickListener = ItemClickListener(this, 1)
        actionButton.setTag(null)
        rootLayout.setTag(null)
        setRootTag(view)
        requestRebind()
    }

    override fun onItemClick(i: Int, view: View) {
        // The handler is read at click time, so with no handler set the click does nothing. The id
        // argument is not checked, so a click from any listener takes this path.
        val clickProxy = mHandler
        if (clickProxy != null) {
            clickProxy.activity.showLoading()
            clickProxy.activity.lifecycleScope.launch(block = ScanLoginActivityLoginClickProxyLoginClosure(clickProxy))
            clickProxy.activity.dismissLoading()
        }
    }

    override fun executeBindings() {
        val j: Long
        synchronized(this) {
            j = mDirtyFlags
            mDirtyFlags = 0
        }
        // The listener reads the handler at click time, so it only needs attaching once, and
        // replacing the handler does not re-attach it.
        if (j and 2L != 0L) {
            actionButton.setOnClickListener(loginClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        return synchronized(this) {
            mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }

    override fun onFieldChange(i: Int, obj: Any, i2: Int): Boolean {
        return false
    }

    override fun setHandler(loginClickProxy: LoginClickProxy) {
        mHandler = loginClickProxy
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(BR.handler)
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.handler) return false
        setHandler(variable as LoginClickProxy)
        return true
    }

    companion object {
        private val VIEW_IDS = SparseIntArray().apply {
            put(R.id.appBarLayout, 2)
            put(R.id.toolbar, 3)
            put(R.id.image, 4)
        }
    }
}
