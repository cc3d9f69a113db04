/*
 * Concrete binding for a web page layout on top of WebViewBinding5, with a WebView, a progress
 * indicator, a SwipeRefreshLayout and a content frame. Its one variable, a ShopViewModel, is only
 * stored: setting it neither dirties the binding nor requests a pass. Bit 0x2 marks a full rebind,
 * and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;

import app.shop.web.ShopViewModel;
import com.taldavan.BR;

public class WebViewBinding6 extends WebViewBinding5 {

    /**
     * Ids take slots 1 to 4, and slot 0 is the CoordinatorLayout passed last to the superclass.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {

        viewIdMap.put(R.id.contentLayout, 1);
        viewIdMap.put(R.id.refreshLayout, 2);
        viewIdMap.put(R.id.agentWebView, 3);
        viewIdMap.put(R.id.progressIndicator, 4);
    }
    public long dirtyFlags = -1L;

    public WebViewBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private WebViewBinding6(DataBindingComponent bindingComponent, View root, Object[] vals) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) vals[3]
            , (android.widget.FrameLayout) vals[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) vals[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) vals[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) vals[0]
        );
        // Clears the tag of contentLayout before the root is tagged with this binding.
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
        return;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. Replacing the initial -1 with it keeps
            // hasPendingBindings true until the first pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.webViewModel is accepted, and any other id returns false. A value that is not a
        // ShopViewModel fails the cast.
        if (BR.webViewModel == variableId) {
            setWebViewModel((ShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * No dirty bit is set here, so changing the view model after binding does not schedule
     * executeBindings.
     */
    @Override
    public void setWebViewModel(ShopViewModel WebViewModel) {
        // this layout does not bind the view model
        this.mWebViewModel = WebViewModel;
    }
    @Override
    public void executeBindings() {
        // Sets the flags to 0 under the lock. There is no view work, so this only ends the pending
        // state.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
