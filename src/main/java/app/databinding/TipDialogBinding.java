/*
 * Binds a tip dialog layout with no data variables: six views are located, five are passed to
 * ActionDialogBinding and the root LinearLayout is kept here. A single dirty bit is raised by
 * invalidateAll and cleared by executeBindings, so hasPendingBindings is true only between those
 * two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

public class TipDialogBinding extends ActionDialogBinding {
    /**
     * Maps layout ids to slots in the array mapBindings fills; slot 0 is the root, and slots 1-5
     * are cast to button, image and text types in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.tip1, 2);
        sViewsWithIds.put(R.id.tip2, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.button, 5);
    }

    public TipDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private TipDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Argument order differs from slot order: button (5), close (1), img (4), tip1 (2), tip2
        // (3); the 0 means no observable fields are tracked.
        super(dataBindingComponent, view, 0,
                (MaterialButton) bindings[5],
                (ImageView) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on its root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
