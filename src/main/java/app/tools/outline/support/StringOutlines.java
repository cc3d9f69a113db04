/*
 * A static wrapper that delegates to StringUtils.concat.
 */
package app.tools.outline.support;

import app.util.common.helper.StringUtils;

/**
 * String joins shared by the generated binding code: a user row's city followed by its car type,
 * written as the binding expression writes "a + b" (a null reads "null").
 */
public final class StringOutlines {
    private StringOutlines() {
    }

    /**
     * A null on either side reads as "null", so combine(null, "X") gives "nullX".
     */
    public static String combine(String first, String second) {
        return StringUtils.concat(first, second);
    }
}
