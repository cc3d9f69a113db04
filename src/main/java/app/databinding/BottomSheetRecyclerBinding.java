/*
 * Concrete binding for a bottom sheet with a header, a close control, a list and a next button. It
 * declares no variables and observes nothing, so its dirty flag only marks the first pass. The
 * constructor maps the views once, hands them to the ListBinding4 parent, tags the root with this
 * binding and requests the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import androidx.databinding.DataBindingComponent;


public class BottomSheetRecyclerBinding extends ListBinding4 {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills; slot 0 is the root, so
     * the ids take slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.next, 5);
    }

    public BottomSheetRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // The views are looked up once and handed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BottomSheetRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id map: close is 3, next is 5, recycler is 4, title is 2 and top is 1.
        super(bindingComponent, root, 0, (View) bindings[3], (MaterialButton) bindings[5], (RecyclerView) bindings[4], (TextView) bindings[2], (LinearLayout) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag drops the binding tag that mapBindings used to locate it.
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, so hasPendingBindings stays true until executeBindings
            // clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
