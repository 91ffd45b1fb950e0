/*
 * Validates mobile numbers typed by the user.
 */
package shop.randian.utils;

import java.util.regex.Pattern;

public class StringUtil {

    /**
     * Anchored at both ends, so a leading space or twelfth digit fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Mainland mobile number: 11 digits starting with 13-19.
     */
    public static boolean isMobilephone(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
