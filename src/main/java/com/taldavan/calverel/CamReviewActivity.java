/*
 * Plays one local video file full screen and closes on a double tap. onCreate sets up the window,
 * reads the path from the launching intent's "usbFilePath" extra, builds an ExoPlayer bound to the
 * layout's PlayerView and prepares it with a progressive source for that file. The player is kept
 * in a field so onDestroy can release it. A touch listener on the player view counts ACTION_DOWN
 * taps in the public fields and finishes the activity when two fall within one second.
 */
package com.taldavan.calverel;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.taldavan.R;

import java.io.File;

public class CamReviewActivity extends Activity {

    /**
     * Counts taps in the current double-tap window; it is reset to 0 or 1 whenever it reaches 2,
     * so it stays between 0 and 2.
     */
    public int touchCount = 0;
    public long firstTouchTime = 0;//第一次点击时间
    public long secondTouchTime = 0;//第二次点击时间
    /**
     * Null until onCreate builds a player, and still null when the path extra is missing, which is
     * why onDestroy checks it.
     */
    private SimpleExoPlayer reviewPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window features below are requested before setContentView, because Android only
        // accepts requestWindowFeature before content is set.
        super.onCreate(savedInstanceState);
        //去标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //全屏展示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.calverel_activity_cam_review);
        //获取视频文件路径
        Bundle extras = getIntent().getExtras();
        // Without extras or a non-empty path, the layout is shown with no player attached, so
        // nothing plays and reviewPlayer stays null.
        if(extras==null) return;
        String usbFilePath = extras.getString("usbFilePath");
        if(TextUtils.isEmpty(usbFilePath)) return;

        PlayerView playerView = (PlayerView) findViewById(R.id.calverel_playerView);
        SimpleExoPlayer player;
        RenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        TrackSelector trackSelector = new DefaultTrackSelector();
        LoadControl loadControl = new DefaultLoadControl();
        // The player is built with the default renderers, track selector and load control, then
        // attached to the view so the view's controls drive this instance.
        player = new SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
        playerView.setPlayer(player);
        reviewPlayer = player;

        //This is the MediaSource representing the media to be played.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this,"yourApplicationName"));
        //视频 URI

        MediaSource videoSource = new ProgressiveMediaSource.Factory(
                dataSourceFactory).createMediaSource(Uri.fromFile(new File(usbFilePath)));

        // Prepare the player with the source.
        player.prepare(videoSource);

        // Example: taps at 0 ms and 600 ms give a span of 600, under 1000, so the activity
        // finishes. Taps at 0 ms and 1500 ms instead make the second tap the new first tap with
        // count 1, so a third tap within a second of it closes the screen.
        playerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEvent.ACTION_DOWN == event.getAction()) {
                    touchCount++;
                    if (1 == touchCount) {
                        firstTouchTime = System.currentTimeMillis();
                    } else if (2 == touchCount) {
                        secondTouchTime = System.currentTimeMillis();
                        long span = secondTouchTime - firstTouchTime;
                        if (span < 1000) {//双击事件
                            finish();
                            // The counters are cleared after finish() because the activity is not
                            // torn down at once, and any further taps should start a fresh window.
                            touchCount = 0;
                            firstTouchTime=0;
                        } else {//超过一秒，替换第一次点击事件时间
                            firstTouchTime = secondTouchTime;
                            touchCount = 1;
                        }
                        secondTouchTime = 0;
                    }
                }
                // Returning false leaves the event unconsumed, so the PlayerView still handles the
                // touch itself, for example to show or hide its controls.
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (reviewPlayer != null) {
            // Release frees the player's decoders and buffers; clearing the field keeps a later
            // call from touching a released player.
            reviewPlayer.release();
            reviewPlayer = null;
        }
        super.onDestroy();
    }
}
