/*
 * Holds the views of a permission guide. There are five rows (location, camera, video,
 * notification and audio recording), each a LinearLayout with a check ImageView, plus later and OK
 * buttons and the container LinearLayout. It binds no variables, so callers reach the views only
 * through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PermissionGuideBinding extends ViewDataBinding {
    public final ImageView cameraCheck;
    public final LinearLayout cameraLayout;
    public final LinearLayout containerLayout;
    public final MaterialButton laterButton;
    public final ImageView locationCheck;
    public final LinearLayout locationLayout;
    public final ImageView notificationCheck;
    public final LinearLayout notificationLayout;
    public final MaterialButton okButton;
    public final ImageView recordAudioCheck;
    public final LinearLayout recordAudioLayout;
    public final ImageView videoCheck;
    public final LinearLayout videoLayout;

    /**
     * Arguments come in pairs of row layout and check image, in the order camera, location,
     * notification, record audio, then the container, then the video pair. The later button comes
     * third and the OK button eighth.
     */
    public PermissionGuideBinding(Object obj, View view, int i, LinearLayout linearLayout, ImageView imageView, MaterialButton materialButton, LinearLayout linearLayout2, ImageView imageView2, LinearLayout linearLayout3, ImageView imageView3, MaterialButton materialButton2, LinearLayout linearLayout4, ImageView imageView4, LinearLayout linearLayout5, LinearLayout linearLayout6, ImageView imageView5) {
        super(obj, view, i);
        this.cameraLayout = linearLayout;
        this.cameraCheck = imageView;
        this.laterButton = materialButton;
        this.locationLayout = linearLayout2;
        this.locationCheck = imageView2;
        this.notificationLayout = linearLayout3;
        this.notificationCheck = imageView3;
        this.okButton = materialButton2;
        this.recordAudioLayout = linearLayout4;
        this.recordAudioCheck = imageView4;
        this.containerLayout = linearLayout5;
        this.videoLayout = linearLayout6;
        this.videoCheck = imageView5;
    }
}
