package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taldavan.ui.activity.community.PublishArticleViewModel;
import com.taldavan.ui.fragment.community.PublishArticleStep1Fragment;
import com.taldavan.ui.fragment.community.PublishArticleStep1ViewModel;

import org.wordpress.aztec.AztecText;

/**
 * Data binding for the first publish-article step. It holds view references and the variables set
 * through the abstract setters, and subclasses do the actual binding.
 */
public abstract class PublishArticleStep1Binding extends ViewDataBinding {

    @NonNull
    public final AztecText aztecText;

    @NonNull
    public final MaterialButton materialButton;

    @NonNull
    public final MaterialButton materialButton2;

    @NonNull
    public final MaterialButton materialButton3;

    @NonNull
    public final MaterialButton materialButton4;

    @NonNull
    public final MaterialButton materialButton5;

    @NonNull
    public final MaterialButton materialButton6;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final MaterialButton materialButton7;

    @NonNull
    public final MaterialButton materialButton8;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final AppCompatImageButton appCompatImageButton;

    @NonNull
    public final MaterialButton materialButton9;

    @NonNull
    public final AppCompatImageButton appCompatImageButton2;

    @NonNull
    public final AppCompatImageButton appCompatImageButton3;

    @NonNull
    public final AppCompatImageButton appCompatImageButton4;

    @NonNull
    public final AppCompatImageButton appCompatImageButton5;

    @NonNull
    public final TextView textView;

    @NonNull
    public final AppCompatEditText appCompatEditText;

    @NonNull
    public final MaterialToolbar materialToolbar;

    @NonNull
    public final MaterialButton materialButton10;

    @NonNull
    public final AppCompatEditText appCompatEditText2;

    /**
     * Last value given to setStep1ViewModel. It may be null, because the setter accepts null.
     */
    protected PublishArticleStep1ViewModel mStep1ViewModel;

    @Nullable
    public PublishArticleStep1ViewModel getStep1ViewModel() {
        return mStep1ViewModel;
    }

    /**
     * Handler used by the layout for the exit-confirm flow. It stays null until setStep1Handler is
     * called.
     */
    protected PublishArticleStep1Fragment.ExitConfirmHandler mStep1Handler;

    @Nullable
    public PublishArticleStep1Fragment.ExitConfirmHandler getStep1Handler() {
        return mStep1Handler;
    }

    /**
     * Several views are passed in and never kept: appBarLayout, constraintLayout and
     * constraintLayout2. Keep the parameter order matched to subclass calls, because many
     * arguments share the same type and a swap would still compile.
     */
    public PublishArticleStep1Binding(Object obj, View view, int i, AppBarLayout appBarLayout, 
                                      ConstraintLayout constraintLayout, AztecText aztecText, 
                                      MaterialButton materialButton, MaterialButton materialButton2, 
                                      MaterialButton materialButton3, MaterialButton materialButton4,
                                      MaterialButton materialButton5, ConstraintLayout constraintLayout2, 
                                      MaterialButton materialButton6, ConstraintLayout constraintLayout3, 
                                      MaterialButton materialButton7, MaterialButton materialButton8, 
                                      CoordinatorLayout coordinatorLayout, ConstraintLayout constraintLayout4, 
                                      AppCompatImageButton appCompatImageButton, MaterialButton materialButton9, 
                                      AppCompatImageButton appCompatImageButton2, AppCompatImageButton appCompatImageButton3, 
                                      AppCompatImageButton appCompatImageButton4, AppCompatImageButton appCompatImageButton5, 
                                      TextView textView, AppCompatEditText appCompatEditText, 
                                      MaterialToolbar materialToolbar, MaterialButton materialButton10, 
                                      AppCompatEditText appCompatEditText2) {
        // The base class must be initialised before any view field is assigned.
        super(obj, view, i);
        this.aztecText = aztecText;
        this.materialButton = materialButton;
        this.materialButton2 = materialButton2;
        this.materialButton3 = materialButton3;
        this.materialButton4 = materialButton4;
        this.materialButton5 = materialButton5;
        this.materialButton6 = materialButton6;
        this.constraintLayout3 = constraintLayout3;
        this.materialButton7 = materialButton7;
        this.materialButton8 = materialButton8;
        this.coordinatorLayout = coordinatorLayout;
        this.constraintLayout4 = constraintLayout4;
        this.appCompatImageButton = appCompatImageButton;
        this.materialButton9 = materialButton9;
        this.appCompatImageButton2 = appCompatImageButton2;
        this.appCompatImageButton3 = appCompatImageButton3;
        this.appCompatImageButton4 = appCompatImageButton4;
        this.appCompatImageButton5 = appCompatImageButton5;
        this.textView = textView;
        this.appCompatEditText = appCompatEditText;
        this.materialToolbar = materialToolbar;
        this.materialButton10 = materialButton10;
        this.appCompatEditText2 = appCompatEditText2;
    }

    /**
     * No field holds this model here, so storing it is left to the implementing subclass.
     */
    public abstract void setPublishArticleViewModel(@Nullable PublishArticleViewModel publishArticleViewModel);

    public abstract void setStep1ViewModel(@Nullable PublishArticleStep1ViewModel publishArticleStep1ViewModel);

    public abstract void setStep1Handler(@Nullable PublishArticleStep1Fragment.ExitConfirmHandler exitConfirmHandler);
}
