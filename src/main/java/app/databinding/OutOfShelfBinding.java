/*
 * Fills the VehicleItemBinding fields from the sheet layout and accepts two variables: a
 * ShelfSheetFragment.ClickHandler as item and the ShelfSheetFragment as handler. Each setter
 * stores its value in an inherited field, sets its dirty bit, notifies the property and requests a
 * rebind. executeBindings only clears the flags, so neither value is written to any view by this
 * class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.community.ShelfSheetFragment;
import com.taldavan.BR;
import com.taldavan.R;

/**
 * Binding for the sheet that edits a flea market post: the shelf toggle row and the other
 * actions.
 */
public class OutOfShelfBinding extends VehicleItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six child ids take slots 1 to 6; the root LinearLayout is slot 0 and is kept here as
        // mboundView0 instead of being passed up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.subtitleView, 2);
        sViewsWithIds.put(R.id.outoffshelf, 3);
        sViewsWithIds.put(R.id.leftLayout, 4);
        sViewsWithIds.put(R.id.outoffshelfll, 5);
        sViewsWithIds.put(R.id.hintView, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public OutOfShelfBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private OutOfShelfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is one bit per variable, 0x1 for item and 0x2 for handler, with 0x4 above them
            // for a full refresh. All three only make hasPendingBindings true until the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than item and handler return false, and a value of the wrong type for the
        // matched id throws ClassCastException.
        if (BR.item == variableId) {
            setItem((ShelfSheetFragment.ClickHandler) variable);
        } else if (BR.handler == variableId) {
            setHandler((ShelfSheetFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ShelfSheetFragment.ClickHandler item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public void setHandler(@Nullable ShelfSheetFragment handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // For example, setHandler(h) turns flags 0 into 0x2, notifies BR.handler and schedules a
        // pass that resets them to 0.
        notifyPropertyChanged(BR.handler);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
