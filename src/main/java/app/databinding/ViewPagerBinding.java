package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of a pager screen with confirm and cancel buttons. Subclasses bind the data and
 * pass in the views already mapped.
 */
public abstract class ViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ViewPager2 pager;

    /**
     * localFieldCount is passed through to ViewDataBinding as the number of observable fields the
     * subclass tracks.
     */
    public ViewPagerBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton confirmButton, MaterialButton cancelButton, ProgressBar progressBar,
            ConstraintLayout rootLayout, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.pager = pager;
    }
}
