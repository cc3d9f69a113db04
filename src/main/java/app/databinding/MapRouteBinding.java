/*
 * Binds a layout of route inputs and detail views. The constructor places the views, creates two
 * click listeners with ids 1 and 2, and invalidates so the first pass attaches them to mapCard and
 * infoCard. onItemClick tests sourceId for those two ids and reads the presenter at call time, so
 * a new presenter needs no rebinding. executeBindings acts only on bit 2, which is set only by
 * invalidateAll; the bit 1 from setPresenter leads to a pass that touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.taldavan.R;
import com.taldavan.ui.fragment.map.MapFragment;

import java.util.Objects;

import app.util.callback.ItemClickListener;
import com.taldavan.BR;

public class MapRouteBinding extends MapBinding4 implements ItemClickListener.ItemClickCallback {

    /**
     * Maps layout ids to slots 3 to 19. Slots 0 to 2, which include the root and the two cards,
     * are filled by mapBindings from the layout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;
    public final View.OnClickListener startClickListener;
    public final View.OnClickListener endClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.route_top_layout, 3);
        sparseIntArray.put(R.id.route_close_btn, 4);
        sparseIntArray.put(R.id.route_start_input_layout, 5);
        sparseIntArray.put(R.id.route_end_input_layout, 6);
        sparseIntArray.put(R.id.route_switch, 7);
        sparseIntArray.put(R.id.route_detail_layout, 8);
        sparseIntArray.put(R.id.top_line, 9);
        sparseIntArray.put(R.id.route_type_super_distance, 10);
        sparseIntArray.put(R.id.route_type_super_charge_count, 11);
        sparseIntArray.put(R.id.route_type_normal_distance, 12);
        sparseIntArray.put(R.id.route_type_normal_charge_count, 13);
        sparseIntArray.put(R.id.route_detail_title_text, 14);
        sparseIntArray.put(R.id.route_detail_distance_text, 15);
        sparseIntArray.put(R.id.route_detail_duration_text, 16);
        sparseIntArray.put(R.id.route_detail_charge_count, 17);
        sparseIntArray.put(R.id.route_detail_charge_time, 18);
        sparseIntArray.put(R.id.route_detail_list, 19);
    }

    public MapRouteBinding(DataBindingComponent dataBindingComponent, View view) {
        // 20 is one past the highest slot, 19 for the detail list.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, viewIds));
    }

    private MapRouteBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // fieldCount is 0 because this binding observes nothing.
        super(dataBindingComponent, view, 0,
                (MaterialButton) bindings[4],
                (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[15], (TextView) bindings[16],
                (ConstraintLayout) bindings[8], (RecyclerView) bindings[19], (TextView) bindings[14], (TextInputLayout) bindings[6],
                (TextInputLayout) bindings[5], (MaterialButton) bindings[7], (ConstraintLayout) bindings[3],
                (MaterialCardView) bindings[2], (TextView) bindings[13], (TextView) bindings[12],
                (MaterialCardView) bindings[1], (TextView) bindings[11], (TextView) bindings[10],
                (ImageView) bindings[9]);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout = coordinatorLayout;
        coordinatorLayout.setTag((Object) null);
        this.infoCard.setTag((Object) null);
        this.mapCard.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // This 1 and the 2 below are the ids onItemClick tests as sourceId: 1 for the listener set
        // on mapCard, and 2 for the one set on infoCard.
        this.startClickListener = new ItemClickListener(this, 1);
        // Both listeners are created once here and set on the cards later in executeBindings(), so the cards
        // always share these instances.
        this.endClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // mPresenter is read at click time rather than at bind time, so the latest setPresenter
        // call applies. Ids other than 1 and 2 do nothing.
        boolean hasPresenter = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                MapFragment.MapPresenter presenter = this.mPresenter;
                if (presenter != null) {
                    hasPresenter = true;
                }
                if (hasPresenter) {
                    Objects.requireNonNull(presenter);
                }
            }
        } else {
            MapFragment.MapPresenter presenter = this.mPresenter;
            if (presenter != null) {
                hasPresenter = true;
            }
            if (hasPresenter) {
                Objects.requireNonNull(presenter);
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are taken and zeroed in one locked step, so any bit set after this point is
            // kept for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2 is tested. After invalidateAll, flags are 2 and the listeners are attached,
        // while a pass caused by setPresenter sees flags 1 and skips this.
        if ((flags & 2) != 0) {
            this.infoCard.setOnClickListener(this.endClickListener);
            this.mapCard.setOnClickListener(this.startClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit 1, since a pass with bit 2 does all the work
            // this class has.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((MapFragment.MapPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object observable, int changeId) {
        // Nothing is observed, so no change is reported.
        return false;
    }

    @Override
    public void setPresenter(MapFragment.MapPresenter mapPresenter) {
        this.mPresenter = mapPresenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // notifyPropertyChanged informs listeners on this binding that presenter changed; the
        // requested pass finds only bit 1 and binds nothing.
        notifyPropertyChanged(BR.presenter);
        requestRebind();
    }
}
