/*
 * Binds a web page screen of a root CoordinatorLayout with an app bar, toolbar, WebView and
 * StackView empty view; the constructor resolves and tags the views, stores this binding on the
 * root and marks it dirty, and executeBindings only clears the dirty state.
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

public class WebPageBinding3 extends AppBarWebBinding {
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 4; the root takes slot 0.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.appBarLayout, 1);
        viewIdToIndex.put(R.id.toolbar, 2);
        viewIdToIndex.put(R.id.webView, 3);
        viewIdToIndex.put(R.id.emptyView, 4);
    }

    public WebPageBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdToIndex));
    }

    private WebPageBinding3(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Arguments follow the superclass order, which is why the StackView from slot 4 comes
        // second.
        super(bindingComponent, view, 0,
                (AppBarLayout) os[1],
                (StackView) os[4],
                (CoordinatorLayout) os[0],
                (MaterialToolbar) os[2],
                (WebView) os[3]);
        this.coordinatorLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (0 != dirtyFlags) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero flags keep hasPendingBindings true until the next executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variableId is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags without writing any view.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
