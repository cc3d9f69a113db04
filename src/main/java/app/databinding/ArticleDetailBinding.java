/*
 * Binds a CommunityViewModel2 to an article page whose header shows a cover image and a title
 * above an AgentWebView. setModel, or a new value from the model's communityData LiveData, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags,
 * re-registers the LiveData observer, reads the title and cover from the current value and pushes
 * them into the header views. Bit 1 means the LiveData emitted, bit 2 means the model was
 * replaced, and bit 4 means a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.just.agentweb.AgentWebView;
import com.taldavan.R;
import com.taldavan.pojo.CommunityDataBean;
import com.taldavan.pojo.Image;

import app.community.comment.CommunityViewModel2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class ArticleDetailBinding extends WebPageBinding {
    /**
     * Maps layout view ids to slots in the array mapBindings returns. Slots 0 to 2 have no entry
     * here; they hold the coordinator, cover image and title, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.titleArea, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.webView, 7);
    }

    /**
     * Pending-change bits are 1 for communityData emitted, 2 for model replaced and 4 for full
     * refresh; zero means there is nothing to rebind.
     */
    public long mDirtyFlags;

    public ArticleDetailBinding(DataBindingComponent component, View root) {
        // Eight slots: 0 to 2 for the tagged views and 3 to 7 for the ids listed in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private ArticleDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding to keep one observable local field: the communityData
        // LiveData, registered as id 0 in executeBindings.
        super(component, root, 1
                , (AppBarLayout) bindings[3]
                , (CollapsingToolbarLayout) bindings[4]
                , (CoordinatorLayout) bindings[0]
                , (ConstraintLayout) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
                , (MaterialToolbar) bindings[6]
                , (AgentWebView) bindings[7]
        );
        // Starts with every bit set; invalidateAll then narrows it to the full-refresh bit 4 and
        // schedules the first bind.
        this.mDirtyFlags = -1L;
        coordinatorLayout.setTag(null);
        imageView.setTag(null);
        titleView.setTag(null);
        // Stores the binding on the root under the dataBinding key so it can be found again from
        // the view.
        root.setTag(R.id.dataBinding , this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        String com_taldavan_pojo_CommunityDataBeancoverImageUrl = null;
        String com_taldavan_pojo_CommunityDataBeantitle = null;
        // Takes and clears the flags under the lock. A change that arrives during the bind
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CommunityViewModel2 model = this.mModel;
        CommunityDataBean communityDataBean = null;
        LiveData<CommunityDataBean> modelCommunityData = null;
        Image com_taldavan_pojo_CommunityDataBeancoverImage = null;

        // Mask 7 covers all three bits, so any pending change rereads the whole chain: model,
        // communityData, its value, then the cover.
        if ((dirtyFlags & 7L) != 0L) {



                if (model != null) {
                    // read model.communityData
                    modelCommunityData = model.getCommunityData();
                }
            // Runs even when the model or its LiveData is null. Passing null drops the previous
            // observer, so replacing the model stops updates from the old LiveData.
            updateLiveDataRegistration(0, modelCommunityData);


                if (modelCommunityData != null) {
                    // read model.communityData.getValue()
                    communityDataBean = modelCommunityData.getValue();
                }


                if (communityDataBean != null) {
                    // read model.communityData.getValue().getTitle()
                    com_taldavan_pojo_CommunityDataBeantitle = communityDataBean.getTitle();
                    // read model.communityData.getValue().getCoverImage()
                    com_taldavan_pojo_CommunityDataBeancoverImage = communityDataBean.getCoverImage();
                }


                // A bean without a cover leaves the URL null, and loadImage then receives null
                // together with the placeholder drawable.
                if (com_taldavan_pojo_CommunityDataBeancoverImage != null) {
                    // read model.communityData.getValue().getCoverImage().getUrl()
                    com_taldavan_pojo_CommunityDataBeancoverImageUrl = com_taldavan_pojo_CommunityDataBeancoverImage.getUrl();
                }
        }
        if ((dirtyFlags & 7L) != 0L) {
            // the cover keeps its own aspect ratio, 16:9 when there is no cover
            ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
            // Only ConstraintLayout params carry dimensionRatio; with any other params the ratio
            // step is skipped. For example, a 1080 by 720 cover yields the ratio 1080:720.
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) layoutParams).dimensionRatio = com_taldavan_pojo_CommunityDataBeancoverImage != null
                        ? com_taldavan_pojo_CommunityDataBeancoverImage.getWidth() + ":" + com_taldavan_pojo_CommunityDataBeancoverImage.getHeight()
                        : "16:9";
            }
            // The placeholder drawable is resolved from the image view's context on every bind.
            // The four false flags are passed through to BindingAdapters.loadImage as they stand.
            BindingAdapters.loadImage(this.imageView, com_taldavan_pojo_CommunityDataBeancoverImageUrl,
                    AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.default_placeholder_big), false, false, false, false);
            // A null title is passed on as null; this happens when the model, the LiveData value
            // or the bean is null.
            TextViewBindingAdapter.setText(this.titleView, com_taldavan_pojo_CommunityDataBeantitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including before the first executeBindings runs.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 4 alone already satisfies the mask 7 check in
            // executeBindings.
            this.mDirtyFlags = 4L;
        }

        requestRebind();
        return;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and leaves the binding unchanged.
        // A value that is neither a CommunityViewModel2 nor null fails the cast.
        if (BR.model == variableId) {
            setModel((CommunityViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the communityData LiveData registered in executeBindings; any other id
        // is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeModelCommunityData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelCommunityData(MutableLiveData modelCommunityData, int fieldId) {

        // LiveData observers report field id 0. Returning true makes ViewDataBinding request a
        // rebind, with bit 1 now set.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(CommunityViewModel2 Model) {this.mModel = Model;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.model);

        requestRebind();
    }
}
