/*
 * Declares the views of a form with two NiceSpinner pickers, a phone EditText, a submit button, a
 * loading row and a header view, and inflates the matching dialog layout through DataBindingUtil.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.widget.spinner.NiceSpinner;

public abstract class SpinnerFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View headerView;
    public final LinearLayout loading;
    public final NiceSpinner selectCar;
    public final EditText phone;
    public final MaterialButton submitButton;
    public final NiceSpinner time;

    static {
        DEFAULT_VALUE = 0;
    }

    public SpinnerFormBinding(Object obj, View view, int i, View view2, LinearLayout linearLayout, MaterialButton materialButton, EditText editText, NiceSpinner niceSpinner, NiceSpinner niceSpinner2, TextView textView) {
        super(obj, view, i);
        this.headerView = view2;
        this.loading = linearLayout;
        this.submitButton = materialButton;
        this.phone = editText;
        this.selectCar = niceSpinner;
        this.time = niceSpinner2;
    }

    @NonNull
    public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is added to no hierarchy, so the
        // caller must place getRoot() into a dialog or view itself. The returned object is the
        // generated subclass for that layout.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_create_vehicle_key1, null, false);
    }
}
