/*
 * Themed dialog for the synthesis-complete layout. Its content view is set in onCreate, so the
 * views are available only after the dialog is created or shown.
 */
package calverel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.taldavan.R;

public class SynthCompleteDialog extends Dialog {
    public SynthCompleteDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.calverel_dialog_video_synth_complete);
    }
}
