package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a single-text-view layout. defaultId is always 0.
 */
public abstract class LabelBinding extends ViewDataBinding {
    public static final int defaultId;
    public final AppCompatTextView textView;

    static{
        defaultId =0;
    }

    public LabelBinding(final Object o, final View view, final int n, final AppCompatTextView textView) {
        super(o, view, n);
        this.textView = textView;
    }
}
