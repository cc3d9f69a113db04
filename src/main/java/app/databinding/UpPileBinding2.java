/*
 * Binds the charging-pile upload screen: an included action-bar layout held as includeActionBar,
 * and two cards whose listeners start UpPileProtocolActivity or UpPileBeforeFormActivity. setClick
 * stores a ToolbarHandler. executeBindings passes the handler to the include and sets it as the
 * value of two reusable listener objects. Invalidation, pending checks, the lifecycle owner and
 * each bind pass are all forwarded to the included binding, so both refresh together.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.taldavan.R;
import com.taldavan.ui.activity.chargingpile.UpPileActivity;
import com.taldavan.ui.activity.chargingpile.UpPileBeforeFormActivity;
import com.taldavan.ui.activity.chargingpile.UpPileProtocolActivity;
import com.taldavan.ui.activity.chargingpile.UpPileViewModel;

import java.util.Arrays;

import kotlin.Pair;

import com.taldavan.BR;
import com.taldavan.ext.IntentExtKt;

public class UpPileBinding2 extends UpPileBinding {

    /**
     * Declares that slot 3 of the root layout (index 0) is the include_action_bar layout, so
     * mapBindings creates its binding there.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public final MaterialCardView formCard;
    @NonNull
    public final ConstraintBinding includeActionBar;
    public long mDirtyFlags = -1;
    /**
     * Created on the first pass with a non-null handler and reused afterwards; only its value is
     * replaced.
     */
    @Nullable
    public BeforeFormClickListener mBeforeFormListener;
    @Nullable
    public ProtocolClickListener mProtocolListener;
    @NonNull
    public final MaterialCardView protocolCard;
    @NonNull
    public final LinearLayout rootLayout;

    public UpPileBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots with no id table: root, two tagged cards and the included binding.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, null));
    }

    private UpPileBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArrMapBindings) {
        super(dataBindingComponent, view, 0);
        // Slot 3 holds the binding that mapBindings created for the include; setContainedBinding
        // links it as a child of this binding.
        ConstraintBinding actionBarBinding = (ConstraintBinding) objArrMapBindings[3];
        this.includeActionBar = actionBarBinding;
        if (actionBarBinding != null) {
            setContainedBinding(actionBarBinding);
        }
        LinearLayout linearLayout = (LinearLayout) objArrMapBindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) objArrMapBindings[1];
        this.formCard = materialCardView;
        materialCardView.setTag(null);
        MaterialCardView materialCardView2 = (MaterialCardView) objArrMapBindings[2];
        this.protocolCard = materialCardView2;
        materialCardView2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one has unexecuted changes.
        if (this.includeActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // A full invalidation also invalidates the include, so both rebind in the next pass.
        this.includeActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((UpPileActivity.ToolbarHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.includeActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.databinding.UpPileBinding
    public void setClick(@Nullable UpPileActivity.ToolbarHandler toolbarHandler) {
        this.mClick = toolbarHandler;
        synchronized (this) {
            // Bit 1 means the handler changed; bit 2 is the full-refresh bit from invalidateAll.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.click);
        // Queues the pass that pushes the new handler to the include and the cards.
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        BeforeFormClickListener beforeFormClickListener;
        ProtocolClickListener protocolClickListener;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UpPileActivity.ToolbarHandler toolbarHandler = this.mClick;
        // With neither bit set, or a null handler, both listeners stay null. Example: after
        // setClick(null), j is 1, so the cards receive null listeners and the include a null
        // handler.
        if ((j & 3) == 0 || toolbarHandler == null) {
            beforeFormClickListener = null;
            protocolClickListener = null;
        } else {
            ProtocolClickListener protocolClickListener2 = this.mProtocolListener;
            if (protocolClickListener2 == null) {
                protocolClickListener = new ProtocolClickListener();
                this.mProtocolListener = protocolClickListener;
            } else {
                protocolClickListener = protocolClickListener2;
            }
            // Only the value of an existing listener is swapped, so a card that already holds it
            // uses the new handler on its next click.
            protocolClickListener.value = toolbarHandler;
            BeforeFormClickListener beforeFormClickListener2 = this.mBeforeFormListener;
            if (beforeFormClickListener2 == null) {
                beforeFormClickListener = new BeforeFormClickListener();
                this.mBeforeFormListener = beforeFormClickListener;
            } else {
                beforeFormClickListener = beforeFormClickListener2;
            }
            beforeFormClickListener.value = toolbarHandler;
        }
        if ((j & 3) != 0) {
            this.includeActionBar.setHandler(toolbarHandler);
            // formCard gets the listener that starts UpPileProtocolActivity, and protocolCard the
            // one that starts UpPileBeforeFormActivity.
            this.formCard.setOnClickListener(protocolClickListener);
            this.protocolCard.setOnClickListener(beforeFormClickListener);
        }
        // Runs the include's pending pass after its handler is set, so it binds the new value in
        // the same pass.
        executeBindingsOn(this.includeActionBar);
    }
    /**
     * Starts UpPileProtocolActivity from the handler's activity with no extras. value must be set
     * before a click, or reading activity throws NullPointerException.
     */
    public static class ProtocolClickListener implements android.view.View.OnClickListener{
        public UpPileActivity.ToolbarHandler value;

        @Override
        public void onClick(View arg0) {
            Activity activity = this.value.activity;
            Pair[] pairs = new Pair[0];
            Intent intent = new Intent(activity, UpPileProtocolActivity.class);
            IntentExtKt.putExtras(intent, Arrays.copyOf(pairs, 0));
            activity.startActivity(intent);
        }
    }
    public static class BeforeFormClickListener implements android.view.View.OnClickListener{
        public UpPileActivity.ToolbarHandler value;

        @Override
        public void onClick(View arg0) {
            Activity activity = this.value.activity;
            // One extra, upType, set from UpPileViewModel.UpType.Common, reaches
            // UpPileBeforeFormActivity through IntentExtKt.putExtras.
            Pair[] pairs = new Pair[1];
            Integer upType = UpPileViewModel.UpType.Common.getValue();
            pairs[0] = new Pair<>("upType", upType);
            Intent intent = new Intent(activity, UpPileBeforeFormActivity.class);
            IntentExtKt.putExtras(intent, Arrays.copyOf(pairs, 1));
            activity.startActivity(intent);
        }
    }
    static {
        // Four slots: root 0, the two cards 1 and 2, and the include 3.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_action_bar"}, new int[]{3}, new int[]{R.layout.include_action_bar});
    }
}
