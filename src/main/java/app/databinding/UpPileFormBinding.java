/*
 * Abstract binding for a form with five text inputs, submit and cancel buttons, and nine labels.
 * It also has two @Bindable variables: a UpPileBeforeFormActivity.ContactToolbarHandler and an
 * UpPileViewModel. Subclasses implement setHandler and setViewModel to store them, and the getters
 * read the protected fields back, returning null until they are set. Only the buttons and inputs
 * are kept as fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.ui.activity.chargingpile.UpPileBeforeFormActivity;
import com.taldavan.ui.activity.chargingpile.UpPileViewModel;

public abstract class UpPileFormBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final AppCompatEditText modelInput;
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final AppCompatEditText phoneInput;
    @NonNull
    public final AppCompatEditText plateInput;
    @NonNull
    public final AppCompatEditText remarkInput;
    @NonNull
    public final MaterialButton submitButton;
    @Bindable
    protected UpPileBeforeFormActivity.ContactToolbarHandler mHandler;
    @Bindable
    protected UpPileViewModel mViewModel;

    /**
     * Views are mapped by position. The first button becomes submitButton and the second
     * cancelButton. The first three edit texts are plateInput, modelInput and phoneInput, and the
     * two after the seventh label are nameInput and remarkInput. None of the nine
     * AppCompatTextViews is stored.
     */
    public UpPileFormBinding(Object obj, View view, int i2, MaterialButton materialButton, MaterialButton materialButton2, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, AppCompatEditText appCompatEditText3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatEditText appCompatEditText4, AppCompatEditText appCompatEditText5, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9) {
        super(obj, view, i2);
        this.submitButton = materialButton;
        this.cancelButton = materialButton2;
        this.plateInput = appCompatEditText;
        this.modelInput = appCompatEditText2;
        this.phoneInput = appCompatEditText3;
        this.nameInput = appCompatEditText4;
        this.remarkInput = appCompatEditText5;
    }

    public abstract void setHandler(@Nullable UpPileBeforeFormActivity.ContactToolbarHandler contactToolbarHandler);

    public abstract void setViewModel(@Nullable UpPileViewModel upPileViewModel);

    public UpPileBeforeFormActivity.ContactToolbarHandler getHandler() {
        return mHandler;
    }

    public UpPileViewModel getViewModel() {
        return mViewModel;
    }
}
