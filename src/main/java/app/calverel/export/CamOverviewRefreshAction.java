package app.calverel.export;

import com.taldavan.calverel.CamOverviewActivity;

/**
 * 视频合并的方法
 */
public class CamOverviewRefreshAction implements y.s.a.a {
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
