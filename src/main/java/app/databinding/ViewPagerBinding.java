/*
 * Declares a pager screen's views for data-binding subclasses: confirm and close buttons, a
 * progress bar, the root layout and a ViewPager2. The subclass locates these views and passes them
 * to the constructor, which keeps them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public abstract class ViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton confirmBtn;
    @NonNull
    public final MaterialButton closeBtn;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ViewPager2 pager;

    public ViewPagerBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton confirmBtn, MaterialButton closeBtn, ProgressBar progress,
            ConstraintLayout rootLayout, ViewPager2 pager) {
        // localFieldCount is forwarded unchanged, so the subclass decides how many observable
        // fields it tracks.
        super(bindingComponent, root, localFieldCount);
        this.confirmBtn = confirmBtn;
        this.closeBtn = closeBtn;
        this.progress = progress;
        this.rootLayout = rootLayout;
        this.pager = pager;
    }
}
