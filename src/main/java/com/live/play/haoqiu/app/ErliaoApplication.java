/*
 * Process-wide Android Application singleton that starts third-party SDKs and holds state shared
 * across screens. onCreate first publishes the static instance and configures the customer-service
 * SDK. In the main process only, it then prepares the task executor, activity lifecycle tracking,
 * refresh-layout defaults, Koin and the Room database. Privacy-dependent setup sits in init(),
 * which onCreate calls only once consent is recorded and which the initialized flag turns into a
 * no-op on repeat calls. The class also keeps small in-memory drawable and bitmap caches, a lazily
 * opened per-user SQLite handle, lazily created voice download and upload queues, and call, room
 * and mode flags that other code reads and writes.
 */
package com.live.play.haoqiu.app;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import cn.net.shoot.sharetracesdk.ShareTrace;

import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bytedance.ads.convert.BDConvert;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.hume.readapk.HumeSDK;
import com.crop.GlideImageLoader;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.faceunity.FURenderer;
import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.DownLoadRequestUtil;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.base.BasicConfig;
import com.live.play.haoqiu.base.manager.ActivityLifeManager;
import com.live.play.haoqiu.base.manager.GlobalHandleManager;
import com.live.play.haoqiu.bean.DownLoadLocalBean;
import com.live.play.haoqiu.bean.MessageInfo;
import com.live.play.haoqiu.bean.SystemConfig;
import com.live.play.haoqiu.component.UserCompat;
import com.live.play.haoqiu.component.executor.TaskExecutor;
import com.live.play.haoqiu.component.onekeylogin.OneKeyLoginHelper;
import com.live.play.haoqiu.component.push.PushHelper;
import com.live.play.haoqiu.db.AppConfigSharedPreferences;
import com.live.play.haoqiu.db.DBOpenHandler;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.db.room.ab.AppDataBase;
import com.live.play.haoqiu.ext.SpUtilExt;
import com.live.play.haoqiu.helper.ATHelper;
import com.live.play.haoqiu.im.IMUtil;
import com.live.play.haoqiu.im.listener.CommonCallDataBack;
import com.live.play.haoqiu.location.UpdateLocation;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.RequestWithoutCallBack;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.share.LoadShareInfoUtil;
import com.live.play.haoqiu.thread.DownLoadManger;
import com.live.play.haoqiu.utils.AppUtils;
import com.live.play.haoqiu.utils.CheckUtil;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.FileUtil;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.MJBUtil;
import com.live.play.haoqiu.utils.OaidHelper;
import com.live.play.haoqiu.utils.OpenH5Util;
import com.live.play.haoqiu.utils.RequestGiftWebpUtil;
import com.live.play.haoqiu.utils.SP;
import com.live.play.haoqiu.utils.StorageUtils;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.utils.TimeUtils;
import com.live.play.haoqiu.utils.storage.StorageUtil;
import com.live.play.haoqiu.utils.voice.DownLoadVoiceUtils;
import com.live.play.haoqiu.utils.voice.UploadChatVoiceUtils;
import com.live.play.haoqiu.widget.refresh.FetchLoadingFooter;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.pictureselector.PictureSelectorEngineImp;
import com.meituan.android.walle.WalleChannelReader;
import com.lorvinix.koin.KoinStart;
import com.opensource.svgaplayer.SVGAParser;
import com.previewlibrary.ZoomMediaLoader;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ErliaoApplication extends Application implements IApp {
    /**
     * Assigned at the start of onCreate; getInstance returns null before then, so getContext must
     * not be called earlier.
     */
    public static ErliaoApplication instance;

    /**
     * Keyed by drawable resource id, created on the first saveDrawable and never trimmed.
     */
    private LinkedHashMap<Integer, Drawable> drawableCache;

    /**
     * Once created, addBitmap empties this map completely when it reaches 10 entries instead of
     * evicting a single one.
     */
    private LinkedHashMap<String, Bitmap> bitmapCache;
    /**
     * Opened lazily by getSqLiteInstance and released by CloseDb; both are synchronized on this
     * Application.
     */
    public SQLiteDatabase db = null;
    public String currentPlayVoiceMid = "";

    public long chatUid;
    public boolean isChat;
    public int isChatSystem;
    public long chattingUid = 0;

    private DownLoadVoiceUtils downLoadVoiceUtils;
    UploadChatVoiceUtils uploadVoiceUtils;

    private ActivityLifeManager lifeManager;
    private RequestGiftWebpUtil giftWebpUtil;

    private boolean inRoom = false;
    /**
     * volatile so a write from one thread is visible to readers on other threads without locking.
     */
    public volatile boolean WaitingUpdate = false;

    /**
     * Set partway through init(); later calls see it and return at once.
     */
    private volatile boolean initialized = false;

    public static Context getContext() {
        return getInstance().getApplicationContext();
    }

    public SystemConfig mSystemConfig;
    public boolean isCalling = false;
    public boolean isEnterCall = false;
    public boolean wechat_login;
    public boolean isYoungMode = false;

    private boolean qiYuSdkInitialized = false;
    private boolean faceUnityChecked = false;

    public static ErliaoApplication getInstance() {
        return instance;
    }

    /**
     * Clearing db lets the next getSqLiteInstance open a new handle, which is how a different
     * uid's database gets picked up.
     */
    public synchronized void CloseDb() {
        if (null != db) {
            try {
                db.close();
                db = null;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Example: with 10 bitmaps cached, the next put clears the map and leaves only the new entry,
     * so at most 10 are held.
     */
    public void addBitmap(String key, Bitmap bitmap) {
        if (null == bitmapCache) {
            bitmapCache = new LinkedHashMap<String, Bitmap>(10);
        } else {
            synchronized (bitmapCache) {
                if (bitmapCache.size() >= 10) {
                    bitmapCache.clear();
                }
                bitmapCache.put(key, bitmap);
            }
        }
    }

    /**
     * One downloader is created on first use and reused for every later message id.
     */
    public void addDownLoadItem(String mid) {
        if (downLoadVoiceUtils == null) {
            downLoadVoiceUtils = new DownLoadVoiceUtils();
        }
        downLoadVoiceUtils.addItem(mid);
    }

    /**
     * logout drops this uploader, so the first send after it creates a fresh one.
     */
    public void addSendVoiceTask(MessageInfo info, int level) {
        if (uploadVoiceUtils == null) {
            uploadVoiceUtils = new UploadChatVoiceUtils();
        }
        uploadVoiceUtils.addTask(info, level);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Secondary dex files must be installed here, before onCreate, so classes in them can load
        // during startup.
        MultiDex.install(this);
    }

    /**
     * Only runs when external storage exists. The time is stored before the request goes out, so
     * the next 600-second (60 * 10) window is measured from this attempt whether or not the
     * request succeeds.
     */
    public void checkRequest() {
        if (FileUtil.sdCardExist()) {
            long oldTime = AppConfigSharedPreferences.getAppInfoLong(getInstance(), "request_webp_time", 0);
            if (TimeUtils.checkTimeSecond(System.currentTimeMillis(), oldTime, 60 * 10)) {
                AppConfigSharedPreferences.setAppInfoLong(getInstance(), "request_webp_time", System.currentTimeMillis());
                if (giftWebpUtil == null) {
                    giftWebpUtil = new RequestGiftWebpUtil();
                }
                giftWebpUtil.request();
            }
        }
    }

    /**
     * If the cache does not exist yet, this call creates it and reports a miss with null.
     */
    public Bitmap getBitmap(String key) {
        if (null == bitmapCache) {
            bitmapCache = new LinkedHashMap<String, Bitmap>(10);
            return null;
        } else {
            synchronized (bitmapCache) {
                return bitmapCache.get(key);
            }
        }
    }

    public boolean getCallIng() {
        return isCalling;
    }

    private static RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new FetchLoadingFooter(context);
    }

    /**
     * Returns null both when no drawable was ever saved and when this id is absent.
     */
    public Drawable getDrawableFromCache(int resId) {
        if (null == drawableCache) {
            return null;
        } else {
            synchronized (drawableCache) {
                Drawable drawable = drawableCache.get(resId);
                if (null != drawable) {
                    return drawable;
                }
            }
        }
        return null;
    }

    public ActivityLifeManager getLifeManager() {
        return lifeManager;
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        return new PictureSelectorEngineImp();
    }

    @Override
    public Context getAppContext() {
        return this;
    }

    /**
     * The database name argument is the uid stored in user preferences, or 0 when none is stored.
     * An open handle is returned unchanged even if the stored uid has since changed, so switching
     * users needs CloseDb first.
     */
    public synchronized SQLiteDatabase getSqLiteInstance() {
        long curr_uid = UserInfoSharedPreference.getUserInfoLong(ErliaoApplication.getInstance(), "uid", 0);
        if (null == db) {
            db = new DBOpenHandler(this, curr_uid + "").getWritableDatabase();
        }
        return db;
    }

    public SystemConfig getSystemConfig() {
        return mSystemConfig;
    }

    /**
     * onCreate reaches this only when MJBUtil.hasAgreePrivacy() is true. The flag is set after the
     * one-key-login and customer-service steps, so if either of them throws, a later call runs
     * them again.
     */
    public void init() {
        if (initialized) {
            return;
        }

        //OneKeyLogin
        OneKeyLoginHelper.getInstance().prepare(this);
        CheckUtil.checkInitYiQuSdk();
        OpenH5Util.logoutQiYuSdk();

        initialized = true;

        resolveChannel();
        IMUtil.initRongIM(this);

        // Push setup and the risk-control SDK run only in the main process. Push init runs on its
        // own thread, which keeps it off the startup path.
        if (PushHelper.isMainProcess(getInstance())) {
            new Thread(new Runnable() {
                public void run() {
                    PushHelper.init(getApplicationContext());
                }
            }).start();
            ATHelper.INSTANCE.initRiskControlSDK();
        }

        // If no external directory resolves, an empty root path is passed on to StorageUtil and
        // BasicConfig.
        File cacheDir = StorageUtils.getExternalStorageDirectory(getContext(), "");
        String dir = "";
        if (cacheDir != null && cacheDir.getAbsolutePath() != null) {
            dir = cacheDir.getAbsolutePath();
        }
        com.live.play.haoqiu.utils.storage.StorageUtil.init(getContext(), dir);
        BasicConfig.INSTANCE.setAppContext(this);
        BasicConfig.INSTANCE.initRootDir(dir);
        PictureAppMaster.getInstance().setApp(this);

        // 集成时调用，于应用启动时使用
        ShareTrace.init(this);
        UMConfigure.setLogEnabled(true);

        OaidHelper.getInstance().init(this);
        reportDailyActive(this);
        LocationClient.setAgreePrivacy(true);
    }

    /**
     * Installed by initSmartRefresh as the default initializer for every SmartRefreshLayout. The
     * header height is 110 px converted to dp.
     */
    private static void initRefreshLayout(Context context, RefreshLayout layout) {
        layout.setReboundDuration(100);
        layout.setDragRate(1f);//拖动距离与手指拖动距离的比值
        layout.setHeaderHeight(SizeUtils.px2dp(110));//Header标准高度（显示下拉高度>=标准高度 触发刷新）
        layout.setHeaderMaxDragRate(1.5f);//最大拖动长度 与 最大显示的长度的 比值。
    }

    /**
     * Beauty rendering starts only when the bundle file exists, DownLoadManger holds an entry for
     * key, and the file's MD5 matches that entry's URL MD5. In any other case faceUnityChecked
     * stays false. The cast requires the map value to be a DownLoadLocalBean.
     */
    public void initFaceUnity(String key) {
        if (new File(Configs.LOCAL_FILE + "ai_face_processor.bundle").exists()) {
            LogDataUtils.ybLog("美颜文件存在");
            if (DownLoadManger.INSTANCE.getMap().containsKey(key) && AppUtils.checkFileMD5(new File(Configs.LOCAL_FILE + "ai_face_processor.bundle"), ((DownLoadLocalBean) DownLoadManger.INSTANCE.getMap().get(key)).getUrlMD5())) {
                FURenderer.initFURenderer(getApplicationContext());
                faceUnityChecked = true;
                LogDataUtils.ybLog("美颜初始化成功");
            }
        }
    }

    /**
     * The flag is set only after initSdk returns, so an exception leaves isInitQiYuSdk false.
     */
    public void initQiYuSdk() {
        Unicorn.initSdk();
        qiYuSdkInitialized = true;
    }

    public boolean isCheckFaceUnity() {
        return faceUnityChecked;
    }

    /**
     * Options passed to Unicorn.config in onCreate; automatic user tracking is turned off.
     */
    private YSFOptions createYsfOptions() {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.autoTrackUser = false;
        return options;
    }

    /**
     * Building the Room singleton here means later database calls in the main process find it
     * ready.
     */
    private void initDatabase() {
        AppDataBase.Companion.getInstance();
    }

    public boolean isEnterCall() {
        return isEnterCall;
    }

    public boolean isInRoom() {
        return inRoom;
    }

    public boolean isInitQiYuSdk() {
        return qiYuSdkInitialized;
    }

    public boolean isShowOfficial() {
        return showOfficial;
    }

    public boolean isYoungMode() {
        return isYoungMode;
    }

    /**
     * Does nothing unless a non-blank share code is stored. Otherwise it reports uid, saved room
     * id, code, login key and link from preferences, with each missing value sent as 0 or an empty
     * string.
     */
    public void judgeShareSuccess() {
        String shareCode = AppConfigSharedPreferences.getAppInfoString(getInstance(), "current_share_code", "");
        if (!StringUtils.isBlank(shareCode)) {
            LoadShareInfoUtil shareInfoUtil = new LoadShareInfoUtil(null);
            shareInfoUtil.shareSuccessRoom(UserInfoSharedPreference.getUserInfoLong(getInstance(), "uid", 0), AppConfigSharedPreferences.getAppInfoLong(getInstance(), "current_share_room_id", 0)
                    , shareCode, UserInfoSharedPreference.getUserInfoString(getInstance(), "loginKey", ""), AppConfigSharedPreferences.getAppInfoString(getInstance(), "current_share_link", ""));
        }
    }

    /**
     * The uid and login key are read for requestLogout before clearUserInfo runs, because clearing
     * first would erase them. Synchronized on this Application, like the database methods.
     */
    public synchronized void logout(boolean needReq) {
        Unicorn.logout();
        uploadVoiceUtils = null;
        SP.getInstance().clearRedNum();
        requestLogout(UserInfoSharedPreference.getUserInfoLong(getInstance(), "uid", 0), UserInfoSharedPreference.getUserInfoString(getInstance(), "loginKey", ""));
        UserInfoSharedPreference.clearUserInfo(getInstance());
        // Clears the stored request time together with the user's data.
        AppConfigSharedPreferences.setAppInfoString(getInstance(), "request_time", "");
        IMUtil.imLogout();
        /* 保证退出登录后用户秘钥为空 */
        UserCompat.get().setUserDetailInfo(null);
        UserCompat.get().setIMConnectState(0);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published first because Unicorn.config below, and anything it triggers, reaches the app
        // through getInstance.
        instance = this;
        Unicorn.config(getInstance(), "YOUR_QIYU_APP_KEY", createYsfOptions(), new GlideImageLoader(getInstance()));
        // Secondary processes skip the executor, lifecycle tracking, refresh defaults, Koin and
        // database setup.
        if (PushHelper.isMainProcess(this)) {
            DownLoadRequestUtil.startLotteAndJson("", new CommonCallDataBack() {
                @Override
                public void onSuccess(Object obj) {
                    if (obj instanceof String) {
                        String fileName = (String) obj;
                        if (fileName.equals("ai_face_processor.bundle")) {

                        }
                    }
                }

                @Override
                public void onFail(Object obj) {
                }
            });
            TaskExecutor.get().prepare();
            // The null check keeps a single lifecycle callback registered even if this block runs
            // again.
            if (null == lifeManager) {
                lifeManager = new ActivityLifeManager();
                lifeManager.setFirstOpen(true);
                registerActivityLifecycleCallbacks(lifeManager);
            }
            GlobalHandleManager.init();
            initSmartRefresh();
            new KoinStart(this);
            initDatabase();
        }
        PushHelper.preInit(this);
        Fresco.initialize(this);
        ZoomMediaLoader.getInstance().init(new PreviewImageLoader());
        SVGAParser.Companion.shareParser().init(this);
        SP.install(this);
        if (Build.VERSION.SDK_INT >= 24) {
            final StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }

        ToastUtils.init(this);
        ZXingLibrary.initDisplayOpinion(this);

        // SDKs that need consent start only after the user has agreed.
        if (MJBUtil.hasAgreePrivacy()) {
            init();
        }
    }
    /**
     * Registers process-wide factories, so only SmartRefreshLayouts created after this call get
     * the black MaterialHeader at height 128, the FetchLoadingFooter and the shared initializer.
     */
    private void initSmartRefresh() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //全局设置（优先级最低）
                layout.setHeaderHeight(128);
                layout.setDragRate(1f);
                final MaterialHeader materialHeader = new MaterialHeader(context);
                materialHeader.setColorSchemeResources(R.color.black);
                return materialHeader;
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> createRefreshFooter(context, layout));
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> initRefreshLayout(context, layout));
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwards the system memory signal so Glide can shrink its caches.
        Glide.get(this).onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Releases the global handler's listeners and queued messages, then the executor and
        // handle manager. Android does not call onTerminate on production devices.
        GlobalHandler.getInstance().onDestory();
        TaskExecutor.get().release();
        GlobalHandleManager.unInit();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Glide.get(this).onTrimMemory(level);
    }

    private boolean showOfficial = false;

    /**
     * Used as the AppLog logger; only the message is printed, and the throwable is not used.
     */
    private static void logConfigError(String msg, Throwable throwable) {
        LogDataUtils.printlnData(msg);
    }

    /**
     * Does nothing until checkRequest has created the util, and only acts on a Wi-Fi connection.
     */
    public void reCheckRequest() {
        if (giftWebpUtil != null && CommTool.isWifiNetWork(this)) {
            giftWebpUtil.fromResumeCheck();
        }
    }

    /**
     * Compares Calendar.DAY_OF_YEAR with the value saved through SpUtilExt. Example: stored 45,
     * today 46, so "user_up" is sent and 46 is stored; a second call on day 46 sends nothing.
     */
    private void reportDailyActive(Context appCtx) {
        int year = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (isNewDay()) {
            MobclickAgent.onEvent(appCtx, "user_up");
            SpUtilExt.saveCurrentTime(year);
        }
    }

    public void saveDrawable(int key, Drawable drawable) {
        if (null == drawableCache) {
            drawableCache = new LinkedHashMap<>();
        }
        drawableCache.put(key, drawable);
    }

    public void setCalling(boolean calling) {
        isCalling = calling;
    }

    /**
     * Tags crash reports with the stored uid as a decimal string, which is "0" when no user is
     * stored.
     */
    public void setCrashUid() {
        long uid = UserInfoSharedPreference.getUserInfoLong(ErliaoApplication.getInstance(), "uid", 0);
        CrashReport.setUserId(uid + "");
    }

    public void setEnterCall(boolean isEnter) {
        isEnterCall = isEnter;
    }

    /**
     * Sets the room flag and chattingUid in one call.
     */
    public void setInRoom(boolean val, long fansUid) {
        this.chattingUid = fansUid;
        inRoom = val;
    }

    public void setInitQiYuSdk(boolean isInitQiYuSdk) {
        this.qiYuSdkInitialized = isInitQiYuSdk;
    }

    public void setShowOfficial(boolean isShow) {
        showOfficial = isShow;
    }

    public void setSystemConfig(SystemConfig systemConfig) {
        this.mSystemConfig = systemConfig;
    }

    public void setYoungMode(boolean isYoungMode) {
        this.isYoungMode = isYoungMode;
    }

    /**
     * Null or blank messages are dropped without showing a toast.
     */
    public void showToast(String msg) {
        if (StringUtils.isBlank(msg)) {
            return;
        }
        ToastUtils.show(msg);
    }

    public void updateLocation() {
        new UpdateLocation().startLocation();
    }

    /**
     * Only the push token goes into the request map; the request is sent with no callback.
     */
    public void uploadDeviceToken(long uid, String deviceToken, String imToken) {
        BaseRequest request = new RequestWithoutCallBack(IHttpUrl.UPDATE_DEVICE_TOKEN_URL, RequestTypeCode.UPDATE_DEVICE_TOKEN_CODE);
        Map<String, Object> map = new HashMap<>();
        map.put("pushToken", deviceToken);
        request.requestActions(map, 0, null);
    }

    /**
     * Reads the channel written into the APK. For channels containing "_TT", it prefers a
     * non-empty HumeSDK channel and initializes BDConvert and AppLog with that channel before the
     * fallback check. An empty result is replaced by the fixed default string.
     */
    private static String resolveChannel() {
        String channel = WalleChannelReader.getChannel(ErliaoApplication.getInstance());
        if (!TextUtils.isEmpty(channel) && channel.contains("_TT")) {
            String tmp = HumeSDK.getChannel(ErliaoApplication.getInstance());
            if (!TextUtils.isEmpty(tmp)) {
                channel = tmp;
            }
            InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", channel);
            config.setUriConfig(0);
            config.setLogger((msg, t) -> logConfigError(msg, t));
            config.setImeiEnable(false);
            config.setAutoTrackEnabled(false);
            config.setEnablePlay(true);
            config.setAbEnable(false);
            config.setAutoStart(true);
            BDConvert.getInstance().init(ErliaoApplication.getInstance(), AppLog.getInstance());
            AppLog.init(ErliaoApplication.getInstance(), config);
        }
        if (TextUtils.isEmpty(channel)) {
            channel = "HQ_VIVO_SD";
        }
        return channel;
    }


    /**
     * Fire-and-forget logout request whose map carries only isCheck = 0.
     */
    private void requestLogout(long uid, String loginKey) {
        BaseRequest request = new RequestWithoutCallBack(IHttpUrl.LOGIN_OUT_URL, RequestTypeCode.LOGIN_OUT_CODE);
        final Map<String, Object> map = new HashMap<>();
        map.put("isCheck", 0);
        request.requestActions(map, 0, null);
    }

    /**
     * True whenever today's day-of-year differs from the value stored by reportDailyActive.
     */
    private boolean isNewDay() {
        int year = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        return year != SpUtilExt.getCurrentTime();
    }
}
