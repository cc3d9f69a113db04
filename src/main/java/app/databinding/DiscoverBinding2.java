/*
 * Binds the discover screen's layout. It maps the inflated views into the parent binding's fields
 * and fills the search button's text from the view model's hot-search keyword LiveData. Clicks on
 * the search button, the header and the publish icon all go to one onItemClick switch. The
 * setters, the LiveData observer and invalidateAll each OR a bit into mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. Click actions read mHandler when the click happens, so the handler may be set after the
 * listeners are attached.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.taldavan.R;
import com.taldavan.ui.activity.search.SearchActivity;
import com.taldavan.ui.fragment.discover.DiscoverFragment;
import com.taldavan.ui.fragment.discover.DiscoverViewModel;
import com.taldavan.ui.fragment.discover.PublishSheet2;

import java.util.Arrays;

import app.ui.agreement.CommunityCallback;
import app.discover.ui.ScanLauncher;
import app.discover.ui.ShowMenuAction;
import app.discover.ui.ShowMenuToggleListener;
import app.util.callback.ItemClickListener;
import app.util.callback.ItemClickListener.ItemClickCallback;
import kotlin.Pair;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taldavan.BR;
import com.taldavan.ext.ViewExtKt;
import androidx.core.app.ActivityOptionsCompat;
import com.taldavan.ext.IntentExtKt;

public class DiscoverBinding2 extends DiscoverBinding implements ItemClickCallback {
	/**
	 * Maps layout view ids to slots in the array built by mapBindings. Slots 0 to 3 hold the
	 * tagged views (coordinator, followButton, header, icon), so the six ids here take slots 4 to
	 * 9 of the 10-slot array.
	 */
	public static final SparseIntArray sViewsWithIds;
	public final View.OnClickListener refreshClickListener;
	public final View.OnClickListener publishClickListener;
	public final View.OnClickListener searchClickListener;
	/**
	 * Pending-work bits, guarded by synchronized(this): 1 means the hot-search keyword changed, 2
	 * the handler was set, 4 the view model was set and 8 a full invalidation.
	 */
	public long mDirtyFlags;

	static {

		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.appBarLayout, 4);
		sViewsWithIds.put(R.id.toolbar, 5);
		sViewsWithIds.put(R.id.addBtn, 6);
		sViewsWithIds.put(R.id.hasNew, 7);
		sViewsWithIds.put(R.id.tabLayout, 8);
		sViewsWithIds.put(R.id.viewPager, 9);
	}

	public DiscoverBinding2(DataBindingComponent component, View root) {
		// 10 is the slot count: six id-mapped views plus four tagged views.
		this(component, root, ViewDataBinding.mapBindings(component, root, 10, (IncludedLayouts) null, sViewsWithIds));
	}

	private DiscoverBinding2(DataBindingComponent component, View root, Object[] mapBindings) {
		// The 1 reserves one observed-field slot, used for the hot-search LiveData. The casts
		// follow the slot numbers, so slot 6 (addBtn) becomes the first ImageView argument.
		super(component, root, 1, (ImageView) mapBindings[6], (AppBarLayout) mapBindings[4], (ImageView) mapBindings[3], (View) mapBindings[7], (RelativeLayout) mapBindings[2], (CoordinatorLayout) mapBindings[0], (MaterialButton) mapBindings[1], (TabLayout) mapBindings[8], (MaterialToolbar) mapBindings[5], (ViewPager2) mapBindings[9]);
		// All bits stay set until invalidateAll below replaces them with 8.
		this.mDirtyFlags = -1;
		// The tags used during mapping are cleared, and the root tag then points back at this
		// binding.
		this.icon.setTag(null);
		this.header.setTag(null);
		this.coordinator.setTag(null);
		this.followButton.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Each listener carries this binding and an id that onItemClick switches on: 1 for search,
		// 2 for refresh, 3 for publish.
		this.refreshClickListener = new ItemClickListener(this, 2);
		this.publishClickListener = new ItemClickListener(this, 3);
		this.searchClickListener = new ItemClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void setViewModel(DiscoverViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 4;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int viewId, View nodeView) {
		DiscoverFragment.ClickProxy clickProxy;
		CommunityCallback baseHelper;
		// An unknown id or a null handler does nothing.
		switch (viewId) {
			case 1:
				clickProxy = this.mHandler;
				if ((clickProxy == null ? 0 : 1) != 0) {
					Fragment fragment = clickProxy.fragment;
					Pair[] pairs = new Pair[0];
					Context context = fragment.requireContext();
					// Opens the search screen with no extras, because the Pair array is empty and
					// putExtras receives a zero-length copy.
					Intent intent = new Intent(context, SearchActivity.class);
					IntentExtKt.putExtras(intent, Arrays.copyOf(pairs, 0));
					fragment.startActivity(intent, ActivityOptionsCompat.makeBasic().toBundle());
					return;
				}
				return;
			case 2:
				clickProxy = this.mHandler;
				if ((clickProxy == null ? 0 : 1) != 0) {
					// Refresh switches the fragment's community helper to tab 0; a null helper
					// skips the call.
					baseHelper = clickProxy.fragment.getBaseHelper();
					if (baseHelper != null) {
						baseHelper.onTabSelected(0);
					}
				}
				return;
			case 3:
				clickProxy = this.mHandler;
				if ((clickProxy == null ? 0 : 1) != 0) {
					// Logs the publish icon's position at level 6 under tag MSH, then the same
					// position shifted left by 18 dp and up by 250 dp. If dpToPx scales by a
					// density of 3, x 900 and y 400 log "900.0  400.0" and then "846  -350".
					Object[] positionArgs = new Object[1];
					ImageView iconForX = ((DiscoverBinding) clickProxy.fragment.getDataBinding()).icon;
					String xValue = String.valueOf(iconForX.getX());
					ImageView iconForY = ((DiscoverBinding) clickProxy.fragment.getDataBinding()).icon;
					positionArgs[0] = xValue + "  " + iconForY.getY();
					LogUtils.log(6, "MSH", positionArgs);
					Object[] offsetArgs = new Object[1];
					ImageView iconForOffsetX = ((DiscoverBinding) clickProxy.fragment.getDataBinding()).icon;
					String offsetXValue = String.valueOf((int) iconForOffsetX.getX() - ViewExtKt.dpToPx(clickProxy.fragment.requireContext(), 18));
					ImageView iconForOffsetY = ((DiscoverBinding) clickProxy.fragment.getDataBinding()).icon;
					offsetArgs[0] = offsetXValue + "  " + ((int) iconForOffsetY.getY() - ViewExtKt.dpToPx(clickProxy.fragment.requireContext(), 250));
					LogUtils.log(6, "MSH", offsetArgs);
					// The sheet gets three callbacks built around the same handler plus a context,
					// and is shown on the parent fragment manager under the tag
					// publish-sheet-dialog.
					PublishSheet2 publishSheet = new PublishSheet2(new ShowMenuToggleListener(clickProxy), new ScanLauncher(clickProxy), new ShowMenuAction(clickProxy), clickProxy.fragment.requireContext());
					publishSheet.show(clickProxy.fragment.getParentFragmentManager(), "publish-sheet-dialog");
					return;
				}
				return;
			default:
				return;
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Flags are read and cleared under the lock, so a change that arrives during this pass
		// sets fresh bits and causes another rebind instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		DiscoverViewModel discoverViewModel = this.mViewModel;
		String string = null;
		// 13 is keyword (1) plus view model (4) plus invalidate (8), so a handler change alone (2)
		// skips the text. After invalidateAll the flags are 8, so both the text and the listeners
		// are bound.
		long hotSearchDirty = dirtyFlags & 13;
		if (hotSearchDirty != 0) {
			LiveData<String> liveData;
			if (discoverViewModel != null) {
				liveData = discoverViewModel.getHotSearchKeyword();
			} else {
				liveData = null;
			}
			// Registers the LiveData in slot 0 so its changes reach onFieldChange. A null model
			// passes null, which drops any earlier registration.
			updateLiveDataRegistration(0, liveData);
			if (liveData != null) {
				string = liveData.getValue();
			}
			// The hint is formatted even when the keyword is null, so the null goes into the
			// format as an argument.
			string = this.followButton.getResources().getString(R.string.hot_search_hint, string);
		}
		// Listeners are attached only on a full invalidation. They read mHandler when clicked, so
		// a later setHandler needs no re-attach.
		if ((dirtyFlags & 8) != 0) {
			this.icon.setOnClickListener(this.publishClickListener);
			this.header.setOnClickListener(this.refreshClickListener);
			this.followButton.setOnClickListener(this.searchClickListener);
		}
		if (hotSearchDirty != 0) {
			TextViewBindingAdapter.setText(this.followButton, string);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns 8 rather than ORing it in; called at the end of the constructor, it replaces
			// the -1.
			this.mDirtyFlags = 8;
		}
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((DiscoverViewModel) variable);
		} else if (BR.handler == variableId) {
			setHandler((DiscoverFragment.ClickProxy) variable);
		} else {
			variableSet = false;
	}
		    return variableSet;
	}

	@Override
	public boolean onFieldChange(int flag, Object o, int used) {
		// Only slot 0, the hot-search LiveData, is observed.
		if (flag != 0) {
			return false;
		}
		return onChangeViewModelHotSearchKeyword((LiveData<String>) o, used);
	}

	private boolean onChangeViewModelHotSearchKeyword(LiveData<String> hotsearchkeyword, int fieldId) {
		// Only field id 0 marks the keyword dirty; returning true tells the base class that a
		// rebind is needed.
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}
		return true;
	}

	@Override
	public void setHandler(DiscoverFragment.ClickProxy clickProxy) {
		// Bit 2 is in no mask in executeBindings, so setting a handler rebinds nothing; the click
		// code reads the new handler directly.
		this.mHandler = clickProxy;
		synchronized (this) {
			this.mDirtyFlags |= 2;
		}
		notifyPropertyChanged(BR.handler);
		super.requestRebind();
	}
}
