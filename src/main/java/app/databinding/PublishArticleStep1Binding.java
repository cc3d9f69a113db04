/*
 * Binds the first step of writing an article: a title field, an AztecText content editor, and bars
 * for text style, link insertion and web links, along with undo, redo, image-picking and
 * keyboard-toggle buttons. Three layout variables are carried: the overall publish view model, the
 * step-1 view model and an exit-confirm handler. Each sits in a protected field that a getter
 * reads and that an abstract setter, implemented by the concrete binding, is meant to fill.
 * Callers reach the views through the final fields; nothing here attaches listeners.
 */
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

public abstract class PublishArticleStep1Binding extends ViewDataBinding {

    @NonNull
    public final AztecText contentInput;

    @NonNull
    public final MaterialButton historyRedoBtn;

    @NonNull
    public final MaterialButton historyUndoBtn;

    @NonNull
    public final MaterialButton keyboardToggle;

    @NonNull
    public final MaterialButton linkArticle;

    @NonNull
    public final MaterialButton linkInsert;

    @NonNull
    public final MaterialButton linkWebUrl;

    @NonNull
    public final ConstraintLayout linkWebUrlBar;

    @NonNull
    public final MaterialButton linkWebUrlClose;

    @NonNull
    public final MaterialButton pickImage;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final ConstraintLayout textStyleBar;

    @NonNull
    public final AppCompatImageButton textStyleBoldBtn;

    @NonNull
    public final MaterialButton textStyleButton;

    @NonNull
    public final AppCompatImageButton textStyleH1Btn;

    @NonNull
    public final AppCompatImageButton textStyleH2Btn;

    @NonNull
    public final AppCompatImageButton textStyleListBtn;

    @NonNull
    public final AppCompatImageButton textStyleQuoteBtn;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final AppCompatEditText titleInput;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialButton webUrlConfirm;

    @NonNull
    public final AppCompatEditText webUrlInput;

    /**
     * Null until the concrete setStep1ViewModel stores a value; the getter returns exactly what is
     * held here.
     */
    protected PublishArticleStep1ViewModel mStep1ViewModel;

    @Nullable
    public PublishArticleStep1ViewModel getStep1ViewModel() {
        return mStep1ViewModel;
    }

    /**
     * Handler for the exit confirmation; like the view models it stays null until its setter runs.
     */
    protected PublishArticleStep1Fragment.ExitConfirmHandler mStep1Handler;

    @Nullable
    public PublishArticleStep1Fragment.ExitConfirmHandler getStep1Handler() {
        return mStep1Handler;
    }

    /**
     * Declared after the other views but assigned first in the constructor, from the second
     * ConstraintLayout argument.
     */
    public final ConstraintLayout linkInsertBar;

    /**
     * Arguments follow the layout's view order, not the field order. constraintLayout2 becomes
     * linkInsertBar, constraintLayout3 linkWebUrlBar and constraintLayout4 textStyleBar, and
     * swapping arguments of the same type compiles but wires the wrong bar.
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
        super(obj, view, i);
        this.linkInsertBar = constraintLayout2;
        this.contentInput = aztecText;
        // The numbered MaterialButton arguments map by position: the first is redo and the second
        // undo, so changing their order swaps the history buttons silently.
        this.historyRedoBtn = materialButton;
        this.historyUndoBtn = materialButton2;
        this.keyboardToggle = materialButton3;
        this.linkArticle = materialButton4;
        this.linkInsert = materialButton5;
        this.linkWebUrl = materialButton6;
        this.linkWebUrlBar = constraintLayout3;
        this.linkWebUrlClose = materialButton7;
        this.pickImage = materialButton8;
        this.rootLayout = coordinatorLayout;
        this.textStyleBar = constraintLayout4;
        // The five image buttons are, in order, bold, H1, H2, list and quote.
        this.textStyleBoldBtn = appCompatImageButton;
        this.textStyleButton = materialButton9;
        this.textStyleH1Btn = appCompatImageButton2;
        this.textStyleH2Btn = appCompatImageButton3;
        this.textStyleListBtn = appCompatImageButton4;
        this.textStyleQuoteBtn = appCompatImageButton5;
        this.tipText = textView;
        this.titleInput = appCompatEditText;
        this.toolbar = materialToolbar;
        this.webUrlConfirm = materialButton10;
        this.webUrlInput = appCompatEditText2;
    }

    /**
     * View model for the whole publish screen, kept apart from the step-1 model; null until
     * setPublishArticleViewModel stores it.
     */
    protected PublishArticleViewModel mPublishArticleViewModel;

    @Nullable
    public PublishArticleViewModel getPublishArticleViewModel() {
        return mPublishArticleViewModel;
    }

    /**
     * Implemented by the concrete binding, which decides how the value reaches
     * mPublishArticleViewModel and the views.
     */
    public abstract void setPublishArticleViewModel(@Nullable PublishArticleViewModel publishArticleViewModel);

    public abstract void setStep1ViewModel(@Nullable PublishArticleStep1ViewModel publishArticleStep1ViewModel);

    public abstract void setStep1Handler(@Nullable PublishArticleStep1Fragment.ExitConfirmHandler exitConfirmHandler);
}
