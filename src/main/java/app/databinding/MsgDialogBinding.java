package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.taldavan.widget.dialog.MsgDialog;

/**
 * Holds the dialog's buttons, check box and two text views, and exposes the UI model through
 * setUi.
 */
public abstract class MsgDialogBinding extends ViewDataBinding {
    public MsgDialog.MsgDialogUI dialogUi;

    public final MaterialButton positiveButton;

    public final MaterialButton negativeButton;

    public final MaterialCheckBox checkBox;

    public final TextView contentText;

    public final TextView titleText;

    /**
     * The view arguments are stored in order: positive button, negative button, check box, content
     * text, then title text.
     */
    public MsgDialogBinding(Object localView, View rootView, int callback, MaterialButton i, MaterialButton gender, MaterialCheckBox entry, TextView tips, TextView i2) {
        super(localView, rootView, callback);
        this.positiveButton = i;
        this.negativeButton = gender;
        this.checkBox = entry;
        this.contentText = tips;
        this.titleText = i2;


    }

    public abstract void setUi(MsgDialog.MsgDialogUI gender);
}
