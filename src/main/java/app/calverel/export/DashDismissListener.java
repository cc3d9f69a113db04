/*
 * Click listener that keeps only the dashboard's clean dialog and dismisses it on every click; the
 * activity passed in is not stored.
 */
package app.calverel.export;

import android.view.View;

import com.taldavan.calverel.CalveRelActivity;
import calverel.ui.dialog.UsbCleanDialog;

public class DashDismissListener implements android.view.View.OnClickListener{

    public final UsbCleanDialog dialog;

    public DashDismissListener(CalveRelActivity activity, UsbCleanDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
