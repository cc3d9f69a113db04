/*
 * Abstract base binding for an input dialog layout that gives subclasses a header view, a submit
 * button, a text field and a recycler view. inflate() builds a detached instance of that layout
 * through DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class InputBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View headerView;
    public final MaterialButton submitButton;
    public final EditText phone;
    public final RecyclerView recycler;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The text field argument is kept as phone and the recycler view argument as recycler.
     */
    public InputBaseBinding(Object bindingComponent, View root, int localFieldCount, View headerView, MaterialButton submitButton, EditText inputField, RecyclerView recyclerView, TextView switch2, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.submitButton = submitButton;
        this.phone = inputField;
        this.recycler = recyclerView;
    }

    @NonNull
    public static InputBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false the inflated tree stays detached, so the
        // caller decides where its root view goes; the generic inflate result is returned as this
        // type.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_create_vehicle_key3, null, false);
    }
}
