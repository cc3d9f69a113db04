/*
 * Binds a CommunityDataBean's title into one text view inside a ConstraintLayout. setData stores
 * the bean and sets flag 0x1, invalidateAll sets 0x2, and both request a rebind. executeBindings
 * later takes and clears the flags under the lock, then pushes the title to nameView if either bit
 * was set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taldavan.R;
import com.taldavan.pojo.CommunityDataBean;
import com.taldavan.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CommunityItemBinding4 extends CommunityItemBinding3 {

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x2. It is read and written only while holding this.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public CommunityItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two binding slots: index 0 is the root layout and index 1 is the title
        // TextView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CommunityItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        nameView.setTag(null);
        // Tagging the root with this binding lets the data-binding library find the binding again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is accepted. Any other id returns false, so callers know this binding does not
     * own that variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((CommunityDataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(@Nullable CommunityDataBean Data) {
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setData that races with this pass leaves
            // its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dataBeanTitle = null;
        CommunityDataBean data = this.mData;

        // Mask 0x3 covers both the data bit and the full-invalidate bit. For example, flags 0x1
        // after setData give 0x1 & 0x3 = 1, so the title is re-read. A null bean leaves
        // dataBeanTitle null, and that null is what setText receives.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.title
                    dataBeanTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, dataBeanTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
