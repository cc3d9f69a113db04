/*
 * Defines an abstract data-binding base for a layout driven by a VoteViewModel. The constructor
 * passes the component, root and index to ViewDataBinding, and it keeps four of the passed views
 * as public final fields. Subclasses implement setModel, and getModel returns whatever they have
 * stored in mModel. The static inflate method builds the binding from the fragment_vote_selector
 * layout with no parent, so the caller attaches the root view itself.
 */
package app.databinding;

import com.taldavan.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.community.ui.VoteSelectorDialog.VoteViewModel;

public abstract class VehicleContainerBaseBinding extends ViewDataBinding {
    /**
     * Assigned in the static block below, so the field is a constant 0 once the class is loaded.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public VehicleContainerBaseBinding(Object comp, View root, int idx,
                                       ConstraintLayout layout, TextView textView, MaterialButton primaryButton,
                                       LinearLayoutCompat inputGroup, AppCompatEditText editText, AppCompatEditText editText1,
                                       AppCompatEditText editText2, AppCompatEditText editText3, MaterialButton button,
                                       MaterialButton secondaryButton, MaterialButton tertiaryButton, TextView textView1,
                                       TextView textView2, TextView textView3) {

        // ViewDataBinding takes idx as the number of observable local fields this binding
        // registers.
        super(comp, root, idx);

        this.primaryButton = primaryButton;
        this.inputGroup = inputGroup;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;

    }


    /**
     * Subclasses decide how the model is stored and rebound; getModel only reads mModel.
     */
    public abstract void setModel(VoteViewModel model);


    protected VoteViewModel mModel;



    @Nullable


    public VoteViewModel getModel() {


        // Returns null until a subclass assigns mModel.
        return mModel;


    }

    public final MaterialButton tertiaryButton;
    public final LinearLayoutCompat inputGroup;
    public final MaterialButton secondaryButton;
    public final MaterialButton primaryButton;

    @NonNull
    public static VehicleContainerBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attach=false inflate the layout detached, and DataBindingUtil returns
        // the binding generated for that layout as this type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vote_selector, null, false);
    }
}
