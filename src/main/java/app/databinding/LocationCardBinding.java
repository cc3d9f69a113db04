/*
 * Binding for a card layout with no variables. The constructor places the views, passes the card,
 * title, location and distance views to the parent, and keeps the root CardView; executeBindings
 * only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.taldavan.R;

public class LocationCardBinding extends StatCardBinding {

    /**
     * Maps layout ids to slots 1 to 4. Slot 0, the root card, is filled by mapBindings from the
     * layout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final CardView cardView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.bg, 1);
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(R.id.location, 3);
        sparseIntArray.put(R.id.distance, 4);
    }

    public LocationCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // 5 is one past the highest slot, 4 for distance.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIds));
    }

    private LocationCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0,
                (MaterialCardView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        CardView rootCard = (CardView) bindings[0];
        this.cardView = rootCard;
        rootCard.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() sets bit 1 and schedules a pass, so the first frame is not left dirty.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on data, so a pass only resets the bits, and hasPendingBindings
            // reports false afterwards.
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object observable, int changeId) {
        // Nothing is observed, so no change is reported.
        return false;
    }
}
