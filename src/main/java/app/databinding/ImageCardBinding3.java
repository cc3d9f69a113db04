/*
 * Binds a layout made of a name text, a shapeable avatar image and a time text, and has no
 * variables to read. Each binding pass clears both texts and loads a null image into the avatar
 * with the big default placeholder drawable, so the views are only ever reset to an empty state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.R;
import app.common.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class ImageCardBinding3 extends AvatarBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x4 is the full-rebind bit set by invalidateAll; executeBindings tests against mask 0x6.
     */
    public long mDirtyFlags;

    public ImageCardBinding3(final DataBindingComponent dataBindingComponent, final View view) {
        // Four slots with no includes and no id map: the root layout in 0, the avatar in 1, the
        // time in 2 and the name in 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private ImageCardBinding3(final DataBindingComponent dataBindingComponent, final View view, final Object[] mapBindings) {
        super(dataBindingComponent, view, 0, (TextView) mapBindings[3], (ShapeableImageView) mapBindings[1], (TextView) mapBindings[2]);
        mDirtyFlags = -1L;
        nameView.setTag((Object) null);
        avatarView.setTag((Object) null);
        ((ConstraintLayout) (rootLayout = (ConstraintLayout) mapBindings[0])).setTag((Object) null);
        timeView.setTag((Object) null);
        // The root view stores this binding under R.id.dataBinding, after the tags of the four
        // bound views are cleared.
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(nameView, null);
            final ShapeableImageView avatarView = this.avatarView;
            // The placeholder drawable is resolved from the avatar's own context on every pass
            // that passes the mask test.
            BindingAdapters.loadImage(avatarView, null, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.default_placeholder_big), false, false, false, false);
            TextViewBindingAdapter.setText(timeView, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the constructor's -1, so hasPendingBindings stays true only until the
            // scheduled pass clears the flags.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
