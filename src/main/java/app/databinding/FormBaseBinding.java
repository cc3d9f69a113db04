/*
 * Declares an abstract dialog-form binding that exposes the form's views as public final fields
 * and inflates layout dialog_default_model_key2 through DataBindingUtil.
 */
package app.databinding;

import com.taldavan.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FormBaseBinding extends ViewDataBinding {

    public final View dividerView;

    public final MaterialButton confirmButton;

    public final LinearLayout contentLayout;

    public final EditText nameInput;

    public final RecyclerView recycler;

    public final MaterialButton submitButton;

    public final TextView titleText;

    public final TextView time;

    public final TextView telTitleText;

    public final TextView title;

    public final LinearLayout loading;

    public FormBaseBinding(Object bindingComponent, View root, int DEFAULT_FLAG,
                           TextView titleText, LinearLayout topLayout, ImageView topIcon, View dividerView,
                           MaterialButton confirmButton, LinearLayout bottomLayout, LinearLayout contentLayout,
                           EditText nameInput, RecyclerView recyclerView, MaterialButton submitButton,
                           TextView nameTitleText, LinearLayout form, TextView telTitleText) {
        // Here DEFAULT_FLAG is the constructor parameter, which shadows the static constant, so
        // the caller's value is what reaches the base binding.
        super(bindingComponent, root, DEFAULT_FLAG);

        this.titleText = titleText;
        this.dividerView = dividerView;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.nameInput = nameInput;
        this.recycler = recyclerView;
        this.submitButton = submitButton;
        this.time = nameTitleText;
        this.telTitleText = telTitleText;
        // title and loading are looked up by id on root instead of being passed in, and
        // findViewById returns null when the layout has no view with that id.
        this.title = root.findViewById(R.id.title);
        this.loading = root.findViewById(R.id.loading);

    }

    /**
     * Zero. The constructor never reads it, because its own parameter of the same name takes
     * precedence.
     */
    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public static FormBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToParent false, the root view comes back detached for the
        // caller to place.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_default_model_key2, null, false);
    }
}
