/*
 * Exposes a page's QR image, close image, title and web view inside a ConstraintLayout, and holds
 * the view model the layout binds. setViewModel is left to the subclass, which stores into
 * mViewModel, and getViewModel reads it back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.taldavan.ui.fragment.vehicle.VehicleToolsH5Fragment;
import com.taldavan.utils.BaseWebView;

public abstract class VehicleBindWechatBinding extends ViewDataBinding {
    public final ImageView closeImage;
    public final ConstraintLayout rootLayout;
    public final ImageView qrImage;
    public final BaseWebView webview;
    public final MaterialTextView title;
    /**
     * Null until setViewModel runs.
     */
    protected VehicleToolsH5Fragment.VehicleBindWechatViewModel mViewModel;

    /**
     * Views are matched by position, so the two ImageView arguments must come in the order
     * qrImage, then closeImage.
     */
    public VehicleBindWechatBinding(Object obj, View view, int i, RelativeLayout relativeLayout, ImageView imageView, ConstraintLayout constraintLayout, ImageView imageView2, MaterialTextView materialTextView, BaseWebView baseWebView) {
        super(obj, view, i);
        this.qrImage = imageView;
        this.rootLayout = constraintLayout;
        this.closeImage = imageView2;
        this.title = materialTextView;
        this.webview = baseWebView;
    }

    public abstract void setViewModel(VehicleToolsH5Fragment.VehicleBindWechatViewModel viewModel);

    public VehicleToolsH5Fragment.VehicleBindWechatViewModel getViewModel() {
        return mViewModel;
    }
}
