/*
 * Concrete data binding for a map screen with a MapView, an icon, a RecyclerView and an included
 * action-bar layout bound as a ConstraintBinding. setItem() stores the one variable, a
 * TitleBarModel, and executeBindings() passes it to the action bar and then runs the action bar's
 * own bindings. Resets, lifecycle-owner changes and pending-work checks are all forwarded to the
 * action bar, so the two bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.taldavan.R;

import app.discount.model.TitleBarModel;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.taldavan.BR;

public class VehicleMapBinding extends MapListBinding {

    /**
     * Records that root slot 0 includes the include_action_bar layout at slot 1. The five slots
     * cover the root (0), the include (1) and three id-mapped views (2 to 4).
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * mapView, map_icon and recyclerView are mapped to slots 2, 3 and 4.
     */
    public static final SparseIntArray VIEW_IDS;

    public final ConstraintLayout rootLayout;

    public final ConstraintBinding actionBar;

    /**
     * Starts with every bit set, so all state counts as pending until the first pass in executeBindings() clears
     * it.
     */
    public long dirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[] {"include_action_bar"}, new int[] {1}, new int[] {R.layout.include_action_bar});
        VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.mapView, 2);
		VIEW_IDS.put(R.id.map_icon, 3);
		VIEW_IDS.put(R.id.recyclerView, 4);
    }

    public VehicleMapBinding(DataBindingComponent element, View root) {
        this(element, root, mapBindings(element, root, 5, INCLUDES, VIEW_IDS));
    }

    private VehicleMapBinding(DataBindingComponent element, View root, Object[] bindings) {
        // The super constructor takes the icon (3), the MapView (2) and the RecyclerView (4), in
        // that order.
        super(element, root, 0,
                AppCompatImageView.class.cast(bindings[3]),
                MapView.class.cast(bindings[2]),
                RecyclerView.class.cast(bindings[4]));
        // Slot 1 holds the binding created for the include, not a plain view.
        this.actionBar = ConstraintBinding.class.cast(bindings[1]);
        // The included action bar reports to this binding as its container.
        if (this.actionBar != null) {
            setContainedBinding(this.actionBar);
        }
        // Slot 0 is the root view. Its tag is cleared before this binding is stored on it under
        // R.id.dataBinding.
        this.rootLayout = ConstraintLayout.class.cast(bindings[0]);
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        // Flags are copied and cleared under the lock, so a setItem() that arrives during the pass
        // sets a fresh bit for the next pass.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TitleBarModel currentItem = this.mItem;
        // Mask 3 covers bit 1 (set by setItem) and bit 2 (set by invalidateAll()), so the item reaches the
        // action bar after an item change or a full reset.
        if ((localDirtyFlags & 3L) != 0L) {
            this.actionBar.setItem(currentItem);
        }
        // This runs on every pass whatever this binding's flags are, so pending changes inside the
        // action bar are flushed along with this binding.
        executeBindingsOn(this.actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock. Pending work in the action bar counts as pending for this
        // binding.
        return this.actionBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set here, which still falls inside the mask of 3 tested in executeBindings().
            this.dirtyFlags = 2L;
        }
        // The action bar is reset too, so its views are rebound on the next pass along with this
        // binding's.
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner value) {
        super.setLifecycleOwner(value);
        // Giving the included binding the same owner keeps its lifecycle-aware observation in step
        // with this binding.
        this.actionBar.setLifecycleOwner(value);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((TitleBarModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int field, Object object, int bit) {
        // No field of this binding is observed, so this always returns false.
        return false;
    }

    @Override
    public void setItem(TitleBarModel item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 1 falls inside mask 3, so the next pass hands the new item to the action bar.
            // For example, flags go from 0 to 1, and 1 & 3 = 1.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }
}
