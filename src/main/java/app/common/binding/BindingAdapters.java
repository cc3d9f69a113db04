/*
 * Static adapters that the binding classes find by attribute name and view type. Nullable boxed
 * values are read through Boolean.TRUE.equals or a null check, so an unset variable counts as
 * false, zero or nothing instead of failing on unboxing. Every image attribute ends in one Glide
 * loader, and the three Shortcut adapters set the same four properties on three button types.
 */
package app.common.binding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import com.taldavan.pojo.CommunityCommentBean;
import com.taldavan.pojo.UserInfo;
import com.taldavan.widget.SwitchView;
import com.taldavan.pojo.tesla.Shortcut;
import com.taldavan.ui.widget.BatteryCircularProgressIndicator;
import com.taldavan.ui.widget.button.ProgressButtonOval;
import com.taldavan.ui.widget.button.ProgressButtonRound;
import com.taldavan.ui.widget.button.ProgressButtonRound2;

/**
 * The app's binding adapters: the binding classes call them for the custom attributes of their
 * layouts.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Shown when the value is true, gone otherwise (a null value counts as false). */
    @BindingAdapter("visible")
    public static void setVisible(View view, @Nullable Boolean visible) {
        // A null value hides the view with GONE, so it takes no space; nothing here uses
        // INVISIBLE.
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** Gone when the value is true, shown otherwise. */
    @BindingAdapter("gone")
    public static void setGone(View view, @Nullable Boolean gone) {
        // A null value shows the view, the opposite default to visible.
        view.setVisibility(Boolean.TRUE.equals(gone) ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("enabled")
    public static void setEnabled(View view, @Nullable Boolean enabled) {
        // enabled, selected and activated below all treat null as false, so an unset variable
        // disables, deselects and deactivates the view.
        view.setEnabled(Boolean.TRUE.equals(enabled));
    }

    @BindingAdapter("selected")
    public static void setSelected(View view, @Nullable Boolean selected) {
        view.setSelected(Boolean.TRUE.equals(selected));
    }

    @BindingAdapter("activated")
    public static void setActivated(View view, @Nullable Boolean activated) {
        view.setActivated(Boolean.TRUE.equals(activated));
    }

    @BindingAdapter("checked")
    public static void setChecked(Checkable view, @Nullable Boolean checked) {
        view.setChecked(Boolean.TRUE.equals(checked));
    }

    /** The app's switch keeps its state as "opened". */
    @BindingAdapter("checked")
    public static void setChecked(SwitchView view, @Nullable Boolean checked) {
        // A SwitchView's checked attribute lands here and maps onto its opened state, with the
        // same null-as-false rule.
        view.setOpened(Boolean.TRUE.equals(checked));
    }

    /** A liked button shows its selected state. */
    @BindingAdapter("liked")
    public static void setLiked(View view, @Nullable Boolean liked) {
        // liked and selected write the same view state, so on one view whichever binds last wins.
        view.setSelected(Boolean.TRUE.equals(liked));
    }

    @BindingAdapter("iconRes")
    public static void setIconRes(MaterialButton button, @Nullable Integer iconRes) {
        // Both null and 0 clear the icon, so 0 is never looked up as a resource.
        if (iconRes != null && iconRes != 0) {
            button.setIconResource(iconRes);
        } else {
            button.setIcon(null);
        }
    }

    @BindingAdapter("textStyle")
    public static void setTextStyle(TextView view, @Nullable Integer styleRes) {
        // A null or 0 style leaves the current appearance in place rather than resetting it.
        if (styleRes != null && styleRes != 0) {
            TextViewCompat.setTextAppearance(view, styleRes);
        }
    }

    /** The player's surface keeps the screen on while it plays. */
    @BindingAdapter("playing")
    public static void bindPlayingState(SurfaceView view, boolean playing) {
        view.setKeepScreenOn(playing);
    }

    /**
     * With requireAll false a layout may set any subset: missing drawables arrive as null and
     * missing flags as false, so imageUrl alone gives a plain load.
     */
    @BindingAdapter(value = {"imageUrl", "placeholder", "centerCrop", "circleCrop", "skipCache", "dontAnimate"}, requireAll = false)
    public static void loadImage(ImageView view, @Nullable Object url, @Nullable Drawable placeholder, boolean centerCrop,
            boolean circleCrop, boolean skipCache, boolean dontAnimate) {
        // The placeholder doubles as the error image, so a null url ends with the placeholder
        // showing.
        RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder).error(placeholder);
        if (centerCrop) {
            request = request.centerCrop();
        }
        if (circleCrop) {
            // When both crop flags are set, Glide keeps only the later transformation, so
            // circleCrop wins.
            request = request.circleCrop();
        }
        if (skipCache) {
            // Both caches are bypassed: the image is neither read from nor stored in memory or on
            // disk, so each bind fetches it again.
            request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        if (dontAnimate) {
            request = request.dontAnimate();
        }
        // into() cancels any earlier request on this view first, so a recycled view doesn't get
        // its last bind's image.
        request.into(view);
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, @Nullable Object url) {
        loadImage(view, url, null, false, false, false, false);
    }

    /** The user's avatar, round, with the default avatar until it loads. */
    @BindingAdapter("user")
    public static void bindUser(ImageView view, @Nullable UserInfo user) {
        // A null user loads null, which leaves the default avatar showing; the avatar is
        // circle-cropped only.
        loadImage(view, user != null ? user.getAvatarUrl() : null,
                AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_default_avatar), false, true, false, false);
    }

    /** The small verification badge of the user; gone when the user has none. */
    @BindingAdapter("userBadge")
    public static void bindUserBadge(ImageView view, @Nullable UserInfo user) {
        String badgeUrl = user != null ? user.getVflagSmallImageUrl() : null;
        // A null or empty badge URL hides the view without starting a load.
        if (TextUtils.isEmpty(badgeUrl)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        loadImage(view, badgeUrl);
    }

    @BindingAdapter("userName")
    public static void setUserName(TextView view, @Nullable UserInfo user) {
        view.setText(user != null ? user.getNickname() : null);
    }

    /** The user's tag follows the name the view shows; a user with no tag keeps the name alone. */
    @BindingAdapter("userTag")
    public static void setUserTag(TextView view, @Nullable UserInfo user) {
        String tag = user != null ? user.getTag() : null;
        if (!TextUtils.isEmpty(tag)) {
            // The tag is appended to whatever the view holds at that moment, after a space; the
            // text is not reset first.
            view.append(" " + tag);
        }
    }

    /**
     * The author of a comment, followed by the author tag when it is the post's author. A view that
     * shows only the tag is gone for other commenters.
     */
    @BindingAdapter(value = {"comment", "isAuthor", "tagOnly", "authorTag"})
    public static void bindAuthorTag(TextView view, @Nullable CommunityCommentBean comment, boolean isAuthor, boolean tagOnly,
            String tag) {
        // In tag-only mode the comment is ignored: the view shows the tag and is visible only for
        // the post's author.
        if (tagOnly) {
            view.setText(tag);
            view.setVisibility(isAuthor ? View.VISIBLE : View.GONE);
            return;
        }
        UserInfo user = comment != null ? comment.getUser() : null;
        // A missing comment, user or nickname falls back to an empty name.
        String name = user != null && user.getNickname() != null ? user.getNickname() : "";
        if (!isAuthor) {
            view.setText(name);
            return;
        }
        // Example: name "abc" and tag "OP" give "abc OP", and the span runs from 4 to 6, colouring
        // only the tag.
        SpannableString text = new SpannableString(name + " " + tag);
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(view.getContext(), R.color.colorPrimary)),
                name.length() + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
    }

    /** Colors each occurrence of the keyword in the view's text. */
    @BindingAdapter("highlight")
    public static void bindHighlight(TextView view, @Nullable String keyword) {
        // The keyword is searched in the text the view already shows, so that text must be set
        // first; with no keyword or text nothing changes.
        CharSequence current = view.getText();
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(current)) {
            return;
        }
        // The text is rebuilt from the plain string, so spans already on it, such as an author
        // tag's colour, are dropped.
        SpannableString text = new SpannableString(current.toString());
        int color = ContextCompat.getColor(view.getContext(), R.color.colorPrimary);
        String plain = current.toString();
        // Matching is case-sensitive and non-overlapping: each search resumes after the previous
        // match, so "aa" in "aaaa" colours 0–2 and 2–4, not 1–3.
        for (int start = plain.indexOf(keyword); start >= 0; start = plain.indexOf(keyword, start + keyword.length())) {
            text.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
    }

    @BindingAdapter("batteryLevel")
    public static void bindBatteryLevel(BatteryCircularProgressIndicator view, @Nullable Integer level) {
        view.setProgress(level != null ? level : 0);
    }

    /** The battery icon for the level, in steps of ten percent. */
    @BindingAdapter("batteryIcon")
    public static void bindBatteryIcon(ImageView view, @Nullable Integer level) {
        int[] icons = {R.drawable.ic_dash_batter_progress_0, R.drawable.ic_dash_batter_progress_10,
                R.drawable.ic_dash_batter_progress_20, R.drawable.ic_dash_batter_progress_30,
                R.drawable.ic_dash_batter_progress_40, R.drawable.ic_dash_batter_progress_50,
                R.drawable.ic_dash_batter_progress_60, R.drawable.ic_dash_batter_progress_70,
                R.drawable.ic_dash_batter_progress_80, R.drawable.ic_dash_batter_progress_90,
                R.drawable.ic_dash_batter_progress_100};
        // The level is clamped to 0–100, then divided by ten with integer division: 57 picks the
        // 50 icon, 150 is read as 100 and −5 as 0.
        int value = level != null ? Math.max(0, Math.min(100, level)) : 0;
        view.setImageResource(icons[value / 10]);
    }

    @BindingAdapter("shortcut")
    public static void bindShortcut(ProgressButtonRound button, @Nullable Shortcut shortcut) {
        // A null shortcut leaves the button as it was.
        if (shortcut == null) {
            return;
        }
        // title() gives a string resource id, resolved with the button's context; getDrawable()
        // gives the icon resource.
        button.setText(button.getContext().getString(shortcut.title()));
        button.setIconResource(shortcut.getDrawable());
        // The button is selected only for Status.Selected, and any other status deselects it;
        // isLoading shows or hides the progress.
        button.setSelect(shortcut.getStatus() == Shortcut.Status.Selected);
        button.setProgressVisible(shortcut.isLoading());
    }

    @BindingAdapter("roundShortcut")
    public static void bindRoundShortcut(ProgressButtonRound2 button, @Nullable Shortcut shortcut) {
        if (shortcut == null) {
            return;
        }
        button.setText(button.getContext().getString(shortcut.title()));
        button.setIconResource(shortcut.getDrawable());
        button.setSelect(shortcut.getStatus() == Shortcut.Status.Selected);
        button.setProgressVisible(shortcut.isLoading());
    }

    @BindingAdapter("ovalShortcut")
    public static void bindOvalShortcut(ProgressButtonOval button, @Nullable Shortcut shortcut) {
        if (shortcut == null) {
            return;
        }
        button.setText(button.getContext().getString(shortcut.title()));
        button.setIconResource(shortcut.getDrawable());
        button.setSelect(shortcut.getStatus() == Shortcut.Status.Selected);
        button.setProgressVisible(shortcut.isLoading());
    }
}
