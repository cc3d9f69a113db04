/*
 * Binds a card holding a map view, an icon and a list, with an included action bar layout whose
 * binding receives the TitleBarModel variable. setViewModel stores the model and sets bit 1.
 * executeBindings passes the model to the included binding when bit 1 or 2 is set, and then always
 * runs that binding's own pending work. Invalidation, pending checks and the lifecycle owner are
 * all forwarded to the included binding so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.taldavan.R;

import app.discount.model.TitleBarModel;
import com.taldavan.BR;

public class MapListBinding3 extends MapListBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: the action bar layout is included inside slot 1, the container, and
        // its binding lands in slot 2.
        ViewDataBinding.IncludedLayouts includedLayouts =
                new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"include_action_bar"},
                new int[]{2}, new int[]{R.layout.include_action_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 3 to 5 are views known by id; slots 0 and 1 are the tagged card and container.
        sparseIntArray.put(R.id.mapView, 3);
        sparseIntArray.put(R.id.map_icon, 4);
        sparseIntArray.put(R.id.recyclerView, 5);
    }

    public final ConstraintLayout container;
    public final MaterialCardView cardView;
    public final ConstraintBinding includedActionBar;
    public long dirtyFlags;

    public MapListBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private MapListBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0,
                (AppCompatImageView) bindings[4], (MapView) bindings[3], (RecyclerView) bindings[5]);
        this.dirtyFlags = -1L;
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.cardView = materialCardView;
        materialCardView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.container = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintBinding actionBarBinding = (ConstraintBinding) bindings[2];
        this.includedActionBar = actionBarBinding;

        // Registers the included binding as a child so its rebinds are driven through this
        // binding.
        setContainedBinding(actionBarBinding);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TitleBarModel titleBarModel = this.mViewModel;
        // Mask 3 covers a new model (bit 1) and full invalidation (bit 2).
        if ((dirtyFlags & 3L) != 0L) {
            this.includedActionBar.setItem(titleBarModel);
        }
        // Runs on every pass, even when no local bit is set, so pending changes inside the action
        // bar are flushed.
        executeBindingsOn(this.includedActionBar);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending work when only the action bar has some, so callers see parent and
        // child as one unit.
        if (this.includedActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The child is invalidated as well, so its views refresh along with this one.
        this.includedActionBar.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TitleBarModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets LiveData bound inside the action bar be observed with the same lifecycle
        // owner.
        this.includedActionBar.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public void setViewModel(TitleBarModel titleBarModel) {
        this.mViewModel = titleBarModel;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
