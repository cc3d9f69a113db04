/*
 * Binds a community card to a CommunityDataBean. setItem stores the bean and sets bit 1, and the
 * pass queued by requestRebind runs executeBindings. That pass reads the title and the cover image
 * URL and pushes them into textView and imageView. invalidateAll sets bit 2, and executeBindings
 * tests the mask 3, so either a new item or a full refresh updates both views. The guidelines and
 * the gradient view have no expressions and are only found through sViewIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.R;
import com.taldavan.pojo.CommunityDataBean;
import com.taldavan.pojo.Image;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class CommunityCardBinding2 extends CommunityCardBinding {

    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * Starts at -1 so the card counts as pending before the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public CommunityCardBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, null, sViewIds));
    }

    private CommunityCardBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArrMapBindings) {
        // Slot 0 is the root, and slots 1 and 2 are the image and text views found by their
        // binding tags. Slots 3 to 8 come from sViewIds, passed in the base constructor's
        // parameter order rather than slot order.
        super(dataBindingComponent, view, 0, (View) objArrMapBindings[8], (Guideline) objArrMapBindings[4], (Guideline) objArrMapBindings[7], (Guideline) objArrMapBindings[5], (Guideline) objArrMapBindings[6], (Guideline) objArrMapBindings[3], (ShapeableImageView) objArrMapBindings[1], (TextView) objArrMapBindings[2]);
        this.imageView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArrMapBindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any earlier bit 1; executeBindings still refreshes both views
            // because it tests the mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is handled; any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((CommunityDataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // app.databinding.CommunityCardBinding
    public void setItem(@Nullable CommunityDataBean communityDataBean) {
        // The item is stored before the dirty bit is set, so the pass that requestRebind queues
        // reads the new value.
        this.mItem = communityDataBean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String title;
        Image coverImage;
        String url;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setItem call made during the
            // pass sets a fresh bit and schedules another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CommunityDataBean communityDataBean = this.mItem;
        // Example: after setItem alone j is 1, and 1 & 3 is nonzero; after invalidateAll alone j
        // is 2, and 2 & 3 is nonzero. A null item leaves both title and url null, and a null cover
        // image leaves only url null, rather than throwing.
        if ((j & 3) != 0) {
            if (communityDataBean != null) {
                title = communityDataBean.getTitle();
                coverImage = communityDataBean.getCoverImage();
            } else {
                title = null;
                coverImage = null;
            }
            if (coverImage != null) {
                url = coverImage.getUrl();
            } else {
                url = null;
            }
        } else {
            title = null;
            url = null;
        }
        if ((j & 3) != 0) {
            // Loads url through the app's loadImage adapter with the big default placeholder and
            // four false flags. url is null when the item or its cover is missing.
            BindingAdapters.loadImage(this.imageView, url, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.default_placeholder_big), false, false, false, false);
            // A null title is handed to the text adapter as is.
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }

    static {
        // Slots 3 to 8 for the guidelines and the gradient background. The root and slots 1 and 2
        // are tagged views that mapBindings resolves itself, which is why the array has nine
        // slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.guideTop, 3);
        sparseIntArray.put(R.id.guideBottom, 4);
        sparseIntArray.put(R.id.guideLeft, 5);
        sparseIntArray.put(R.id.guideRight, 6);
        sparseIntArray.put(R.id.guideCenterV, 7);
        sparseIntArray.put(R.id.gradient_background, 8);
    }
}
