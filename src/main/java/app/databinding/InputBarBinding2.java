/*
 * Abstract binding for an input bar with a text field, a clear icon, and attach and send buttons
 * inside a linear layout. The constructor stores each view under a renamed public final field:
 * clearInput as clearIcon, attach as attachButton, editText as inputEdit and layoutView as
 * inputLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class InputBarBinding2 extends ViewDataBinding {
    public static final int DEFAULT_MODE = 0;
    public final MaterialButton sendButton;
    public final ImageView clearIcon;
    public final MaterialButton attachButton;
    public final EditText inputEdit;
    public final LinearLayout inputLayout;

    public InputBarBinding2(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton sendButton, ImageView clearInput, MaterialButton attach, EditText editText, LinearLayout layoutView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.clearIcon = clearInput;
        this.attachButton = attach;
        this.inputEdit = editText;
        this.inputLayout = layoutView;
    }
}
