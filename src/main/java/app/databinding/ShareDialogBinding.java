/*
 * Concrete binding for a share sheet: a LinearLayout root with share, save and cancel text views.
 * The views are mapped once in the constructor. The only variable, BR.handler, is stored by
 * setHandler without setting a dirty bit, so executeBindings merely clears the flags.
 */
package app.databinding;

import com.taldavan.BR;
import androidx.annotation.Nullable;
import app.imagepreview.ImageMoreInfoDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;

public class ShareDialogBinding extends TextViewsBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        // share, save and cancel fill slots 1, 2 and 3. Slot 0 is read back as the root layout.
        SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(R.id.share, 1);
        viewIds.put(R.id.save, 2);
        viewIds.put(R.id.cancel, 3);
    }

    public ShareDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the three text views in reverse slot order: cancel, save, then
        // share.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

        // Every bit starts set, until invalidateAll below leaves just 1 and schedules the first
        // rebind.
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
        // An object of another type for BR.handler throws ClassCastException. Any other id returns
        // false to show it was not handled.
        if (BR.handler == variableId) {
            setHandler((ImageMoreInfoDialog) variable);
            return true;
        }
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ImageMoreInfoDialog handler) {
        this.mHandler = handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
