/*
 * Binds an avatar row and fills it with placeholder content: empty name and time text and a
 * default placeholder image. mapBindings fills four slots from binding tags because no ID table is
 * given, and the three tagged views go to AvatarBinding. invalidateAll sets bit 2 and
 * requestRebind schedules executeBindings. That pass writes the placeholders when bit 1 or bit 2
 * is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.common.binding.BindingAdapters;

public class PlaceholderItemBinding extends AvatarBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public PlaceholderItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    private PlaceholderItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[3], (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        // Each tagged view has its binding tag cleared after mapping, the same as the root below.
        TextView textView = this.nameView;
        textView.setTag(null);
        ImageView imageView = this.avatarView;
        imageView.setTag(null);
        TextView textView2 = this.timeView;
        textView2.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 covers bits 1 and 2. After invalidateAll, dirtyFlags is 2, and 2 & 3 = 2, so the
        // views are written. A pass with flags 0 writes nothing.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, null);
            ImageView imageView = this.avatarView;
            // The drawable is resolved through AppCompatResources with the image view's own
            // context, so that context's theme applies. It is passed alongside a null source and
            // four false flags.
            BindingAdapters.loadImage(imageView, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.default_placeholder), false, false, false, false);
            TextViewBindingAdapter.setText(this.timeView, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
