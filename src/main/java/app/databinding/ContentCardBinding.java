/*
 * Binds a card layout that shows a content text inside a material card. The layout declares no
 * variables, so executeBindings only clears the dirty flag and leaves the views as the layout or
 * the caller set them. Construction maps three views, stores the root, registers the binding on
 * the view and calls invalidateAll, which schedules one empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.taldavan.R;

public class ContentCardBinding extends CardTitleBinding {
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        // The card background and the content text are found by ID into slots 1 and 2; slot 0 is
        // the root layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.contentBg, 1);
        sparseIntArray.put(R.id.content, 2);
    }

    public ContentCardBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewsWithIds));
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it makes hasPendingBindings report true until the next pass
            // clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private ContentCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 2 goes in as the text and slot 1 as the card, in the order the parent constructor
        // expects.
        super(dataBindingComponent, view, 0, (TextView) objArr[2], (MaterialCardView) objArr[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
