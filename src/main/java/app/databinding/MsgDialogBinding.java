/*
 * Abstract binding base for a message dialog: it holds two buttons, a check box and two text
 * views, plus the MsgDialogUI state that getUi returns, while setUi is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.taldavan.widget.dialog.MsgDialog;

public abstract class MsgDialogBinding extends ViewDataBinding {
    public MsgDialog.MsgDialogUI dialogUi;

    public final MaterialButton positiveButton;

    public final MaterialButton btnOk;

    public final MaterialCheckBox checkBox;

    public final TextView title;

    public final TextView tvContent;

    /**
     * Arguments map in order to positiveButton, btnOk, checkBox, title and tvContent; dialogUi is
     * not assigned here and stays null until set.
     */
    public MsgDialogBinding(Object localView, View rootView, int callback, MaterialButton i, MaterialButton gender, MaterialCheckBox entry, TextView tips, TextView i2) {
        super(localView, rootView, callback);
        this.positiveButton = i;
        this.btnOk = gender;
        this.checkBox = entry;
        this.title = tips;
        this.tvContent = i2;


    }

    public abstract void setUi(MsgDialog.MsgDialogUI gender);

    public MsgDialog.MsgDialogUI getUi() {
        return dialogUi;
    }
}
