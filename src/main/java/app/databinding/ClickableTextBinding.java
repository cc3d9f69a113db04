/*
 * Concrete data binding that shows a TitleBarModel's title in a MaterialTextView and calls close()
 * on the model when the ImageView is clicked. setItem() and onFieldChange() raise bits in
 * dirtyFlags and request a rebind. executeBindings() takes and clears those bits under the lock,
 * re-registers the item's title ObservableField as observed field 0, and pushes the title text.
 * The click listener is built once in the constructor and attached only on the reset pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.taldavan.R;

import app.util.callback.ItemClickListener;
import app.discount.model.TitleBarModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.taldavan.BR;

public class ClickableTextBinding extends ConstraintBinding
        implements ItemClickListener.ItemClickCallback {

    public final ImageView imageView;

    public final MaterialTextView textView;

    public final View.OnClickListener clickListener;

    /**
     * Bit 1 means the title field changed, bit 2 a new item, bit 4 a full reset. The starting -1
     * is overwritten with 4 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    public ClickableTextBinding(DataBindingComponent element, View root) {
        // mapBindings is given three slots and no id map, so the views are found by their binding
        // tags: slot 0 is the root layout, 1 the image, 2 the text.
        this(element, root, mapBindings(element, root, 3, null, null));
    }

    private ClickableTextBinding(DataBindingComponent element, View root, Object[] bindings) {
        // The value 1 passed here matches the single observed field id 0 handled in onFieldChange().
        super(element, root, 1,
                ConstraintLayout.class.cast(bindings[0]));
        // Each view's tag is cleared once the view has been captured into its field.
        this.rootLayout.setTag((Object) null);
        this.imageView = ImageView.class.cast(bindings[1]);
        this.imageView.setTag((Object) null);
        this.textView = MaterialTextView.class.cast(bindings[2]);
        this.textView.setTag((Object) null);
        // Storing this binding on the root under R.id.dataBinding lets the data-binding library
        // find it again from the view.
        root.setTag(R.id.dataBinding, this);
        // Uses this binding as the callback with id 1. onItemClick() ignores both the position and
        // the view it receives.
        this.clickListener = new ItemClickListener(this, 1);
        // This call must come after the views and listener are assigned, because the rebind it
        // requests reads them.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The item is read once into a local. With no item set, a click does nothing.
        TitleBarModel item = this.mItem;
        boolean hasItem = item != null;
        if (hasItem) {
            item.close();
        }
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        // Flags are copied and cleared under the lock, so any change that arrives during the pass
        // sets fresh bits and schedules another pass.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TitleBarModel item = this.mItem;
        String stringValue = null;
        // Mask 7 covers bits 1, 2 and 4. For example, after setItem() the flags are 2, and 2 & 7 =
        // 2, so the title is read again. With flags 0, both the text and the listener are skipped.
        long dirtyMask = 7L & localDirtyFlags;
        if (dirtyMask != 0L) {
            ObservableField<String> title = null;
            if (item != null)
                title = item.getTitle();
            // Registering a null title drops the previous item's field, so changes to an old
            // item's title stop marking this binding dirty.
            updateRegistration(0, title);
            if (title != null)
                stringValue = title.get();
        }
        // Only the reset bit attaches the listener; item or title changes leave it in place.
        if ((4L & localDirtyFlags) != 0L) {
            this.imageView.setOnClickListener(this.clickListener);
        }
        // When there is no item or no title, stringValue stays null and the text is cleared.
        if (dirtyMask != 0L)
            TextViewBindingAdapter.setText(this.textView, stringValue);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone marks the reset pass, and it is still covered by mask 7 in executeBindings().
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((TitleBarModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int field, Object object, int bit) {
        boolean changed = false;
        // Only observed field 0, the title, is handled. A change with id 0 maps to dirty bit 1,
        // and returning true tells the library a rebind is needed.
        if (field != 0) {
            return false;
        }
        ObservableField title = (ObservableField) object;
        if (bit == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setItem(TitleBarModel item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 2 marks a new item. executeBindings() then picks up its title field.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }
}
