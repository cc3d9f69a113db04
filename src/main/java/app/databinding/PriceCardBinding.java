/*
 * Maps a price card layout's views into InfoPanelBinding fields and keeps the MaterialCardView
 * root as card. The views are a logo, title, description, current and previous price texts,
 * change-rate texts, market value, a divider and a right-hand button. The constructor tags the
 * root with this binding and requests a pass, so hasPendingBindings() reports work only until that
 * pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldavan.R;
import androidx.databinding.DataBindingComponent;

/**
 * Only static views; no variables, so executeBindings() just clears the flags.
 */
public class PriceCardBinding extends InfoPanelBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 13 come from these ids and slot 0 is the card root. mapBindings is sized 14
        // to hold index 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.text_cur_price, 4);
        sViewsWithIds.put(R.id.text_before_pre, 5);
        sViewsWithIds.put(R.id.text_before, 6);
        sViewsWithIds.put(R.id.text_change_rate, 7);
        sViewsWithIds.put(R.id.text_change_rate_pre, 8);
        sViewsWithIds.put(R.id.text_market_value, 9);
        sViewsWithIds.put(R.id.text_change_rate_percent, 10);
        sViewsWithIds.put(R.id.hor_line, 11);
        sViewsWithIds.put(R.id.text_kh, 12);
        sViewsWithIds.put(R.id.btn_kh_right, 13);
    }

    public final MaterialCardView card;
    public long dirtyFlags = -1L;

    public PriceCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private PriceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes views in its own parameter order, not slot order, so each
        // index here must stay paired with its parameter. For example, slot 13, btn_kh_right, goes
        // first.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[13], (AppCompatTextView) bindings[3], (View) bindings[11], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (MaterialButton) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[2]);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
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
        // With no variables, every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
