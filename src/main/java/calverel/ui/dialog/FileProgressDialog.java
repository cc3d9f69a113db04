/*
 * Dialog with a caller-chosen theme that shows the file export progress layout. The layout is set
 * in onCreate, so its views exist only once the dialog has been created or first shown.
 */
package calverel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.taldavan.R;

/**
 * 文件导出时的进度显示对话框
 */
public class FileProgressDialog extends Dialog {
    public FileProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.calverel_dialog_file_progress);
    }
}
