/*
 * Robolectric tests that drive the app's background work from the place that starts it (splash,
 * main screen, push click, code login, share callback, database and scanner helpers) and check the
 * outcome in the test backend's JSON state, reached through TestSupport. Most of that work answers
 * on other threads, so the tests poll with waitFor instead of asserting at once. The backend and
 * the app's statics outlive each test, so counts are read relative to a before value and leftover
 * screens are closed after each test.
 */
package com.live.play.haoqiu;

import static com.live.play.haoqiu.TestSupport.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.EditText;

import com.baidu.location.LocationClient;
import com.google.gson.JsonObject;
import com.live.play.haoqiu.activity.MainHQActivity;
import com.live.play.haoqiu.activity.SplashActivity;
import com.live.play.haoqiu.activity.message.ChatSystemActivity;
import com.live.play.haoqiu.activity.unlogin.CodeLoginActivity;
import com.live.play.haoqiu.activity.unlogin.LoginGuideHQActivity;
import com.live.play.haoqiu.app.Configs;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.OnlineUser;
import com.live.play.haoqiu.component.executor.UserStateHandlerThread;
import com.live.play.haoqiu.db.AppConfigSharedPreferences;
import com.live.play.haoqiu.db.OnlineUserDao;
import com.live.play.haoqiu.ext.SpUtilExt;
import com.live.play.haoqiu.service.ErliaoService;
import com.live.play.haoqiu.thread.DownLoadManger;
import com.live.play.haoqiu.utils.AppUtils;
import com.live.play.haoqiu.utils.PermissionUtils;
import com.live.play.haoqiu.utils.TimeUtils;
import com.live.play.haoqiu.widget.dialog.MustReadDialog;
import com.live.play.haoqiu.wxapi.WXEntryHQActivity;
import com.tencent.lbs.locate.WifiScanner;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The background parts, each from where the program starts it. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    @After
    public void tearDown() {
        // Leftover activities stay subscribed to static buses and would take the next test's
        // events.
        closeActivities();
    }

    @Test
    public void assetListIsDownloadedAndMd5CheckedAtStart() throws Exception {
        // Waits until the download status entry for 0.png exists and has reached type 2; only then
        // is the file read and checked against the urlMD5 the backend lists for the first asset.
        waitFor(() -> DownLoadManger.INSTANCE.getLocalDownLoadStatus().containsKey("0.png")
                && DownLoadManger.INSTANCE.getLocalDownLoadStatus().get("0.png").getType() == 2);
        File file = new File(Configs.LOCAL_FILE + "0.png");
        String md5 = state().getAsJsonArray("assets").get(0).getAsJsonObject().get("urlMD5").getAsString();
        assertTrue(AppUtils.checkFileMD5(file, md5));
    }

    @Test
    public void splashRefreshesDomainRulesAndLoadsSystemConfig() throws Exception {
        File domain = new File(Configs.DOMAIN_FILE + "release-domain.txt");
        // A stored session and agreed privacy are what let the splash go on to the main screen
        // that the assertion below expects.
        logIn(100001);
        SpUtilExt.saveAgreePrivacy(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts its next screen after asynchronous work, so the started intent is
        // polled for.
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainHQActivity.class.getName(), next.getComponent().getClassName());
        // FirstLoad wrote the rule host's whole answer (state true), whose host is the backend the app talks to
        JsonObject rules = com.google.gson.JsonParser.parseString(new String(Files.readAllBytes(domain.toPath()))).getAsJsonObject();
        assertTrue(rules.get("state").getAsBoolean());
        // The host in the rules file has to equal the test backend's base URL.
        assertEquals(com.live.play.haoqiu.app.TestErliaoApplication.backend().baseUrl(), rules.get("host").getAsString());
        assertNotNull(ErliaoApplication.getInstance().getSystemConfig());
    }

    @Test
    public void pushClickOnSystemSenderOpensSystemChat() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the broadcast to this app's receivers; the sender id is the one the
        // test takes as the system sender.
        app.sendBroadcast(new Intent("io.rong.push.intent.MESSAGE_CLICKED").setPackage(app.getPackageName())
                .putExtra("senderId", "10001"));
        // Runs the receiver on the main looper before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatSystemActivity.class.getName(), chat.getComponent().getClassName());
        // Default 0 makes a missing type extra fail the assertion.
        assertEquals(3002, chat.getIntExtra("type", 0));
    }

    @Test
    public void codeLoginUploadsStoredDeviceTokenAndBothRiskTokens() throws Exception {
        SpUtilExt.saveAgreePrivacy(true);
        // Starts the app's SDKs as a privacy agreement would, before the login screen is built.
        ErliaoApplication.getInstance().init();
        // the push SDK keeps the token it registered under this key
        AppConfigSharedPreferences.setAppInfoString(ErliaoApplication.getInstance(), "device_token", "dt-100002");
        // Reports pile up across tests, so the wait below counts from this value and needs exactly
        // two new ones.
        int reportsBefore = state().has("riskReports") ? state().getAsJsonArray("riskReports").size() : 0;
        CodeLoginActivity a = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000002");
        // Removing any earlier code for this phone makes the wait below see only the code this tap
        // asks for.
        state().getAsJsonObject("smsCodes").remove("13800000002"); // a code another test asked for
        // tap sleeps just over a second first, since the screens drop taps that come closer
        // together.
        tap(a.findViewById(R.id.tv_countdown));
        String code = waitFor(() -> state().getAsJsonObject("smsCodes").has("13800000002")
                ? state().getAsJsonObject("smsCodes").get("13800000002").getAsString() : null);
        ((EditText) a.findViewById(R.id.et_code)).setText(code);
        tap(a.findViewById(R.id.tv_next));
        // Polls until the backend's user record holds a push token, then checks it is the stored
        // one.
        waitFor(() -> user(100002).has("pushToken") ? user(100002).get("pushToken").getAsString() : null);
        assertEquals("dt-100002", user(100002).get("pushToken").getAsString());
        // an authenticated woman's login reports the Yidun token as well as the AT token
        waitFor(() -> state().has("riskReports") && state().getAsJsonArray("riskReports").size() == reportsBefore + 2);
        String reports = state().getAsJsonArray("riskReports").toString();
        // Only checks that a login report is among them, not which report carries it.
        assertTrue(reports.contains("\"activityId\":\"login\""));
    }

    @Test
    public void loginGuideReportsBootOncePerFirstInstall() throws Exception {
        Robolectric.buildActivity(LoginGuideHQActivity.class).setup();
        // The first build of the guide reports one boot.
        waitFor(() -> state().has("boots") && state().getAsJsonArray("boots").size() == 1);
        Robolectric.buildActivity(LoginGuideHQActivity.class).setup();
        // The second build must not report: a wait cannot prove that nothing arrives, so the test
        // sleeps, runs the looper and checks the count is still one.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, state().getAsJsonArray("boots").size());
    }

    @Test
    public void mainScreenPopupChainEndsWithMustReadThenReportsLocation() throws Exception {
        JsonObject me = logIn(100001);
        // The user is set up with today's teen popup date and an unread notice, the state in which
        // the chain is expected to end at the must-read dialog.
        me.addProperty("teenPopupDay", LocalDate.now().toString());
        me.remove("noticeRead");
        ErliaoApplication.getInstance().init(); // as the app starts once privacy is agreed: the location SDK among the rest
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The location source is mocked with these coordinates and district name; the city
        // asserted below is what the backend keeps from it.
        LocationClient.setMockLocation(30.25, 120.16, "湖州地区");
        Robolectric.buildActivity(MainHQActivity.class).setup();
        // Each other dialog of the chain is dismissed as it shows, so the chain moves on until the
        // must-read dialog is showing.
        MustReadDialog mustRead = waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof MustReadDialog && d.isShowing()) return (MustReadDialog) d;
                if (!(d instanceof MustReadDialog) && d.isShowing()) d.dismiss();
            }
            return null;
        });
        // No location may reach the backend before the dialog is accepted.
        assertTrue(me.get("longitude") == null || me.get("longitude").getAsString().isEmpty());
        tap(mustRead.findViewById(R.id.tv_ok));
        // Longitude is stored as a string, so only its start is compared.
        waitFor(() -> me.has("longitude") && me.get("longitude").getAsString().startsWith("120.16"));
        assertEquals("湖州", me.get("city").getAsString());
    }

    @Test
    public void mainScreenStartsForegroundService() {
        logIn(100001);
        Robolectric.buildActivity(MainHQActivity.class).setup();
        // Robolectric records the started service instead of running it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ErliaoService.class.getName(), started.getComponent().getClassName());
        // Builds the service from the recorded intent and runs one start command (flags 0, start
        // id 1).
        ErliaoService service = Robolectric.buildService(ErliaoService.class, started).create().startCommand(0, 1).get();
        // A last foreground notification exists only if the service called startForeground.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void weChatShareSuccessReportsTheStoredShareCode() throws Exception {
        JsonObject me = logIn(100001);
        // Balance before the share; the reward below is measured from it.
        long before = me.get("freeJewel").getAsLong();
        // what the share page stores before it hands the share to WeChat
        AppConfigSharedPreferences.setAppInfoString(ErliaoApplication.getInstance(), "current_share_code", "s-1");
        WXEntryHQActivity entry = Robolectric.buildActivity(WXEntryHQActivity.class).setup().get();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // 0 is the share SDK's success code, the only one that should lead to a reward report.
        resp.errCode = 0;
        entry.onResp(resp);
        // shareRewardDay appears once the backend has handled the report; the balance is checked
        // only after that.
        waitFor(() -> me.has("shareRewardDay"));
        assertEquals(before + 10, me.get("freeJewel").getAsLong());
    }

    @Test
    public void koinModulesStartedByTheApplicationResolve() {
        // the view model pulls the repository, its Retrofit service and the OkHttp client: all four modules
        assertNotNull(org.koin.java.KoinJavaComponent.get(com.lorvinix.TestViewModel.class));
    }

    @Test
    public void userStateThreadRunsTasksPostedOnceStarted() throws Exception {
        UserStateHandlerThread thread = new UserStateHandlerThread("user-state");
        thread.start();
        // Called after start, the order this test keeps; posting before it would have no worker
        // handler to use.
        thread.prepareWorkerHandler();
        CountDownLatch ran = new CountDownLatch(1);
        thread.postTask(ran::countDown);
        // await returns false after five seconds, failing the assertion instead of hanging.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // Ends the looper so the thread does not outlive the test.
        thread.quit();
    }

    @Test
    public void allPermissionsCheckAsksNothingOnceEveryRuntimePermissionIsGranted() {
        // Grants every runtime permission the check asks for, so none is left to request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.FOREGROUND_SERVICE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionUtils.checkAllNeedPermission(activity);
        // Null means the check made no permission request at all.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void wifiScannerScansAtStartWhenNoResultsAreCached() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<WifiScanner.WifiScanInfo> reports = new ArrayList<>();
        WifiScanner scanner = new WifiScanner();
        // start must return true; scan reports are collected into the list.
        assertTrue(scanner.start(app, new WifiScanner.WifiCallback() {
            public void onCellInfo(WifiScanner.WifiScanInfo scanInfo) {
                reports.add(scanInfo);
            }

            public void onWifiStateChanged(int state) {
            }
        }, 1));
        // the access point the started scan finds
        ScanResult ap = new ScanResult();
        // The access point is put in place after start, so a report can only carry it if the
        // started scan's results are read.
        ap.BSSID = "00:11:22:33:44:55";
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(Collections.singletonList(ap));
        // Polls until the scanner has reported at least once.
        waitFor(() -> !reports.isEmpty());
        assertEquals("00:11:22:33:44:55", reports.get(0).getScanResults().get(0).BSSID);
        scanner.stop();
    }

    @Test
    public void onlineUsersOfTheHourAreTodaysOnly() {
        OnlineUserDao dao = new OnlineUserDao(ErliaoApplication.getInstance().getSqLiteInstance());
        OnlineUser today = new OnlineUser();
        today.setUid(100001);
        OnlineUser yesterday = new OnlineUser();
        yesterday.setUid(100002);
        // Only yesterday's user gets a login time, set 24 hours back; today's user keeps what the
        // constructor gives.
        yesterday.setLoginTime(System.currentTimeMillis() - 24 * 3600_000L);
        dao.insertOrReplace(today);
        dao.insertOrReplace(yesterday);
        // Asks for today's date at the current hour.
        List<OnlineUser> list = dao.getOnlineUserListByHour(TimeUtils.getToday(), Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        // today's user and the separator after its minute
        assertEquals(2, list.size());
        // The matching user comes before that row.
        assertEquals(100001, list.get(0).getUid());
    }

    @Test
    public void userGreetedTodayIsFoundAsGreeted() {
        OnlineUserDao dao = new OnlineUserDao(ErliaoApplication.getInstance().getSqLiteInstance());
        OnlineUser user = new OnlineUser();
        user.setUid(100001);
        dao.insertOrReplace(user);
        // Sets the greet time to now before checking existence.
        dao.updateGreetTimeNow(100001, System.currentTimeMillis());
        assertTrue(dao.isExist(100001));
    }
}
