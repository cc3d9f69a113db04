/*
 * Binds a row layout with a text, a value text and an icon on a ConstraintLayout root, with no
 * variables or observables. The three views are located once by id through mapBindings and passed
 * to the superclass. executeBindings only clears mDirtyFlags, so nothing is written into the views
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;

public class ValueItemBinding extends ImageTextBinding3 {
    /**
     * Slots: text in 1, value in 2, icon in 3, and the root in 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static{
        (sViewsWithIds = new SparseIntArray()).put(R.id.text, 1);
        sViewsWithIds.put(R.id.value, 2);
        sViewsWithIds.put(R.id.icon, 3);
    }

    public ValueItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Four slots with no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private ValueItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] mapBindings) {
        // The superclass receives the icon from slot 3 first, then the text from slot 1 and the
        // value from slot 2; the casts fail if the layout's view types change.
        super(dataBindingComponent, view, 0, (AppCompatImageView) mapBindings[3], (TextView) mapBindings[1], (TextView) mapBindings[2]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ConstraintLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it marks the pass that invalidateAll schedules.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
