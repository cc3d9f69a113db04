/*
 * Places a title TextView, which is passed to the parent binding, and a ConstraintLayout root kept
 * here. No data is bound, so executeBindings only resets the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;

public class TitleLayoutBinding extends LabelBinding2 {

    /**
     * Maps the title id to slot 1. Slot 0, the root, is filled by mapBindings from the layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.title, 1);
    }

    public TitleLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // 2 is one past the highest slot, 1 for the title.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIds));
    }

    private TitleLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // fieldCount is 0 because nothing is observed.
        super(dataBindingComponent, view, 0, (TextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        // Storing this binding on the root under R.id.dataBinding lets DataBindingUtil.getBinding
        // find it from the view.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 1 so hasPendingBindings() reports pending work until the first pass has run.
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
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object observable, int changeId) {
        return false;
    }
}
