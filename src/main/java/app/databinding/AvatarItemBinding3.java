/*
 * Binds an item layout whose root is a ConstraintLayout and whose one id-mapped child, btn_more,
 * is passed to the superclass as a ShapeableImageView. No variables are bound, so the work is done
 * at construction. invalidateAll marks the binding dirty, the first executeBindings clears the
 * flag, and hasPendingBindings then reports false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.R;

public class AvatarItemBinding3 extends ShapeImageBinding3 {

    /**
     * Maps a view id to its slot in the array that mapBindings fills; slot 0 is the root, which
     * needs no entry.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.btn_more, 1);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1;

    public AvatarItemBinding3(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at 0 and btn_more at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, idMap));
    }

    // Takes the views found by mapBindings, indexed as in idMap
    private AvatarItemBinding3(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (ShapeableImageView) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll(){
        synchronized (this) {
            mDirtyFlags = 0b1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }
}
