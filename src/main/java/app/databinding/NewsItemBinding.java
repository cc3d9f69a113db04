/*
 * Shows one TaldaVanToolsQuery.Conf entry: its icon URL is loaded into avatarImage and its title
 * into the newTag text view. setItem stores the entry and sets dirty bit 1, invalidateAll sets bit
 * 2, and executeBindings redraws both views when either bit is set. The layout's content card and
 * isnew view are located by id and handed to the parent without any binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.graphql.TaldaVanToolsQuery;
import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class NewsItemBinding extends AvatarCardBinding {
    /**
     * Views without binding expressions: content at slot 3 and isnew at slot 4.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;
    public final FrameLayout contentLayout;
    public final TextView newTag;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.content, 3);
        sViewIds.put(R.id.isnew, 4);
    }

    public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root frame, 1 avatar image, 2 title text, 3 and 4 from sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (isnew) is passed as a plain View; newTag below is the text view in slot 2.
        super(bindingComponent, root, 0, (CardView) bindings[3], (ShapeableImageView) bindings[1], (View) bindings[4]);
        this.mDirtyFlags = -1L;
        this.avatarImage.setTag(null);
        FrameLayout fl = (FrameLayout) bindings[0];
        this.contentLayout = fl;
        fl.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.newTag = textView;
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 2 so the first pass fills both views even before setItem is called.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String itemTitle;
        String itemIconUrl;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TaldaVanToolsQuery.Conf conf = this.mItem;
        String newsItemIcon = null;
        String newsItemTitle = null;
        // Mask 3 covers an item change (1) and full invalidation (2).
        long j = dirtyFlags & 3;
        // A null item leaves both values null, so the image is loaded with a null URL and the text
        // is cleared.
        if (j != 0 && conf != null) {
            newsItemTitle = conf.getTitle();
            newsItemIcon = conf.getIconUrl();
        }
        if (j != 0) {
            itemTitle = newsItemTitle;
            itemIconUrl = newsItemIcon;
            BindingAdapters.loadImage(this.avatarImage, itemIconUrl);
            TextViewBindingAdapter.setText(this.newTag, itemTitle);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // app.databinding.AvatarCardBinding
    public void setItem(TaldaVanToolsQuery.Conf value) {
        this.mItem = value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The value is cast without a type check; a value of another type throws
            // ClassCastException.
            setItem((TaldaVanToolsQuery.Conf) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Conf is not observed, so later changes inside it show only after another setItem or
        // invalidateAll.
        return false;
    }
}
