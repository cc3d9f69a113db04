/*
 * Fills the MapFilterBinding fields from the filter layout and binds one variable, the filter's
 * view model. Setting the model marks the binding dirty and requests a rebind. executeBindings
 * then registers the model's distance observable in slot 0 and writes its value to the title and
 * seek bar. onFieldChange marks the binding dirty again whenever that observable changes, so the
 * views follow later distance updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.taldavan.BR;
import com.taldavan.R;
import com.taldavan.ui.fragment.map.MapFilterView;

/**
 * Binding for the charging map filter: the distance seek bar and the filter buttons.
 */
public class MapFilterBinding2 extends MapFilterBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Child ids take slots 1 to 12; slot 0 is the root ConstraintLayout, which is passed to
        // the superclass in ninth position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelButton, 1);
        sViewsWithIds.put(R.id.confirmButton, 2);
        sViewsWithIds.put(R.id.resetButton, 3);
        sViewsWithIds.put(R.id.applyButton, 4);
        sViewsWithIds.put(R.id.closeButton, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.seekBar, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.textView3, 12);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public MapFilterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private MapFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot that executeBindings
        // fills with the distance.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[1]
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (View) bindings[7]
                , (AppCompatSeekBar) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // setFilter sets 0x1 and this sets 0x2; executeBindings ignores which bit is set, so
            // any nonzero value means a pass is due.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false; a value that is not a FilterViewModel throws
        // ClassCastException on the cast.
        if (BR.filter == variableId) {
            setFilter((MapFilterView.FilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilter(@Nullable MapFilterView.FilterViewModel filterViewModel) {
        this.mFilter = filterViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change on slot 0 reported as BR._all counts, which is what set() on the distance
        // field sends; returning true makes the framework rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /** The title shows the filter's distance as the model formats it, and the slider stands at it. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing first means a setFilter or field change that arrives during this pass sets
            // a bit again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        MapFilterView.FilterViewModel filter = mFilter;
        if (filter == null) {
            return;
        }
        updateRegistration(0, filter.getDistance());
        // safeUnbox turns a null value into 0. A distance of 30 gives formatDistance(30) as the
        // title and moves the slider to 30 if it stood elsewhere.
        int distance = safeUnbox(filter.getDistance().get());
        titleText.setText(filter.formatDistance(distance));
        if (seekBar.getProgress() != distance) {
            seekBar.setProgress(distance);
        }
    }
}
