/*
 * Abstract binding that keeps a MaterialButton as actionButton and a RecyclerView as recyclerView.
 * The TextView argument reaches the constructor but is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object obj, View view, int i2, MaterialButton materialButton, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i2);
        this.actionButton = materialButton;
        this.recyclerView = recyclerView;
    }
}
