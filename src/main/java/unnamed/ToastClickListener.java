/*
 * Click handler that shows the string stored in text as a short toast at the bottom with the
 * default type; both kinds behave the same.
 */
package unnamed;

import android.view.View;

import com.taldavan.utils.ShowToast;

public final class ToastClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must hold a String or be null, since onClick casts it.
     */
    public final Object text;

    public ToastClickListener(int i2, Object obj) {
        this.kind = i2;
        this.text = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.kind;
        if (i2 != 0) {
            if (i2 != 1) {
                throw null;
            }
            String message = (String) this.text;
            // A null or empty message shows nothing, so the click is silent.
            if (!(message == null || message.length() == 0)) {
                ShowToast.Companion.show((String) this.text, ShowToast.Type.Default, false, ShowToast.Gravity.Bottom);
            }
        } else {
            String message = (String) this.text;
            if (!(message == null || message.length() == 0)) {
                ShowToast.Companion.show((String) this.text, ShowToast.Type.Default, false, ShowToast.Gravity.Bottom);
            }
        }
    }
}
