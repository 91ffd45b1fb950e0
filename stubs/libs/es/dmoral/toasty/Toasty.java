// Stand-in for Toasty (es.dmoral.toasty): a small working replacement written from this app's calls.
package es.dmoral.toasty;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/** Plain Toasts for each message kind; the caller calls show(). */
public class Toasty {

    private static int textSize = -1;
    private static boolean allowQueue = true;
    private static Toast lastToast;

    public static Toast normal(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * Unlike the library, every kind gives the same plain system toast, with no tinted background
     * or icon.
     */
    public static Toast info(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast warning(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, CharSequence message, int duration) {
        return make(context, message, duration);
    }

    public static Toast error(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return make(context, message, duration);
    }

    /** Without queueing, a new toast cancels the previous one. */
    private static Toast make(Context context, CharSequence message, int duration) {
        if (!allowQueue && lastToast != null) lastToast.cancel();
        Toast toast = Toast.makeText(context, message, duration);
        View view = toast.getView();
        // The size is skipped when the toast has no view, as text toasts on newer Android do; the
        // library's own toast layout always takes it.
        if (textSize > 0 && view != null) {
            TextView text = view.findViewById(android.R.id.message);
            if (text != null) text.setTextSize(textSize);
        }
        lastToast = toast;
        return toast;
    }

    /** Global settings: set them, then apply(). */
    public static class Config {

        private int textSize = Toasty.textSize;
        private boolean allowQueue = Toasty.allowQueue;

        public static Config getInstance() {
            return new Config();
        }

        public Config setTextSize(int sizeInSp) {
            this.textSize = sizeInSp;
            return this;
        }

        public Config allowQueue(boolean allowQueue) {
            this.allowQueue = allowQueue;
            return this;
        }

        public void apply() {
            Toasty.textSize = textSize;
            Toasty.allowQueue = allowQueue;
        }
    }
}
