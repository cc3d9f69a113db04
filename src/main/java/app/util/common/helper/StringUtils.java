/*
 * Static, stateless string helpers.
 */
package app.util.common.helper;

import java.util.Map;

/**
 * String helpers of the generated binding code: concatenation as the binding expressions write it
 * ("a" + b, where a null reads "null") and the filling of the layout tag table.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object first, Object second) {
        // valueOf turns a null first into "null", and string concatenation does the same for
        // second, so concat(null, null) gives "nullnull".
        return String.valueOf(first) + second;
    }

    /**
     * Puts four tag to layout id entries into the map.
     */
    public static void putPairs(int firstId, Map<String, Integer> map, String firstTag, int secondId, String secondTag,
            int thirdId, String thirdTag, int fourthId, String fourthTag) {
        // A later put replaces an earlier one for an equal tag, so a repeated tag keeps the last
        // id. In the parameter list, firstId comes before the map.
        map.put(firstTag, firstId);
        map.put(secondTag, secondId);
        map.put(thirdTag, thirdId);
        map.put(fourthTag, fourthId);
    }
}
