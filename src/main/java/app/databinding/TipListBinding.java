/*
 * Binds a tip list layout, made of a close image, two tip texts and a list, with a single
 * variable, the dialog. The constructor collects five views, hands four to ImageListBinding and
 * keeps the LinearLayout root. executeBindings writes no views and only clears the dirty flag.
 */
package app.databinding;

import com.taldavan.BR;
import androidx.annotation.Nullable;
import vehicle.dialog.VehicleAuthSelectDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavan.R;

public class TipListBinding extends ImageListBinding {

    /**
     * Maps view ids to slots 1–4; slot 0, the root, is found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.close, 1);
        sViewsWithIds.put(R.id.tip1, 2);
        sViewsWithIds.put(R.id.tip2, 3);
        sViewsWithIds.put(R.id.list, 4);
    }

    public TipListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private TipListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 declares no observable local fields, which is why onFieldChange always returns
        // false.
        super(
                bindingComponent,
                view,
                0,
                (ImageView) bindings[1],
                (RecyclerView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]
        );
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        // Only BR.dialog is accepted; any other id returns false, so the caller knows the variable
        // is not part of this layout.
        if (BR.dialog == variableId) {
            setDialog((VehicleAuthSelectDialog) variable);
            return true;
        }
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable VehicleAuthSelectDialog dialog) {
        // Only stores the dialog: no dirty bit is set and no rebind is requested, so nothing on
        // screen changes.
        this.mDialog = dialog;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }
}
