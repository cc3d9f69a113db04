/*
 * Abstract binding base for a layout with a header view, an action button and a RecyclerView,
 * which it exposes as final fields. A static inflate builds the bound layout from a fixed layout
 * resource without a parent.
 */
package app.databinding;

import com.taldavan.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends ViewDataBinding {
    public static final int ID_DEFAULT = 0;
    public final View headerView;
    public final MaterialButton actionButton;
    public final RecyclerView recycler;

    public ButtonListBinding(Object component, View root, int some, View headerView, MaterialButton actionButton, RecyclerView recyclerView, TextView titleView, LinearLayout footerLayout) {
        super(component, root, some);
        this.headerView = headerView;
        this.actionButton = actionButton;
        this.recycler = recyclerView;
    }

    @NonNull
    public static ButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated root is detached and gets no
        // parent layout params. The generic result is returned as a ButtonListBinding.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_create_vehicle_key2, null, false);
    }
}
