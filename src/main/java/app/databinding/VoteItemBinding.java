/*
 * Binds a vote option's submit button to a VoteView.VoteViewModel. setVoteHandler stores the
 * handler and sets bit 4. executeBindings reads the handler's voted and ended ObservableBooleans,
 * registers them as local fields 0 and 1, and sets the button's label, background tint and text
 * color from their values. When either observable changes later, onFieldChange sets bit 1 or 2 and
 * a new pass rereads both values. invalidateAll uses bit 8, and all four bits fall under the 0xF
 * test that gates the work.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.R;
import com.taldavan.ui.view.VoteView;
import com.taldavan.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VoteItemBinding extends VoteOptionBinding {
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout root;
    /**
     * Bits under synchronized(this): 1 means voted changed, 2 means ended changed, 4 means a
     * handler was set, and 8 means a full invalidation.
     */
    public long dirtyFlags;

    public VoteItemBinding(DataBindingComponent component, View view) {
        // Six slots: the root, the submit button and the four ids in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, VoteItemBinding.sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private VoteItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register, matching slots 0 and
        // 1 used by updateRegistration.
        super(component, view, 2, (MaterialButton)bindings[1], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[3], (MaterialTextView)bindings[2], (LinearLayoutCompat)bindings[5]);
        this.dirtyFlags = -1;
        this.submitButton.setTag((Object)null);
        this.root = (ConstraintLayout)bindings[0];
        this.root.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces rather than ORs, so the field-change bits are dropped; bit 8 still
            // passes the 0xF test, and every value is reread.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public void setVoteHandler(final VoteView.VoteViewModel voteHandler) {
        this.handler = voteHandler;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.voteHandler);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.voteHandler == variableId) {
            setVoteHandler((VoteView.VoteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for voted, 1 for ended.
        switch (localFieldId) {
            case 1: {
                return this.onChangeHandlerEnded((ObservableBoolean)object, fieldId);
            }
            case 0: {
                return this.onChangeHandlerVoted((ObservableBoolean)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeHandlerVoted(final ObservableBoolean observableBoolean, final int fieldId) {
        // fieldId 0 is the whole-object notification an ObservableBoolean sends when its value
        // changes. Only that notification marks the binding dirty and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerEnded(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy-and-clear under the lock, so an observable change during the bind sets a fresh
            // bit and triggers another pass.
            this.dirtyFlags = 0L;
        }
        final VoteView.VoteViewModel handler = this.handler;
        boolean inactive = true;
        String s = null;
        int textColor = 0;
        boolean votedValue;
        boolean endedValue;
        int backgroundColor;
        if ((dirtyFlags & 0xFL) != 0x0L) {
            ObservableBoolean voted = null;
            ObservableBoolean ended = null;
            if (handler != null) {
                voted = handler.getVoted();
                ended = handler.getEnded();
            }
            // Registering on each pass moves the listener from a previous handler's observables to
            // the current ones. A null observable unregisters its slot.
            this.updateRegistration(0, voted);
            this.updateRegistration(1, ended);
            if (voted != null) {
                votedValue = voted.get();
            }
            else {
                votedValue = false;
            }
            if ((dirtyFlags & 0xFL) != 0x0L) {
                if (votedValue) {
                    dirtyFlags |= 128L;
                }
                else {
                    dirtyFlags |= 64L;
                }
            }
            if (ended != null) {
                endedValue = ended.get();
            }
            else {
                endedValue = false;
            }
            if (handler != null) {
                // An open vote (neither voted nor ended) gets btn_red; the others get vote_btn_bg.
                // With no handler, the tint color stays 0.
                if (!votedValue && !endedValue) {
                    backgroundColor = ContextCompat.getColor(handler.getApplication(), R.color.btn_red);
                }
                else {
                    backgroundColor = ContextCompat.getColor(handler.getApplication(), R.color.vote_btn_bg);
                }
                // Voted takes precedence over ended when picking among the three fixed labels.
                // With no handler, the label stays null.
                if (votedValue) {
                    s = "\u5df2\u6295\u7968";
                }
                else if (endedValue) {
                    s = "\u6d3b\u52a8\u5df2\u7ed3\u675f";
                }
                else {
                    s = "\u6295\u7968";
                }
            }
            else {
                backgroundColor = 0;
            }
        }
        else {
            backgroundColor = 0;
            votedValue = false;
            endedValue = false;
        }
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // inactive becomes voted || ended: it starts true, and only an unvoted state replaces
            // it with ended. Example: voted false and ended true give inactive true and the
            // vote_button_text color; both false give white.
            if (!votedValue) {
                inactive = endedValue;
            }
            if ((dirtyFlags & 0xFL) != 0x0L) {
                if (inactive) {
                    dirtyFlags |= 32L;
                }
                else {
                    dirtyFlags |= 16L;
                }
            }
            if (inactive) {
                textColor = ViewDataBinding.getColorFromResource(this.submitButton, R.color.vote_button_text);
            }
            else {
                textColor = ViewDataBinding.getColorFromResource(this.submitButton, R.color.white);
            }
        }
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // setBackgroundTintList exists only from API 21, so on older builds the tint is not
            // applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.submitButton.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
            TextViewBindingAdapter.setText(this.submitButton, s);
            this.submitButton.setTextColor(textColor);
        }
    }

    static {
        final SparseIntArray ids = new SparseIntArray();
        (sViewsWithIds = ids).put(R.id.title, 2);
        VoteItemBinding.sViewsWithIds.put(R.id.joinCount, 3);
        VoteItemBinding.sViewsWithIds.put(R.id.endTime, 4);
        VoteItemBinding.sViewsWithIds.put(R.id.voteGroup, 5);
    }
}
