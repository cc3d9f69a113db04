/*
 * Exposes a single title text view for the item_binder_title layout. Its inflate helper lets
 * DataBindingUtil inflate that layout into the given root, honouring the caller's attach choice,
 * and returns the resulting binding.
 */
package app.databinding;

import com.taldavan.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
    public static final int defaultId;
    public final AppCompatTextView title;

    static{
        defaultId =0;
    }

    public LabelBinding(final Object o, final View view, final int n, final AppCompatTextView textView) {
        super(o, view, n);
        this.title = textView;
    }

    @NonNull
    public static LabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The concrete binding returned depends on the data binding mapper for
        // R.layout.item_binder_title; the cast to LabelBinding is implicit.
        return DataBindingUtil.inflate(inflater, R.layout.item_binder_title, root, attachToRoot);
    }
}
