/*
 * Abstract binding for a vehicle container screen that holds a VehicleContainerViewModel, a
 * ReselectHandler listener and a MainViewModel. Each is set through an abstract setter and read
 * through a getter that returns its field. The binding exposes its motion, refresh, fragment
 * container, image and text views as public final fields. The constructor takes twenty-seven views
 * and keeps fourteen of them, assigned by position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.ui.activity.MainViewModel;
import com.taldavan.ui.fragment.vehicle.VehicleContainerFragment;
import com.taldavan.ui.fragment.vehicle.VehicleContainerViewModel;

public abstract class VehicleContainerBinding extends ViewDataBinding {
    /**
     * These are protected, unlike mMainViewModel, which is public and can be written from any
     * class.
     */
    protected VehicleContainerViewModel mVehicleViewModel;
    protected VehicleContainerFragment.ReselectHandler mListener;
    public final TextView titleView;
    public final ImageView imageView;
    public final MaterialButton actionButton;
    public final FragmentContainerView fragmentContainer;
    public final TextView statusText;
    public final View divider;
    public final MotionLayout outMotionLayout;
    public final SwipeRefreshLayout refresh;
    public final ShapeableImageView avatarImage;
    public final MaterialTextView subtitleText;
    public final ShapeableImageView vehicleImage;
    public final MaterialTextView timeText;
    public final MaterialTextView titleText;
    public final MaterialTextView descriptionText;

    /**
     * The three setters are abstract, so storing each value into its field is left to subclasses.
     */
    public abstract void setMainViewModel(MainViewModel mainViewModel);

    public abstract void setVehicleViewModel(VehicleContainerViewModel vehicleContainerViewModel);

    public abstract void setListener(VehicleContainerFragment.ReselectHandler reselectHandler);

    public VehicleContainerViewModel getVehicleViewModel() {
        return mVehicleViewModel;
    }

    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    public VehicleContainerFragment.ReselectHandler getListener() {
        return mListener;
    }

    /**
     * Declared after its getter, this field is null until something assigns it. Because it is
     * public, any class can do so, not only a setter.
     */
    public MainViewModel mMainViewModel;

    /**
     * Position decides the mapping. Of the four ImageViews, the two MotionLayouts and the two
     * FragmentContainerViews, the first of each is the one stored. The four MaterialTextViews
     * become subtitleText, timeText, titleText and descriptionText, in that order.
     */
    public VehicleContainerBinding(Object bindingComponent, View view, int i2, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, MaterialButton materialButton, FragmentContainerView fragmentContainerView, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6, Guideline guideline7, ImageView imageView4, TextView textView2, View view2, MotionLayout motionLayout, SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, ShapeableImageView shapeableImageView2, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MotionLayout motionLayout2, FragmentContainerView fragmentContainerView2) {
        super(bindingComponent, view, i2);
        this.titleView = textView;
        this.imageView = imageView;
        this.actionButton = materialButton;
        this.fragmentContainer = fragmentContainerView;
        this.statusText = textView2;
        this.divider = view2;
        this.outMotionLayout = motionLayout;
        this.refresh = swipeRefreshLayout;
        this.avatarImage = shapeableImageView;
        this.subtitleText = materialTextView;
        this.vehicleImage = shapeableImageView2;
        this.timeText = materialTextView2;
        this.titleText = materialTextView3;
        this.descriptionText = materialTextView4;
    }
}
