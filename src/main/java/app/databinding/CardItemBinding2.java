/*
 * Concrete binding for a card item layout: an icon card, an image and a note text inside a
 * LinearLayout root. It declares no variables and no expressions, so its flag handling only tracks
 * whether the first, empty bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;

public class CardItemBinding2 extends CardItemBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 3; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.note, 3);
    }

    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    public CardItemBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private CardItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observable local fields, since nothing is watched.
        super(component, root, 0
                , (CardView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        // All bits are set until invalidateAll replaces them with the single bit 1.
        this.mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding , this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind; after it, hasPendingBindings returns false.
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
            this.mDirtyFlags = 1L;
        }

        requestRebind();
        return;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
