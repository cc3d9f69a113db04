/*
 * Binds the profile screen's views, its click handlers and an included card layout. Dirty bits tie
 * each LiveData slot to its views: slots 0 to 7 and 9 set bits 0x1 to 0x80 and 0x200 through
 * onFieldChange, the included card binding sets 0x100, and invalidateAll sets 0x4000, which every
 * block in executeBindings tests. executeBindings drops each slot's LiveData registration, binds
 * null texts and a default avatar, attaches the click callbacks only on a full invalidate, and
 * finally runs the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * reach the included binding as well, so the card stays in step with the screen.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.common.binding.BindingAdapters;

public class MeFragmentBinding3 extends app.databinding.MeFragmentBinding2 implements app.util.callback.ItemClickListener.ItemClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the view in slot 17 includes the item_discount layout, whose binding is
        // placed in slot 22 of the 35-entry array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(
            17, new String[] {"item_discount"},
            new int[] {22}, new int[] {com.taldavan.R.layout.item_discount});
        // Maps the layout ids of views with no binding expression to slots 23 to 34.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldavan.R.id.barrier0, 23);
        sViewsWithIds.put(com.taldavan.R.id.defaultAvatar, 24);
        sViewsWithIds.put(com.taldavan.R.id.login_text, 25);
        sViewsWithIds.put(com.taldavan.R.id.login_summary, 26);
        sViewsWithIds.put(com.taldavan.R.id.barrier1, 27);
        sViewsWithIds.put(com.taldavan.R.id.dataLayout, 28);
        sViewsWithIds.put(com.taldavan.R.id.likeScope, 29);
        sViewsWithIds.put(com.taldavan.R.id.my, 30);
        sViewsWithIds.put(com.taldavan.R.id.item_at_me, 31);
        sViewsWithIds.put(com.taldavan.R.id.item_comment, 32);
        sViewsWithIds.put(com.taldavan.R.id.item_support, 33);
        sViewsWithIds.put(com.taldavan.R.id.item_letter, 34);
    }
    // views
    @Nullable
    public final android.widget.ImageView avatarView;
    // listeners
    public final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback's number is the source id it passes to onItemClick; executeBindings attaches
     * them to views, for example 12 to settingsButton and 1 to shareButton.
     */
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback9;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback12;
    public final android.view.View.OnClickListener mCallback10;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback5;

    public MeFragmentBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private MeFragmentBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to super is the number of local observable fields, ids 0 to 9, matching
        // the cases in onFieldChange; slot 22 holds the included card's binding rather than a
        // view.
        super(bindingComponent, root, 10
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[24]
            , (app.databinding.MotionCardBinding) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.taldavan.ui.fragment.profile.me.MeItem) bindings[31]
            , (com.taldavan.ui.fragment.profile.me.MeItem) bindings[32]
            , (com.taldavan.ui.fragment.profile.me.MeItem) bindings[34]
            , (com.taldavan.ui.fragment.profile.me.MeItem) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        this.settingsButton.setTag(null);
        this.feedbackButton.setTag(null);
        this.editButton.setTag(null);
        this.avatarContainer.setTag(null);
        // Registers the included binding as a child of this one; its own views keep their own
        // handling.
        setContainedBinding(this.profileHeader);
        this.nicknameText.setTag(null);
        this.statsLayout.setTag(null);
        this.followButton.setTag(null);
        this.followersText.setTag(null);
        this.followingLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.infoLayout.setTag(null);
        this.bioText.setTag(null);
        this.locationText.setTag(null);
        this.vipLayout.setTag(null);
        // avatarView comes from slot 6 and is held in this class rather than in the superclass.
        this.avatarView = (android.widget.ImageView) bindings[6];
        this.avatarView.setTag(null);
        this.vipText.setTag(null);
        this.menuLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.shareButton.setTag(null);
        this.messageButton.setTag(null);
        this.versionText.setTag(null);
        this.logoutButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new app.util.callback.ItemClickListener(this, 11);
        mCallback7 = new app.util.callback.ItemClickListener(this, 7);
        mCallback2 = new app.util.callback.ItemClickListener(this, 2);
        mCallback8 = new app.util.callback.ItemClickListener(this, 8);
        mCallback3 = new app.util.callback.ItemClickListener(this, 3);
        mCallback1 = new app.util.callback.ItemClickListener(this, 1);
        mCallback9 = new app.util.callback.ItemClickListener(this, 9);
        mCallback4 = new app.util.callback.ItemClickListener(this, 4);
        mCallback12 = new app.util.callback.ItemClickListener(this, 12);
        mCallback10 = new app.util.callback.ItemClickListener(this, 10);
        mCallback6 = new app.util.callback.ItemClickListener(this, 6);
        mCallback5 = new app.util.callback.ItemClickListener(this, 5);
        // Sets 0x4000 and invalidates the included card, so the first pass attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        boolean userIsNotNullBooleanUser = false;
        long dirtyFlags = 0;
        // Takes and clears all bits under the lock; bits marked after this point wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userIsNotNullBooleanUser2 = false;
        // Mask 0x4aff covers a full invalidate plus every LiveData slot; each nested test drops
        // that slot's registration by passing null, so the slot observes nothing.
        if ((dirtyFlags & 0x4affL) != 0) {
            if ((dirtyFlags & 0x4801L) != 0) {
                updateLiveDataRegistration(0, null);
            }
            if ((dirtyFlags & 0x4802L) != 0) {
                updateLiveDataRegistration(1, null);
            }
            if ((dirtyFlags & 0x4804L) != 0) {
                updateLiveDataRegistration(2, null);
            }
            if ((dirtyFlags & 0x4808L) != 0) {
                updateLiveDataRegistration(3, null);
                // safeUnbox of a null Boolean yields false, so the info and vip visibility below
                // bind with false.
                userIsNotNullBooleanUser = androidx.databinding.ViewDataBinding.safeUnbox((Boolean) null);
            }
            if ((dirtyFlags & 0x4810L) != 0) {
                updateLiveDataRegistration(4, null);
                userIsNotNullBooleanUser2 = androidx.databinding.ViewDataBinding.safeUnbox((Boolean) null);
            }
            if ((dirtyFlags & 0x4820L) != 0) {
                updateLiveDataRegistration(5, null);
            }
            if ((dirtyFlags & 0x4840L) != 0) {
                updateLiveDataRegistration(6, null);
            }
            if ((dirtyFlags & 0x4880L) != 0) {
                updateLiveDataRegistration(7, null);
            }
            if ((dirtyFlags & 0x4a00L) != 0) {
                updateLiveDataRegistration(9, null);
            }
        }
        // Listeners are attached only when 0x4000 is set, and only invalidateAll sets that bit.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.settingsButton.setOnClickListener(mCallback12);
            this.feedbackButton.setOnClickListener(mCallback11);
            this.editButton.setOnClickListener(mCallback9);
            this.statsLayout.setOnClickListener(mCallback8);
            this.followButton.setOnClickListener(mCallback10);
            this.followingLayout.setOnClickListener(mCallback7);
            this.infoLayout.setOnClickListener(mCallback4);
            this.vipLayout.setOnClickListener(mCallback3);
            this.menuLayout.setOnClickListener(mCallback6);
            this.shareButton.setOnClickListener(mCallback1);
            this.messageButton.setOnClickListener(mCallback2);
            this.logoutButton.setOnClickListener(mCallback5);
        }
        // Each mask pairs one slot bit with 0x4000; for example 0x4801 fires for a slot 0 change
        // or a full invalidate, and the text is set to null.
        if ((dirtyFlags & 0x4801L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, null);
        }
        if ((dirtyFlags & 0x4804L) != 0) {
            TextViewBindingAdapter.setText(this.followersText, null);
        }
        if ((dirtyFlags & 0x4880L) != 0) {
            // With no URL the loader is given the default avatar drawable, resolved from the image
            // view's own context.
            BindingAdapters.loadImage(this.avatarImage, null, AppCompatResources.getDrawable(this.avatarImage.getContext(), com.taldavan.R.drawable.ic_default_avatar), false, true, false, false);
            BindingAdapters.bindUser(this.avatarView, null);
        }
        if ((dirtyFlags & 0x4808L) != 0) {
            // Both views receive the same false flag, driven by slot 3.
            BindingAdapters.setVisible(this.infoLayout, userIsNotNullBooleanUser);
            BindingAdapters.setGone(this.vipLayout, userIsNotNullBooleanUser);
        }
        // bioText takes its text from slot 9 and its visibility from slot 4, so either slot can
        // rebind it on its own.
        if ((dirtyFlags & 0x4a00L) != 0) {
            TextViewBindingAdapter.setText(this.bioText, null);
        }
        if ((dirtyFlags & 0x4810L) != 0) {
            BindingAdapters.setVisible(this.bioText, userIsNotNullBooleanUser2);
        }
        if ((dirtyFlags & 0x4840L) != 0) {
            TextViewBindingAdapter.setText(this.locationText, null);
        }
        if ((dirtyFlags & 0x4820L) != 0) {
            TextViewBindingAdapter.setText(this.vipText, null);
        }
        if ((dirtyFlags & 0x4802L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, null);
        }
        // Runs the included card's pending bindings after this layout's own views are set.
        executeBindingsOn(profileHeader);
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        }
        return;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a change in local field n to dirty bit 1 << n, for example slot 3 to 0x8 and the
        // included binding in slot 8 to 0x100; only fieldId 0, a whole-object change, counts, and
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                // Slot 8 holds the included card binding, not a LiveData.
                app.databinding.MotionCardBinding binding = (app.databinding.MotionCardBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card also counts; it is checked outside the lock, which
        // guards only this binding's bits.
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x4000, then invalidates the included card before
                // scheduling a single rebind.
                mDirtyFlags = 0x4000L;
        }
        profileHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included card gets the same owner, so any LiveData it observes follows the screen's
        // lifecycle.
        profileHeader.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
