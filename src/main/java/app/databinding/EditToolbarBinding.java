/*
 * Abstract binding for an editing screen with an app bar and toolbar that exposes only the confirm
 * button and the coordinator layout to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class EditToolbarBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Of the seven views passed in, just the MaterialButton and the CoordinatorLayout are stored;
     * the others can be reached only through the view tree.
     */
    public EditToolbarBinding(Object obj, View view, int i2, AppBarLayout appBarLayout, TextInputEditText textInputEditText, MaterialButton materialButton, TextView textView, CoordinatorLayout coordinatorLayout2, TextView textView2, MaterialToolbar materialToolbar) {
        super(obj, view, i2);
        this.confirmButton = materialButton;
        this.coordinatorLayout = coordinatorLayout2;
    }
}
