/*
 * Binds a web page screen with one variable, state. The screen is a CoordinatorLayout root holding
 * an app bar, a toolbar, a WebView and a StackView empty view. The constructor collects five views
 * for WebViewBinding. executeBindings writes nothing and only clears the dirty flag, and setState
 * stores the value without scheduling a bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.taldavan.R;
import com.taldavan.ui.widget.StackView;

import app.web.WebState;
import com.taldavan.BR;

public class WebViewBinding2 extends WebViewBinding {

    /**
     * Maps view ids to slots 1–4; slot 0, the root, is found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }

    public WebViewBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private WebViewBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 declares no observable local fields, so onFieldChange always returns false.
        super(
                bindingComponent,
                view,
                0,
                (AppBarLayout) bindings[1],
                (StackView) bindings[4],
                (CoordinatorLayout) bindings[0],
                (MaterialToolbar) bindings[2],
                (WebView) bindings[3]
        );
        this.appBarLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit set here, and executeBindings clears every bit, so
            // hasPendingBindings is true only between this call and the next bind.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.state is accepted; any other id returns false.
        if (BR.state == variableId) {
            setState((WebState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void setState(WebState stackState) {
        // Only stores the state; no dirty bit is set and no rebind is requested.
        this.mState = stackState;
    }
}
