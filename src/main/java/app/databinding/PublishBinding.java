/*
 * Concrete binding for a publishing form. A RelativeLayout root holds a top bar with cancel and
 * publish texts, a description input, an image selection list, a price input, a send-type row, and
 * a bottom bar with a location row. Its one variable, loading, is stored but read by no
 * expression, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.textfield.TextInputEditText;
import com.taldavan.R;
import com.taldavan.BR;

public class PublishBinding extends InputBarBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 15; slot 0 is the root RelativeLayout, kept as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.publish, 4);
        sViewsWithIds.put(R.id.descriptionInput, 5);
        sViewsWithIds.put(R.id.imageSelect, 6);
        sViewsWithIds.put(R.id.item1, 7);
        sViewsWithIds.put(R.id.tip1, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.item3, 10);
        sViewsWithIds.put(R.id.sendType, 11);
        sViewsWithIds.put(R.id.bottomBar, 12);
        sViewsWithIds.put(R.id.bottom, 13);
        sViewsWithIds.put(R.id.locationLL, 14);
        sViewsWithIds.put(R.id.location, 15);
    }

    public long mDirtyFlags;
    public final RelativeLayout mboundView0;

    public PublishBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, null, sViewsWithIds));
    }

    private PublishBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Views are handed over in the base class's parameter order, so the slot indices are not
        // sequential. The toolbar id resolves to a RelativeLayout.
        super(component, root, 0
                , (LinearLayout) bindings[13]
                , (BottomAppBar) bindings[12]
                , (TextView) bindings[3]
                , (TextInputEditText) bindings[5]
                , (RecyclerView) bindings[6]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[14]
                , (EditText) bindings[9]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (RelativeLayout) bindings[2]
        );
        // Fully dirty until invalidateAll replaces this with bit 2.
        this.mDirtyFlags = -1L;
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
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
            // Bit 2 marks a full refresh; no other bit is ever set, since setLoading adds none.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
        return;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts BR.loading only and returns false for any other id. A non-Boolean value fails
        // the cast; null is stored as null.
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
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
    public void setLoading(Boolean Loading) {
        // Stores the value only. No flag is set and no rebind is requested, so the form's views do
        // not change when it is called.
        this.mLoading = Loading;
    }
}
