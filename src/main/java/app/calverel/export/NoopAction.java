/*
 * Kotlin no-argument function that does nothing and returns null; the activity argument is
 * ignored.
 */
package app.calverel.export;

import com.taldavan.calverel.CalveRelActivity;

/**
 * 空方法
 */
public class NoopAction implements kotlin.jvm.functions.Function0<Object> {

    public NoopAction(CalveRelActivity activity) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
