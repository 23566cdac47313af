/*
 * Static helper that loads an image Uri string through Glide into an ImageView, cropped to rounded
 * corners.
 */
package com.galdedex.zx.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageUtils {

    /**
     * Loads the picture at the Uri string uri into imageView with rounded corners.
     */
    public static void loadRoundRect(Context context, String uri, ImageView imageView) {
        // 8 dp converted to pixels: a density of 2.0 gives a radius of 16 px, and the cast drops
        // any fraction.
        int radius = (int) (8 * context.getResources().getDisplayMetrics().density);
        Glide.with(context)
                .load(Uri.parse(uri))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .into(imageView);
    }
}
