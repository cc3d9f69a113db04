/*
 * Builds and runs FFmpeg commands that tile three camera videos into one clip with a timestamp and
 * a watermark. getInstance returns one shared helper, and init must be called on it first to set
 * the context and load the binary. composeVideo first runs a probe that only lists the inputs, and
 * parseDuration pulls each input's length from its log lines. When that probe ends in failure, the
 * longest length is stored in duration and used to build the real filter graph. The encode then
 * reports through FFmpegCommandCallback wrapping the caller's callback, while the progress
 * callbacks read duration as their total.
 */
package app.calverel.export;

import android.content.Context;
import android.os.Environment;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegHelper {
    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully built helper.
     */
    public static volatile FFmpegHelper instance;
    public FFmpeg ffmpeg;
    public Context context;
    public String fontPath;
    public String watermarkPath;
    /**
     * Longest input length in whole seconds from the last probe, 0 when none was parsed;
     * FileParseCallback and FileParseErrorCallback read it as the progress total.
     */
    public int duration;

    /**
     * Lazily creates the single instance; the second null check inside the lock keeps two racing
     * threads from both creating one.
     */
    public static FFmpegHelper getInstance() {
        if (instance == null) {
            synchronized (FFmpegHelper.class) {
                if (instance == null) {
                    instance = new FFmpegHelper();
                }
            }
        }
        return instance;
    }


    /**
     * Takes the shared runner, created once and reused afterwards.
     */
    public void init(Context context) {
        // composeVideo relies on the ffmpeg runner set here, and resolveAssetPaths relies on the
        // context.
        this.context = context;
        this.ffmpeg = FFmpeg.getInstance(context);
        try {
            this.ffmpeg.loadBinary(new LoadBinaryResponseHandler() {
                @Override
                public void onFinish() {

                }
            });
        } catch (FFmpegNotSupportedException e) {
            // An unsupported device only prints the exception; ffmpeg stays assigned.
            e.printStackTrace();
        }
    }

    /**
     * Resolve absolute paths for asset resources from external storage
     */
    public final void resolveAssetPaths() {
        // Both assets are looked up in the app's external Documents folder; a missing file leaves
        // the matching field at its previous value, null at first.
        File documentsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        File fontFile = new File(documentsDir, "Arial.ttf");
        File watermarkFile = new File(documentsDir, "taldavan_watermark_logo.png");
        if (fontFile.exists()) {
            fontPath = fontFile.getAbsolutePath();
        }
        if (watermarkFile.exists()) {
            watermarkPath = watermarkFile.getAbsolutePath();
        }
    }

    /**
     * Returns an input's length in seconds from one FFmpeg log line, or -1 if the line has no
     * Duration entry. Example: "Duration: 00:01:05.52, start: 0.000000, bitrate: 1200 kb/s" splits
     * into 00, 01 and 05.52, giving 0 + 60 + round(5.52) = 66.
     */
    public static int parseDuration(FFmpegHelper util, String outputFile) {
        Pattern pattern = Pattern.compile("Duration: (.*?), start: (.*?), bitrate: (\\d*) kb\\/s");

        Matcher matcher = pattern.matcher(outputFile);
        if (matcher.find()) {
            String time = matcher.group(1);
            String[] times = time.split(":");
            int duration = 0;
            if (times[0].compareTo("0") > 0) {
                duration += Integer.valueOf(times[0]) * 60 * 60;
            }
            if (times[1].compareTo("0") > 0) {
                duration += Integer.valueOf(times[1]) * 60;
            }
            if (times[2].compareTo("0") > 0) {
                // Seconds may carry a fraction, so they are parsed as a float and rounded to the
                // nearest whole second.
                duration += Math.round(Float.valueOf(times[2]));
            }
            return duration;
        } else {
            return -1;
        }
    }

    /**
     * Copies the list into an array of the same size and order, since execute takes a String
     * array.
     */
    public final String[] toStringArray(List<String> vargs) {
        String[] vargsArray = new String[vargs.size()];
        for (int index = 0; index < vargs.size(); index++) {
            vargsArray[index] = vargs.get(index);
        }
        return vargsArray;
    }

        /**
         * layoutType 0 gives a 640x480 grid, and 1 gives a row with the side views bent by
         * perspective. The result is written to outputVideo, and the caller only hears back from
         * the second FFmpeg run.
         */
        public void composeVideo(final int layoutType, final String timestamp, final String leftVideo, final String frontVideo, final String rightVideo, final String outputVideo, final FFmpegCallback callback) {
        // Resolve absolute paths for asset resources
        resolveAssetPaths();

        // Inputs only, with no output file: FFmpeg prints each input's details, including its
        // Duration line, before stopping.
        final String[] commands = String.format("-i %s -i %s -i %s -hide_banner", leftVideo, frontVideo, rightVideo).split(" ");

        // Filled from the probe's progress lines, one entry per matched Duration line.
        final List<Integer> durations = new ArrayList<>();
        try {
            this.ffmpeg.execute(commands, new ExecuteBinaryResponseHandler() {
                @Override
                public void onProgress(String line) {
                    int duration = FFmpegHelper.parseDuration(FFmpegHelper.this, line);
                    if (duration > -1) {
                        durations.add(duration);
                    }
                }

                // The probe command fails by design; its output gives the durations, then the real compose runs
                @Override
                public void onFailure(String s) {
                    // The longest input wins, so the black base lasts until the last camera ends;
                    // with no parsed durations it stays 0. Example: 60, 59 and 61 give 61.
                    int maxDuration = 0;
                    for (Integer value : durations) {
                        if (value > maxDuration) {
                            maxDuration = value;
                        }
                    }

                    FFmpegHelper helper = FFmpegHelper.this;

                    // Stored before the compose starts so that progress callbacks have a total.
                    helper.duration = maxDuration;

                    List<String> commandList = new ArrayList<>();
                    commandList.add("-i");
                    commandList.add(leftVideo);
                    commandList.add("-i");
                    commandList.add(frontVideo);
                    commandList.add("-i");
                    commandList.add(rightVideo);
                    commandList.add("-i");
                    // The watermark is input 3, referenced as [3:v] in the filter.
                    commandList.add(helper.watermarkPath);

                    commandList.add("-filter_complex");

                    String size = layoutType == 0 ? "s=640x480" : layoutType == 1 ? "s=980*380" : "s=";
                    // Black base lasting maxDuration seconds, labelled [base] for the first
                    // overlay.
                    String background = "color=duration=" + maxDuration + ":" + size + ":c=black [base];";

                    String layoutRight = "";
                    String layoutMiddle = "setpts=PTS-STARTPTS, scale=320x240 ";
                    String layoutLeftOverlay = "";
                    String layoutRightOverlay = "";
                    String layoutMiddleTmp = ", pad=iw+4:11/6*ih:0:30:0x00000000,perspective=x0=0:y0=1*H/5:x1=W:y1=-3/44*H:x2=0:y2=6*H/5:x3=W:y3=410:sense=destination";
                    // Left view for layout 1: scaled to 320x240, padded to 324x440 with the
                    // picture 30 pixels down, then warped by perspective.
                    String leftPerspective = layoutMiddle + layoutMiddleTmp + " [left];";

                    String left = "[0:v] ";
                    String front = "[1:v] ";
                    String right = "[2:v] ";

                    // Plain 320x240 scalings used by layout 0; setpts=PTS-STARTPTS makes each
                    // stream start at time zero.
                    String leftOutput = "setpts=PTS-STARTPTS, scale=320x240 [left];";
                    String frontOutput = "setpts=PTS-STARTPTS, scale=320x240  [front];";
                    String rightOutput = "setpts=PTS-STARTPTS, scale=320x240 ";
                    String rightOutputTmp = ", pad=iw+4:11/6*ih:0:30:0x00000000,perspective=x0=0:y0=-3/44*H:x1=W:y1=1*H/5:x2=0:y2=410:x3=W:y3=6*H/5:sense=destination";
                    // Right view for layout 1: same scale and pad as the left view, with the
                    // perspective corners mirrored.
                    String ori = rightOutput + rightOutputTmp + " [right];";

                    if (layoutType == 0) {
                        left += leftOutput;
                    } else if (layoutType == 1) {
                        left += leftPerspective;
                    }

                    front += frontOutput;

                    if (layoutType == 0) {
                        right += "setpts=PTS-STARTPTS, scale=320x240 [right];";
                    } else if (layoutType == 1) {
                        right += ori;
                    }

                    // Layout 0 places left at (0,240), front at (160,0) and right at (320,240) on
                    // the 640x480 base, so front is centred on top and the side views fill the
                    // bottom row. eof_action=pass keeps the base flowing once an input ends, and
                    // repeatlast=0 drops that input's last frame instead of holding it.
                    if (layoutType == 0) {
                        layoutLeftOverlay = "[base][left] overlay=eof_action=pass:repeatlast=0:x=0:y=240 [left1];";
                        layoutRightOverlay = "[left1][front] overlay=eof_action=pass:repeatlast=0:x=160:y=0 [front1];";
                        layoutRight = "[front1][right] overlay=eof_action=pass:repeatlast=0:x=320:y=240";
                    } else if (layoutType == 1) {
                        // Layout 1 lines the views up at x 5, 330 and 655, each 325 pixels apart,
                        // all 5 pixels from the top.
                        layoutLeftOverlay = "[base][left] overlay=eof_action=pass:repeatlast=0:x=5:y=5 [left1];";
                        layoutRightOverlay = "[left1][front] overlay=eof_action=pass:repeatlast=0:x=330:y=5 [front1];";
                        layoutRight = "[front1][right] overlay=eof_action=pass:repeatlast=0:x=655:y=5";
                    }

                    // Joined in chain order; the last overlay has no output label, so
                    // filterTimestamp supplies one by starting with [tmp0].
                    String filterLayout = background + left + front + right + layoutLeftOverlay + layoutRightOverlay + layoutRight;

                    // Colons in the timestamp are escaped so drawtext does not read them as option
                    // separators; the text is drawn in white, size 16, at (10,5).
                    String filterTimestamp = "[tmp0];[tmp0] drawtext=fontfile=" + helper.fontPath + ":x=10:y=5:fontcolor=white:fontsize=16:text='" + timestamp.replace(":", "\\:") + "'";
                    // Labels the text output [tmp1] and lays the watermark input over it at
                    // (10,25).
                    String filterWatermark = "[tmp1];[tmp1][3:v] overlay=10:25";
                    String filters = filterLayout + filterTimestamp;

                    commandList.add(filters + filterWatermark);
                    // Encodes with x264 at the fastest preset and CRF 28; -y overwrites an
                    // existing output file.
                    commandList.add("-c:v");
                    commandList.add("libx264");
                    commandList.add("-preset");
                    commandList.add("ultrafast");
                    commandList.add("-crf");
                    commandList.add("28");
                    commandList.add("-y");
                    commandList.add(outputVideo);

                    String[] cmds = helper.toStringArray(commandList);
                    // Use ffmpeg to merge videos
                    try {
                        // The caller's callback is wrapped here; if another command is still
                        // running, the exception is only printed.
                        helper.ffmpeg.execute(cmds, new FFmpegCommandCallback(helper, callback));
                    } catch (FFmpegCommandAlreadyRunningException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // A probe that cannot be started is only printed.
            e.printStackTrace();

        }

    }

    /**
     * Hooks for the compose run, implemented by FileParseCallback and FileParseErrorCallback.
     */
    public interface FFmpegCallback {
        void onSuccess(String message);

        void onFailure(String message);

        void onProgress(String message);
    }
}
