/*
 * Binds a card layout of fixed views with no variables. The constructor maps the icon, image,
 * title, time and addTime views plus the card root, tags the root with this binding and requests
 * one pass, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;
import androidx.databinding.DataBindingComponent;

public class ImageCardBinding2 extends CardPairBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the card root and slots 1 to 5 are found by id. They are passed to
        // CardPairBinding in the order its constructor expects, so addTime (slot 5) comes first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.addTime, 5);
    }

    public final CardView card;
    public long dirtyFlags = -1L;

    public ImageCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ImageCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[5], (CardView) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it just lets hasPendingBindings() report pending work once.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so nothing is stored, and every id, known or not, is reported as
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so a pass only zeroes the flag, which makes
        // hasPendingBindings() return false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
