/*
 * Bridges libffmpeg's response handler to FFmpegHelper's callback. Progress, success and failure
 * messages pass straight through, while start and finish keep the base handler's behaviour.
 */
package app.calverel.export;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;

/**
 * Hands an ffmpeg run's progress lines and result to an FFmpegHelper callback.
 */
public class FFmpegCommandCallback extends ExecuteBinaryResponseHandler {
    public final FFmpegHelper helper;
    public final FFmpegHelper.FFmpegCallback callback;

    /**
     * Neither argument is checked, so a null callback fails only when the first message arrives.
     */
    public FFmpegCommandCallback(FFmpegHelper helper, FFmpegHelper.FFmpegCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onProgress(String message) {
        callback.onProgress(message);
    }

    @Override
    public void onSuccess(String message) {
        callback.onSuccess(message);
    }

    @Override
    public void onFailure(String message) {
        callback.onFailure(message);
    }
}
