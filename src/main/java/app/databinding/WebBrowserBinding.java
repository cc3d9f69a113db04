/*
 * Concrete binding for an in-app browser screen: a LinearLayout root with a toolbar of back,
 * close, title and refresh controls above the browser view. The constructor maps seven slots and
 * hands the views to the superclass. No variable is bound, so executeBindings only clears the
 * dirty flags that invalidateAll sets to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import com.youzan.androidsdkx5.YouzanBrowser;

public class WebBrowserBinding extends YouzanBrowserBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        // toolbar, back, close, title, refresh and agentWebView fill slots 1 to 6. Slot 0 is read
        // back as the root layout.
        viewIds2.put(R.id.toolbar, 1);
        viewIds.put(R.id.back, 2);
        viewIds.put(R.id.close, 3);
        viewIds.put(R.id.title, 4);
        viewIds.put(R.id.refresh, 5);
        viewIds.put(R.id.agentWebView, 6);
    }

    public WebBrowserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private WebBrowserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the browser from slot 6 first, then back and close as buttons,
        // refresh and title as text views, and the toolbar from slot 1 last. These casts must
        // match the layout's view types.
        super(bindingComponent, root, 0, (YouzanBrowser) bindings[6], (MaterialButton) bindings[2], (MaterialButton) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (ConstraintLayout) bindings[1]);

        // Every bit starts set, and invalidateAll below replaces this with 1 and schedules the
        // first rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
