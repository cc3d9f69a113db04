/*
 * Abstract binding base that keeps only the title TextView; the MaterialCardView given to the
 * constructor is passed in but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardTitleBinding extends ViewDataBinding {
    public static final int defaultVisibility = 0;
    public final TextView titleText;

    public CardTitleBinding(Object component, View view, int fieldCount, TextView textView, MaterialCardView materialCardView) {
        super(component, view, fieldCount);
        this.titleText = textView;
    }
}
