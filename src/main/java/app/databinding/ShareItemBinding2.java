/*
 * Binds a share-action item: setItem stores the ShareActionItem, ORs bit 0x1 and requests a
 * rebind, and executeBindings writes the item's realTitle into titleView whenever bit 0x1 or the
 * invalidation bit 0x2 is pending. The image view is resolved and passed to the superclass but
 * receives no data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.R;
import com.taldavan.pojo.ShareActionItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taldavan.BR;

public class ShareItemBinding2 extends ShareItemBinding {
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;
    /**
     * Root and title views carry no id, so they occupy slots 0 and 1 and are kept in this class.
     */
    public final LinearLayoutCompat rootLayout;
    public final TextView titleView;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.image, 2);
    }

    public ShareItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Three slots: root, title and image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdToIndex));
    }

    private ShareItemBinding2(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0, (ShapeableImageView) os[2]);
        this.rootLayout = (LinearLayoutCompat) os[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) os[1];
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (0 != dirtyFlags) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls within the 0x3 mask in executeBindings, so the first pass writes the title
            // even before any item is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false.
        if (BR.item == variableId) {
            setItem((ShareActionItem) variable);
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
    public void executeBindings() {
        long dirtyFlags;
        String javaLangStringRealTitle = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock; bits set during the update trigger another pass.
            this.dirtyFlags = 0;
        }
        ShareActionItem item = ShareItemBinding2.this.mItem;
        long k = dirtyFlags & 0x3L;
        if (k != 0) {
            // With no item the title is given null text.
            if (item != null) {
                javaLangStringRealTitle = item.realTitle();
            }
        }

        if (k != 0) {
            TextViewBindingAdapter.setText(this.titleView, javaLangStringRealTitle);
        }
    }

    @Override
    public void setItem(ShareActionItem Item) {
        this.mItem = Item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }
}
