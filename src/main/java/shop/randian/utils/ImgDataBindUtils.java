package shop.randian.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImgDataBindUtils {

    /**
     * Loads the image at url into view.
     */
    public static void setSrc(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }
}
