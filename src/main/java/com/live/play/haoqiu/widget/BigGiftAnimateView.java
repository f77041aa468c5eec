/*
 * Plays large gift animations one at a time, either as an animated image in a Fresco
 * SimpleDraweeView or as an mp4 in the VAP AnimView. Each gift is reduced to a url and a format of
 * "mp4" or "". It starts at once when isAnimation is clear, or waits in giftInfos. A main-thread
 * handler message ends each playback: it is sent after the gift's time once the image is set or
 * the video completes, or at once when a video fails. The handler removes the view and starts the
 * next queued gift. Files WallpaperUtil already holds are played before the network is tried.
 */
package com.live.play.haoqiu.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.bean.ChannelGiftEntity;
import com.live.play.haoqiu.bean.GiftEntity;
import com.live.play.haoqiu.bean.GiftInfo;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.RequestGiftWebpUtil;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.utils.WallpaperUtil;
import com.live.play.haoqiu.vap.VapExtKt;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BigGiftAnimateView extends RelativeLayout {
    private static final String TAG = "ChannelBigGiftAnimateVi";

    private SimpleDraweeView sdvAnimate;

    private AnimView mAnimView;
    private Handler handler;
    private Context mContext;

    /**
     * Gifts waiting while one plays; they are taken from the front in arrival order.
     */
    List<ChannelGiftEntity> giftInfos = new ArrayList<>();
    private WallpaperUtil wallpaperUtil;
    private boolean isInit;
    private RequestGiftWebpUtil requestGiftWebpUtil;

    /**
     * Set while a gift loads or plays; cleared when it ends or fails, so the next one can start.
     */
    private boolean isAnimation;

    private GiftEntity mp4Gift;

    public BigGiftAnimateView(Context context) {
        super(context);
        this.mContext = context;
        wallpaperUtil=new WallpaperUtil(3);
    }

    /**
     * Called lazily by the first gift; it also creates the handler that ends each playback.
     */
    public void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_big_gift_animation_view, this);
        isInit = true;
        initHandler();
    }

    private void initHandler() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Message 1 ends an image gift and message 2 an mp4 gift. Each removes its view
                // and starts the next queued gift, which passes through the entity overload again.
                switch (msg.what) {
                    case 1:
                        isAnimation = false;
                        removeView(sdvAnimate);
                        if (giftInfos.size() > 0) {
                            addAnimationData(giftInfos.remove(0));
                        }
                        break;
                    case 2:
                        isAnimation = false;
                        removeView(mAnimView);
                        if (giftInfos.size() > 0) {
                            addAnimationData(giftInfos.remove(0));
                        }
                        break;
                }
            }
        };
    }

    /**
     * Drops pending end messages, including a scheduled one, and empties the queue. The handler
     * exists only after init, so an exception from an earlier call is ignored here.
     */
    public void clear() {
        try {
            handler.removeCallbacksAndMessages(null);
            giftInfos.clear();
        } catch (Exception e) {

        }
    }

    /**
     * Null until the first mp4 gift creates the player.
     */
    public AnimView getAnimView() {
        return mAnimView;
    }

    public void addAnimationData(GiftInfo info) {
        ChannelGiftEntity giftEntity=new ChannelGiftEntity();

        String gifUrl = info.getGifUrl();
        String format = "mp4";
        // A url may carry its format after "##". With "a##x.mp4" the url becomes "a" and the
        // format "x.mp4", which the entity overload then reduces to "mp4". A suffix without "mp4"
        // gives "".
        if (info.getGifUrl().contains("##")) {
            String[] split = info.getGifUrl().split("##");
            gifUrl = split[0];
            format = split[1].contains("mp4") ? split[1] : "";
        }else{
            format=info.getFormat();
            if(TextUtils.isEmpty(format)){
                format="mp4";
            }
        }
        GiftEntity entity=new GiftEntity();
        // A zero time is replaced with 8330 on the caller's object before it is copied into the
        // new entity; the value is later used as a delay in milliseconds.
        if(info.getGifTime()==0) info.setGifTime(8330);
        entity.setFormat(format);
        entity.setGifUrl(gifUrl);
        entity.setGifTime(info.getGifTime());
        giftEntity.setGift(entity);
        addAnimationData(giftEntity);
    }

    public void addAnimationData(ChannelGiftEntity giftInfo) {
        GiftEntity entity = giftInfo.getGift();
        String gifUrl = entity.getGifUrl();
        String format = "mp4";
        // Without "##", a missing format is kept as "mp4", a format containing "mp4" becomes
        // "mp4", and any other format takes the image path ("").
        if (entity.getGifUrl().contains("##")) {
            String[] split = entity.getGifUrl().split("##");
            gifUrl = split[0];
            format = split[1].contains("mp4") ? "mp4" : "";
        }else{
            if(entity.getFormat()!=null){
                format = entity.getFormat().contains("mp4") ? "mp4" : "";
            }
        }
        // The entity is rewritten in place, so a queued gift already has a plain url and a final
        // format when it is taken again.
        entity.setFormat(format);
        entity.setGifUrl(gifUrl);

        // While a gift plays the new one only waits in the queue. Otherwise a blank url ends this
        // gift at once and moves on to the next queued one.
        if (isAnimation) {
            giftInfos.add(giftInfo);
        } else {
            isAnimation = true;
            if (!isInit) {
                init();
            }
            GiftEntity gift = giftInfo.getGift();
            if(gift!=null&&!StringUtils.isBlank(gift.getGifUrl())){
                loadWebpData(gift);
            }else{
                isAnimation = false;
                if (giftInfos.size() > 0) {
                    addAnimationData(giftInfos.remove(0));
                }
            }
        }
    }

    private void loadWebpData(final GiftEntity gift) {
        // The entity overload has set the format to "" or "mp4", the two cases below.
        switch (gift.getFormat()) {
            case "":
                // One full-size drawee is created and reused. Removing it before adding puts it in
                // front once, since adding a view that already has a parent throws.
                if (sdvAnimate == null) {
                    sdvAnimate = new SimpleDraweeView(mContext);
                    LayoutParams params = new LayoutParams(-1, -1);
                    sdvAnimate.setLayoutParams(params);
                }
                if (mAnimView != null) {
                    removeView(mAnimView);
                }
                removeView(sdvAnimate);
                addView(sdvAnimate);

                // 优先使用本地缓存文件
                if (wallpaperUtil.IsExist(gift.getGifUrl())){
                    LogDataUtils.printlnData("存在缓存文件");
                    // The cached file is named by the url's hashCode under my_card_path, so url u
                    // is read from my_card_path + "/" + u.hashCode().
                    Uri uri=Uri.parse("file://"+wallpaperUtil.my_card_path+"/"+String.valueOf(gift.getGifUrl().hashCode()));
                    AbstractDraweeController backgroundController = Fresco.newDraweeControllerBuilder()
                            .setUri(uri)
                            .setAutoPlayAnimations(true)  //自动播放gif动画
                            .setControllerListener(new ControllerListener<ImageInfo>() {
                                @Override
                                public void onSubmit(String id, Object callerContext) {

                                }

                                @Override
                                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                                    // The end message is timed from when the final image is set,
                                    // so the gift stays for its own time whatever the animation's
                                    // length.
                                    handler.sendEmptyMessageDelayed(1, gift.getGifTime());
                                }

                                @Override
                                public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {

                                }

                                @Override
                                public void onIntermediateImageFailed(String id, Throwable throwable) {
                                    // A failed intermediate image ends the gift at once, without
                                    // waiting for its time.
                                    isAnimation = false;
                                    removeView(sdvAnimate);
                                    if (giftInfos.size() > 0) {
                                        addAnimationData(giftInfos.remove(0));
                                    }
                                }

                                @Override
                                public void onFailure(String id, Throwable throwable) {
                                    // A cached file that fails to load is deleted, and the gift is
                                    // fetched from its url into the same drawee.
                                    wallpaperUtil.deleteFile(gift.getGifUrl());
                                    loadFromInternet(gift);
                                }

                                @Override
                                public void onRelease(String id) {

                                }
                            })
                            .build();
                    sdvAnimate.setController(backgroundController);
                }else{
                    loadFromInternet(gift);
                }
                break;
            case "mp4":
                // Kept in a field because the listener is attached only to the first AnimView and
                // must read the time of the gift playing now.
                mp4Gift = gift;
                if (mAnimView == null) {
                    mAnimView = new AnimView(mContext);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
                    mAnimView.setLayoutParams(params);
                    mAnimView.setVideoMode(1);
                    mAnimView.enableVersion1(true);
                    mAnimView.setScaleType(ScaleType.FIT_XY);
                    mAnimView.setAnimListener(new IAnimListener() {
                        @Override
                        public void onFailed(final int errorType, @Nullable final String errorMsg) {
                            // A failed video posts the end message at once, so the next gift can start.
                            LogDataUtils.ybLog("mp4视频播放失败:" + errorMsg);
                            handler.sendEmptyMessage(2);
                        }

                        @Override
                        public boolean onVideoConfigReady(@NonNull AnimConfig config) {

                            return false;
                        }

                        @Override
                        public void onVideoRender(final int frameIndex,
                                                  @Nullable final AnimConfig config) {
                        }

                        @Override
                        public void onVideoStart() {
                        }

                        @Override
                        public void onVideoComplete() {
                            // The end message waits the gift's time after the video completes
                            // before the view is removed.
                            handler.sendEmptyMessageDelayed(2, mp4Gift.getGifTime());
                        }

                        @Override
                        public void onVideoDestroy() {
                        }
                    });
                }
                if (sdvAnimate != null) {
                    removeView(sdvAnimate);
                }
                // Removing before adding keeps a single AnimView in front, added once.
                removeView(mAnimView);
                addView(mAnimView);
                if (wallpaperUtil.IsExist(gift.getGifUrl())){
                    // The same hashCode naming as the image cache locates the cached video.
                    String path=wallpaperUtil.my_card_path+"/"+String.valueOf(gift.getGifUrl().hashCode());
                    mAnimView.startPlay(new File(path));
                }else{
                    // With no cached file, the url goes to VapExtKt.load; a failed download ends
                    // the gift as a failed video does.
                    VapExtKt.load(mAnimView, gift.getGifUrl(), () -> handler.sendEmptyMessage(2));
                }
                break;
        }
    }

    /**
     * Used when no cached file exists or the cached one failed; it loads into sdvAnimate, which
     * the "" branch has already placed in the layout.
     */
    private void loadFromInternet(final GiftEntity gift){
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(gift.getGifUrl())
                .setAutoPlayAnimations(true)
                .setControllerListener(new ControllerListener<ImageInfo>() {
                    @Override
                    public void onSubmit(String id, Object callerContext) {

                    }

                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                        handler.sendEmptyMessageDelayed(1, gift.getGifTime());
                    }

                    @Override
                    public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {

                    }

                    @Override
                    public void onIntermediateImageFailed(String id, Throwable throwable) {
                        isAnimation = false;
                        removeView(sdvAnimate);
                        if (giftInfos.size() > 0) {
                            addAnimationData(giftInfos.remove(0));
                        }
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        // A failed network load ends the gift at once and starts the next queued
                        // one, without the delayed message.
                        isAnimation = false;
                        removeView(sdvAnimate);
                        if (giftInfos.size() > 0) {
                            addAnimationData(giftInfos.remove(0));
                        }
                    }

                    @Override
                    public void onRelease(String id) {

                    }
                })
                .build();
        sdvAnimate.setController(controller);
    }

}
