/*
 * Binds a tips guide screen that has no variables and no observed fields. The constructor maps 11
 * view slots onto the ToolbarBinding superclass, and each binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

public class TipsGuideBinding extends ToolbarBinding {
    /**
     * Places the ten views that have ids at slots 1 to 10. Slot 0 is not in the table and is
     * passed to the superclass as the CoordinatorLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.appBarLayout, 1);
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.title1, 3);
        VIEWS_WITH_IDS.put(R.id.tip1, 4);
        VIEWS_WITH_IDS.put(R.id.tip2, 5);
        VIEWS_WITH_IDS.put(R.id.tip3, 6);
        VIEWS_WITH_IDS.put(R.id.tip4, 7);
        VIEWS_WITH_IDS.put(R.id.next, 8);
        VIEWS_WITH_IDS.put(R.id.tip8, 9);
        VIEWS_WITH_IDS.put(R.id.tip7, 10);
    }

    public TipsGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEWS_WITH_IDS));
    }

    private TipsGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observer slots exist, so nothing is ever registered
        // for change callbacks.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (MaterialButton) bindings[8]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (MaterialToolbar) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.contentContainer.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this)
        {
            // Bit 2 (value 4) marks a full refresh. Since executeBindings has nothing to bind, it
            // only resets the flags to 0, after which hasPendingBindings reports false.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this)
        {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is ever registered, so no change is handled and no rebind
        // follows from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
