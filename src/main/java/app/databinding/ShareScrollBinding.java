/*
 * Concrete binding for a scrollable share screen on top of ScrollTextBinding, with an app bar,
 * back and share icons, a title, a ScrollView and a content container. It has no variables and
 * binds no expressions, so its dirty-flag cycle only tracks whether the first pass is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;

public class ShareScrollBinding extends ScrollTextBinding {

    /**
     * Slots 1 to 6 are found by id, and slot 0 is the outer LinearLayout stored in rootLayout. The
     * rootLayout id itself maps to slot 5, the ScrollView, not to that field.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {

        viewIdMap.put(R.id.appBarLayout, 1);
        viewIdMap.put(R.id.back, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.share, 4);
        viewIdMap.put(R.id.rootLayout, 5);
        viewIdMap.put(R.id.container, 6);
    }
    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ShareScrollBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ShareScrollBinding(DataBindingComponent bindingComponent, View root, Object[] vals) {
        // The slot order does not follow the superclass parameters: slot 5 (the ScrollView) is
        // passed fourth and slot 3 (the title) last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) vals[1]
            , (android.widget.ImageView) vals[2]
            , (android.widget.LinearLayout) vals[6]
            , (android.widget.ScrollView) vals[5]
            , (android.widget.ImageView) vals[4]
            , (com.google.android.material.textview.MaterialTextView) vals[3]
        );
        this.rootLayout = (android.widget.LinearLayout) vals[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x1 in place of the initial -1 and schedules a pass.
        this.invalidateAll();
        return;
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, so after it runs hasPendingBindings reports false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
