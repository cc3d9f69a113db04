/*
 * Concrete binding for a layout whose root RelativeLayout holds a list and an image. It binds no
 * variables and observes nothing, so its bind cycle only clears dirty flags. The public
 * constructor maps the tagged views into an array, and the private one casts them into the parent
 * ImageListBinding2 and registers itself on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavan.R;

public class JoinTeamBinding extends ImageListBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.joinTaldavanTeam, 2);
    }
    /**
     * Starts at -1 so every bit is set, but the constructor's invalidateAll replaces it with 0x1
     * before any bind runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView0;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public JoinTeamBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: root at 0, recyclerView at 1, joinTaldavanTeam at 2, as mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private JoinTeamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RecyclerView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding find this
        // instance from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
