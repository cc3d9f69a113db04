/*
 * Binds one reply row: ten mapped views go to the superclass, and the only dynamic work is showing
 * the default avatar. invalidateAll sets bit 1, and executeBindings then loads ic_default_avatar
 * into avatarImage with a null URL. No variables exist, so every full invalidation repeats that
 * load.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.R;
import app.common.binding.BindingAdapters;

public class ReplyItemBinding extends MomentItemBinding {
    /**
     * Starts at -1 so bit 1 is set, and the avatar load happens on the first executeBindings.
     */
    public long mDirtyFlags = -1;
    /**
     * Covers slots 2 to 9. Slot 0 (the root) and slot 1 (the avatar) have no id entry and are
     * found through their layout tags, which the constructor then clears.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.reply1AvatarMarkerBig2, 2);
        idMap.put(R.id.reply1UserName, 3);
        idMap.put(R.id.tag_author, 4);
        idMap.put(R.id.replyOtherLL, 5);
        idMap.put(R.id.reply1OtherName, 6);
        idMap.put(R.id.reply1, 7);
        idMap.put(R.id.repy1_image, 8);
        idMap.put(R.id.reply1Date, 9);
    }

    public ReplyItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots, numbered 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, idMap));
    }

    // Takes the views found by mapBindings, indexed as in idMap
    private ReplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[7], (ShapeableImageView) bindings[1],
                (ImageView) bindings[2], (MaterialTextView) bindings[9], (ConstraintLayout) bindings[0],
                (TextView) bindings[6], (TextView) bindings[3], (LinearLayout) bindings[5],
                (ShapeableImageView) bindings[8], (MaterialButton) bindings[4]);
        this.avatarImage.setTag(null);
        // The constructor parameter root shadows a field of that name. this.root is the superclass
        // field, while the next line tags the view that was passed in.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // Uses a null URL and the ic_default_avatar drawable whatever the reply holds, since
            // this binding receives no data.
            BindingAdapters.loadImage(this.avatarImage, null, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_default_avatar), false, false, false, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll(){
        synchronized (this) {
            mDirtyFlags = 0b1;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is reported as set, though nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
