/*
 * Abstract data-binding base that keeps an image, a linear layout, a scroll view and a text view
 * from a scrollable text layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ScrollTextBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final ScrollView scrollView;
    public final MaterialTextView textView;

    /**
     * Only the first image argument is kept, in imageView; the relative layout and the second
     * image are not stored.
     */
    public ScrollTextBinding(Object obj, View view, int i2, RelativeLayout relativeLayout, ImageView imageView2, LinearLayout linearLayout2, ScrollView scrollView2, ImageView imageView3, MaterialTextView materialTextView) {
        super(obj, view, i2);
        this.imageView = imageView2;
        this.linearLayout = linearLayout2;
        this.scrollView = scrollView2;
        this.textView = materialTextView;
    }
}
