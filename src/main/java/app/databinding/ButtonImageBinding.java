/*
 * Abstract binding holding the button and image of a dialog layout, with a static inflate() that
 * creates the concrete binding through DataBindingUtil from R.layout.vehicle_auth_notice_dialog.
 */
package app.databinding;

import com.taldavan.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonImageBinding extends ViewDataBinding {

    public static final int defaultState = 0;

    public final MaterialButton button;
    public final ImageView image;

    public ButtonImageBinding(Object bindingComponent, View root, int localFieldCount,
                                 MaterialButton button, ImageView image, ImageView imageView, TextView textView, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.image = image;
    }

    @NonNull
    public static ButtonImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Returns whatever binding DataBindingUtil builds for that layout. When attachToRoot is
        // true, the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.vehicle_auth_notice_dialog, root, attachToRoot);
    }
}
