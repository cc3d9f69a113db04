/*
 * Holds direct references to the views of a layout rooted in a FrameLayout, using plain view
 * binding with no data variables or rebinding. The caller builds it by passing every view in a
 * fixed order. getRoot hands back that FrameLayout so the owner can attach it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.gridlayout.widget.GridLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.ui.widget.coordinatorlayout.BlockedCoordinatorLayout;
import androidx.viewbinding.ViewBinding;


public final class GuidedLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton3;
    public final MaterialTextView titleView;
    public final GridLayout gridLayout;
    public final View divider;
    public final FrameLayout footerLayout;
    public final TextView messageView;

    /**
     * Parameter position decides each field. The first FrameLayout is the root, and the three
     * MaterialButtons become primary, secondary and tertiary in order. footerLayout is the twelfth
     * FrameLayout argument, not the one right after the root. The View after the GridLayout
     * becomes divider, and the last TextView becomes messageView.
     */
    public GuidedLayoutBinding(FrameLayout frameLayout, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, BlockedCoordinatorLayout blockedCoordinatorLayout, Guideline guideline, Guideline guideline2, MaterialTextView materialTextView, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, FrameLayout frameLayout6, FrameLayout frameLayout7, FrameLayout frameLayout8, FrameLayout frameLayout9, FrameLayout frameLayout10, FrameLayout frameLayout11, GridLayout gridLayout, View view, FrameLayout frameLayout12, TextView textView) {
        this.rootView = frameLayout;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.tertiaryButton3 = materialButton3;
        this.titleView = materialTextView;
        this.gridLayout = gridLayout;
        this.divider = view;
        this.footerLayout = frameLayout12;
        this.messageView = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
