/*
 * Told by NiceSpinner after a popup pick, with the new index already set.
 */
package com.taldavan.widget.spinner;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
