/*
 * Abstract binding for a layout of four guidelines, a button and a text view. Only the
 * MaterialButton is kept, as actionButton; the guidelines and the text view are passed in but not
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class GuidelineButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;

    public GuidelineButtonBinding(Object obj, View view, int i2, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, MaterialButton materialButton, TextView textView) {
        super(obj, view, i2);
        this.actionButton = materialButton;
    }
}
