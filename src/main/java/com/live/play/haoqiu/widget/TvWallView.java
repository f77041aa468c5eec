/*
 * Shows a gift broadcast banner that cycles through entries held in the shared LocalTvWallQueue
 * singleton, one entry per countdown run. start() posts a TvWallRequest, and handleResult hands
 * the reply to MyHandler, which adds the list to the queue, sets the run length from the head
 * entry's type and starts the timer. On its first tick the timer slides the banner up and fills it
 * from the queue head. On finish it advances the queue, slides the banner down and fetches again
 * when the queue is empty. The isFirst and isRunning flags are shared by the timer and the handler
 * to coordinate restarts.
 */
package com.live.play.haoqiu.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.MainHQActivity;
import com.live.play.haoqiu.activity.TvWallActivity;
import com.live.play.haoqiu.bean.tvwall.TvWallBean;
import com.live.play.haoqiu.commondata.LocalTvWallQueue;
import com.live.play.haoqiu.requestengine.entity.TvWallRequest;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.utils.AnimationUtil;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.CountDownTimerUtil;
import com.live.play.haoqiu.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.List;

public class TvWallView extends RelativeLayout implements View.OnClickListener, HttpMsg {

    /**
     * Default run length in ms for entries that are not type 0. With 1000 ms ticks, a tick at
     * 10100 ms remaining shows 10100 / 1000 = 10.
     */
    private int TIME = 10100;
    /**
     * Set on every tick and cleared in onFinish, so MyHandler can tell whether a run is already
     * showing.
     */
    private boolean isRunning = false;
    /**
     * True until the first tick of each run, so the slide-up animation and the view binding happen
     * once per run rather than every second.
     */
    private boolean isFirst = true;
    private Context mContext;
    private View mView;
    private CircleImageView mCircleImageView;
    private AppCompatTextView tvTimeView;
    private AppCompatTextView tvSend;
    private RelativeLayout rlTvWall;
    private AppCompatTextView tvAccept;
    private AppCompatTextView tvGiftName;
    private AppCompatImageView ivGift;
    private Handler mHandler;
    private AnimationUtil mAnimationUtil;
    private CountDownTimerUtil mCountDownTimer = new CountDownTimerUtil(TIME, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (isFirst) {
                isFirst = false;
                rlTvWall.startAnimation(mAnimationUtil.getUp());
                TvWallBean bean = LocalTvWallQueue.getInstance().getBean();
                if (bean != null) {
                    GlideUtil.loadImg(bean.getHead(), mCircleImageView);
                    tvAccept.setText(bean.getToName());
                    tvSend.setText(bean.getName());
                    // Casts the context to MainHQActivity, so this view must be hosted there. The
                    // finishing/destroyed check guards only the gift icon load.
                    if (getContext() != null && !((MainHQActivity) getContext()).isFinishing() && !((MainHQActivity) getContext()).isDestroyed()) {
                        GlideUtil.loadImg(bean.getGiftIcon(), ivGift);
                    }
                    tvGiftName.setText(bean.getGiftName());
                }
            }
            isRunning = true;
            tvTimeView.setText(String.valueOf(millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Reset so the next run rebinds the views from the new queue head.
            isFirst = true;
            isRunning = false;
            LocalTvWallQueue.getInstance().update();
            if (LocalTvWallQueue.getInstance().getBean() != null) {
                // The next run's length is picked from the new head: type 1 gets TIME (10100 ms),
                // any other type gets 3100 ms.
                if (LocalTvWallQueue.getInstance().getBean().getType() == 1) {
                    mCountDownTimer.setMillisInFuture(TIME);
                } else {
                    mCountDownTimer.setMillisInFuture(3100);
                }
            }
            rlTvWall.startAnimation(mAnimationUtil.getDown());
            // With nothing left to show, the timer stops and a fresh list is requested. The reply
            // restarts the cycle through MyHandler.
            if (LocalTvWallQueue.getInstance().isEmpty()) {
                mCountDownTimer.cancel();
                // reload the wall list from the server
                TvWallView.this.start();
            }
        }
    };
    private OnTvWallRefreshListener mOnTvWallRefreshListener;

    public TvWallView(Context context) {
        this(context, null);
    }

    public TvWallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void getTvWallList() {
        // 900001 is the request type that comes back as reqType in handleResult and is matched in
        // MyHandler.
        new TvWallRequest(this, IHttpUrl.TV_WALL, 900001).post();
    }

    private void init() {
        // MyHandler uses Handler's no-argument constructor, so it binds to the looper of the
        // thread that builds this view.
        mHandler = new MyHandler(this);
        mView = LayoutInflater.from(getContext()).inflate(R.layout.include_tv_wall, null);
        initTvWall(mView);
        AnimationUtil animationUtil = new AnimationUtil();
        // The timer is handed to the animation helper here. setAnimation then hands over the same
        // timer again after init().
        animationUtil.setCountDownTimerUtil(getCountDownTimer());
        setAnimation(animationUtil);
        addView(mView);
        setOnClickListener(new BaseNotDoubleClickListener(this));
    }

    private void initTvWall(View view) {
        tvTimeView = view.findViewById(R.id.tv_time);
        tvSend = view.findViewById(R.id.tv_send);
        rlTvWall = view.findViewById(R.id.rl_tv_wall);
        tvAccept = view.findViewById(R.id.tv_accept);
        tvGiftName = view.findViewById(R.id.tv_gift_name);
        ivGift = view.findViewById(R.id.iv_gift);
        mCircleImageView = view.findViewById(R.id.circle_view);
    }

    private void setAnimation(AnimationUtil animationUtil) {
        mAnimationUtil = animationUtil;
        mAnimationUtil.init();
        mAnimationUtil.setCountDownTimerUtil(mCountDownTimer);
    }

    public CountDownTimerUtil getCountDownTimer() {
        return mCountDownTimer;
    }

    @Override
    public void handleErrorInfo(String errorMsg, Object requestTag, int reqType, int handleType, int statusCode, int subCode) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mCountDownTimer.cancel();
                setVisibility(GONE);
            }
        });
    }

    @Override
    public void logOutError(Object reqType, Object currActivity, Object reqCallBackWeakReference) {

    }

    @Override
    public void handleResult(Object result, Object requestTag, Object extra1, Object extra2, int reqType, int parseType, int isSync, int statusCode) {

        // Packs the reply into a Message so handleMessage does the parsing and UI work on the
        // handler's thread.
        Message message = new Message();
        message.what = reqType;
        message.obj = result;
        message.arg1 = parseType;
        message.arg2 = isSync;
        mHandler.sendMessage(message);
    }

    public class MyHandler extends Handler {
        private WeakReference<View> viewWeakReference;

        private MyHandler(View view) {
            this.viewWeakReference = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // On a successful list reply, the banner becomes visible and the list is queued. If
            // the queue head is still null, the banner is hidden again.
            if (msg.what == 900001) {
                setVisibility(VISIBLE);
                LocalTvWallQueue.getInstance().addList((List<TvWallBean>) (msg.obj));
                if (LocalTvWallQueue.getInstance().getBean() == null) {
                    setVisibility(GONE);
                    return;
                }
                // Type 0 entries run 3111 ms and others run TIME + 11 = 10111 ms. The 11 ms margin
                // keeps the first tick from falling to the next lower second.
                if (LocalTvWallQueue.getInstance().getBean().getType() == 0) {
                    mCountDownTimer.setMillisInFuture(3111);
                } else {
                    mCountDownTimer.setMillisInFuture(TIME + 11);
                }
                // When the queue's getAppGifBroad list is non-empty and a run is active, the
                // current run is left alone. Otherwise any active run is cancelled, isFirst is set
                // and a fresh run starts.
                if (LocalTvWallQueue.getInstance().getAppGifBroad().size() > 0) {
                    if (isRunning) {
                        return;
                    }
                    mCountDownTimer.start();
                }
                if (isRunning) {
                    mCountDownTimer.cancel();
                }
                isFirst = true;
                mCountDownTimer.start();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Opens TvWallActivity. init() registers this listener on the whole view, wrapped in
        // BaseNotDoubleClickListener.
        getContext().startActivity(new Intent(getContext(), TvWallActivity.class));
    }

    public void setOnTvWallRefreshListener(OnTvWallRefreshListener listener) {
        mOnTvWallRefreshListener = listener;
    }

    public interface OnTvWallRefreshListener {
        void onTvWallRefresh();
    }

    /**
     * Also drops queued handler messages, so a reply that arrives after this call does not restart
     * the timer.
     */
    public void onCancel() {
        mCountDownTimer.cancel();
        mHandler.removeCallbacksAndMessages(null);
    }

    public void start() {
        getTvWallList();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
