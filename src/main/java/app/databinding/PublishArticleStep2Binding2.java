/*
 * Binds the second publish-article step to a PublishArticleViewModel and a click handler. Seven
 * ItemClickListener instances, each built with a source id from 1 to 7, are attached to views
 * during a full binding pass and all route to onItemClick. onItemClick reads the current listener
 * at click time, then validates and opens a preview, saves a draft, opens the gallery, shows the
 * channel picker or moves to the next step. executeBindings observes the view model's cover path
 * LiveData in slot 0 and updates the cover views whenever it changes.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.luck.picture.lib.entity.LocalMedia;
import com.taldavan.R;
import com.taldavan.pojo.CommunityDataBean;
import com.taldavan.pojo.DraftsBean;
import com.taldavan.pojo.Image;
import com.taldavan.ui.activity.community.PublishArticleViewModel;
import com.taldavan.ui.activity.community.preview.ArticlePreviewActivity;
import com.taldavan.ui.fragment.community.ChannelSelectorFragment;
import com.taldavan.ui.fragment.community.PublishArticleStep2Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import app.community.ui.ApplicationViewModel;
import app.util.callback.ItemClickListener;
import kotlin.Pair;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;
import com.taldavan.ext.ToastExtKt;
import androidx.core.app.ActivityOptionsCompat;
import com.taldavan.ext.ImageExtKt;
import com.taldavan.ext.IntentExtKt;
import android.widget.Toast;
import com.taldavan.ext.BundleExtKt;

public class PublishArticleStep2Binding2 extends PublishArticleStep2Binding implements ItemClickListener.ItemClickCallback {

   /**
    * Ids 9 to 16 are looked up by resource id. Slots 0 to 8 of the 17 come from binding tags,
    * which the constructor clears.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final CoordinatorLayout rootLayout2;
   public final MaterialButton publishButton;
   public final MaterialButton draftButton;
   public final View.OnClickListener publishListener;
   public final View.OnClickListener backListener;
   public final View.OnClickListener selectChannelListener;
   public final View.OnClickListener closeListener;
   public final View.OnClickListener cancelListener;
   public final View.OnClickListener settingsListener;
   public final View.OnClickListener clearListener;


   static {
      sViewsWithIds.put(R.id.appBarLayout, 9);
      sViewsWithIds.put(R.id.toolbar, 10);
      sViewsWithIds.put(R.id.headImageActionGroup, 11);
      sViewsWithIds.put(R.id.guideLineLeft, 12);
      sViewsWithIds.put(R.id.guideLineRight, 13);
      sViewsWithIds.put(R.id.selectChannelTitle, 14);
      sViewsWithIds.put(R.id.btnBarrier1, 15);
      sViewsWithIds.put(R.id.labelWarning, 16);
   }


   public PublishArticleStep2Binding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
   }

   private PublishArticleStep2Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // localFieldCount 1 reserves the single observable slot, index 0, that executeBindings uses
      // for the cover path LiveData.
      super(bindingComponent, root, 1, (LinearLayout)bindings[4], (AppBarLayout)bindings[9], (Barrier)bindings[15], (Guideline)bindings[12], (Guideline)bindings[13], (Group)bindings[11], (ShapeableImageView)bindings[3], (TextView)bindings[16], (MaterialButton)bindings[8], (MaterialButton)bindings[7], (MaterialButton)bindings[6], (TextView)bindings[14], (MaterialButton)bindings[5], (MaterialToolbar)bindings[10]);
      ((PublishArticleStep2Binding)this).rootLayout.setTag(null);
      ((PublishArticleStep2Binding)this).avatarView.setTag(null);
      this.rootLayout2 = (CoordinatorLayout)bindings[0];
      this.rootLayout2.setTag(null);
      this.publishButton = (MaterialButton)bindings[1];
      this.publishButton.setTag(null);
      this.draftButton = (MaterialButton)bindings[2];
      this.draftButton.setTag(null);
      ((PublishArticleStep2Binding)this).backButton.setTag(null);
      ((PublishArticleStep2Binding)this).nextButton.setTag(null);
      ((PublishArticleStep2Binding)this).skipButton.setTag(null);
      ((PublishArticleStep2Binding)this).submitButton.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // The integer is the source id handed back to onItemClick. executeBindings attaches the
      // listeners as follows: 1 to publish, 2 to draft, 3 to the root layout, 4 to submit, 5 to
      // skip, 6 to next and 7 to back.
      this.publishListener = new ItemClickListener(this, 1);
      this.backListener = new ItemClickListener(this, 7);
      this.selectChannelListener = new ItemClickListener(this, 5);
      this.closeListener = new ItemClickListener(this, 3);
      this.cancelListener = new ItemClickListener(this, 2);
      this.settingsListener = new ItemClickListener(this, 6);
      this.clearListener = new ItemClickListener(this, 4);
      // invalidateAll comes after the listeners are created, because the pass it schedules
      // attaches them to the views.
      this.invalidateAll();
   }

   @Override
   public void setViewModel(PublishArticleViewModel viewModel) {
      ((PublishArticleStep2Binding)this).mViewModel = viewModel;
      synchronized(this) {
         // Bit 2 is part of mask 19, so a new view model makes the next pass re-read and
         // re-observe the cover path.
         this.dirtyFlags |= 2L;
      }

      ((ViewDataBinding)this).notifyPropertyChanged(BR.viewModel);
      this.requestRebind();
   }

   @Override
   public final void onItemClick(int sourceId, View view) {
      switch(sourceId) {
      case 1: {
         // The listener is read on each click, so setListener can swap it without re-attaching
         // click listeners. A null listener makes the click do nothing.
         PublishArticleStep2Fragment.Actions actions = ((PublishArticleStep2Binding)this).mListener;
         if(actions != null) {
            // The title check shows the title-empty message and the content check shows the
            // content-empty message. Reordering or renaming either check changes what the user sees.
            if(actions.fragment.getPublishViewModel().getTitleData().getValue() == null) {
               ToastExtKt.makeToast(actions.fragment, R.string.error_article_title_empty, Toast.LENGTH_SHORT).show();
               break;
            }

            if(actions.fragment.getPublishViewModel().getContentData().getValue() == null) {
               ToastExtKt.makeToast(actions.fragment, R.string.error_article_content_empty, Toast.LENGTH_SHORT).show();
               break;
            }

            PublishArticleViewModel viewModel = actions.fragment.getPublishViewModel();
            // A freshly picked media item becomes an Image built from its height, an empty string,
            // its local path and its width, in that constructor order.
            LocalMedia media = (LocalMedia)viewModel.getCoverMedia().getValue();
            Image cover;
            if(media != null) {
               String path = ImageExtKt.mediaPath(media);
               int height = media.getHeight();
               int width = media.getWidth();
               cover = new Image(height, "", path, width);
            } else {
               // without a freshly picked cover, fall back to the saved draft's cover
               DraftsBean.DraftBean draft = (DraftsBean.DraftBean)viewModel.getDraftObject().getValue();
               if(draft != null) {
                  cover = draft.getCoverImage();
               } else {
                  cover = null;
               }
            }

            // A null cover here means there is neither a picked cover nor a draft cover, so the
            // preview is not opened.
            if(cover == null) {
               ToastExtKt.makeToast(actions.fragment, R.string.error_article_cover_empty, Toast.LENGTH_SHORT).show();
               break;
            }

            PublishArticleStep2Fragment fragment = actions.fragment;
            Pair[] extras = new Pair[1];
            String title = (String)fragment.getPublishViewModel().getTitleData().getValue();
            String content = "";
            // Title and content are read again from the view model, and null values become empty
            // strings.
            String titleText = title != null ? title : "";
            String contentValue = (String)actions.fragment.getPublishViewModel().getContentData().getValue();
            if(contentValue != null) {
               content = contentValue;
            }

            // The preview bean carries content tagged "HTML", the title and the chosen cover. Its
            // other fields get zero, false, empty or null values.
            CommunityDataBean preview = new CommunityDataBean(0, content, "HTML", 0L, new ArrayList<>(), false, false, false, 0, "", 0, titleText, false, 0L, cover, null, null, new ArrayList<>(), new CommunityDataBean.TeslaReferralUrl());
            extras[0] = new Pair<>("data", preview);
            Context context = fragment.requireContext();
            Intent intent = new Intent(context, ArticlePreviewActivity.class);
            // The bean travels in the intent under the key "data".
            IntentExtKt.putExtras(intent, Arrays.copyOf(extras, 1));
            fragment.startActivity(intent, ActivityOptionsCompat.makeBasic().toBundle());
         }
         break;
      }
      case 2: {
         PublishArticleStep2Fragment.Actions actions = ((PublishArticleStep2Binding)this).mListener;
         if(actions != null) {
            // The draft button (source 2) and the back button (source 7) both save a draft.
            actions.saveDraft();
         }
         break;
      }
      case 3: {
         PublishArticleStep2Fragment.Actions actions = ((PublishArticleStep2Binding)this).mListener;
         if(actions != null) {
            // Sources 3 and 4, the root layout and the submit button, both open the gallery.
            // executeBindings passes true to setVisible for the root layout only while no cover
            // path exists, and for the submit button only while one does.
            actions.openGallery2();
         }
         break;
      }
      case 4: {
         PublishArticleStep2Fragment.Actions actions = ((PublishArticleStep2Binding)this).mListener;
         if(actions != null) {
            actions.openGallery2();
         }
         break;
      }
      case 5: {
         PublishArticleStep2Fragment.Actions actions = ((PublishArticleStep2Binding)this).mListener;
         if(actions != null) {
            ChannelSelectorFragment selector = new ChannelSelectorFragment();
            Bundle arguments = new Bundle();
            // The current selection, if any, is passed as a nested bundle under "selected".
            // Otherwise the picker gets an empty arguments bundle.
            if(actions.fragment.getPublishViewModel().getSelectedChannelData().getValue() != null) {
               Map<String, String> selected = (Map)actions.fragment.getPublishViewModel().getSelectedChannelData().getValue();
               arguments.putBundle("selected", selected != null ? BundleExtKt.toBundle(selected) : null);
            }

            selector.setArguments(arguments);
            // Shown through the step fragment's child fragment manager with the tag
            // "select-channel".
            selector.show(actions.fragment.getChildFragmentManager(), "select-channel");
         }
         break;
      }
      case 6: {
         PublishArticleStep2Fragment.Actions actions = ((PublishArticleStep2Binding)this).mListener;
         if(actions != null) {
            // Source 6, from the next button, advances through the fragment's step callback
            // without any validation.
            actions.fragment.getCallback().onStepNext();
         }
         break;
      }
      case 7: {
         PublishArticleStep2Fragment.Actions actions = ((PublishArticleStep2Binding)this).mListener;
         if(actions != null) {
            actions.saveDraft();
         }
         break;
      }
      default:
         break;
      }
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PublishArticleViewModel viewModel = ((PublishArticleStep2Binding)this).mViewModel;
      String coverPath = null;
      boolean coverMissing = false;
      // 19 is 16 + 2 + 1: a full invalidation, a new view model or a cover path change. Bit 4 from
      // setListener is not included, because listeners are read at click time.
      long coverDirty = 19L & dirty;
      boolean coverPresent;
      if(coverDirty != 0L) {
         LiveData coverData;
         if(viewModel != null) {
            coverData = viewModel.getCoverImagePath();
         } else {
            coverData = null;
         }

         // Registering slot 0 replaces any LiveData observed there before, so swapping view models
         // stops updates from the old one. A null source leaves the slot unobserved.
         this.updateLiveDataRegistration(0, coverData);
         if(coverData != null) {
            coverPath = (String)coverData.getValue();
         }

         coverMissing = coverPath == null;
         coverPresent = coverPath != null;
      } else {
         coverPath = null;
         coverPresent = false;
      }

      // Bit 16 comes only from invalidateAll, so click listeners are attached on the first pass
      // and after a full invalidation, not on every cover change.
      if((dirty & 16L) != 0L) {
         ((PublishArticleStep2Binding)this).rootLayout.setOnClickListener(this.closeListener);
         this.publishButton.setOnClickListener(this.publishListener);
         this.draftButton.setOnClickListener(this.cancelListener);
         ((PublishArticleStep2Binding)this).backButton.setOnClickListener(this.backListener);
         ((PublishArticleStep2Binding)this).nextButton.setOnClickListener(this.settingsListener);
         ((PublishArticleStep2Binding)this).skipButton.setOnClickListener(this.selectChannelListener);
         ((PublishArticleStep2Binding)this).submitButton.setOnClickListener(this.clearListener);
      }

      if(coverDirty != 0L) {
         // setVisible gets true for the root layout only while there is no cover path, and true
         // for the submit button only while there is one.
         BindingAdapters.setVisible(((PublishArticleStep2Binding)this).rootLayout, coverMissing);
         ImageView coverView = ((PublishArticleStep2Binding)this).avatarView;
         BindingAdapters.loadImage(coverView, coverPath, AppCompatResources.getDrawable(coverView.getContext(), R.drawable.default_placeholder), false, false, false, false);
         BindingAdapters.setVisible(((PublishArticleStep2Binding)this).submitButton, coverPresent);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 16 marks a full rebind, which also sets up the click listeners.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Routes the viewModel, listener and state ids to their setters and returns false for any
      // other id.
      if (BR.viewModel == variableId) {
         setViewModel((PublishArticleViewModel) variable);
      } else if (BR.listener == variableId) {
         setListener((PublishArticleStep2Fragment.Actions) variable);
      } else if (BR.state == variableId) {
         setState((ApplicationViewModel) variable);
      } else {
         variableSet = false;
   }
         return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only slot 0, the cover path LiveData, is observed. fieldId 0 means its value changed,
      // which sets bit 1 and returns true so a rebind follows.
      if(localFieldId != 0) {
         return false;
      } else {
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }

         return changed;
      }
   }

   @Override
   public void setListener(PublishArticleStep2Fragment.Actions listener) {
      ((PublishArticleStep2Binding)this).mListener = listener;
      synchronized(this) {
         // Bit 4 triggers no view update, because no expression in executeBindings reads the
         // listener.
         this.dirtyFlags |= 4L;
      }

      ((ViewDataBinding)this).notifyPropertyChanged(BR.listener);
      this.requestRebind();
   }

   @Override
   public void setState(ApplicationViewModel state) {
      // Stores the state without a dirty bit or a rebind, and no binding expression here reads it.
      this.mState = state;
   }
}
