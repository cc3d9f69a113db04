/*
 * Themed dialog whose USB clean layout is set in the constructor, so its views exist before it is
 * shown.
 */
package calverel.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.taldavan.R;

public class UsbCleanDialog extends Dialog {
    public UsbCleanDialog(Context context, int theme) {
        super(context, theme);
        this.setContentView(R.layout.calverel_dialog_usb_clean);
    }

}
