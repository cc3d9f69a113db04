/*
 * Binds a FrameLayout root holding an AgentWebView, with no variables or observables. The web view
 * is found by id through mapBindings and passed to the superclass, the frame is kept as
 * frameLayout, and each binding pass only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.AgentWebView;
import com.taldavan.R;

public class WebViewContainerBinding extends AgentWebBinding {
    /**
     * Maps the webView id to slot 1; the frame root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout frameLayout;
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(R.id.webView, 1);
    }

    public WebViewContainerBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Two slots and no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2,
                 null, WebViewContainerBinding.sViewsWithIds));
    }

    private WebViewContainerBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] mapBindings) {
        super(dataBindingComponent, view, 0, (AgentWebView) mapBindings[1]);
        mDirtyFlags = -1L;
        ((FrameLayout) (frameLayout = (FrameLayout) mapBindings[0])).setTag((Object) null);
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
            // Bit 0x1 is the only flag; it is set here and cleared by the next executeBindings.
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
