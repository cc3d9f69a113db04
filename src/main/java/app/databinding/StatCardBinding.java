package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The card is the store button; the three text views map in order to value, label and unit.
 */
public abstract class StatCardBinding extends ViewDataBinding {
    public final MaterialCardView storeButton;
    public final TextView labelText;
    public final TextView unitText;
    public final TextView valueText;

    public StatCardBinding(Object obj, View view, int i, MaterialCardView materialCardView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.storeButton = materialCardView;
        this.valueText = textView;
        this.labelText = textView2;
        this.unitText = textView3;
    }
}
