/*
 * Keeps process-wide app settings in one enum instance: the application Context, debug and test
 * flags, version strings, channel, OAID and a set of external storage directories. setAppContext
 * must run first, since every directory setter or initializer resolves its path through that
 * context. The set* directory methods catch failures and may leave a field null or pointing at a
 * folder that was not created. The init* methods have no catch, so any exception reaches the
 * caller.
 */
package com.live.play.haoqiu.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.live.play.haoqiu.utils.StorageUtils;

import java.io.File;

/**
 * A single-constant enum gives one shared instance, created by the JVM when the enum is first
 * used; all state below lives on INSTANCE.
 */
public enum BasicConfig {
    /**
     * 获取实例
     */
    INSTANCE;



    private String appVersionCode;

    public static final String TAG_CORE = "CORE";
    private String appVersion;
    private Context appContext;
    private boolean debuggable;
    /**
     * Set only through setRealDebug; setAppContext writes the manifest flag into debuggable, not
     * into this field.
     */
    private boolean realDebug;
    private File appLogDir;
    private File voiceDir;
    private File configDir;
    private File svgaCacheDir;
    private File pictureDir;
    private File mediaDownloadDir;
    private File cacheDir;
    private File videoCacheDir;
    private File compressCacheDir;
    private File contentCacheDir;
    private File imageDir;
    private boolean check;
    private String channel;
    private boolean testMode;
    private String oaid;
    private File rootDir;

    /**
     * Reads ApplicationInfo with 128 (GET_META_DATA) and tests bit 0x2, FLAG_DEBUGGABLE; a failed
     * lookup leaves appinfo null and yields false.
     */
    private boolean isAppDebuggable(Context context) {
        boolean debuggable = false;

        PackageManager pm = context.getPackageManager();
        ApplicationInfo appinfo;
        try {
            appinfo = pm.getApplicationInfo(context.getPackageName(), 128);
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
            appinfo = null;
        }
        if ((appinfo != null) && ((appinfo.flags & 0x2) > 0)) {
            debuggable = true;
        }

        new StringBuilder().append("isDebugMode debuggable = ").append(debuggable);
        return debuggable;
    }

    /**
     * Returns an empty string when the package lookup fails, otherwise the manifest versionName as
     * read.
     */
    public static String getLocalVersionName(Context ctx) {
        String localVersion = "";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext().getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    public Context getAppContext() {
        return this.appContext;
    }

    /**
     * Any value passed to setDebuggable before this call is overwritten by the manifest flag.
     */
    public void setAppContext(Context appContext) {
        this.appContext = appContext;

        boolean realDebug = isAppDebuggable(appContext);

        setDebuggable(realDebug);
    }

    public boolean isDebuggable() {
        return this.debuggable;
    }

    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public File getAppLogDir() {
        return this.appLogDir;
    }

    /**
     * Returns the resolved directory instead of storing it; getAppLogDir reads a field this method
     * does not assign. The result is null when StorageUtils gives null or the folder cannot be
     * created. A caught exception returns whatever was resolved before it, so null if the lookup
     * itself threw.
     */
    public File setAppLogDir(String appLogDir) {
        File file = null;
        try {
            file = StorageUtils.getExternalStorageDirectory(appContext, appLogDir);
            if ((file != null) && (!file.exists()) && (!file.mkdirs())) {
                new StringBuilder().append("Can't create app log dir ").append(file);
                return null;
            }
        } catch (Exception e) {

        }
        return file;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isCheck() {
        return this.check;
    }

    public boolean isRealDebug() {
        return this.realDebug;
    }

    public void setRealDebug(boolean realDebug) {
        this.realDebug = realDebug;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return this.channel;
    }

    public File getVoiceDir() {
        return this.voiceDir;
    }

    /**
     * If StorageUtils returns null, exists() throws, the catch swallows it and voiceDir stays
     * null; if mkdirs fails, the field still points at the missing directory.
     */
    public void setVoiceDir(String voiceDir) {
        try {
            this.voiceDir = StorageUtils.getExternalStorageDirectory(appContext, voiceDir);
            if ((!this.voiceDir.exists()) && (!this.voiceDir.mkdirs()))
                new StringBuilder().append("Can't create voice dir ").append(this.voiceDir);
        } catch (Exception e) {

        }
    }

    /**
     * Same steps as setVoiceDir, but the result goes to imageDir.
     */
    public void setImageDir(String voiceDir) {
        try {
            this.imageDir = StorageUtils.getExternalStorageDirectory(appContext, voiceDir);
            if ((!this.imageDir.exists()) && (!this.imageDir.mkdirs()))
                new StringBuilder().append("Can't create voice dir ").append(this.imageDir);
        } catch (Exception e) {
            new StringBuilder().append("Set log voice error").append(e);
        }
    }

    public void setIsTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public boolean isTestMode() {
        return this.testMode;
    }

    public File getConfigDir() {
        return this.configDir;
    }

    public void setConfigDir(String logDir) {
        try {
            this.configDir = StorageUtils.getExternalStorageDirectory(appContext, logDir);
            if ((!this.configDir.exists()) && (!this.configDir.mkdirs()))
                new StringBuilder().append("Can't create config dir ").append(this.configDir);
        } catch (Exception e) {
            new StringBuilder().append("Set config dir error").append(e);
        }
    }

    public File getSvgaCacheDir() {
        return this.svgaCacheDir;
    }

    public File getVideoCacheDir() {
        return this.videoCacheDir;
    }

    public File getImageDir() {
        return this.imageDir;
    }

    /**
     * Same pattern as the other set* methods, but it also prints the stack trace on failure.
     */
    public void setSvgaCacheDir(String logDir) {
        try {
            this.svgaCacheDir = StorageUtils.getExternalStorageDirectory(appContext, logDir);
            if ((!this.svgaCacheDir.exists()) && (!this.svgaCacheDir.mkdirs()))
                new StringBuilder().append("Can't create log dir ").append(this.svgaCacheDir);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("Set log dir error").append(e);
        }
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public String getAppVersionCode() {
        return this.appVersionCode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    /**
     * Resolves under the app's external cache directory rather than through StorageUtils. The
     * mkdirs result is ignored, so the field is set even if creation failed, and a null appContext
     * throws to the caller.
     */
    public void initVideoCacheDir(String videoCacheDir) {
        File file = new File(appContext.getExternalCacheDir(), videoCacheDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.videoCacheDir = file;
    }

    /**
     * Only resolves the path; unlike the set* methods it does not create the folder.
     */
    public void initPictureDir(String pictureDir) {
        this.pictureDir = StorageUtils.getExternalStorageDirectory(appContext, pictureDir);
    }

    /**
     * The argument is not read; the path always comes from StorageUtils with an empty name.
     */
    public void initRootDir(String rootDir) {
        this.rootDir = StorageUtils.getExternalStorageDirectory(appContext, "");
    }

    public File getRootDir() {
        return this.rootDir;
    }

    public File getCompressCacheDir() {
        return this.compressCacheDir;
    }

    /**
     * Same steps as initVideoCacheDir, stored as the compress cache directory.
     */
    public void initCompressCacheDir(String compressCacheDir) {
        File file = new File(appContext.getExternalCacheDir(), compressCacheDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.compressCacheDir = file;
    }

    public File getContentCacheDir() {
        return this.contentCacheDir;
    }

    /**
     * Same steps as initVideoCacheDir, stored as the content cache directory.
     */
    public void initContentCacheDir(String contentCacheDir) {
        File file = new File(appContext.getExternalCacheDir(), contentCacheDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.contentCacheDir = file;
    }

    public File getPictureDir() {
        return this.pictureDir;
    }

    public void setCacheDir(String cacheDir) {
        try {
            this.cacheDir = StorageUtils.getExternalStorageDirectory(appContext, cacheDir);
            if ((!this.cacheDir.exists()) && (!this.cacheDir.mkdirs()))
                new StringBuilder().append("Can't create log dir ").append(this.cacheDir);
        } catch (Exception e) {

        }
    }

    public File getCacheDir() {
        return this.cacheDir;
    }

    public File getMediaDownloadDir() {
        return this.mediaDownloadDir;
    }

    /**
     * Resolves the path only, without creating the directory.
     */
    public void initMediaDownloadDir(String mediaDownloadDir) {
        this.mediaDownloadDir = StorageUtils.getExternalStorageDirectory(appContext, mediaDownloadDir);
    }

    /**
     * 获取字符串
     */
    public String getString(int resId, Object... objects) {
        // Resource ids are positive, so 0 or a negative id returns an empty string; for example,
        // getString(0) returns an empty string without touching resources.
        if (resId <= 0) {
            return "";
        }
        // Before setAppContext has run there is no context, so the call returns an empty string
        // instead of throwing.
        if (getAppContext() == null) {
            return "";
        }
        // The varargs fill the resource's format placeholders; for example, a string with %1$d and
        // objects (3) comes back with 3 in that slot.
        return getAppContext().getString(resId, objects);
    }

    /**
     * Stored as given; getOAID returns null until this is called.
     */
    public void setOAID(String oaid) {
        this.oaid = oaid;
    }

    /**
     * 获取oaid
     */
    public String getOAID() {
        return this.oaid;
    }

}
