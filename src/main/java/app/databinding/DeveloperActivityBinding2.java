/*
 * Binds a developer screen whose three buttons send clicks through ItemClickListener to
 * onItemClick, each with its own source id. The constructor creates the listeners and marks the
 * binding dirty with flag 1, and the next executeBindings pass attaches them to the buttons.
 * setViewModel only stores the Click handler, which onItemClick reads at the moment of each click.
 * A handler set later therefore takes effect without rebinding the listeners. Source id 1 launches
 * a coroutine in the activity's lifecycle scope, and id 2 loads an image through Glide into the
 * activity binding's cover image.
 */
package app.databinding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.FlowLiveDataConversions;

import com.taldavan.R;
import com.taldavan.ui.activity.developer.DeveloperActivityClickUnbindTeslaTokenClosure;

import io.rong.imlib.model.Conversation;

import app.vehicle.image.loader.VehicleImageModel;
import app.util.callback.ItemClickListener;
import androidx.databinding.DataBindingComponent;
import com.taldavan.BR;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import java.util.Arrays;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.gif.GifOptions;

public class DeveloperActivityBinding2 extends DeveloperActivityBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Views reached only by id; they occupy slots 4 to 12 and are handed to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.guideTop, 7);
        sViewsWithIds.put(R.id.guideLeft, 8);
        sViewsWithIds.put(R.id.guideBottom, 9);
        sViewsWithIds.put(R.id.guideRight, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.likebutton, 12);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public DeveloperActivityBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Thirteen slots: the coordinator root in 0, the three tagged buttons in 1 to 3, and the
        // id-mapped views after them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DeveloperActivityBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.taldavan.widget.XTLikeButton) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // The buttons and the root have their binding tags cleared once they have been found.
        this.btnFirst.setTag(null);
        this.btnSecond.setTag(null);
        this.btnThird.setTag(null);
        this.mainLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new ItemClickListener(this, 3);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, and the constructor's call sets flag 1
                // alone. That is the only bit executeBindings acts on.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if another type is passed under the viewModel id;
            // other ids return false.
            setViewModel((com.taldavan.ui.activity.developer.DeveloperActivity.Click) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is registered for change notification.
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.taldavan.ui.activity.developer.DeveloperActivity.Click ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This sets flag 0, which executeBindings never tests. The handler is read at click
            // time instead, so no view needs updating.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind and stay attached across handler changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnFirst.setOnClickListener(mCallback1);
            this.btnSecond.setOnClickListener(mCallback2);
            this.btnThird.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.taldavan.ui.activity.developer.DeveloperActivity.Click viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case repeats the null check, so clicks made before a handler is set do nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // private chat arguments are built but nothing is opened
                    Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
                    new Bundle();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The coroutine runs in the activity's lifecycleScope, which cancels it when that
                // lifecycle is destroyed; the closure receives the handler.
                if (viewModelJavaLangObjectNull) {
                    // unbind the Tesla token in the activity's scope
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewModel.getActivity()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeveloperActivityClickUnbindTeslaTokenClosure(viewModel));
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // load the sample images into the binding's image view
                    RequestManager requests = Glide.with(viewModel.getActivity().getApplicationContext());
                    // Glide is bound to the application context, so the request is not cleared
                    // with the activity. The model wraps a list of two image addresses, and Glide
                    // needs a loader registered for VehicleImageModel to fetch it.
                    VehicleImageModel urls = new VehicleImageModel(Arrays.asList(new String[]{"https://files.example/05a62024de53ba33cfc9.png",
                            "https://files.example/G8bkjhJQuOQdAfe5oQHVQerhFdPGDTGz/3_194_front.png"}));
                    // The memory cache stays enabled but nothing is cached on disk, GIF animation
                    // is turned off, and the launcher icon shows until the load ends. The target
                    // comes from the activity's binding cast to DeveloperActivityBinding, not from
                    // this instance's fields.
                    requests.asDrawable().load(urls).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(new RequestOptions().set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)).placeholder(R.mipmap.ic_launcher)
                            .into(((DeveloperActivityBinding) viewModel.getActivity().getDataBinding()).coverImage);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
