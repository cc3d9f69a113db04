/*
 * Binds a card with a title, a description and a button under a CardView root, which is kept in
 * card. The constructor maps four slots, passes slots 3, 2 and 1 to ButtonTextsBinding, and keeps
 * slot 0 itself. No data reaches the views: executeBindings only clears dirtyFlags, and
 * setVariable returns true for any id without storing the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

public class CardDescBinding extends ButtonTextsBinding {

    /**
     * IDs map to slots 1 to 3. Slot 0 is the root CardView, which mapBindings places there without
     * an entry in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView card;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.card, 3);
    }

    public CardDescBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private CardDescBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (MaterialButton) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        CardView cardView = (CardView) bindings[0];
        this.card = cardView;
        cardView.setTag(null);
        // Registers this binding on the root so DataBindingUtil can retrieve it from the view.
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used. A value of 1 keeps hasPendingBindings true until
            // executeBindings resets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
