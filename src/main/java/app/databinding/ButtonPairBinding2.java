/*
 * Abstract data-binding base for a layout with a negative and a positive button and two text
 * views, carrying a nullable PrivacyBottomSheet variable whose setter a subclass implements.
 */
package app.databinding;

import androidx.annotation.Nullable;
import app.ui.agreement.PrivacyBottomSheet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding2 extends ViewDataBinding {

    public final MaterialButton negativeButton;

    public final TextView tip0;

    public final MaterialButton positiveButton;

    public final TextView tip4;

    /**
     * placementHint is kept as tip0 and titleText as tip4. The buttonLayout argument is accepted
     * and not stored.
     */
    public ButtonPairBinding2(Object element, View root, int id, MaterialButton negativeButton,
            MaterialButton positiveButton, LinearLayout buttonLayout, TextView placementHint, TextView titleText) {
        super(element, root, id);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.tip0 = placementHint;
        this.tip4 = titleText;
    }

    protected PrivacyBottomSheet mFragment;

    @Nullable
    public PrivacyBottomSheet getFragment() {
        return mFragment;
    }

    public abstract void setFragment(@Nullable PrivacyBottomSheet fragment);
}
