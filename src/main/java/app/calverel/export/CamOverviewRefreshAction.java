/*
 * Kotlin no-argument function whose invocation starts the activity's video merge and returns null
 * as its Object result.
 */
package app.calverel.export;

import com.taldavan.calverel.CamOverviewActivity;

/**
 * 视频合并的方法
 */
public class CamOverviewRefreshAction implements kotlin.jvm.functions.Function0<Object> {
    public final CamOverviewActivity activity;

    public CamOverviewRefreshAction(CamOverviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.mergeVideos();
        return null;
    }
}
