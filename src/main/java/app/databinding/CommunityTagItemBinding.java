/*
 * Binds one CommunityTagBean.Result to a row. Its tag fills the title, its intro fills the
 * subtitle and its image URL is loaded into the icon. setData stores the item, sets dirty bit 1
 * and asks for a rebind. executeBindings later takes and clears the flags under the lock and, when
 * bit 1 or bit 2 is set, pushes all three values into the views. The constructor ends with
 * invalidateAll, so the first pass fills the views even if no data has arrived yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.R;
import com.taldavan.pojo.CommunityTagBean;
import com.taldavan.pojo.Image;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class CommunityTagItemBinding extends CommunityTagBinding {
    /**
     * Maps IDs of views that have no binding expression to their slot in the array that
     * mapBindings fills; only the checkbox, slot 4, is found this way.
     */
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks new data and bit 2 marks a full invalidation; executeBindings tests both at once
     * with mask 3.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.checkbox, 4);
    }

    public CommunityTagItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five slots: root layout 0, icon 1, title 2, subtitle 3 and checkbox 4, matching the
        // casts in the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit 1, but mask 3 in executeBindings still matches,
            // so the data change is not lost.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the data variable is accepted; any other ID returns false so the caller knows
        // nothing was stored.
        if (BR.data == variableId) {
            setData((CommunityTagBean.Result) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setData(@Nullable CommunityTagBean.Result result) {
        this.mData = result;
        synchronized (this) {
            // OR keeps a pending invalidation bit, so both reasons to rebind survive until the
            // next pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        requestRebind();
    }

    private CommunityTagItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[3], (ShapeableImageView) objArr[1], (TextView) objArr[2], (CheckBox) objArr[4]);
        // Marks every bit dirty, though invalidateAll below replaces this with 2, which still
        // passes mask 3.
        this.dirtyFlags = -1L;
        this.subtitleText.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        Object obj = objArr[0];
        this.rootLayout = (ConstraintLayout) obj;
        ((ConstraintLayout) obj).setTag(null);
        // Stores this binding on the root view under the dataBinding key so it can be looked up
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing inside one lock means a setData that runs during this pass sets
            // fresh bits and triggers another rebind instead of being wiped.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CommunityTagBean.Result result = this.mData;
        String tag = null;
        String intro = null;
        String imageUrl = null;
        if ((j & 3) != 0) {
            Image image = null;
            // With no data yet, j is 2 after construction and 2 & 3 is 2, so the texts are set to
            // null and loadImage gets a null URL with the placeholder drawable.
            if (result != null) {
                tag = result.getTag();
                intro = result.getIntro();
                image = result.getImage();
            }
            if (image != null) {
                imageUrl = image.getUrl();
            }
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, intro);
            ImageView iconView = this.iconView;
            BindingAdapters.loadImage(iconView, imageUrl, AppCompatResources.getDrawable(iconView.getContext(), R.drawable.default_placeholder), false, false, false, false);
            TextViewBindingAdapter.setText(this.titleText, tag);
        }
    }
}
