package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.taldavan.ui.view.AliyunPlayView;
import androidx.viewbinding.ViewBinding;

/**
 * Plain holder wrapping an AliyunPlayView in a card root.
 */
public final class AliyunPlayBinding3 implements ViewBinding {

    public final AliyunPlayView playView;

    public final CardView root;

    public AliyunPlayBinding3(CardView root, AliyunPlayView playView) {
        this.root = root;
        this.playView = playView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
