/*
 * Exposes the views of an input bar layout and a loading variable whose setter subclasses
 * implement. The constructor copies views into fields by parameter position, and three getters
 * return some of those fields under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.textfield.TextInputEditText;

public abstract class InputBarBinding extends ViewDataBinding {
    public final LinearLayout bottomLayout;
    public final TextView tip1;
    public final TextView countText;
    public final EditText editText;
    public final ConstraintLayout emptyLayout;
    public final TextInputEditText inputEdit;
    public final TextView publish;
    public final RelativeLayout item1;
    public final RecyclerView imageSelect;
    public final RelativeLayout rightLayout;
    public final TextView sendType;
    public final TextView cancel;

    /**
     * A boxed Boolean, so it can be null as well as true or false; getLoading returns it
     * unchanged.
     */
    public Boolean mLoading;

    /**
     * Fields are filled by parameter position, not by type: the first TextView goes to cancel and
     * the second to countText, and so on. Reordering arguments of the same type still compiles and
     * silently swaps the views.
     */
    public InputBarBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, BottomAppBar bottomAppBar, TextView textView, TextInputEditText textInputEditText, RecyclerView recyclerView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView2, LinearLayout linearLayout2, EditText editText2, TextView textView3, ConstraintLayout constraintLayout, TextView textView4, TextView textView5, RelativeLayout relativeLayout3) {
        super(obj, view, localFieldCount);
        this.cancel = textView;
        this.inputEdit = textInputEditText;
        this.imageSelect = recyclerView2;
        this.item1 = relativeLayout;
        this.rightLayout = relativeLayout2;
        this.countText = textView2;
        this.bottomLayout = linearLayout2;
        this.editText = editText2;
        this.publish = textView3;
        this.emptyLayout = constraintLayout;
        this.sendType = textView4;
        this.tip1 = textView5;
    }

    /** The description input (R.id.descriptionInput), held as inputEdit. */
    public TextInputEditText getDescriptionEdit() {
        return inputEdit;
    }

    /** The price input (R.id.price), held as editText. */
    public EditText getPriceEdit() {
        return editText;
    }

    /** The content layout (R.id.rootLayout), held as emptyLayout. */
    public ConstraintLayout getRootLayout() {
        return emptyLayout;
    }

    /**
     * Subclasses decide how the value reaches mLoading and the views.
     */
    public abstract void setLoading(Boolean bool);

    public Boolean getLoading() {
        return mLoading;
    }
}
