/*
 * Binds a layout made of a root ConstraintLayout and a GigaWebView: the constructor resolves both
 * views, stores this binding on the root and marks it dirty, and executeBindings only clears that
 * dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;
import com.taldavan.ui.fragment.discover.gigaweb.GigaWebView;

public class GigaWebBinding2 extends GigaWebBinding {
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;

    static {
        // Only the web view has an id; the root takes slot 0 of the mapped array.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.webview, 1);
    }

    public GigaWebBinding2(DataBindingComponent bindingComponent, View view) {
        // Two slots: index 0 for the root container and index 1 for the web view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdToIndex));
    }

    private GigaWebBinding2(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0,
                (ConstraintLayout) os[0],
                (GigaWebView) os[1]);
        this.container.setTag(null);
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
            // Nonzero flags keep hasPendingBindings true until executeBindings clears them.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
