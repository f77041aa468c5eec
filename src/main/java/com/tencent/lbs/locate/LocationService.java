/*
 * Merges GPS fixes, cell changes and Wi-Fi scans into location results for one client listener,
 * held in a lazily created singleton. Provider callbacks on any thread are posted to a main-looper
 * MessageHandler, which owns the result state: last fix, cell, scan, current and last good result,
 * and error type. A cell change or Wi-Fi scan starts a ReportThread that builds a JSON request
 * body and posts it back. The handler then answers from the Wi-Fi cache or starts an
 * HttpLocateThread, whose decrypted reply parseResponse turns into a LocationInfo. Fresh GPS fixes
 * skip the server: they are reported directly or sent for deflection, which returns through
 * onLocation; callers must call setAppKey before startLocation.
 */
package com.tencent.lbs.locate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import com.tencent.lbs.location.client.ClientListener;
import com.tencent.lbs.location.client.LocationInfo;
import com.tencent.lbs.location.client.PoiInfo;

/**
 * 全局的基站定位服务
 */
public final class LocationService implements Locator.LocationCallback, CellMonitor.CellListener,
        GpsLocator.GpsListener, WifiScanner.WifiCallback
{
    // 消息类型
    private final static int MSG_GPS_FIX = 1;

    private final static int MSG_CELL_INFO = 2;

    private final static int MSG_WIFI_SCAN = 3;

    private final static int MSG_GPS_STATUS = 4;

    private final static int MSG_WIFI_STATUS = 5;

    private final static int MSG_GEOCODE = 6;

    /**
     * Carries the server reply: arg1 is 0 with the decoded string in obj, or 1 when every attempt
     * failed.
     */
    private final static int MSG_LOCATION_DATA = 8;

    /**
     * Carries the JSON request body built by ReportThread; a null body is ignored by the handler.
     */
    private final static int MSG_REQUEST_BODY = 16;

    /**
     * Posted by connectivityReceiver when a network becomes available; acted on only after an
     * offline error.
     */
    private final static int MSG_NETWORK_CONNECTED = 256;

    // 错误标志
    private final static int NO_ERROR = 0;

    /**
     * Set by reportLocationError; it is the only error that MSG_NETWORK_CONNECTED answers with a
     * new report.
     */
    private final static int ERR_NETWORK_OFFLINE = 1;

    /**
     * Set when parseResponse throws on a reply, including replies missing a required JSON field.
     */
    private final static int ERR_SERVER_FAIL = 2;

    /**
     * Set when ReportThread's body fails LocationUtil.isValidResponse and no retries remain.
     */
    private final static int ERR_BAD_REQUEST = 3;

    /**
     * timeoutTask does nothing if a server reply was decoded less than this many milliseconds ago.
     */
    private final static long MOCK_TOLERANCE = 8000; // ms

    // Provider 管理器
    private Context context = null;

    /**
     * Created in the constructor and started in startLocation; the service is their callback
     * target.
     */
    private GpsLocator gpsProvider = null;

    private CellMonitor cellProvider = null;// 基站

    private WifiScanner sensorProvider = null;// wifi

    // 定位服务分发至当前监听器的状态
    private int gpsStatus = 1024;

    /**
     * ReportThread sends the scanned Wi-Fi list only while this is 4; MSG_WIFI_STATUS sets 4 when
     * the provider reports 3, and 3 otherwise.
     */
    private int wifiStatus = 4;

    /**
     * Read from the listener at start: 0 hands the raw request body to onLocationDataUpdate, and 1
     * delivers parsed LocationInfo through onLocationUpdate.
     */
    private int reqType;

    /**
     * Sent as "address" in the request body; 3, 4 and 7 add address, POI or staged address
     * parsing; startLocation turns 7 into 0.
     */
    private int reqLevel;

    /**
     * 0 uses raw GPS coordinates and 1 asks for deflected coordinates; it is also appended to the
     * server URL as the mars parameter.
     */
    private int reqGeoType;

    private WifiScanCache locationCache = null;

    private Locator geocoder = null;// 定位request

    private ClientListener listener = null;// 实际定位客户端实现监听器

    /**
     * Guards setAppKey, startLocation and stopLocation so a start never sees a half-stored key or
     * half-torn-down providers.
     */
    private byte[] configLock = new byte[0];

    /**
     * Held only while a provider callback posts its message, serializing the posts.
     */
    private byte[] requestLock = new byte[0];

    /**
     * Written by HttpLocateThread around each post and read on the main thread before a new fetch
     * thread is started; volatile because both threads use it.
     */
    private volatile boolean requestInProgress = false;

    private MessageHandler handler = null;

    private HttpLocateThread fetchThread = null;

    /**
     * Non-null while a body is being built; startReport refuses to start another until
     * MSG_REQUEST_BODY clears it.
     */
    private ReportThread reportThread = null;

    /**
     * Minimum gap between GPS or deflected reports; parseResponse and reportLocationError do not
     * check it.
     */
    private long updateIntervalMs = 5000; // default location update interval

    /**
     * -1 makes the first interval check pass, since any current time minus -1 exceeds 5000.
     */
    private long lastReportTime = -1;

    private LocationInfo currentResult = null; // 当前定位结果

    /**
     * Deflected results copy address and POI data from here, and GPS and server successes
     * overwrite it with a copy of currentResult.
     */
    private LocationInfo lastGoodResult = null; // 最后获得的正确定位结果

    /**
     * Copied into LocationInfo.subType on later deflected results, so the client sees the last
     * failure kind.
     */
    private int lastErrorType = NO_ERROR;

    private GpsLocator.GpsFix lastGpsFix = null; // 最后GPS定位结果

    private CellMonitor.CellInfo lastCellInfo = null;

    private WifiScanner.WifiScanInfo lastWifiInfo = null;

    /**
     * Set to 1 by startLocation; an invalid request body uses one retry before an error is
     * reported.
     */
    private int retryCount = 0;

    /**
     * Static, so device identifiers are read once for the process even across stop and start.
     */
    private static boolean deviceInfoLoaded = false;

    private String deviceId = "";

    /**
     * Selects the test URL (0) or the product URL (1) in HttpLocateThread; startLocation sets it
     * to 1.
     */
    private int serverMode = 1; // 0 -> 内网测试， 1 -> 产品版

    private String subscriberId = "";

    private String phoneNumber = "";

    private boolean roaming = false; // 设备所处网络区域

    private String wifiMac = ""; // 本机WiFi MAC，目前为空

    /**
     * Derived once from deviceId by Crypto.hash in the first ReportThread run.
     */
    private String accessToken = "";

    // 客户端AppName
    private String appName = "";

    /**
     * Written by HttpLocateThread each time it decodes a reply, and read by timeoutTask.
     */
    private long lastRequestTime = 0;

    private static LocationService instance = null;

    /**
     * Synchronized so concurrent first callers share one instance; the constructor only creates
     * providers.
     */
    public synchronized static LocationService getInstance()
    {
        if (instance == null)
        {
            instance = new LocationService();
        }
        return instance;
    }

    /**
     * 构建LocationService定位服务
     */
    private LocationService()
    {
        // Provider 管理器
        gpsProvider = new GpsLocator();
        // Providers are created here but not started; startLocation starts them with a context and
        // this service as callback.
        cellProvider = new CellMonitor();
        sensorProvider = new WifiScanner();
    }

    /**
     * 利用KeyVerifier设置开发Key
     * 
     * @param key 提供的Key值
     * @return 是否成功
     */
    public boolean setAppKey(String key, String tag)
    {
        // The key is stored as appName only after KeyVerifier accepts it; appName is later sent in
        // every request body.
        synchronized (configLock)
        {
            KeyVerifier keyVerifier = KeyVerifier.getInstance();
            if (!keyVerifier.verifyKey(key, tag))
            {
                return false;
            }
            appName = key;
        }
        return true;
    }

    /**
     * 启动定位服务
     * 
     * @param context 由客户端传入的ApplicationContext， 需要定位权限
     * @param listener 客户端实际定位监听器
     */
    public boolean startLocation(Context context, ClientListener listener)
    {
        synchronized (configLock)
        {
            if (context == null || listener == null)
            {
                return false;
            }
            // A valid key must already be stored through setAppKey; otherwise nothing is started.
            if (!LocationUtil.isValidKey(appName))
            {
                return false;
            }
            // Both handlers must exist before the providers start, because provider callbacks post
            // to handler at once.
            handler = new MessageHandler();
            mainHandler = new Handler(Looper.getMainLooper());
            // 设置服务成员变量
            this.context = context;
            this.listener = listener;

            LocationSdk.getInstance().init(this.context.getApplicationContext());

            try
            {
                // 监听网络连接状态，网络恢复时通知handler
                ConnectivityManager cm = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                // Roaming is read once here from the active network and sent in each request's
                // attribute block.
                if (cm != null && cm.getActiveNetworkInfo() != null)
                {
                    roaming = cm.getActiveNetworkInfo().isRoaming();
                }
                // A failure getting the connectivity service or registering the receiver is
                // swallowed and start continues.
                this.context.registerReceiver(connectivityReceiver, new IntentFilter(
                        ConnectivityManager.CONNECTIVITY_ACTION));
            }
            catch (Exception e)
            {
            }
            // The request settings are fixed for this run; changing them on the listener later has
            // no effect until the next start.
            reqType = this.listener.getReqType();
            reqLevel = this.listener.getReqLevel();
            reqGeoType = this.listener.getReqGeoType();
            lastReportTime = -1;

            // Level 7 is sent to the server as 0, so the reqLevel 7 branches below never see it
            // within this run.
            if (reqLevel == 7)
            {
                reqLevel = 0;
            }
            serverMode = 1;
            // 启动定位服务
            boolean staGps = gpsProvider.start(this, this.context);

            boolean staCell = cellProvider.start(this.context, this);
            // The three providers start independently; each result only affects the return value.
            boolean staSensor = sensorProvider.start(this.context, this, 1);

            // 获取wifi location全局缓存
            locationCache = WifiScanCache.getInstance();
            // 获取定位request单例
            geocoder = Locator.getInstance();

            // 重置结果
            lastGpsFix = null;
            // Clearing the snapshots keeps data from a previous run out of the first request.
            lastCellInfo = null;
            lastWifiInfo = null;
            currentResult = null;
            lastGoodResult = null;
            lastErrorType = NO_ERROR;

            // 清除wifi location缓存
            if (locationCache != null)
            {
                // Cached replies are dropped so the first lookup of this run cannot hit a stale
                // entry.
                locationCache.clear();
            }

            retryCount = 1;

            // GPS可用且无需纠偏时即视为启动成功
            if (staGps && reqGeoType == 0)
            {
                // A running GPS is enough when raw coordinates are wanted, since fixes are
                // reported without the server.
                return true;
            }
            else
            {
                // Otherwise start succeeds if cell or Wi-Fi started, e.g. cell false and Wi-Fi
                // true gives true; both false gives false.
                return !(!staCell && !staSensor);
            }

        }
    }

    /**
     * 停止定位服务
     */
    public void stopLocation()
    {
        synchronized (configLock)
        {
            try
            {
                // 终止服务，释放资源
                if (listener != null)
                {
                    // listener doubles as the started flag, so a second stop does nothing; an
                    // exception in any step skips the steps after it.
                    listener = null;
                    mainHandler.removeCallbacks(timeoutTask);
                    context.unregisterReceiver(connectivityReceiver);
                    gpsProvider.stop();
                    cellProvider.stop();
                    sensorProvider.stop();
                }

            }
            catch (Exception e)
            {
            }

        }
    }

    @Override
    public void onCellInfo(CellMonitor.CellInfo info)
    {
        // Each provider callback only posts a message; all processing happens in MessageHandler on
        // the main thread.
        synchronized (requestLock)
        {
            Message mes = handler.obtainMessage(MSG_CELL_INFO, info);
            handler.sendMessage(mes);
        }
    }

    @Override
    public void onWifiScan(WifiScanner.WifiScanInfo info)
    {
        synchronized (requestLock)
        {
            Message mes = handler.obtainMessage(MSG_WIFI_SCAN, info);
            handler.sendMessage(mes);
        }
    }

    @Override
    public void onGpsStatus(int status)
    {
        synchronized (requestLock)
        {
            Message mes = handler.obtainMessage(MSG_GPS_STATUS, status, 0);
            handler.sendMessage(mes);
        }
    }

    @Override
    public void onWifiStatus(int status)
    {
        synchronized (requestLock)
        {
            Message mes = handler.obtainMessage(MSG_WIFI_STATUS, status, 0);
            handler.sendMessage(mes);
        }
    }

    @Override
    public void onLocation(double latitude, double longitude)
    {
        synchronized (requestLock)
        {
            Message mes = handler.obtainMessage(MSG_GEOCODE);
            // Deflected coordinates are wrapped in a Location so MSG_GEOCODE can range-check and
            // round them.
            Location location = new Location("Deflect");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            mes.obj = location;
            handler.sendMessage(mes);
        }
    }

    @Override
    public void onGpsFix(GpsLocator.GpsFix fix)
    {
        synchronized (requestLock)
        {
            Message mes = handler.obtainMessage(MSG_GPS_FIX, fix);
            handler.sendMessage(mes);
        }
    }

    /**
     * Created in startLocation on the main looper; stopLocation removes any pending timeoutTask
     * from it.
     */
    private Handler mainHandler = null;

    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run()
        {
            // Example: a reply decoded 5000 ms ago is under the 8000 ms tolerance, so no new
            // request is triggered.
            if (System.currentTimeMillis() - lastRequestTime < MOCK_TOLERANCE)
            {
                return;
            }

            // With Wi-Fi usable a fresh scan is requested and its result starts the report;
            // otherwise the report starts with the current snapshots.
            if (sensorProvider.isRunning() && sensorProvider.isWifiEnabled())
            {
                sensorProvider.scheduleScan(0);
            }
            else
            {
                startReport();
            }
        }
    };

    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent)
        {
            // EXTRA_NO_CONNECTIVITY false means some network is available, so the handler may
            // resend after an offline error.
            boolean noConn = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY,
                    false);
            if (!noConn && handler != null)
            {
                handler.sendEmptyMessage(MSG_NETWORK_CONNECTED);
            }
        }
    };

    /**
     * 基站变化时若WiFi可用则触发WiFi扫描，否则直接发起定位请求；
     * 命中缓存时直接使用缓存结果，没命中缓存才去请求服务器
     */
    final class MessageHandler extends Handler
    {
        public MessageHandler()
        {
            // Bound to the main looper, so messages are handled on the main thread whichever
            // thread built the handler.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                // A fix is stored even in raw-data mode, because ReportThread sends it and other
                // branches check its freshness.
                case MSG_GPS_FIX:
                    GpsLocator.GpsFix fix = (GpsLocator.GpsFix) msg.obj;
                    if (fix != null)
                    {
                        lastGpsFix = fix;
                        // Only fresh fixes in result mode skip the server: mode 0 reports the fix
                        // directly and mode 1 asks for deflection.
                        if (reqType == 1 && fix.isFresh())
                        {
                            if (reqGeoType == 0)
                            {
                                useGpsFix(false);
                                return;
                            }
                            if (reqGeoType == 1 && geocoder != null)
                            {
                                // 请求纠偏，结果通过onLocation返回
                                geocoder.deflect(lastGpsFix.getLocation().getLatitude(),
                                        lastGpsFix.getLocation().getLongitude(),
                                        LocationService.this);
                            }
                        }
                    }
                    break;
                // A cell change with Wi-Fi on waits for the scan so the request has both;
                // otherwise it reports at once.
                case MSG_CELL_INFO:
                    lastCellInfo = (CellMonitor.CellInfo) msg.obj;

                    if (sensorProvider != null && sensorProvider.isRunning()
                            && sensorProvider.isWifiEnabled())
                    {
                        sensorProvider.scheduleScan(0);
                    }
                    else
                    {
                        // A cell that LocationUtil.sameCell reports as different uses up one retry
                        // before the report is built.
                        if (retryCount > 0
                                && !LocationUtil.sameCell(lastCellInfo.networkType,
                                        lastCellInfo.mcc, lastCellInfo.mnc, lastCellInfo.lac,
                                        lastCellInfo.cid))
                        {
                            retryCount--;
                        }
                        startReport();
                    }
                    break;
                // A null scan is ignored, so no report starts from it.
                case MSG_WIFI_SCAN:
                    WifiScanner.WifiScanInfo info = (WifiScanner.WifiScanInfo) msg.obj;
                    if (info != null)
                    {
                        lastWifiInfo = info;
                        startReport();
                    }
                    break;
                // A failed fetch is shown to the client only when no fresh GPS fix exists, since
                // the GPS path supplies results then.
                case MSG_LOCATION_DATA:
                    if (msg.arg1 == 0)
                    {
                        parseResponse((String) msg.obj);
                    }
                    else if (lastGpsFix == null || !lastGpsFix.isFresh())
                    {
                        reportLocationError();
                    }
                    break;
                case MSG_REQUEST_BODY:
                    String response = (String) msg.obj;
                    if (response != null)
                    {
                        // 有效消息
                        if (LocationUtil.isValidResponse(response))
                        {
                            // 根据回调类型分别处理
                            if (reqType == 0 && listener != null)
                            {
                                // 随开随用
                                byte[] rawData = null;
                                // getBytes uses the platform default charset; a failure leaves
                                // rawData null, which is still passed with code 0.
                                try
                                {
                                    rawData = response.getBytes();
                                }
                                catch (Exception e)
                                {
                                }
                                // In raw-data mode the built body itself goes to the client and no
                                // server request is made.
                                listener.onLocationDataUpdate(rawData, 0);
                            }
                            else
                            {
                                // 查找缓存
                                String content = null;
                                // The cache key is the serving cell plus the scan results, so both
                                // snapshots must exist for a lookup.
                                if (locationCache != null && lastCellInfo != null
                                        && lastWifiInfo != null)
                                {
                                    content = locationCache.getCached(lastCellInfo.mcc,
                                            lastCellInfo.mnc, lastCellInfo.lac, lastCellInfo.cid,
                                            lastWifiInfo.getScanResults());
                                }
                                // A cache hit is parsed like a server reply, skipping the network.
                                if (content != null)
                                {
                                    // 命中则直接解析
                                    parseResponse(content);
                                }
                                else
                                {
                                    // 命中失败，更新缓存
                                    if (locationCache != null && lastCellInfo != null
                                            && lastWifiInfo != null)
                                    {
                                        // On a miss the key is recorded here; parseResponse later
                                        // stores the reply under it through setResult.
                                        locationCache.update(lastCellInfo.mcc, lastCellInfo.mnc,
                                                lastCellInfo.lac, lastCellInfo.cid,
                                                lastWifiInfo.getScanResults());
                                    }
                                    // Only one fetch runs at a time; a body arriving while a
                                    // request is in flight is dropped.
                                    if (!requestInProgress)
                                    { // 前一次请求终止后才允许启动新的请求线程
                                        if (fetchThread != null)
                                        {
                                            fetchThread.interrupt();
                                        }
                                        fetchThread = null;
                                        fetchThread = new HttpLocateThread(response);
                                        // Set before start so a second body handled before run()
                                        // begins already sees a request in flight.
                                        requestInProgress = true;
                                        fetchThread.start();
                                    }
                                }
                            }
                        }
                        else
                        {
                            // 无效消息，并且已经没有重试机会了
                            if (retryCount <= 0)
                            {
                                // With no retries left, raw-data mode gets null with code -1 and
                                // result mode gets a -1 result with ERR_BAD_REQUEST.
                                if (reqType == 0)
                                {
                                    if (listener != null)
                                    {
                                        listener.onLocationDataUpdate(null, -1);
                                    }
                                }
                                else if (reqType == 1)
                                {
                                    if (listener != null)
                                    {
                                        // resultType为-1表示定位错误
                                        currentResult = new LocationInfo();
                                        lastErrorType = ERR_BAD_REQUEST;
                                        currentResult.subType = ERR_BAD_REQUEST;
                                        currentResult.resultType = -1;
                                        listener.onLocationUpdate(currentResult);
                                    }
                                }
                            }
                            else
                            {
                                // A retry is only used up here; the next cell change, scan or
                                // timeout builds a new body.
                                retryCount--; // 重试，直到用完重试机会为止
                            }

                        }
                        // Clearing the thread lets startReport build the next body; a null body
                        // leaves it set and blocks later reports.
                        reportThread = null;
                    }
                    break;
                case MSG_GEOCODE:
                    Location location = (Location) msg.obj;
                    // Without deflected coordinates the raw fix is used, with subType 1, if still
                    // fresh; otherwise an offline error is reported.
                    if (location == null)
                    {
                        if (lastGpsFix != null && lastGpsFix.isFresh())
                        {
                            useGpsFix(true);
                        }
                        else
                        {
                            reportLocationError();
                        }
                        break;
                    }
                    else if (location.getLatitude() > 359 || location.getLongitude() > 359)
                    {
                        // Coordinates above 359 are treated as a failed deflection and take the
                        // same fallback.
                        if (lastGpsFix != null && lastGpsFix.isFresh())
                        {
                            useGpsFix(true);
                        }
                        else
                        {
                            reportLocationError();
                        }
                        break;
                    }
                    // A deflected result starts as a plain coordinate result; address data may be
                    // copied onto it below.
                    currentResult = new LocationInfo();
                    currentResult.resultType = 0;
                    currentResult.subType = 0;
                    currentResult.latitude = LocationUtil.round(location.getLatitude(), 6);
                    currentResult.longitude = LocationUtil.round(location.getLongitude(), 6);
                    // Accuracy, altitude, speed and bearing come from a fresh fix; otherwise they
                    // keep the LocationInfo defaults.
                    if (lastGpsFix != null && lastGpsFix.isFresh())
                    {
                        currentResult.accuracy = LocationUtil.round(lastGpsFix.getLocation()
                                .getAccuracy(), 1);
                        currentResult.altitude = LocationUtil.round(lastGpsFix.getLocation()
                                .getAltitude(), 1);
                        currentResult.speed = LocationUtil.round(lastGpsFix.getLocation()
                                .getSpeed(), 1);
                        currentResult.bearing = LocationUtil.round(lastGpsFix.getLocation()
                                .getBearing(), 1);
                        currentResult.provider = 0;
                    }
                    currentResult.mars = true;

                    // 沿用上次正确结果中的地址信息
                    if (reqLevel != 0 && lastGoodResult != null && lastErrorType == NO_ERROR)
                    {
                        // Address fields are copied only when the last good result was at the
                        // requested level, e.g. level 3 needs a last resultType of 3.
                        if ((reqLevel == 3 || reqLevel == 4) && reqLevel == lastGoodResult.resultType)
                        {
                            currentResult.country = lastGoodResult.country;
                            currentResult.province = lastGoodResult.province;
                            currentResult.city = lastGoodResult.city;
                            currentResult.district = lastGoodResult.district;
                            currentResult.town = lastGoodResult.town;
                            currentResult.village = lastGoodResult.village;
                            currentResult.street = lastGoodResult.street;
                            currentResult.streetNo = lastGoodResult.streetNo;
                            currentResult.resultType = 3;
                        }
                        // POIs are deep-copied with the PoiInfo copy constructor so later changes
                        // to one list do not touch the other.
                        if (reqLevel == 4 && reqLevel == lastGoodResult.resultType
                                && lastGoodResult.poiList != null)
                        {
                            currentResult.poiList = new ArrayList<PoiInfo>();
                            for (PoiInfo poiTmp : lastGoodResult.poiList)
                            {
                                currentResult.poiList.add(new PoiInfo(poiTmp));
                            }
                            currentResult.resultType = 4;
                        }
                        if (reqLevel == 7 && reqLevel == lastGoodResult.resultType)
                        {
                            currentResult.resultType = 7;
                            currentResult.stage = lastGoodResult.stage;
                            currentResult.country = lastGoodResult.country;
                            // Stage 0 holds the domestic address fields and any other stage holds
                            // the admin-level fields, matching parseResponse.
                            if (lastGoodResult.stage == 0)
                            {
                                currentResult.province = lastGoodResult.province;
                                currentResult.city = lastGoodResult.city;
                                currentResult.district = lastGoodResult.district;
                                currentResult.town = lastGoodResult.town;
                                currentResult.village = lastGoodResult.village;
                                currentResult.street = lastGoodResult.street;
                                currentResult.streetNo = lastGoodResult.streetNo;
                            }
                            else
                            {
                                currentResult.adminLevel1 = lastGoodResult.adminLevel1;
                                currentResult.adminLevel2 = lastGoodResult.adminLevel2;
                                currentResult.adminLevel3 = lastGoodResult.adminLevel3;
                                currentResult.locality = lastGoodResult.locality;
                                currentResult.sublocality = lastGoodResult.sublocality;
                                currentResult.route = lastGoodResult.route;
                            }
                        }
                    }
                    // With no earlier good result and no error, the first deflected result is
                    // computed but not reported, and lastGoodResult is not updated here.
                    if (lastErrorType != NO_ERROR || lastGoodResult != null)
                    {
                        if (lastErrorType != NO_ERROR)
                        {
                            currentResult.subType = lastErrorType;
                        }
                        // Example: with a 5000 ms interval, a result 3000 ms after the last report
                        // is skipped.
                        if (System.currentTimeMillis() - lastReportTime >= updateIntervalMs)
                        {
                            if (listener != null && reqType == 1)
                            {
                                listener.onLocationUpdate(currentResult);
                                lastReportTime = System.currentTimeMillis();
                            }
                        }
                    }
                    break;

                case MSG_GPS_STATUS:
                    int gpsState = msg.arg1;
                    if (gpsState == 0)
                    {
                        // GPS status 0 drops the stored fix so no branch treats stale coordinates
                        // as fresh.
                        lastGpsFix = null;
                    }
                    if (gpsState == 0)
                    {
                        // Provider state 0 becomes client status 1 and any other state becomes 2.
                        gpsStatus = 1;
                    }
                    else
                    {
                        gpsStatus = 2;
                    }

                    if (listener != null)
                    {
                        listener.onStatusUpdate(gpsStatus);
                    }
                    break;
                case MSG_WIFI_STATUS:
                    int status = msg.arg1;
                    // Provider status 3 maps to client status 4, which also lets ReportThread send
                    // Wi-Fi data; anything else maps to 3.
                    if (status == 3)
                        wifiStatus = 4;
                    else
                        wifiStatus = 3;

                    if (listener != null)
                        listener.onStatusUpdate(wifiStatus);

                    break;
                case MSG_NETWORK_CONNECTED:
                    // Only an offline error is retried on reconnect; server and request errors
                    // wait for the next provider event.
                    if (lastErrorType == ERR_NETWORK_OFFLINE)
                    {
                        startReport();
                        return;
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Runs one encrypted POST on a worker thread and posts the outcome as MSG_LOCATION_DATA.
     */
    final class HttpLocateThread extends Thread
    {
        private String requestBody = null;

        private String url = null;

        private String response = null;

        public HttpLocateThread(String data)
        {
            requestBody = data;
            // The host comes from serverMode and the deflection flag is appended as the mars
            // parameter.
            url = (serverMode == 0 ? "http://lstest.map.example/loc?c=1"
                    : "http://lbs.map.example/loc?c=1")
                    + "&mars=" + reqGeoType;
        }

        private String decodeResponse(byte[] rawData, String charset)
        {
            // The time is recorded before decoding, so a reply that fails to decode still holds
            // back timeoutTask.
            lastRequestTime = System.currentTimeMillis();

            StringBuffer buffer = new StringBuffer();
            try
            {
                // An unknown charset or null data throws and yields null, which run() reports as
                // arg1 1.
                buffer.append(new String(rawData, charset));
            }
            catch (Exception e)
            {
                return null;
            }

            return buffer.toString();
        }

        public void run()
        {
            Message msg = new Message();
            msg.what = MSG_LOCATION_DATA;
            try
            {
                // The body is encrypted before posting and the reply decrypted before decoding;
                // any exception moves to the retry loop.
                byte[] localEncryptedData = Crypto.encrypt(requestBody.getBytes());
                requestInProgress = true;
                HttpResponse result = Locator.post(url, "EXAMPLE MAP LBS SDK", localEncryptedData);
                requestInProgress = false;
                byte[] serverData = Crypto.decrypt(result.data);

                response = decodeResponse(serverData, result.charset);
                if (response != null)
                {
                    msg.arg1 = 0;
                    msg.obj = response;
                }
                else
                {
                    // A reply that cannot be decoded on the first try is reported as a failure
                    // without retrying.
                    msg.arg1 = 1;
                }
            }
            catch (Exception e)
            {
                // fail then retry 3 times
                int retryTimes = 0;
                // Up to three more attempts, each after a 1000 ms pause, e.g. a first failure at
                // t=0 then tries near 1 s, 2 s and 3 s.
                while (++retryTimes <= 3)
                {
                    try
                    {
                        Thread.sleep(1000);

                        byte[] localEncryptedData = Crypto.encrypt(requestBody.getBytes());
                        requestInProgress = true;
                        HttpResponse result = Locator.post(url, "EXAMPLE MAP LBS SDK",
                                localEncryptedData);
                        requestInProgress = false;
                        byte[] serverData = Crypto.decrypt(result.data);

                        response = decodeResponse(serverData, result.charset);
                        if (response != null)
                        {
                            msg.arg1 = 0;
                            msg.obj = response;
                            break;
                        }
                        else
                        {
                            msg.arg1 = 1;
                        }
                    }
                    catch (Exception e1)
                    {
                    }
                }
                // Cleared here because an exception in a retry skips the assignment inside the
                // loop.
                requestInProgress = false;
                // No decoded reply after all retries is reported as failure code 1.
                if (msg.obj == null)
                {
                    msg.arg1 = 1;
                }
            }
            // Posted from the worker thread; the handler processes it on the main thread.
            handler.sendMessage(msg);
        }
    }

    private void parseResponse(String response)
    {
        try
        {
            // A new result object is built for each parse, so earlier results handed to the client
            // are not changed.
            currentResult = new LocationInfo();
            // 解析经纬度信息
            JSONObject jsonObj = new JSONObject(response);
            LocationInfo latlng = currentResult;

            latlng.provider = 1;
            double latitude = LocationUtil
                    .round(jsonObj.getJSONObject("location").getDouble("latitude"), 6);
            double longitude = LocationUtil.round(jsonObj.getJSONObject("location").getDouble(
                    "longitude"), 6);
            latlng.latitude = latitude;
            latlng.longitude = longitude;
            latlng.altitude = LocationUtil.round(jsonObj.getJSONObject("location").getDouble(
                    "altitude"), 1);
            latlng.accuracy = LocationUtil.round(jsonObj.getJSONObject("location").getDouble(
                    "accuracy"), 1);

            if (reqGeoType == 1)
            {
                latlng.mars = true;
            }
            else
            {
                latlng.mars = false;
            }

            int deviaction = 0;

            // The bearing field is a comma-separated string whose second part is a deviation
            // level, e.g. "1,4" gives level 4.
            String bearing = jsonObj.getString("bearing");

            if (bearing != null && bearing.split(",").length > 1)
            {
                deviaction = Integer.parseInt(bearing.split(",")[1]);
            }

            // With no cell snapshot the signal defaults to -100, which never passes the -72 test
            // below.
            int signal_s = -100;
            if (lastCellInfo != null)
            {
                signal_s = lastCellInfo.signalStrength;
            }

            // 根据偏差等级和信号强度调整精度
            double radius = latlng.accuracy;
            // Deviation levels 2 to 6 and above set fixed accuracies from 110 down to 40; lower
            // levels scale the server radius.
            if (deviaction >= 6)
            {
                latlng.accuracy = 40;
            }
            else if (deviaction == 5)
            {
                latlng.accuracy = 60;
            }
            else if (deviaction == 4)
            {
                latlng.accuracy = 70;
            }
            else if (deviaction == 3)
            {
                latlng.accuracy = 90;
            }
            else if (deviaction == 2)
            {
                latlng.accuracy = 110;
            }
            else if (signal_s >= -72 && deviaction == 0)
            {
                // Strong signal with level 0: radius 200 gives 200 * 0.45 / 10 = 9, so accuracy
                // 90.
                latlng.accuracy = 10 * (int) (radius * 0.45 / 10.0);
            }
            else if (radius <= 100)
            {
                // Radius 55 gives 1 + 54 / 10 = 6.4, truncated to 6, so accuracy 60.
                latlng.accuracy = 10 * (int) (1 + (radius - 1) / 10);
            }
            else if (radius > 100 && radius <= 800)
            {
                // Radius 500 gives 500 * 0.85 / 10 = 42.5, truncated to 42, so accuracy 420.
                latlng.accuracy = 10 * (int) (radius * 0.85 / 10.0);
            }
            else
            {
                // Radius 1000 gives 1000 * 0.8 / 10 = 80, so accuracy 800.
                latlng.accuracy = 10 * (int) (radius * 0.8 / 10.0);
            }

            latlng.resultType = 0;

            // Address and POI details are read only with deflection on; any missing key throws and
            // the whole parse becomes a server error.
            if ((reqLevel == 3 || reqLevel == 4) && reqGeoType == 1)
            {
                JSONObject jsonAddr = jsonObj.getJSONObject("details").getJSONObject("subnation");
                currentResult.parseAddress(jsonAddr.getString("name"));
                currentResult.town = jsonAddr.getString("town");
                currentResult.village = jsonAddr.getString("village");
                currentResult.street = jsonAddr.getString("street");
                currentResult.streetNo = jsonAddr.getString("street_no");
                currentResult.resultType = 3;
                currentResult.stage = 0;
            }
            if (reqLevel == 4 && reqGeoType == 1)
            {
                JSONArray poilist = jsonObj.getJSONObject("details").getJSONArray("poilist");
                currentResult.poiList = parsePoiList(poilist);
                currentResult.resultType = 4;
            }
            if (reqLevel == 7 && reqGeoType == 1)
            {
                JSONObject jsonDetails = jsonObj.getJSONObject("details");
                // stat picks the address format and is stored in stage, which MSG_GEOCODE uses to
                // copy the matching fields.
                int iStat = jsonDetails.getInt("stat");
                JSONObject jsonAddr = jsonDetails.getJSONObject("subnation");
                if (iStat == 0)
                {
                    currentResult.parseAddress(jsonAddr.getString("name"));
                    currentResult.town = jsonAddr.getString("town");
                    currentResult.village = jsonAddr.getString("village");
                    currentResult.street = jsonAddr.getString("street");
                    currentResult.streetNo = jsonAddr.getString("street_no");
                }
                else if (iStat == 1)
                {
                    currentResult.country = jsonAddr.getString("nation");
                    currentResult.adminLevel1 = jsonAddr.getString("admin_level_1");
                    currentResult.adminLevel2 = jsonAddr.getString("admin_level_2");
                    currentResult.adminLevel3 = jsonAddr.getString("admin_level_3");
                    currentResult.locality = jsonAddr.getString("locality");
                    currentResult.sublocality = jsonAddr.getString("sublocality");
                    currentResult.route = jsonAddr.getString("route");
                }
                currentResult.stage = iStat;
                currentResult.resultType = 7;
            }
            // Success clears the error state and keeps a copy for deflected results to reuse.
            currentResult.subType = 0;
            // 最后获得的正确定位结果
            lastGoodResult = new LocationInfo(currentResult);
            lastErrorType = NO_ERROR;
            if (locationCache != null)
            { // 更新缓存
                // Stores the raw reply under the key recorded by the earlier cache update.
                locationCache.setResult(response);
            }
        }
        catch (Exception e)
        {
            // resultType为-1表示定位错误，有可能是key非法，或服务器返回无效结果
            currentResult = new LocationInfo();
            currentResult.resultType = -1;
            currentResult.subType = ERR_SERVER_FAIL;
            lastErrorType = ERR_SERVER_FAIL;
        }

        // Server results go out without the interval check, but not while a fresh GPS fix supplies
        // results.
        if (listener != null && reqType == 1)
        {

            if (lastGpsFix == null || !lastGpsFix.isFresh())
            {
                listener.onLocationUpdate(currentResult);
                lastReportTime = System.currentTimeMillis();
            }
        }

    }

    /**
     * Every field is required; one bad entry throws and fails the whole parseResponse.
     */
    private static ArrayList<PoiInfo> parsePoiList(JSONArray jsonPoilist)
            throws Exception
    {
        int len = jsonPoilist.length();
        ArrayList<PoiInfo> cells = new ArrayList<PoiInfo>();
        for (int i = 0; i < len; i++)
        {
            JSONObject jsonObj = jsonPoilist.getJSONObject(i);
            String name = jsonObj.getString("name");
            String addr = jsonObj.getString("addr");
            String catalog = jsonObj.getString("catalog");
            double dist = jsonObj.getDouble("dist");
            // Coordinates arrive as strings and are parsed here, while dist is read as a JSON
            // number.
            double latitude = Double.parseDouble(jsonObj.getString("latitude"));
            double longitude = Double.parseDouble(jsonObj.getString("longitude"));
            cells.add(new PoiInfo(name, addr, catalog, dist, latitude, longitude));
        }

        return cells;
    }

    /**
     * Builds the request body off the main thread from cloned snapshots, so later handler updates
     * cannot change a body being built.
     */
    final class ReportThread extends Thread
    {
        private GpsLocator.GpsFix gpsFix = null;

        private CellMonitor.CellInfo cellInfo = null;

        private WifiScanner.WifiScanInfo wifiInfo = null;

        ReportThread(GpsLocator.GpsFix fix, CellMonitor.CellInfo info,
                WifiScanner.WifiScanInfo scan)
        {
            if (fix != null)
                gpsFix = (GpsLocator.GpsFix) fix.clone();
            if (info != null)
                cellInfo = (CellMonitor.CellInfo) info.clone();
            if (scan != null)
                wifiInfo = (WifiScanner.WifiScanInfo) scan.clone();
        }

        @Override
        public void run()
        {
            // 第一次进来，查询DeviceInfo信息，
            if (!deviceInfoLoaded)
            {
                // Device identifiers are read once per process; any exception leaves the values
                // read so far.
                try
                {
                    TelephonyManager telephony = (TelephonyManager) context
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    deviceId = telephony.getDeviceId();
                    subscriberId = telephony.getSubscriberId();
                    phoneNumber = telephony.getLine1Number();

                    // 数据合法性检查
                    Pattern p = Pattern.compile("[0-9a-zA-Z+-]*");
                    deviceId = (deviceId == null) ? "" : deviceId;
                    // Values with characters outside digits, letters, plus and minus are replaced
                    // by empty strings.
                    if (p.matcher(deviceId).matches())
                    {
                        deviceId = (deviceId == null) ? "" : deviceId;
                    }
                    else
                    {
                        deviceId = "";
                    }

                    subscriberId = (subscriberId == null) ? "" : subscriberId;
                    if (p.matcher(subscriberId).matches())
                    {
                        subscriberId = (subscriberId == null) ? "" : subscriberId;
                    }
                    else
                    {
                        subscriberId = "";
                    }

                    phoneNumber = (phoneNumber == null) ? "" : phoneNumber;
                    if (p.matcher(phoneNumber).matches())
                    {
                        phoneNumber = (phoneNumber == null) ? "" : phoneNumber;
                    }
                    else
                    {
                        phoneNumber = "";
                    }

                }
                catch (Exception e)
                {
                }
                // Set even after an exception, so a failed read is not repeated.
                deviceInfoLoaded = true;

                // Null values become empty strings before they are hashed and placed in the
                // attribute block.
                deviceId = (deviceId == null) ? "" : deviceId;
                subscriberId = (subscriberId == null) ? "" : subscriberId;
                phoneNumber = (phoneNumber == null) ? "" : phoneNumber;
                // 基于deviceID，获取accessToken
                accessToken = Crypto.hash(deviceId == null ? "0123456789ABCDEF" : deviceId);
            }

            // The Wi-Fi list is sent only while wifiStatus is 4; otherwise an empty JSON array is
            // used.
            String wifis = "[]";
            if (wifiStatus == 4)
            {
                wifis = LocationUtil.buildWifiJson(wifiInfo);
            }
            // Neighbouring cells are read live from the cell provider, not from the cloned
            // snapshot.
            String cells = LocationUtil.buildCellsJson(cellInfo, cellProvider.getNeighboringCells());
            String attribute = LocationUtil.buildAttribute(deviceId, subscriberId, phoneNumber,
                    wifiMac, roaming);

            String location = "{}";
            // A GPS location is sent only while the cloned fix is fresh; otherwise an empty object
            // is sent.
            if (gpsFix != null && gpsFix.isFresh())
                location = LocationUtil.buildLocationJson(gpsFix);
            // The body is built by concatenation: reqLevel goes in as "address", with the token,
            // key and device attributes alongside the cells, Wi-Fi and location JSON.
            String body = "{\"version\":\"1.1.8\",\"address\":" + reqLevel;
            body += ",\"source\":203,\"access_token\":\"" + accessToken + "\",\"app_name\":\""
                    + appName + "\",\"bearing\":1";
            body += ",\"attribute\":" + attribute + ",\"location\":" + location + ",\"cells\":"
                    + cells + ",\"wifis\":" + wifis + "}";

            // send to handler
            Message m = handler.obtainMessage(MSG_REQUEST_BODY, body);
            // The handler validates the body, then answers from cache, hands it to the client or
            // starts a fetch.
            handler.sendMessage(m);

        }
    }

    /**
     * Reports the stored fix as a raw-coordinate result; userequest true marks subType 1 for a
     * fallback after a failed deflection.
     */
    private void useGpsFix(boolean userequest)
    {

        if (lastGpsFix != null && lastGpsFix.isFresh())
        {
            Location fix = lastGpsFix.getLocation();
            // 更新当前结果
            currentResult = new LocationInfo();
            currentResult.latitude = LocationUtil.round(fix.getLatitude(), 6);
            currentResult.longitude = LocationUtil.round(fix.getLongitude(), 6);
            currentResult.altitude = LocationUtil.round(fix.getAltitude(), 1);
            currentResult.accuracy = LocationUtil.round(fix.getAccuracy(), 1);
            currentResult.speed = LocationUtil.round(fix.getSpeed(), 1);
            currentResult.bearing = LocationUtil.round(fix.getBearing(), 1);
            currentResult.provider = 0;
            currentResult.mars = false;
            if (!userequest)
            {
                currentResult.subType = 0;
            }
            else
            {
                currentResult.subType = 1;
            }
            currentResult.resultType = 0;
            // 更新上次正确定位结果
            lastGoodResult = new LocationInfo(currentResult);
            lastErrorType = NO_ERROR;
            // Throttled by updateIntervalMs; lastReportTime of -1 lets the first GPS report
            // through at once.
            if (System.currentTimeMillis() - lastReportTime >= updateIntervalMs)
            {
                if (listener != null && reqType == 1)
                {
                    listener.onLocationUpdate(currentResult);
                    lastReportTime = System.currentTimeMillis();
                }
            }
        }
    }

    private void startReport()
    {
        // At most one ReportThread exists; triggers while one is pending are dropped, and
        // MSG_REQUEST_BODY clears the reference.
        if (reportThread != null)
        {
            return;
        }
        reportThread = new ReportThread(lastGpsFix, lastCellInfo, lastWifiInfo);
        reportThread.start();
    }

    /**
     * Always records an offline error, so the next connectivity broadcast starts a new report.
     */
    private void reportLocationError()
    {
        currentResult = new LocationInfo();
        lastErrorType = ERR_NETWORK_OFFLINE;
        currentResult.subType = ERR_NETWORK_OFFLINE;
        currentResult.resultType = -1;
        currentResult.provider = 1;
        // Not throttled and does not update lastReportTime, so a GPS result right after an error
        // is not delayed.
        if (listener != null && reqType == 1)
        {
            listener.onLocationUpdate(currentResult);
        }
    }

}
