/*
 * Base activity for the app's screens. onCreate records the screen size and runs initLayout,
 * initView and initData in that order. initLayout sets the content view, wires the title bar and
 * sets up the ImmersionBar status bar. Network callbacks arriving through handleResult and
 * handleErrorInfo are packed into a Message and sent to the MyHandler made by initHandler, which
 * passes them to handleMessageInfo while the activity is not finishing. Activity-result and
 * permission callbacks go first to registered IStateWatcher instances, any of which can consume
 * them. A shared loading dialog is created lazily and closed after a delay through GlobalHandler;
 * user ids and the login key are cached from UserInfoSharedPreference.
 */
package com.live.play.haoqiu.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.action.TitleBarAction;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.GlobalHandler;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.impl.IStateWatcher;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.DisplayUtils;
import com.live.play.haoqiu.utils.MJBUtil;
import com.live.play.haoqiu.utils.StatusBarCompat;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.widget.dialog.CommLoadingDialog;
import com.live.play.haoqiu.widget.titlebar.TitleBar;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
* 所有Activity 的基类
* BaseActivity
*/
public abstract class BaseActivity extends AppCompatActivity implements HttpMsg, RequestTypeCode, TitleBarAction {
    /**
     * Watchers are asked in registration order; the first to return true stops the rest and the
     * super call. The list is iterated directly, so watchers should not register or unregister
     * from inside those callbacks. It is cleared in onDestroy.
     */
    protected List<IStateWatcher> mStateWatchers = new ArrayList<>();
    private ImmersionBar mImmersionBar;
    private TitleBar mTitleBar;
    public Context mContext;
    public int screenWidth,screenHeight;//屏幕宽度/高度
    /**
     * Stays null until initHandler is called; until then handleResult and handleErrorInfo build
     * their messages but send nothing, so subclasses that want callbacks call initHandler before
     * issuing requests.
     */
    public MyHandler handler;  //Handler
    public CommLoadingDialog commLoadingDialog;

    /*是否在联网中*/
    public boolean loading = false;


    /**
     * Bundle keys for messages built by handleResult and handleErrorInfo; CALLBACK_DATA1 holds the
     * response in result messages but the request object in error messages.
     */
    public static final String CALLBACK_DATA1 = "call_back_data1";
    public static final String CALLBACK_DATA2 = "call_back_data2";

    public static final String CALLBACK_DATA3 = "call_back_data3";
    public static final String CALLBACK_DATA_INT = "call_back_data_int";


    /**
     * Zero means not yet read from preferences; see getMyUid and getMyShortId.
     */
    private long myUid;
    private long shortId;
    private String loginKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if(isCloseScreenShot()) {
            forbiddenScreenShot();
        }
        // Screen size is captured once here and not refreshed later.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Runs last so that initView and initData can already use mContext, screenWidth and
        // screenHeight.
        initActivity();
    }

    private void forbiddenScreenShot() {
    }


    protected boolean isCloseScreenShot() {
        return true;
    }

    /**
     * 初始化
     */
    protected void initActivity() {
        // Order matters: the content view must be set before initView looks up views.
        initLayout(); //初始化布局和标题栏
        initView(); //初始化控件
        initData(); // 初始化数据
    }

    /**
     * 获取LayoutId
     */
    protected int getLayoutId() {
        // A value of 0 or less makes initLayout skip setContentView and the title bar setup,
        // leaving both to the subclass.
        return 0;
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * 初始化布局 和 初始化标题栏
     */
    protected void initLayout() {
        if(getLayoutId() <= 0) {
            return ;
        }
        if(getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        initTitleBar();
    }

    /**
     * 初始化标题栏
     */
    protected void initTitleBar() {
        if (getTitleBar() != null) {// 设置标题栏的点击监听
            getTitleBar().setOnTitleBarListener(this);
        }
        if (isStatusBarEnabled()) { // 初始化沉浸式状态栏
            getStatusBarConfig().init();
            if (getTitleBar() != null) {
                // 标题栏中的高度和状态栏高度实现沉浸
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initTitleBar();
    }

    /**
     * Unlike the layout-id overload, this path does not call ImmersionBar.setTitleBar, so the
     * title bar is not offset for the status bar.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
        }
    }


    /**
     * 是否使用状态栏沉浸
     */
    protected boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 是否使用黑色状态栏字体 状态栏字体是否为深色的
     */
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * Override point for extra ImmersionBar options; the result is built once and cached by
     * getStatusBarConfig.
     */
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(isStatusBarDarkFont());
    }

    public ImmersionBar getStatusBarConfig() {
        // Lazy creation means isStatusBarDarkFont is read only on the first call; later changes
        // have no effect.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * 和状态栏同一个颜色
     */
    public void setStatusBarTint(boolean bShadowEnable) {
        StatusBarCompat.compat(this,bShadowEnable);
        // Below API 21 only the compat call runs; otherwise the view with id fill_view, if
        // present, is sized to the status bar height so it fills the area behind it.
        if (Build.VERSION.SDK_INT < 21) return;
        View fillView = findViewById(R.id.fill_view);
        if (fillView != null) {
            fillView.getLayoutParams().height = DisplayUtils.getStatusBarHeight();
        }
    }

    @Override
    public void setTitle(int id) {
        // Resolves the string and routes it through the CharSequence overload so the custom title
        // bar stays in sync.
        setTitle(getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }

    @Override
    public void setTitleColor(int color) {
        super.setTitleColor(color);
        if (getTitleBar() != null) {
            getTitleBar().setTitleColor(color);
        }
    }

    @Override
    public TitleBar getTitleBar() {
        // A null lookup result is not cached, so the content view is searched again on each call
        // until a title bar is found.
        if (mTitleBar == null) {
            mTitleBar = obtainTitleBar((ViewGroup) findViewById(android.R.id.content));
        }
        return mTitleBar;
    }

    @Override
    public void onLeftClick(View v) {
        // The title bar's left button behaves like the system back key, including the calling
        // check below.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
         // Back is ignored while the application's isCalling flag is set.
         if(!ErliaoApplication.getInstance().isCalling) {
            super.onBackPressed();
        }

    }

    public void initWidget() {
    }

    public void initHandler() {
        // The handler's no-argument constructor binds it to the calling thread's Looper, so this
        // is meant to run on the main thread.
        handler = new MyHandler(this);
    }

    public void setUnloading() {
        // The dialog is closed whether or not the flag was set.
        if (loading) {
            loading = false;
        }
        closeLoadingDialog();
    }

    public void setLoading(int resId, String msg) {
        loading = true;
        showLoadingDialog(msg,resId);
    }

    public void showLoadingDialog(String loadingTxt,int resId){

        // Cancel options are set only when this overload creates the dialog; a dialog created
        // earlier by another overload keeps its settings.
        if(commLoadingDialog == null){
            commLoadingDialog = new CommLoadingDialog(this);
            commLoadingDialog.setCancelable(true);
            commLoadingDialog.setCanceledOnTouchOutside(true);

        }
        // Skipping the show on a finishing or destroyed activity avoids attaching a dialog window
        // to a dead activity.
        if(!isDestroyed()&&!isFinishing()) {
            commLoadingDialog.showDialog(loadingTxt,resId);
        }
    }


    public void showLoadingDialog(String loadingTxt,int resId,boolean canTouchCancel){

        if(commLoadingDialog == null){
            commLoadingDialog = new CommLoadingDialog(this);
        }
        // Unlike the two-argument overload, this one applies the touch-outside setting on every
        // call and leaves setCancelable untouched.
        commLoadingDialog.setCanceledOnTouchOutside(canTouchCancel);
        if(!isDestroyed()&&!isFinishing()) {
            commLoadingDialog.showDialog(loadingTxt,resId);
        }
    }

    public void showLoadingDialog(boolean canTouchCancel) {

        showLoadingDialog(null,R.string.loading_data,canTouchCancel);
    }

    public void showLoadingDialog() {

        showLoadingDialog(null,R.string.loading_data);
    }

    public void showLoadingDialog(String loadingMsg) {

        // A resource id of 0 means only the given text is supplied.
        showLoadingDialog(loadingMsg,0);
    }

    public void showLoadingDialog(int resStr) {

        showLoadingDialog(null,resStr);
    }

    public  void closeLoadingDialog(){
        // Default delay of 500 ms.
        closeLoadingDialog(500);


    }

    public  void closeLoadingDialog(long delayMillis){

        // The runnable reads commLoadingDialog when it fires, so a dialog shown again within the
        // delay is also closed. It is posted to GlobalHandler, not to handler, so onDestroy's
        // removeCallbacksAndMessages does not cancel it.
        GlobalHandler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(commLoadingDialog!=null){
                    commLoadingDialog.closeDialog();
                }
            }
        }, delayMillis);
    }

    public long getMyUid(){
        // With no stored uid the default -1 is cached and returned, and since it is not 0 the
        // preference is not read again; shortId defaults to 0 and so is re-read on each call until
        // a nonzero value is stored.
        if(myUid == 0){
            myUid = UserInfoSharedPreference.getUserInfoLong(this,"uid",-1);
        }
        return myUid;
    }
    public long getMyShortId(){
        if(shortId == 0){
            shortId = UserInfoSharedPreference.getUserInfoLong(this,"shortID",0);
        }
        return shortId;
    }

    public String getLoginKey(){
        // The empty default is blank, so the preference is re-read on each call until a login key
        // is stored.
        if(StringUtils.isBlank(loginKey)){
            loginKey = UserInfoSharedPreference.getUserInfoString(this,"loginKey","");
        }
        return loginKey;
    }

    /**
     * Subclass hook for every message delivered by MyHandler; msg.what is either the caller's
     * request code or RequestTypeCode.ERROR.
     */
    public void handleMessageInfo(Message msg){

    }

    public void setFace(int uid, int pos) {

    }
    public void deleteFaceImage() {

    }

    public void setFaceContent(String data) {

    }
    /**
     * Activity 结果回调，先交给已注册的监听处理
     *
     * @param requestCode        请求码
     * @param resultCode         结果码
     * @param data               数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: if the second of three watchers returns true, the third is not called and super
        // is skipped.
        for (IStateWatcher listener : mStateWatchers) {
            if (listener.onActivityResult(requestCode, resultCode, data)) {
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Android 6.0 权限申请回调
     *
     * @param requestCode        请求码
     * @param permissions        返回的权限
     * @param grantResults       授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        for (IStateWatcher listener : mStateWatchers) {
            if (listener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 状态改变监听注册
     *
     * @param listener           接口
     */
    public void registerWatcher(IStateWatcher listener) {
        // Duplicates are detected with equals and ignored, so a watcher is notified at most once
        // per callback.
        if (mStateWatchers.contains(listener)) {
            return;
        }

        mStateWatchers.add(listener);
    }

    /**
     * 状态改变监听反注册
     *
     * @param listener           接口
     */
    public void unRegisterWatcher(IStateWatcher listener) {
        mStateWatchers.remove(listener);
    }


    public static class MyHandler extends Handler {

        /**
         * Held weakly so queued messages do not keep a destroyed activity alive.
         */
        private WeakReference<BaseActivity> baseActivity;

        public MyHandler(BaseActivity ba) {
            baseActivity = new WeakReference<>(ba);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseActivity theAct = baseActivity.get();
            if (theAct != null) {
                // Messages that arrive after the activity starts finishing are dropped.
                if (!theAct.isFinishing()) {
                    theAct.handleMessageInfo(msg);

                }
            }
        }
    }

    protected void toastHttpError(Message msg) {
        // Expects msg.obj to be a String, as in the ERROR messages built by handleErrorInfo.
        showToast((String)msg.obj);
    }

    @Override
    public void logOutError(Object req, Object arg0, Object arg1) {

    }

    @Override
    public void handleResult(Object req, Object response, Object arg0, Object arg1, int what, int arg2, int arg3,int arg4) {

        // Both conditions must hold, so a finishing but not yet destroyed activity still sends the
        // message, and MyHandler then drops it.
        if(isFinishing()&&isDestroyed()){
            return ;
        }
        // Example: handleResult(req, resp, null, null, 7, 1, 2, 3) sends what 7, obj req, arg1 1,
        // arg2 2, CALLBACK_DATA_INT 3 and CALLBACK_DATA1 resp. Any non-null response or extra that
        // is not Serializable throws ClassCastException at the cast.
        Message statusMsg = Message.obtain();
        statusMsg.what = what;
        statusMsg.obj = req;
        statusMsg.arg1 = arg2;
        statusMsg.arg2 = arg3;
        statusMsg.getData().putInt(CALLBACK_DATA_INT,arg4);
        if (response != null) {
            statusMsg.getData().putSerializable(CALLBACK_DATA1, (Serializable) response);
        }
        if (arg0 != null) {
            statusMsg.getData().putSerializable(CALLBACK_DATA2, (Serializable) arg0);
        }
        if(arg1!=null){
            statusMsg.getData().putSerializable(CALLBACK_DATA3, (Serializable) arg1);
        }

        if(handler!=null)
            handler.sendMessage(statusMsg);
    }

    @Override
    public void handleErrorInfo(String error_msg,Object req, int error_code,int msg_what, int field, int callback_dataInt) {
        if(isFinishing()&&isDestroyed()){
            return ;
        }
        // Error messages carry the text in obj, the failed request's code in arg1 and the error
        // code in arg2, so handleMessageInfo can tell which request failed.
        Message statusMsg = Message.obtain();
        statusMsg.what = RequestTypeCode.ERROR;
        statusMsg.obj = error_msg;
        statusMsg.arg1 = msg_what;
        statusMsg.arg2 = error_code;
        statusMsg.getData().putInt(CALLBACK_DATA_INT,callback_dataInt);
        if(req!=null){
            statusMsg.getData().putSerializable(CALLBACK_DATA1, (Serializable) req);
        }
        if (handler!=null)
            handler.sendMessage(statusMsg);
    }

    protected void showToast(String msg) {

        ErliaoApplication.getInstance().showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Teardown closes the dialog after the delay, drops pending handler messages and forgets
        // all watchers.
        setUnloading();
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
        mStateWatchers.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking starts only after the user has agreed to the privacy terms;
        // onPause checks the same flag so calls stay paired.
        if (MJBUtil.hasAgreePrivacy()) {
            MobclickAgent.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (MJBUtil.hasAgreePrivacy()) {
            MobclickAgent.onPause(this);
        }
    }

    /**
     * No EventBus registration happens in this class; a subclass that registers itself gets
     * MessageEvent here and can override it.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {

    }

    /**
     * Returns the response for result messages but the request object for error messages, or null
     * when neither was set.
     */
    public Object getCallbackObj(Message msg){
        return msg.getData().getSerializable(CALLBACK_DATA1);
    }
}
