/*
 * Concrete binding for a web page screen: a coordinator root holding an app bar with a toolbar, a
 * WebView and a StackView empty view. Its one variable, the StackWebViewModel, is stored but read
 * by no expression, so executeBindings only clears the flags.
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

import com.app.ui.feature.stack.StackWebViewModel;
import com.taldavan.BR;

public class WebViewBinding3 extends StackWebBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 4; slot 0 is the coordinator root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }

    public long mDirtyFlags;

    public WebViewBinding3(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private WebViewBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // The StackView in slot 4 is passed before the root and the WebView, following the base
        // class's parameter order.
        super(component, root, 0
                , (AppBarLayout) bindings[1]
                , (StackView) bindings[4]
                , (CoordinatorLayout) bindings[0]
                , (MaterialToolbar) bindings[2]
                , (WebView) bindings[3]
        );
        // Fully dirty until invalidateAll narrows it to bit 2 and schedules the first bind.
        this.mDirtyFlags = -1L;
        coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding , this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full refresh; no method in this class sets any other bit.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
        return;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts BR.model only; other ids return false. Anything other than a StackWebViewModel
        // or null fails the cast.
        if (BR.model == variableId) {
            setModel((StackWebViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(StackWebViewModel Model) {
        // Stores the model without marking the binding dirty or requesting a rebind.
        this.mModel = Model;
    }
}
