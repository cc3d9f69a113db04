/*
 * Concrete data binding for a vehicle information layout with no variables or bound expressions.
 * The constructor fills an eleven-slot array through VIEW_IDS, passes ten views to ItemBaseBinding
 * and keeps the root RelativeLayout itself. executeBindings() only clears dirtyFlags, so a binding
 * pass never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.R;
import androidx.databinding.DataBindingComponent;


public class VehicleInfoBinding3 extends ItemBaseBinding {

    /**
     * Ten ids are mapped to slots 1 to 10. Slot 0 is the root, so mapBindings is given eleven
     * slots.
     */
    public static final SparseIntArray VIEW_IDS;

    public final RelativeLayout rootLayout;

    /**
     * The starting -1 is replaced by 1 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.appBarLayout, 1);
		VIEW_IDS.put(R.id.toolbar, 2);
		VIEW_IDS.put(R.id.vehicleImage, 3);
		VIEW_IDS.put(R.id.ll1, 4);
		VIEW_IDS.put(R.id.tip1, 5);
		VIEW_IDS.put(R.id.type, 6);
		VIEW_IDS.put(R.id.ll2, 7);
		VIEW_IDS.put(R.id.tip2, 8);
		VIEW_IDS.put(R.id.xuliehao, 9);
		VIEW_IDS.put(R.id.unbind, 10);
    }

    public VehicleInfoBinding3(DataBindingComponent element, View root) {
        this(element, root, mapBindings(element, root, 11, null, VIEW_IDS));
    }

    private VehicleInfoBinding3(DataBindingComponent element, View root, Object[] bindings) {
        // Arguments follow the super constructor's order, not slot order: appBarLayout (1) as a
        // RelativeLayout, ll1 (4) and ll2 (7) as ConstraintLayouts, then tip1 (5), tip2 (8),
        // toolbar (2) as an ImageView, type (6), unbind (10) as a MaterialTextView, vehicleImage
        // (3) and xuliehao (9).
        super(element, root, 0,
                RelativeLayout.class.cast(bindings[1]),
                ConstraintLayout.class.cast(bindings[4]),
                ConstraintLayout.class.cast(bindings[7]),
                TextView.class.cast(bindings[5]),
                TextView.class.cast(bindings[8]),
                ImageView.class.cast(bindings[2]),
                TextView.class.cast(bindings[6]),
                MaterialTextView.class.cast(bindings[10]),
                ShapeableImageView.class.cast(bindings[3]),
                TextView.class.cast(bindings[9]));
        // Slot 0 is the root view itself, kept as rootLayout. Its tag is cleared before the
        // binding is stored on it under R.id.dataBinding.
        this.rootLayout = RelativeLayout.class.cast(bindings[0]);
        this.rootLayout.setTag((Object) null);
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
            // A reset leaves one pending bit, so hasPendingBindings() reports true until the next pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, since no view reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int field, Object object, int bit) {
        // No observable is registered, so nothing ever reports a change.
        return false;
    }
}
