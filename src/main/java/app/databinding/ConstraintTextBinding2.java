/*
 * A plain ViewBinding that holds title, content and footer texts and a divider inside a
 * ConstraintLayout; it has no bound variables or update logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding2 implements ViewBinding {
    public final TextView contentText;
    public final ConstraintLayout rootView;
    public final View divider;
    public final TextView footerText;
    public final TextView titleText;

    /**
     * After the root, the arguments run title, content, divider, footer. getRoot returns the
     * ConstraintLayout passed first.
     */
    public ConstraintTextBinding2(ConstraintLayout constraintLayout, TextView textView, TextView textView2, View view, TextView textView3) {
        this.rootView = constraintLayout;
        this.titleText = textView;
        this.contentText = textView2;
        this.divider = view;
        this.footerText = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
