/*
 * Static helpers for the version code, the sign-in check, dp-to-pixel conversion, screen width and
 * Glide image loading. Every loader binds Glide to the image view's own context. The
 * rounded-corner loader crops first, then clips the cropped bitmap with RoundCorners.
 */
package com.norsalia.users.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.norsalia.users.base.ContactUtils;

/**
 * Static helpers: sign-in state, version, sizes and image loading (Glide, with the image view's
 * own context).
 */
public class Tools {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 when the package manager cannot find this app's own package.
            return 0;
        }
    }

    public static boolean isUserLogined() {
        // A user counts as signed in when the stored user key is non-empty.
        return !TextUtils.isEmpty(ContactUtils.USERKEY);
    }

    public static int dip2px(Context context, float dp) {
        // Density comes from the system-wide display metrics, not from the context. Adding 0.5
        // rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        // Gives the same result as dip2px.
        return dip2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Server picture URLs are already complete. */
    public static String getOrignalUrl(String url) {
        return url;
    }

    public static String getPngUrl(String url) {
        return url;
    }

    public static void loadImg(Context context, String url, ImageView iv) {
        Glide.with(iv.getContext()).load(url).into(iv);
    }

    /** For RoundedImageView, which rounds the picture itself and cannot take a cross-fade. */
    public static void loadRoundImg(Context context, String url, ImageView iv) {
        Glide.with(iv.getContext()).load(url).dontAnimate().into(iv);
    }

    public static void loadImgWithRoundCorners(Context context, String url, ImageView iv, int radiusPx) {
        Context c = iv.getContext();
        // CenterCrop runs first, so RoundCorners receives a bitmap already cropped to the view's
        // size.
        Glide.with(c).load(url).transform(new CenterCrop(c), new RoundCorners(c, radiusPx)).into(iv);
    }

    public static void loadGifDrawable(Context context, int drawableRes, ImageView iv) {
        Glide.with(iv.getContext()).load(drawableRes).asGif().into(iv);
    }

    private static class RoundCorners extends BitmapTransformation {
        private final int radius;

        RoundCorners(Context context, int radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap src, int outWidth, int outHeight) {
            // The output has the source's size; outWidth and outHeight are not consulted, so the
            // corners are cut from whatever CenterCrop produced.
            Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The rounded rect covers the whole bitmap, so the shader paints the image inside the
            // rounded shape and the corners stay transparent.
            paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(out).drawRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), radius, radius, paint);
            return out;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache key, so results for different radii are cached
            // apart.
            return "RoundCorners" + radius;
        }
    }
}
