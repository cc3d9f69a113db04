/*
 * Binds a web view screen of an app bar, toolbar, WebView and progress bar, all found by id, with
 * no bound values or variables. invalidateAll replaces the all-bits starting value with one dirty
 * bit, and executeBindings clears it without touching any view.
 */
package app.databinding;

import androidx.annotation.NonNull;

import com.taldavan.R;
import androidx.databinding.DataBindingComponent;

public class WebViewActivityBinding2 extends WebViewActivityBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the id-mapped views; the coordinator root sits in slot 0 and becomes
        // rootLayout.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }

    public WebViewActivityBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private WebViewActivityBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass order is app bar, progress, root, toolbar, web view, taken from slots 1,
        // 4, 0, 2 and 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for a full rebind; nothing else is tracked.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing it.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Clears the flag so hasPendingBindings returns false after one pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
