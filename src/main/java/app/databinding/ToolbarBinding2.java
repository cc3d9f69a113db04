/*
 * Binds a screen made of an app bar with a back button and title above a fragment container,
 * passing the five views to the superclass. No variables are bound. After construction, the only
 * state is the pending flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textview.MaterialTextView;
import com.taldavan.R;

public class ToolbarBinding2 extends ContainerFragmentBinding {

    /**
     * Starts at -1 so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1;


    /**
     * Slots 1 to 4 are found by id; the root LinearLayout at slot 0 needs no entry.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.appBarLayout, 1);
        idMap.put(R.id.back, 2);
        idMap.put(R.id.title, 3);
        idMap.put(R.id.container, 4);
    }

    public ToolbarBinding2(DataBindingComponent bindingComponent, View view) {
        // Five slots, numbered 0 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idMap));
    }

    // Takes the views found by mapBindings, indexed as in idMap
    private ToolbarBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The superclass order differs from slot order: app bar (1), back (2), container (4), root
        // (0), title (3).
        super(bindingComponent, view, 0, (RelativeLayout) objects[1], (ImageView) objects[2],
                (FragmentContainerView) objects[4], (LinearLayout) objects[0], (MaterialTextView) objects[3]);
        this.actionLayout.setTag(null);

        view.setTag(R.id.dataBinding,this);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns true, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
