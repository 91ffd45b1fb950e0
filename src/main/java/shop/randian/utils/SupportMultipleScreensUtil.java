package shop.randian.utils;

import android.view.View;

/**
 * Old screen-adaptation helper. Layouts now size themselves with dp/sp, so scale is a no-op.
 */
public class SupportMultipleScreensUtil {

    public static void scale(View view) {
    }
}
