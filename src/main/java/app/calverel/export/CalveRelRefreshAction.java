/*
 * Adapts a Kotlin no-argument function so that invoking it opens the activity's output layout
 * dialog and returns null as its Object result.
 */
package app.calverel.export;

import com.taldavan.calverel.CalveRelActivity;

public class CalveRelRefreshAction implements kotlin.jvm.functions.Function0<Object> {
    public final CalveRelActivity activity;

    public CalveRelRefreshAction(CalveRelActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.showOutputLayoutDialog();
        return null;
    }
}
