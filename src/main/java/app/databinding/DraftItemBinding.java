/*
 * Binds one draft row: a DraftsBean.DraftBean supplies the cover image url, creation time and
 * title, and executeBindings writes them into an image view and two text views. setDraft stores
 * the item and sets bit 1, invalidateAll sets bit 2, and executeBindings refreshes all three views
 * when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.taldavan.R;
import com.taldavan.pojo.DraftsBean;
import com.taldavan.pojo.Image;

import app.util.time.DateFormatter;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class DraftItemBinding extends DraftBinding {
    /**
     * Only the guideline needs an id mapping; slots 0 to 3 are tagged views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guide1, 4);
    }

    public final MaterialCardView cardView;
    public long dirtyFlags;

    public DraftItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private DraftItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {

        super(dataBindingComponent, view, 0,
                (Guideline) bindings[4],
                (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // invalidateAll at the end of the constructor overwrites this with 2.
        this.dirtyFlags = -1L;
        this.avatarImage.setTag(null);
        MaterialCardView object = (MaterialCardView) bindings[0];
        this.cardView = object;
        object.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        long createdAt;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // createdAt stays 0 when the item is null, so the date text is then formatted from
            // time 0.
            createdAt = 0L;
            this.dirtyFlags = 0L;
        }
        DraftsBean.DraftBean item = this.draftItem;
        String dateText = null;
        long itemDirty = dirtyFlags & 3L;
        String title;
        String coverUrl;
        if (itemDirty != 0L) {
            Image coverImage;
            if (item != null) {
                title = item.getTitle();
                createdAt = item.getCreatedAt();
                coverImage = item.getCoverImage();
            } else {
                title = null;
                coverImage = null;
            }
            // createdAt is in seconds
            long createdAtMillis = createdAt * 1000L;
            String url = null;
            if (coverImage != null) {
                url = coverImage.getUrl();
            }
            // The formatted date goes to titleText and the draft title goes to contentText below.
            dateText = DateFormatter.format(createdAtMillis);
            coverUrl = url;
        } else {
            title = null;
            coverUrl = null;
        }
        if (itemDirty != 0L) {
            ImageView avatarImage = this.avatarImage;
            // A null item or cover passes a null url together with the big placeholder drawable.
            BindingAdapters.loadImage(avatarImage, coverUrl,
                    AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.default_placeholder_big),
                    false, false, false, false);
            TextViewBindingAdapter.setText(this.titleText, dateText);
            TextViewBindingAdapter.setText(this.contentText, title);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long l10 = this.dirtyFlags;
            if (l10 != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so a full invalidation refreshes every view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public void setDraft(DraftsBean.DraftBean draftBean) {
        this.draftItem = draftBean;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.draft);
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.draft == variableId) {
            setDraft((DraftsBean.DraftBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int n10, Object object, int n11) {
        return false;
    }
}
