/*
 * Fragments that extend this class pack each HttpMsg callback into a Message and post it to a
 * per-fragment handler. A subclass has to call initHandler before results arrive; until then
 * handler is null and every result or error is silently dropped. The handler holds the fragment
 * only weakly and delivers a message only while the fragment is added. onDestroy closes the shared
 * loading dialog and drops queued messages, so nothing reaches handleMessageInfo after that.
 */
package com.live.play.haoqiu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.DisplayUtils;
import com.live.play.haoqiu.widget.dialog.CommLoadingDialog;

import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.lang.ref.WeakReference;

/**
 * The base of the app's fragments: inflates getLayoutResId() into mRootView, then calls initView;
 * request results arrive through HttpMsg and are handed to handleMessageInfo on the main thread,
 * as in BaseActivity.
 */
public abstract class BaseFragment extends Fragment implements HttpMsg {
    /**
     * Bundle keys under which handleResult and handleErrorInfo store the response, the extra
     * objects and the extra int in Message.getData().
     */
    public static final String CALLBACK_DATA1 = "call_back_data1";
    public static final String CALLBACK_DATA2 = "call_back_data2";
    public static final String CALLBACK_DATA3 = "call_back_data3";
    public static final String CALLBACK_DATA_INT = "call_back_data_int";

    protected View mRootView;
    protected Context mContext;
    protected int screenWidth;
    /** True while a list page request is on its way; paging subclasses set and read it. */
    protected boolean loading;
    /**
     * Null until initHandler runs; results that arrive while it is null are discarded.
     */
    public Handler handler;
    private CommLoadingDialog commLoadingDialog;

    protected abstract int getLayoutResId();

    protected abstract void initView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // Read once per attach, from the attaching context's display metrics.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getLayoutResId(), container, false);
        // Runs after mRootView is assigned, so initView can look up views in it.
        initView();
        return mRootView;
    }

    /**
     * The handler binds to the looper of the calling thread, so this should be called on the main
     * thread.
     */
    public void initHandler() {
        handler = new MyHandler(this);
    }

    /**
     * Empty by default. For results, msg.what is the request code; for failures it is
     * RequestTypeCode.ERROR and the request code is in arg1.
     */
    public void handleMessageInfo(Message msg) {
    }

    /** Sizes the status-bar filler view (fill_view) of the layout to the status bar. */
    protected void setFillView() {
        View fillView = mRootView == null ? null : mRootView.findViewById(R.id.fill_view);
        if (fillView != null) {
            fillView.getLayoutParams().height = DisplayUtils.getStatusBarHeight();
        }
    }

    protected void showToast(String msg) {
        ErliaoApplication.getInstance().showToast(msg);
    }

    /**
     * Only meaningful for error messages, where handleErrorInfo puts the error text in msg.obj; on
     * a result message obj is the request object and the cast would fail.
     */
    protected void toastHttpError(Message msg) {
        showToast((String) msg.obj);
    }

    public void showLoadingDialog() {
        // A dialog needs a live activity, so the call is skipped while detached or finishing; the
        // dialog is created once and reused.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (commLoadingDialog == null) {
            commLoadingDialog = new CommLoadingDialog(getActivity());
        }
        commLoadingDialog.showDialog(null, R.string.loading_data);
    }

    public void closeLoadingDialog() {
        if (commLoadingDialog != null) {
            commLoadingDialog.closeDialog();
        }
    }

    public void setUnloading() {
        closeLoadingDialog();
    }

    /**
     * Returns the stored uid, or -1 when none is saved.
     */
    public long getMyUid() {
        return UserInfoSharedPreference.getUserInfoLong(mContext, "uid", -1);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
    }

    @Override
    public void logOutError(Object req, Object arg0, Object arg1) {
    }

    @Override
    public void handleResult(Object req, Object response, Object arg0, Object arg1, int what, int arg2, int arg3, int arg4) {
        // Argument mapping: what becomes msg.what, req goes in obj, arg2 and arg3 go in arg1 and
        // arg2, and arg4 plus any non-null objects go in the data bundle.
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = req;
        msg.arg1 = arg2;
        msg.arg2 = arg3;
        msg.getData().putInt(CALLBACK_DATA_INT, arg4);
        if (response != null) {
            // The response, arg0 and arg1 are each cast to Serializable, so a non-serializable
            // value throws ClassCastException here.
            msg.getData().putSerializable(CALLBACK_DATA1, (Serializable) response);
        }
        if (arg0 != null) {
            msg.getData().putSerializable(CALLBACK_DATA2, (Serializable) arg0);
        }
        if (arg1 != null) {
            msg.getData().putSerializable(CALLBACK_DATA3, (Serializable) arg1);
        }
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    @Override
    public void handleErrorInfo(String errorMsg, Object req, int errorCode, int what, int field, int callbackDataInt) {
        Message msg = Message.obtain();
        // All errors share one what code; the original request code moves to arg1 and the error
        // code to arg2, so a handler checks ERROR first, then arg1.
        msg.what = RequestTypeCode.ERROR;
        msg.obj = errorMsg;
        msg.arg1 = what;
        msg.arg2 = errorCode;
        msg.getData().putInt(CALLBACK_DATA_INT, callbackDataInt);
        if (req != null) {
            msg.getData().putSerializable(CALLBACK_DATA1, (Serializable) req);
        }
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeLoadingDialog();
        if (handler != null) {
            // Drops results still queued, so none is delivered to a destroyed fragment.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Static, with a weak reference, so a queued message does not keep the fragment alive.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<BaseFragment> fragment;

        public MyHandler(BaseFragment fragment) {
            this.fragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseFragment f = fragment.get();
            // Skips messages for a fragment that was collected or is no longer attached to its
            // activity, when its views and context may be gone.
            if (f != null && f.isAdded()) {
                f.handleMessageInfo(msg);
            }
        }
    }
}
