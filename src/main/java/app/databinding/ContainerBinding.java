/*
 * Abstract binding whose constructor receives three buttons, a camera PreviewView and a
 * ConstraintLayout. Only the ConstraintLayout is kept, as container; the other views are passed in
 * but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    public ContainerBinding(Object obj, View view, int i2, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, PreviewView previewView, ConstraintLayout constraintLayout) {
        super(obj, view, i2);
        this.container = constraintLayout;
    }
}
