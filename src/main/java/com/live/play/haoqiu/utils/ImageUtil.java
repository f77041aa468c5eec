/*
 * Loads images into views for the app's screens, mostly through Glide and, for one method, through
 * Fresco's SimpleDraweeView. Most methods build a request from a url, file path or resource id,
 * pick caching, placeholder, crop or corner settings, and apply it straight to an ImageView. The
 * blurred-background method and the two resize methods instead receive the finished drawable in a
 * callback. The callback either becomes the view's background or first resizes the ImageView to
 * the image's aspect ratio within a given size. Requests use either the application instance or a
 * caller's Context. Nearly all of them cache source and result on disk.
 */
package com.live.play.haoqiu.utils;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;

import java.io.File;

/**
 * @description：空间的图片处理
 */
public class ImageUtil {

    private static final String TAG = "ImageUtil";

    public static boolean isGif(String url) {
        return !TextUtils.isEmpty(url) && url.toLowerCase().equals("gif");
    }

    /**
     * Loads an image, animated or not, into a Fresco view. When URL is blank the view is hidden
     * instead, and any non-blank URL makes it visible again, so a recycled view's state is reset
     * either way.
     */
    public static void loadWebpImage(String URL, SimpleDraweeView sdf) {
        if (StringUtils.isBlank(URL)) {

            sdf.setVisibility(View.GONE);

        } else {
            sdf.setVisibility(View.VISIBLE);
            // WallpaperUtil(3) is asked whether a local copy exists. If IsExist reports true, the
            // view reads the file named by URL.hashCode() under my_card_path instead of the remote
            // address. A hashCode can be negative, so that file name may begin with a minus sign.
            WallpaperUtil w = new WallpaperUtil(3);
            if (w.IsExist(URL)) {
                Uri uri = Uri.parse("file://" + w.my_card_path + "/" + URL.hashCode());
                // Animations start playing as soon as they are ready. Every listener callback here
                // is empty, so progress and failures are not reported back.
                AbstractDraweeController c = Fresco.newDraweeControllerBuilder()
                        .setUri(uri)
                        .setAutoPlayAnimations(true)
                        .setControllerListener(new ControllerListener<ImageInfo>() {
                            @Override
                            public void onSubmit(String id, Object callerContext) {

                            }

                            @Override
                            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {

                            }

                            @Override
                            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {

                            }

                            @Override
                            public void onIntermediateImageFailed(String id, Throwable throwable) {

                            }

                            @Override
                            public void onFailure(String id, Throwable throwable) {

                            }

                            @Override
                            public void onRelease(String id) {

                            }
                        })
                        .build();
                sdf.setController(c);
            } else {

                // Without a local copy, Fresco fetches URL itself with the same autoplay and empty
                // listener.
                AbstractDraweeController c = Fresco.newDraweeControllerBuilder()
                        .setUri(URL)
                        .setAutoPlayAnimations(true)
                        .setControllerListener(new ControllerListener<ImageInfo>() {
                            @Override
                            public void onSubmit(String id, Object callerContext) {

                            }

                            @Override
                            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {

                            }

                            @Override
                            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {

                            }

                            @Override
                            public void onIntermediateImageFailed(String id, Throwable throwable) {

                            }

                            @Override
                            public void onFailure(String id, Throwable throwable) {

                            }

                            @Override
                            public void onRelease(String id) {

                            }
                        })
                        .build();
                sdf.setController(c);

            }

        }


    }


    /**
     * 加载图片不带placeHolder
     */
    public static void seImageFileWithoutPlace(File url, ImageView imageView) {
        // Takes a File, so local images go through the same disk caching as remote ones. No
        // placeholder means the view keeps its old content until the load finishes.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(ErliaoApplication.getInstance())
                .load(url)
                .apply(options)
                .into(imageView);
    }


    /**
     * Same as the File variant but for a url string. Nothing is shown during loading or on
     * failure.
     */
    public static void seImageWithoutPlace(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(ErliaoApplication.getInstance())
                .load(url)
                .apply(options)
                .into(imageView);
    }



    public static void setBgWithBlur(Context context, String url, View view) {

        // A blur radius of 50 is applied to the decoded image. The blurred result is the version
        // stored in the disk cache alongside the source.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new BlurTransformation(50));

        Glide.with(ErliaoApplication.getInstance())
                .load(url)
                .apply(options)
                .into(new SimpleTarget<Drawable>() {

                    // The drawable becomes the view's background rather than image content, so
                    // this works for any View, not only an ImageView. Nothing is set if the load
                    // fails.
                    @Override

                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                    }

                });

    }


    /**
     * 加载网络图片<br>
     * 生成圆形
     */
    public static void setCircleImage(String url, ImageView imageView) {
        // Crops to a circle, shows comm_head_round while loading and skips the fade. No error
        // image is set.
        RequestOptions options = new RequestOptions().circleCrop()
                //圆形去处理
                .placeholder(R.drawable.comm_head_round)
                //正在加载中的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                //全部缓存
                .dontAnimate();
        Glide.with(ErliaoApplication.getInstance())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Same circle crop and caching as setCircleImage, but the view shows nothing before the image
     * arrives.
     */
    public static void setCircleNoPlaceholderImage(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions().circleCrop()
                //圆形去处理
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                //全部缓存
                .dontAnimate();
        Glide.with(ErliaoApplication.getInstance())
                .load(url)
                .apply(options)
                .into(imageView);

    }


    /**
     * Shows comm_head while loading with full disk caching. No crop or error image is set.
     */
    public static void setCommonImage(Context context, String url, ImageView targetView) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.placeholder(R.drawable.comm_head);
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(ErliaoApplication.getInstance())
                .load(url)
                .apply(requestOptions)
                .into(targetView);
    }

    /**
     * centerCrop fills the view, cutting off overflow. The image fades in over 400 ms from the
     * given placeholder.
     */
    public static void setCommonImageCrossFade(String url, ImageView targetView,int defaultDrawRes) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.centerCrop();
        requestOptions = requestOptions.placeholder(defaultDrawRes);
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(ErliaoApplication.getInstance())
                .load(url)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade(400))
                .into(targetView);
    }

    public static void setRadiusImage(String url, ImageView imageView) {
        RequestOptions myOptions = new RequestOptions();

        // Rounds corners with a fixed radius of 8 pixels, independent of screen density. The
        // placeholder, caching and no-animation settings are chained onto these options.
        RequestOptions myOptionsCorners= RequestOptions.bitmapTransform(new RoundedCorners(8));


        //圆角处理
        RequestOptions options = myOptionsCorners.placeholder(R.drawable.comm_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                //全部缓存
                .dontAnimate();
        Glide.with(ErliaoApplication.getInstance())
                .load(url)
                .apply(options)
                .into(imageView);

    }

    public static void setFileImage(String url, ImageView imageView) {
        File file  =  new File(url);
        // Treats url as a local file path. The memory cache stays on, and HIGH priority moves this
        // load ahead of lower-priority pending requests.
        RequestBuilder<Drawable> thumbnailBuilder = Glide.with(ErliaoApplication.getInstance())
                .load(file)
                .placeholder(R.drawable.comm_head)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        thumbnailBuilder.into(imageView);
    }

    public static void setFileImageCircle(String url, ImageView imageView) {
        File file  =  new File(url);
        // Loads a local file path cropped to a circle, with the round placeholder.
        RequestOptions options = new RequestOptions().circleCrop()
                //圆形去处理
                .placeholder(R.drawable.comm_head_round)
                //正在加载中的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                //全部缓存
                .dontAnimate();
        Glide.with(ErliaoApplication.getInstance())
                .load(file)
                .apply(options)
                .into(imageView);
    }


    public static void setImageWithWithRadius(Context context, String url, ImageView imageView, int radius) {
        // The radius is given to DisplayUtils.dip2px with the caller's context before building the
        // rounded-corner transformation. A margin of 0 rounds the image's own edges. The request
        // follows the caller's context lifecycle instead of the application's.
        RequestBuilder<Drawable> thumbnailBuilder = Glide.with(context)
                .load(url)
                .placeholder(R.drawable.comm_head)
                .error(R.drawable.comm_head)
                .centerCrop()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .transform(new RoundedCornersTransformation(DisplayUtils.dip2px(context, radius), 0));
        thumbnailBuilder.into(imageView);
    }

    public static void setFileImageWithWithRadius(Context context,File file, ImageView imageView, int radius,int size) {
        // Uses the same rounded-corner setup as setImageWithWithRadius, but for a File. The result
        // goes to a callback so the view can be resized before showing it.
        RequestBuilder<Drawable> thumbnailBuilder = Glide.with(context)
                .load(file)
                .placeholder(R.drawable.comm_head)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .transform(new RoundedCornersTransformation(DisplayUtils.dip2px(context, radius), 0));
        // Fits the image inside a size-by-size box, keeping its aspect ratio. The longer side
        // becomes size.
        thumbnailBuilder.into(new SimpleTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int vHeight = resource.getIntrinsicHeight();
                int vWidht  = resource.getIntrinsicWidth();

                System.out.println(vHeight+"-------"+vWidht);
                // Square images take the full box.
                if (vHeight==vWidht){

                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

                    layoutParams.width = layoutParams.height = size;
                    imageView.setLayoutParams(layoutParams);
                }else if (vHeight>vWidht){
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.height = size;
                    layoutParams.width = size * vWidht / vHeight;
                    imageView.setLayoutParams(layoutParams);
                }else {

                    // For a wider image, width is size and height shrinks the same way. At size
                    // 300, an 800-wide, 400-high image gets height 300 * 400 / 800 = 150.
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = layoutParams.height = size;
                    layoutParams.height = layoutParams.height * vHeight / vWidht;
                    imageView.setLayoutParams(layoutParams);
                }
                // The drawable is set only after the layout params, so it is drawn at the new
                // size.
                imageView.setImageDrawable(resource);
            }

        });
    }

    public static void setImageWithWithRadiusReSize(Context context, String url, ImageView imageView, int radius,int size) {
        // Same rounding and box-fitting as the File variant, for a url.
        RequestBuilder<Drawable> thumbnailBuilder = Glide.with(context)
                .load(url)
                .placeholder(R.drawable.comm_head)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .transform(new RoundedCornersTransformation(DisplayUtils.dip2px(context, radius), 0));
        // Applies the same three-way aspect-ratio sizing as setFileImageWithWithRadius. The longer
        // side becomes size, and the other is scaled by integer division.
        thumbnailBuilder.into(new SimpleTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int vHeight = resource.getIntrinsicHeight();
                int vWidht  = resource.getIntrinsicWidth();
                System.out.println(vHeight+"-------"+vWidht);
                if (vHeight==vWidht){

                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

                    layoutParams.width = layoutParams.height = size;
                    imageView.setLayoutParams(layoutParams);
                }else if (vHeight>vWidht){
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.height = size;
                    layoutParams.width = size * vWidht / vHeight;
                    imageView.setLayoutParams(layoutParams);
                }else {

                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = layoutParams.height = size;
                    layoutParams.height = layoutParams.height * vHeight / vWidht;
                    imageView.setLayoutParams(layoutParams);
                }
                imageView.setImageDrawable(resource);
            }

        });
    }

    /**
     * Caches on disk with no placeholder or error image, so the view keeps its current content
     * while loading.
     */
    public static void setImageNoPlaceholder(Context context,String url, ImageView targetView) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(ErliaoApplication.getInstance())
                .load(url)
                .apply(requestOptions)
                .into(targetView);
    }

    public static void setImageWithRadiusNoDefault(Context context, String url, ImageView imageView, int radius,int defHolder) {
        // Uses the caller's placeholder id in place of comm_head. No error image is set, so a
        // failed load leaves the placeholder showing.
        RequestBuilder<Drawable> thumbnailBuilder = Glide.with(context)
                .load(url)
                .centerCrop()
                .placeholder(defHolder)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .transform(new RoundedCornersTransformation(DisplayUtils.dip2px(context, radius), 0));
        thumbnailBuilder.into(imageView);
    }

    /**
     * url here is a resource id, not an address, loaded with full disk caching.
     */
    public static void setResourceImg(int url, ImageView targetView) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(ErliaoApplication.getInstance())
                .load(url)
                .apply(requestOptions)
                .into(targetView);
    }

    public static void setCommonImage(String url, ImageView targetView,int placeholder) {

        // Fills the view by centre cropping and shows the caller's placeholder while loading.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.centerCrop();
        requestOptions = requestOptions.placeholder(placeholder);
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(ErliaoApplication.getInstance())
                .load(url)
                .apply(requestOptions)
                .into(targetView);
    }

    public static void setCircleImage(String url, ImageView imageView,int placeholder) {
        // Applies the caller's placeholder, full disk caching and no fade. No crop or other
        // transformation is set.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                //正在加载中的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                //全部缓存
                .dontAnimate();
        Glide.with(ErliaoApplication.getInstance())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void setFileImageWithWithRadius(String url, ImageView imageView,int radius) {
        File file  =  new File(url);
        // Treats url as a local file path. It converts radius through dip2px with the application
        // instance, because no Context is passed in.
        RequestBuilder<Drawable> thumbnailBuilder = Glide.with(ErliaoApplication.getInstance())
                .load(file)
                .placeholder(R.drawable.comm_head)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .transform(new RoundedCornersTransformation(DisplayUtils.dip2px(ErliaoApplication.getInstance(), radius), 0));
        thumbnailBuilder.into(imageView);
    }
}
