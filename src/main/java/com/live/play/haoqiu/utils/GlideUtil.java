/*
 * Wraps Glide so callers can load an image into an ImageView with one static call, each variant
 * choosing its own caching, placeholder, error image and shape. Every request is started from the
 * application context and applied straight to the given view. The only exception is setBigImg,
 * which takes the bitmap itself and sizes the view from it. time() supplies a per-second cache
 * signature shared by loadLocalImg and loadNewImg, so those loads miss earlier cached copies of
 * the same url.
 */
package com.live.play.haoqiu.utils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;

import java.text.SimpleDateFormat;

public class GlideUtil {

    /**
     * 加载远程图片<br>
     * 比如网络图片
     */
    public static void loadImg(String url, ImageView targetView) {
        // Caches both the source data and the decoded result on disk. The same comm_head drawable
        // stands in while loading and after a failure.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions = requestOptions.placeholder(R.drawable.comm_head);
        requestOptions = requestOptions.error(R.drawable.comm_head);

        // Requests are bound to the application context, so Glide does not pause or clear them
        // with an activity or fragment lifecycle.
        Glide.with(ErliaoApplication.getContext())
                .load(url)
                .apply(requestOptions)
                .into(targetView);
    }
    /**
     * 加载图片<br>
     * 不使用缓存
     */
    public static void loadLocalImg(String url, ImageView targetView) {
        RequestOptions requestOptions = new RequestOptions();
        // With the disk and memory caches both off, each call fetches url again. The time-based
        // signature also changes the cache key once per second.
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        requestOptions = requestOptions.skipMemoryCache(true);
        requestOptions = requestOptions.signature(new ObjectKey(time()));
        requestOptions = requestOptions.placeholder(R.drawable.comm_head);
        requestOptions = requestOptions.error(R.drawable.comm_head);

        Glide.with(ErliaoApplication.getContext())
                .load(url)
                .apply(requestOptions)
                .into(targetView);
    }

    /**
     * Formats the current local time to the second and is used only as a cache-key signature. Two
     * calls within the same second give the same key and can share a cached result.
     */
    static String time() {
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return time.format(new java.util.Date(System.currentTimeMillis()));
    }


    /**
     * 加载图片<br>
     * 以当前时间为签名，url 相同时也重新加载
     */
    public static void loadNewImg(String url, ImageView targetView) {
        String time = time();
        RequestOptions requestOptions = new RequestOptions();
        // Disk and memory caching keep Glide's defaults, but the key includes the current second.
        // A copy cached in an earlier second is therefore not reused for the same url.
        requestOptions = requestOptions.signature(new ObjectKey(time));
        Glide.with(ErliaoApplication.getContext())
                .load(url)
                .apply(requestOptions)
                .into(targetView);
    }

    /**
     * 加载视频图片<br>
     * 加载失败时显示默认播放图
     */
    public static void loadPlayImg(String url, ImageView targetView) {
        RequestOptions requestOptions = new RequestOptions();
        // No placeholder is set, so the view keeps its current content until the image arrives. On
        // failure it shows icon_default_play.
        requestOptions = requestOptions.error(R.drawable.icon_default_play);
        Glide.with(ErliaoApplication.getContext())
                .load(url)
                .apply(requestOptions)
                .into(targetView);
    }


    public static void setBigImg(String url, int width, ImageView riggerImg) {

        String time = time();
        // SIZE_ORIGINAL asks for the bitmap at full size rather than scaled to the view. The
        // view's size is then set from the image instead of the other way round.
        Glide.with(ErliaoApplication.getInstance()).asBitmap().load(url).into(new CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

            //此方法调用时机，是加载图片结束时调用
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                //resource为回调图片
                int imgHeight = resource.getHeight();
                // The height keeps the image's aspect ratio at the requested width. A 500-wide,
                // 1000-high bitmap shown at width 300 gets 1000 * 300 / 500 = 600. Multiplying
                // before dividing keeps integer truncation to the last step.
                int imgWidth = resource.getWidth();
                //计算实际显示高度
                int pj = imgHeight * width / imgWidth;
                ViewGroup.LayoutParams layoutParams = riggerImg.getLayoutParams();
                layoutParams.height = pj;
                layoutParams.width = width;
                //最后把结果显示在ImageView上
                riggerImg.setImageBitmap(resource);
            }

            // Left empty, so when Glide clears this target the ImageView is not reset to a
            // placeholder.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }


    /**
     * 加载网络图片<br>
     * 带占位图和错误图
     */
    public static <T> void setCircleImage(T loadUrl, final ImageView iv, int defDrawRes , int errordrawres) {
        // circleCrop crops to a circle. dontAnimate drops the default fade, so the circle replaces
        // the placeholder at once.
        RequestOptions options2=new RequestOptions().circleCrop()        //圆形去处理
                .placeholder(defDrawRes)                  //正在加载中的图片
                .error(errordrawres)                          //加载失败的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL)   //全部缓存
                .dontAnimate();                             //不使用动画

        // The placeholder and error set after apply override those in options2 and carry the same
        // ids.
        Glide.with(ErliaoApplication.getContext())
                .load(loadUrl)
                .apply(options2)
                .placeholder(defDrawRes)
                .error(errordrawres)
                .into(iv);

    }

    /**
     * 加载网络图片<br>
     * 生成圆角
     */
    public static <T> void setCornersImage(T loadUrl, final ImageView iv, int corners) {
        // corners is used directly as a pixel radius, with no density conversion.
        RequestOptions myOptionsCorners= RequestOptions.bitmapTransform(new RoundedCorners(corners));
        Glide.with(ErliaoApplication.getContext())
                .load(loadUrl)
                .apply(myOptionsCorners)
                .placeholder(R.drawable.comm_head)
                .error(R.drawable.comm_head)
                .into(iv);

    }

    /**
     * 加载网络图片<br>
     * 高斯模糊
     */
    public static <T> void setImgBlur(T loadUrl, final ImageView iv, int radius) {
        // A MultiTransformation runs its parts in list order. The image first gets corners of
        // radius 54 on all sides with no margin, then the whole result is blurred with radius. The
        // blur therefore also softens the rounded edge.
        MultiTransformation<Bitmap> multiTransformationBackground = new MultiTransformation<>(
                new jp.wasabeef.glide.transformations.BlurTransformation(radius));
        MultiTransformation<Bitmap> multiTransformationImg = new MultiTransformation<>(
                new RoundedCornersTransformation(54, 0, RoundedCornersTransformation.CornerType.ALL),
                multiTransformationBackground);

        Glide.with(ErliaoApplication.getContext())
                .load(loadUrl)
                .placeholder(R.drawable.comm_head)
                .apply(RequestOptions.bitmapTransform(multiTransformationImg))
                .error(R.drawable.comm_head)
                .into(iv);
    }

    /**
     * Loads a drawable resource id rather than a url, with comm_head shown while loading or on
     * failure.
     */
    public static void loadImg(int rId, ImageView iv) {
        Glide.with(ErliaoApplication.getContext())
                .load(rId)
                .placeholder(R.drawable.comm_head)
                .error(R.drawable.comm_head)
                .into(iv);
    }

    /**
     * 加载网络图片<br>
     * 生成圆形
     */
    public static <T> void setCircleImage(T loadUrl, final ImageView iv) {
        // Uses the round comm_head_round placeholder and error image to match the circle crop.
        RequestOptions options2=new RequestOptions().placeholder(R.drawable.comm_head_round)
                .error(R.drawable.comm_head_round)
                .circleCrop()        //圆形去处理
                .diskCacheStrategy(DiskCacheStrategy.ALL)   //全部缓存
                .dontAnimate();                             //不使用动画
        Glide.with(ErliaoApplication.getContext())
                .load(loadUrl)
                .apply(options2)
                .placeholder(R.drawable.comm_head_round)
                .error(R.drawable.comm_head_round)
                .into(iv);
    }

    /**
     * 加载网络图片<br>
     * 高斯模糊
     */
    public static <T> void setImgBlur(T loadUrl, final ImageView iv) {
        // Applies a default blur radius of 5 for callers that give none.
        setImgBlur(loadUrl, iv, 5);
    }

}
