/*
 * Maps a 24-slot view array from the layout, attaches four click listeners once, and routes each
 * click by its index to the presenter stored in clickHandler. Each listener is an
 * ItemClickListener built with this binding and a fixed index, so every click lands in
 * onItemClick. That method reads clickHandler at click time and does nothing while it is null.
 * Index 1 shows or hides the soft keyboard, 2 opens a channel selector dialog seeded with the
 * current selection, 3 opens a contacts dialog and 4 requests location permissions. mDirtyFlags is
 * guarded by synchronized (this), and only its bit 2 makes executeBindings() act.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.shuyu.textutillib.RichEditText;
import com.taldavan.R;
import com.taldavan.ui.activity.community.CreateMomentActivity;
import com.taldavan.ui.activity.community.CreateMomentActivityPresenterClickLocationClosure;
import com.taldavan.ui.fragment.community.ChannelSelectorFragment;
import com.taldavan.ui.fragment.community.UserContactsFragment;

import app.ui.util.PermissionRequester;
import app.util.callback.ItemClickListener;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import androidx.databinding.DataBindingComponent;
import com.taldavan.BR;
import com.blankj.utilcode.util.KeyboardUtils;
import java.util.Arrays;
import com.taldavan.ext.BundleExtKt;

public class ActivityCreateMomentBinding extends CreateMomentBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Maps layout view ids to their slot in the bindings array filled by mapBindings. Slots 0 to 4
     * are absent from this table and are located through their layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is set by setMomentHandler and bit 2 by invalidateAll(). Every read and write happens
     * under synchronized (this).
     */
    public long mDirtyFlags;
    public final View.OnClickListener channelClickListener;
    public final LinearLayout linearContainer;
    public final View.OnClickListener locationClickListener;
    public final RelativeLayout rootLayout3;
    public final View.OnClickListener contactsClickListener;
    public final View.OnClickListener mediaClickListener;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.post, 7);
        sViewsWithIds.put(R.id.rootLayout, 8);
        sViewsWithIds.put(R.id.editorLayout, 9);
        sViewsWithIds.put(R.id.editor, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.videoLayoutLL, 12);
        sViewsWithIds.put(R.id.videoLayout, 13);
        sViewsWithIds.put(R.id.pic_video, 14);
        sViewsWithIds.put(R.id.btn_video_play, 15);
        sViewsWithIds.put(R.id.tv_duration, 16);
        sViewsWithIds.put(R.id.btn_video_delete, 17);
        sViewsWithIds.put(R.id.image1, 18);
        sViewsWithIds.put(R.id.image2, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.bottomBar, 21);
        sViewsWithIds.put(R.id.controls_layout, 22);
        sViewsWithIds.put(R.id.locationInfo, 23);
    }

    public ActivityCreateMomentBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is the length of the bindings array, one slot for each index 0 to 23 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    // The views are mapped once and shared by the super call and the own fields.
    private ActivityCreateMomentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super means no observed sources, which is why onFieldChange() always returns false.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[3], (Barrier) bindings[11], (BottomAppBar) bindings[21], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[15], (TextView) bindings[6], (MaterialButton) bindings[2], (ConstraintLayout) bindings[22], (RichEditText) bindings[10], (FrameLayout) bindings[9], (ShapeableImageView) bindings[18], (ShapeableImageView) bindings[19], (MaterialButton) bindings[1], (TextView) bindings[23], (ShapeableImageView) bindings[14], (TextView) bindings[7], (RecyclerView) bindings[20], (ScrollView) bindings[8], (RelativeLayout) bindings[5], (TextView) bindings[16], (CardView) bindings[13], (ConstraintLayout) bindings[12]);
        // The -1 does not last: invalidateAll() at the end of the constructor assigns 2.
        this.mDirtyFlags = -1;
        // Slots 0 to 4 were found by tag during mapping, so their tags are cleared once the
        // references are held in fields.
        this.rootLayout.setTag(null);
        this.publishButton.setTag(null);
        this.addImageButton.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout3 = relativeLayout;
        relativeLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        this.linearContainer = linearLayout;
        linearLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, which is where
        // DataBindingUtil.getBinding(root) looks it up.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the index handed back to onItemClick. executeBindings() attaches
        // index 1 to addImageButton, 2 to publishButton, 3 to rootLayout and 4 to linearContainer.
        this.channelClickListener = new ItemClickListener(this, 2);
        this.locationClickListener = new ItemClickListener(this, 4);
        this.contactsClickListener = new ItemClickListener(this, 3);
        this.mediaClickListener = new ItemClickListener(this, 1);
        // Sets bit 2 so that the first executeBindings() attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void setMomentHandler(CreateMomentActivity.Presenter momentHandler) {
        // The listeners read clickHandler only when clicked, so a new presenter needs no view
        // update. Bit 1 is never tested by executeBindings(), which only checks bit 2.
        this.clickHandler = momentHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.momentHandler);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.momentHandler is accepted. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.momentHandler == variableId) {
            setMomentHandler((CreateMomentActivity.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives while binding is
        // running therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 2 comes only from invalidateAll(). The four listeners are fixed objects, so
        // attaching them on a full rebind is enough.
        if ((dirtyFlags & 2) != 0) {
            this.rootLayout.setOnClickListener(this.contactsClickListener);
            this.publishButton.setOnClickListener(this.channelClickListener);
            this.addImageButton.setOnClickListener(this.mediaClickListener);
            this.linearContainer.setOnClickListener(this.locationClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bit 1 from setMomentHandler.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        boolean momentHandler;
        boolean momentHandlerInt0 = false;
        if (index == 1) {
            CreateMomentActivity.Presenter momentPresenter = this.clickHandler;
            momentHandler = momentPresenter != null ? true : false;
            if (momentHandler) {
                // A shown soft keyboard is hidden; otherwise it is toggled on. Both paths return here.
                if (KeyboardUtils.isSoftInputVisible(momentPresenter.getActivity())) {
                    KeyboardUtils.hideSoftInput(momentPresenter.getActivity());
                    return;
                }
                CreateMomentActivity activity = momentPresenter.getActivity();
                // Throws NullPointerException with this message if the presenter returns no
                // activity.
                Objects.requireNonNull(activity, "Argument 'activity' of type Activity (#0 out of 1, zero-based) is marked by @androidx.annotation.NonNull but got null for it");
                if (!KeyboardUtils.isSoftInputVisible(activity)) {
                    KeyboardUtils.toggleSoftInput();
                    return;
                }
                return;
            }
            return;
        }
        if (index == 2) {
            CreateMomentActivity.Presenter momentPresenter2 = this.clickHandler;
            momentHandler = momentPresenter2 != null ? true : false;
            if (momentHandler) {
                ChannelSelectorFragment channelSelectorFragment = new ChannelSelectorFragment();
                Bundle bundle = new Bundle();
                // The selected channel map is passed on only when the view model holds one.
                // Otherwise the dialog receives an empty argument bundle.
                if (momentPresenter2.getActivity().getViewModel().getSelectedChannel().getValue() != null) {
                    Map<String, String> selected = momentPresenter2.getActivity().getViewModel().getSelectedChannel().getValue();
                    // The value is read a second time, so it is null-checked again before
                    // BundleExtKt.toBundle turns it into a nested Bundle under the key "selected".
                    bundle.putBundle("selected", selected != null ? BundleExtKt.toBundle(selected) : null);
                }
                channelSelectorFragment.setArguments(bundle);
                // The dialog is shown under the fragment manager tag "select-channel".
                channelSelectorFragment.show(momentPresenter2.getActivity().getSupportFragmentManager(), "select-channel");
                return;
            }
            return;
        }
        if (index == 3) {
            CreateMomentActivity.Presenter momentPresenter3 = this.clickHandler;
            momentHandler = momentPresenter3 != null ? true : false;
            if (momentHandler) {
                UserContactsFragment userContactsFragment = new UserContactsFragment();
                // The contacts dialog gets no arguments and is shown under the tag
                // "select-contact".
                userContactsFragment.show(momentPresenter3.getActivity().getSupportFragmentManager(), "select-contact");
                return;
            }
            return;
        }
        // Any index other than 1 to 4 does nothing.
        if (index != 4) {
            return;
        }
        CreateMomentActivity.Presenter momentPresenter4 = this.clickHandler;
        if (momentPresenter4 != null) {
            momentHandlerInt0 = true;
        }
        if (momentHandlerInt0) {
            // Coarse and fine location are requested together in one call.
            List<String> permissions = Arrays.asList(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
            // Passes the two permissions, a fixed message string, the activity and a closure built
            // around this presenter to PermissionRequester.
            PermissionRequester.INSTANCE.requestPermissionsActivity(permissions, "\u4f4d\u7f6e\u4fe1\u606f\u6743\u9650\u4f7f\u7528\u8bf4\u660e:\u7528\u4e8e\u83b7\u53d6\u60a8\u7684\u4f4d\u7f6e,\u4fbf\u4e8e\u5c55\u793a\u60a8\u5f53\u524d\u4f4d\u7f6e\u5145\u7535\u6869\u4fe1\u606f,\u6216\u5bfc\u822a\u8def\u7ebf\u89c4\u5212,\u6216\u5e2e\u52a9\u60a8\u53d1\u5e03\u4fe1\u606f\u5c55\u793a\u4f4d\u7f6e", momentPresenter4.getActivity(), new CreateMomentActivityPresenterClickLocationClosure(momentPresenter4));
        }
    }
}
