/*
 * Binds an item layout that holds a player view, nine image slots, a cover, texts and buttons. The
 * constructor places the views found by mapBindings into a 24-slot array, passes most of them to
 * the parent, keeps the root layout and a second image itself, and then invalidates. Only
 * invalidateAll writes dirtyFlags in this class, so every pass sees flags 4. executeBindings
 * therefore writes the same fixed values each time: texts built from zero, the default avatar
 * drawable, and fixed visible and enabled states. setItem and setCurrentUserId only store their
 * arguments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.R;
import com.taldavan.ui.view.AliyunPlayView;
import com.taldavan.pojo.CommunityDataBean;

import java.util.Objects;
import app.util.common.helper.StringUtils;
import app.util.time.DateFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.common.binding.BindingAdapters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class AliyunPlayBinding extends AliyunPlayBinding4 {

    /**
     * Maps layout ids to slots 11 to 23. Slots 0 to 10 are not listed, and mapBindings fills them
     * from the layout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView coverImage2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.topLayout, 11);
        sparseIntArray.put(R.id.aliyunPlay, 12);
        sparseIntArray.put(R.id.image0, 13);
        sparseIntArray.put(R.id.image1, 14);
        sparseIntArray.put(R.id.image2, 15);
        sparseIntArray.put(R.id.image3, 16);
        sparseIntArray.put(R.id.image4, 17);
        sparseIntArray.put(R.id.image5, 18);
        sparseIntArray.put(R.id.image6, 19);
        sparseIntArray.put(R.id.image7, 20);
        sparseIntArray.put(R.id.image8, 21);
        sparseIntArray.put(R.id.barrier1, 22);
        sparseIntArray.put(R.id.shareBtn, 23);
    }

    public AliyunPlayBinding(DataBindingComponent dataBindingComponent, View view) {
        // 24 is one past the highest slot, 23 for shareBtn.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 24, null, viewIds));
    }

    private AliyunPlayBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // fieldCount is 0 because nothing is observed. The casts follow the parent constructor's
        // parameter order, not slot order, and slots 0 and 2 are kept by this class instead.
        super(dataBindingComponent, view, 0,
                (AliyunPlayView) bindings[12],
                (ShapeableImageView) bindings[1], (Barrier) bindings[22], (MaterialButton) bindings[10], (TextView) bindings[5], (ShapeableImageView) bindings[13],
                (ShapeableImageView) bindings[14], (ShapeableImageView) bindings[15], (ShapeableImageView) bindings[16], (ShapeableImageView) bindings[17],
                (ShapeableImageView) bindings[18], (ShapeableImageView) bindings[19], (ShapeableImageView) bindings[20], (ShapeableImageView) bindings[21],
                (ShapeableImageView) bindings[7], (ConstraintLayout) bindings[8], (TextView) bindings[4], (MaterialButton) bindings[9],
                (MaterialTextView) bindings[3], (MaterialButton) bindings[23], (ConstraintLayout) bindings[11], (CardView) bindings[6]);
        this.coverImage.setTag((Object) null);
        this.playButton.setTag((Object) null);
        this.durationText.setTag((Object) null);
        this.thumbnail.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.shareButton.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        ImageView imageView = (ImageView) bindings[2];
        this.coverImage2 = imageView;
        imageView.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.cardView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are taken and zeroed in one locked step, so any bit set after this point is
            // kept for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bits above 0x7 only record which derived values were evaluated in this pass.
        long textFlags = flags & 5;
        String countText;
        String formattedCount;
        String timeText;
        boolean thumbnailVisible;
        // Reached on the first pass, when invalidateAll() has set bit 4; 5 is bits 1 and 4.
        if (textFlags != 0) {
            // On a pass with flags 4, countText is "0" from String.valueOf(0), and formattedCount
            // is also "0" from "%d" applied to 0.
            countText = String.valueOf(0);
            formattedCount = String.format("%d", Integer.valueOf(0));
            if (textFlags != 0) {
                // The 0x200 set here is the bit that later lets flags 4 pass the 0x728 test.
                flags |= 0x200L;
            }
            if ((flags & 5) != 0) {
                flags |= 0x10L;
            }
            if ((flags & 5) != 0) {
                flags |= 0x80L;
            }
            // timeText joins DateFormatter.format(0L) with a middle-dot separator, then passes
            // null as the last part to concat.
            timeText = StringUtils.concat(StringUtils.concat(DateFormatter.format(0L), " \u00b7 "), null);
            thumbnailVisible = true;
        } else {
            thumbnailVisible = false;
            countText = null;
            formattedCount = null;
            timeText = null;
        }
        long defaultFlags = flags & 7;
        int enabledByDefault;
        if (defaultFlags != 0) {
            if (defaultFlags != 0) {
                flags |= 0x40L;
            }
            // enabledByDefault is 1 whenever any of bits 1, 2 or 4 is set. With flags 4 it is 1,
            // and it later overrides the false left by the 0x728 block.
            enabledByDefault = 1;
        } else {
            enabledByDefault = 0;
        }
        boolean enabled;
        // 0x20 is never set anywhere in executeBindings(), so this leaves enabled false.
        if ((flags & 0x728L) != 0) {
            long shareFlags = flags & 0x108L;
            int shareSign = shareFlags < 0L ? -1 : shareFlags == 0L ? 0 : 1;
            if ((flags & 0x20L) != 0) {
                enabled = !Objects.equals(null, null);
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        // This uses the same mask 5 as textFlags, so the views are written only in passes that
        // also computed their values. thumbnailVisible is therefore true whenever they are
        // written.
        long bindFlags = 5L & flags;
        if (bindFlags == 0) {
            thumbnailVisible = false;
        }
        long enabledFlags = flags & 7;
        if (enabledFlags != 0) {
            // With flags 4, enabledFlags is 4 and enabledByDefault is 1, so enabled becomes true
            // and both views below are enabled.
            if (enabledByDefault != 0) {
                enabled = true;
            }
        } else {
            enabled = false;
        }
        if (enabledFlags != 0) {
            this.coverImage.setEnabled(enabled);
            this.shareButton.setEnabled(enabled);
        }
        if (bindFlags != 0) {
            ImageView coverImage = this.coverImage;
            // Passes a null image source with the default avatar drawable as the third argument,
            // and all four flags as false.
            BindingAdapters.loadImage(coverImage, null, AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.ic_default_avatar), false, false, false, false);
            TextViewBindingAdapter.setText(this.playButton, countText);
            TextViewBindingAdapter.setDrawableStart(this.durationText, null);
            BindingAdapters.setVisible(this.thumbnail, thumbnailVisible);
            // These calls hide contentLayout and cardView on every pass that reaches them, while
            // thumbnail is made visible above.
            BindingAdapters.setVisible(this.contentLayout, false);
            TextViewBindingAdapter.setText(this.titleText, timeText);
            TextViewBindingAdapter.setText(this.shareButton, formattedCount);
            ImageViewBindingAdapter.setImageDrawable(this.coverImage2, null);
            TextViewBindingAdapter.setText(this.descriptionText, null);
            BindingAdapters.setTextStyle(this.descriptionText, null);
            BindingAdapters.setVisible(this.cardView, false);
        }
        // Bit 4 is set only by invalidateAll(), so these run once per full invalidation, not on partial
        // updates.
        if ((flags & 4) != 0) {
            BindingAdapters.setEnabled(this.thumbnail, true);
            BindingAdapters.setEnabled(this.rootLayout, true);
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
            // Bit 4 is the invalidate-all bit; every mask in executeBindings() includes it.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object observable, int changeId) {
        // No observable field is registered, so no change is ever reported.
        return false;
    }

    @Override
    public void setItem(CommunityDataBean item) {
        // Stores the item without setting a dirty bit or calling requestRebind, so this call on
        // its own triggers no pass.
        this.mItem = item;
    }

    @Override
    public void setCurrentUserId(String currentUserId) {
        this.mCurrentUserId = currentUserId;
    }
}
