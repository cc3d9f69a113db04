/*
 * Binds a web page layout: an app bar, a close button and a WebView inside a CoordinatorLayout
 * root, with no variables or observables. The constructor finds the views through mapBindings,
 * hands them to the superclass, tags the root with this binding and schedules one pass.
 * executeBindings only clears mDirtyFlags, so neither the page nor the close action is set up in
 * this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

public class WebPageBinding5 extends WebViewBinding7 {
    /**
     * Slots: app bar in 1, close button in 2, web view in 3, and the root in 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    public WebPageBinding5(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4,
                 null, WebPageBinding5.sViewsWithIds));
    }

    private WebPageBinding5(final DataBindingComponent dataBindingComponent, final View view, final Object[] mapBindings) {
        // The argument order is app bar, close button, root, web view; the casts throw
        // ClassCastException if the layout's view types change.
        super(dataBindingComponent, view, 0, (AppBarLayout) mapBindings[1], (MaterialButton) mapBindings[2], (CoordinatorLayout) mapBindings[0], (WebView) mapBindings[3]);
        mDirtyFlags = -1L;
        this.homeView.setTag((Object) null);
        // The root view stores this binding under R.id.dataBinding, after homeView's layout tag is
        // cleared.
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll sets bit 0x1 and requestRebind queues the pass that clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
