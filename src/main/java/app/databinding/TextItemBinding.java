/*
 * Binds a single text row: a LinearLayout container around an AppCompatTextView that shows the
 * title string inherited from TitleBinding. setTitle, and setVariable with BR.title, store the
 * string, mark bit 1 dirty, notify observers and request a rebind. invalidateAll marks bit 2.
 * executeBindings then copies mTitle into the text view whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taldavan.BR;

public class TextItemBinding extends TitleBinding {

    @NonNull
    public final LinearLayout container;
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView text;

    public TextItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // No ID table is given, so both slots come from binding tags: slot 0 is the container and
        // slot 1 is the text view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private TextItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.container = linearLayout;
        linearLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.text = appCompatTextView;
        appCompatTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setTitle that arrives during
            // this pass sets a fresh bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.mTitle;
        // Example: setTitle("Hi") leaves dirtyFlags at 1, and 1 & 3 = 1, so the text view gets
        // "Hi". A null title is passed through to setText as null.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.text, title);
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            // Any id other than BR.title returns false, which tells the caller the variable was
            // not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // notifyPropertyChanged tells observers of this binding that BR.title changed, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.title);
        requestRebind();
    }
}
