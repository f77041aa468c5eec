/*
 * Shows a grid of recommended users, lets the user pick some and greets them over HTTP, in one of
 * two modes fixed at construction. In automatic mode the button closes the dialog and posts the
 * picked uids with the remind flag, and closing it any other way posts an empty uid list instead.
 * Manual mode posts the picked uids to a batch endpoint behind a loading dialog. Server replies
 * arrive through the HttpMsg callbacks and pass through DialogHandler into handleMessageInfo,
 * which shows toasts, notifies the listener and records greeted uids as replied. A show method
 * must run after construction, since it creates the adapter that the button reads.
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.me.NotifyPersonalRecommondActivity;
import com.live.play.haoqiu.activity.me.RechargeMainActivity;
import com.live.play.haoqiu.adapter.RegisterRecommendAdapter;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.GlobalHandler;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.db.ReplyUserIdDao;
import com.live.play.haoqiu.db.ReplyUserIdManger;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.requestengine.entity.RequestWithoutCallBack;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.ResourceUtils;

import io.rong.imkit.picture.tools.ScreenUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class RegisterRecommendDialog extends Dialog implements HttpMsg {
    /**
     * Told onSuccess after either kind of greet succeeds, and onFail from both buttons of the
     * recharge prompt.
     */
    public RegisterReCommonListener mRegisterReCommonListener;
    private TextView remind_tv;
    private LinearLayout llEmpty;
    /**
     * Remind flag, either 1 or 0 and starting at 1; a click on remind_tv toggles it, remind_tv's
     * selected state mirrors it, and every request to the greet URL sends it as "remind".
     */
    private int remind = 1;
    private ViewGroup mViewGroup;
    private DialogHandler mMyHandler;
    private Context context;
    private Button operation_btn;
    private RecyclerView rv;
    private RegisterRecommendAdapter registerRecommendAdapter;
    /**
     * Set when the operation button is pressed and reset by each show method; the dismiss listener
     * uses it to tell a close by the button from any other close.
     */
    private boolean hasRendData;
    private TextView recommend_title_tv;
    /**
     * Created on the first error that reaches the recharge branch and reused after that.
     */
    private CommDialog mDialog;
    /**
     * Set by the two-argument constructor; false when only the single-argument constructor is
     * used.
     */
    private boolean manualShow;

    private CommLoadingDialog loadingDialog = null;
    /**
     * Uids of the latest manual batch, copied before the request so that the success branch can
     * save them.
     */
    private final List<Long> manualTempList = new ArrayList<>();
    /**
     * Uids from the last automatic greet; they are stored as replied only after request 1603
     * succeeds.
     */
    private final List<Long> autoTempList = new ArrayList<>();

    private View.OnClickListener dismissClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    /**
     * True only for a greet started by the button; false for the empty request sent on dismiss,
     * which suppresses that reply's toast and skips saving.
     */
    private boolean isToast;

    /**
     * Holds the dialog weakly and passes every message it handles to handleMessageInfo.
     */
    class DialogHandler extends Handler {
        private WeakReference<Dialog> dialogRef;

        public DialogHandler(Dialog dialog) {
            dialogRef = new WeakReference<Dialog>(dialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (dialogRef != null) {
                RegisterRecommendDialog mDialog = (RegisterRecommendDialog) dialogRef.get();
                mDialog.handleMessageInfo(msg);
            }
        }
    }

    /**
     * Builds a message with functionTag as what and hpp unboxed into arg1, then calls
     * handleMessage directly, so the result is handled at once on the calling thread rather than
     * queued.
     */
    @Override
    public void handleResult(Object ob, Object hpp, Object c,
                             Object d, int functionTag, int instanceId, int handleId,
                             int pgType) {
        Message msg = new Message();
        msg.what = functionTag;
        msg.obj = ob;
        if (hpp != null)
            msg.arg1 = (int) hpp;
        mMyHandler.handleMessage(msg);

    }

    /**
     * Only functionTag 600 is passed on; it is queued with sendMessage, with ob unboxed into arg1
     * and the error text as obj. Every other error is ignored here.
     */
    @Override
    public void handleErrorInfo(final String info, Object ob, int functionTag,
                                int instanceId, int handleId, int pgType) {
        if (functionTag == 600) {
            Message msg = new Message();
            msg.what = functionTag;
            msg.arg1 = (int) ob;
            msg.obj = info;
            mMyHandler.sendMessage(msg);
        }
    }

    @Override
    public void logOutError(Object obj, Object ob, Object ob2) {

    }

    public interface RegisterReCommonListener {
        void onSuccess();

        void onFail();
    }

    public void setRegisterReCommonListener(final RegisterReCommonListener mRegisterReCommonListener) {
        this.mRegisterReCommonListener = mRegisterReCommonListener;
    }

    /**
     * Runs after the base constructor has inflated the views, so remind_tv exists; manual mode
     * hides the remind toggle.
     */
    public RegisterRecommendDialog(Context context, boolean manualShow) {
        this(context);
        this.manualShow = manualShow;
        if (manualShow) {
            remind_tv.setVisibility(View.GONE);
        } else {
            remind_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates the layout and wires every click once; the layout is attached to the window only by
     * a show method.
     */
    public RegisterRecommendDialog(final Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        if (mMyHandler == null)
            mMyHandler = new DialogHandler(this);
        LayoutInflater mInflater = LayoutInflater.from(context);
        mViewGroup = (ViewGroup) mInflater.inflate(
                R.layout.love_include_recommend_dialog, null);
        mViewGroup.findViewById(R.id.close_img).setOnClickListener(dismissClickListener);
        remind_tv = (TextView) mViewGroup.findViewById(R.id.remind_tv);
        recommend_title_tv = (TextView) mViewGroup.findViewById(R.id.recommend_title_tv);
        recommend_title_tv.getPaint().setFakeBoldText(true);
        operation_btn = (Button) mViewGroup.findViewById(R.id.operation_btn);
        llEmpty = (LinearLayout) mViewGroup.findViewById(R.id.ll_empty);
        mViewGroup.findViewById(R.id.tv_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, NotifyPersonalRecommondActivity.class));
            }
        });
        remind_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remind == 1)
                    remind = 0;
                else
                    remind = 1;
                setRemindState();
            }
        });

        // A stored userType of 0, which is also the default when none is stored, picks the first
        // title string; any other value picks the second.
        recommend_title_tv.setText(UserInfoSharedPreference.getUserInfoInt(context,
                "userType", 0) == 0 ? "在线女神推荐" : "在线男嘉宾推荐");

        operation_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the close as button-driven before dismiss runs, so the dismiss listener
                // skips its empty request.
                hasRendData = true;
                if (manualShow) {
                    // If nothing is selected, the click only sets hasRendData and sends nothing.
                    if (registerRecommendAdapter.getSelectedList().size() > 0) {
                        showLoadingDialog();
                        manualGreet(registerRecommendAdapter.getSelectedList());
                    }
                } else {
                    // Automatic mode closes first and then sends; for example, picking uids 11 and
                    // 12 posts uids [11,12] with the current remind and keeps both in
                    // autoTempList.
                    dismiss();
                    if (registerRecommendAdapter.getSelectedList().size() > 0) {
                        List<Long> list = registerRecommendAdapter.getSelectedList();
                        JSONArray jsonArray = new JSONArray();
                        autoTempList.clear();
                        for (int j = 0; j < list.size(); j++) {
                            jsonArray.put(list.get(j));
                            // Replied ids are stored only after the server confirms the greet.
                            autoTempList.add(list.get(j));
                        }
                        isToast = true;
                        requestData(jsonArray);
                    }
                }
            }
        });
        rv = (RecyclerView) mViewGroup.findViewById(R.id.rv);
        // Three columns, and the grid itself never scrolls vertically.
        rv.setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        setCanceledOnTouchOutside(true);

        setRemindState();

        // A close that did not come from the button in automatic mode still posts a greet with an
        // empty uid list and the current remind; isToast false keeps that reply silent and saves
        // nothing.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!hasRendData) {
                    if (!manualShow) {
                        JSONArray jsonArray = new JSONArray();
                        isToast = false;
                        requestData(jsonArray);
                    }
                }
            }
        });

    }

    private void setRemindState() {
        remind_tv.setSelected(remind == 1 ? true : false);
    }

    /**
     * Show for automatic mode: attaches the layout full width with 32dp side padding, schedules
     * show, and then builds a new adapter. An empty list swaps the grid for the empty view and
     * disables the button; a non-empty list enables the button.
     */
    public void showDialogComm(List<UserBaseInfo> popularGoddessInfoList) {
        hasRendData = false;
        Window window = getWindow();
        if (window != null) {
            window.setContentView(mViewGroup);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//要为弹出框设置一个合适的大小
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.windowAnimations = R.style.animation_fade;
            window.getDecorView().setPadding(ScreenUtils.dip2px(getContext(), 32), 0, ScreenUtils.dip2px(getContext(), 32), 0);
            window.setAttributes(lp);
            checkShow();
        }

        // The adapter reports selection changes through setButtonState, which drives whether the
        // button is enabled.
        registerRecommendAdapter = new RegisterRecommendAdapter(context,
                popularGoddessInfoList, new RegisterRecommendAdapter.JudgeButtonListener() {
            @Override
            public void setButtonState(boolean isSelect) {
                setBtnOperationState(isSelect);
            }
        });
        rv.setAdapter(registerRecommendAdapter);

        if (popularGoddessInfoList.size() > 0) {
            rv.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            setBtnOperationState(true);
        } else {
            rv.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            setBtnOperationState(false);
        }
    }


    /**
     * Show for manual mode: like showDialogComm but with no side padding and remind_tv made
     * invisible. It has no switch to the empty view, and the adapter callback sets the button's
     * enabled state directly.
     */
    public void showDialogCommMan(List<UserBaseInfo> popularGoddessInfoList) {
        LogDataUtils.log("showDialogCommMan");
        remind_tv.setVisibility(View.INVISIBLE);
        hasRendData = false;
        Window window = getWindow();
        if (window != null) {
            window.setContentView(mViewGroup);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//要为弹出框设置一个合适的大小
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.windowAnimations = R.style.animation_fade;
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(lp);
            checkShow();
        }

        registerRecommendAdapter = new RegisterRecommendAdapter(context,
                popularGoddessInfoList, new RegisterRecommendAdapter.JudgeButtonListener() {
            @Override
            public void setButtonState(boolean isSelect) {
                operation_btn.setEnabled(isSelect);
            }
        });
        rv.setAdapter(registerRecommendAdapter);
    }


    /**
     * Shows only when context is an Activity that is neither finishing nor destroyed, checked when
     * the queued task runs; with any other context the dialog never shows. On the main thread show
     * is handed to GlobalHandler; on other threads it goes through runOnUiThread.
     */
    private void checkShow() {
        if (context != null && context instanceof Activity) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                GlobalHandler.getInstance().post(() -> {
                    if (!((Activity) context).isFinishing()
                            && !((Activity) context).isDestroyed()) {
                        show();
                    }
                });
            } else {
                ((Activity) context).runOnUiThread(() -> {
                    if (!((Activity) context).isFinishing()
                            && !((Activity) context).isDestroyed()) {
                        show();
                    }
                });
            }
        }
    }

    /**
     * Only the enabled state differs between the branches; the text color is white in both.
     */
    private void setBtnOperationState(boolean canEnable) {
        if (canEnable) {
            operation_btn.setEnabled(true);
            operation_btn.setTextColor(ResourceUtils.getColor(R.color.white));
        } else {
            operation_btn.setEnabled(false);
            operation_btn.setTextColor(ResourceUtils.getColor(R.color.white));
        }
    }

    /**
     * Removing all handler callbacks and messages drops any queued message not yet handled, such
     * as a pending error.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        mMyHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Posts to USER_GREET_URL with tag 1603 and this dialog as the receiver of results; the uid
     * array may be empty.
     */
    private void requestData(JSONArray jsonArray) {
        RequestWithoutCallBack rwc = new RequestWithoutCallBack(
                IHttpUrl.USER_GREET_URL, 1603);
        rwc.setHttpMsg(RegisterRecommendDialog.this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("uids", jsonArray);
        map.put("remind", remind);
        rwc.post(map);
    }

    private void dismissLoadingDialog() {
        if (null != loadingDialog) {
            loadingDialog.closeDialog();
        }
    }

    /**
     * Creates the loading dialog on first use and reuses it after that.
     */
    private void showLoadingDialog() {
        if (null == loadingDialog) {
            loadingDialog = new CommLoadingDialog(getContext());
        }
        loadingDialog.showDialog("正在请求网络", 0);
    }

    /**
     * Dispatches on msg.what; results arrive directly from handleResult, while 600 errors come
     * through the handler queue.
     */
    private void handleMessageInfo(Message msg) {
        switch (msg.what) {
            case RequestTypeCode.USER_GREET_CODE:
                // The toast and the saving run only for greets started by the button; the listener
                // is told of success in both cases.
                if (isToast)
                    ErliaoApplication.getInstance().showToast("打招呼成功");
                if (mRegisterReCommonListener != null) {
                    mRegisterReCommonListener.onSuccess();
                }
                if (isToast) {
                    saveReplied(autoTempList);
                    autoTempList.clear();
                }
                break;
            // dismiss runs first. When arg1 is -1, the error text is shown as a toast and the
            // method returns, so no prompt appears and onFail is not called.
            case 600:
                dismiss();
                if (msg.arg1 == -1) {
                    ToastUtils.show(msg.obj);
                    return;
                }
                if (msg.obj instanceof String)
                    ErliaoApplication.getInstance().showToast((String) msg.obj);
                // Otherwise the prompt is built once and shown on the UI thread, with context cast
                // to Activity. Both of its buttons close it and call onFail; one of them first
                // starts RechargeMainActivity.
                if (mDialog == null) {
                    mDialog = new CommDialog(getContext());
                }
                ((Activity) context).runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        mDialog.showRechargeComm(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(),
                                        RechargeMainActivity.class);
                                getContext().startActivity(intent);
                                mDialog.dismiss();
                                if (mRegisterReCommonListener != null) {
                                    mRegisterReCommonListener.onFail();
                                }

                            }
                        }, "余额不足是否前往充值", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                                if (mRegisterReCommonListener != null) {
                                    mRegisterReCommonListener.onFail();
                                }
                            }
                        }, "取消", "充值", null, false);
                    }
                });
                break;
            // Success of the manual batch: closes the loading dialog, shows a toast, notifies the
            // listener and closes this dialog.
            case RequestTypeCode.HOME_BATCH_GREET_CODE:
                dismissLoadingDialog();
                ErliaoApplication.getInstance().showToast("打招呼成功");
                if (mRegisterReCommonListener != null) {
                    mRegisterReCommonListener.onSuccess();
                }
                dismiss();
                // Replied ids are saved only after the batch succeeds, as in automatic mode.
                saveReplied(manualTempList);
                break;
            // For any other tag that comes from handleResult, the result object is shown as a
            // toast.
            default:
                ToastUtils.show(msg.obj);
                break;
        }
    }

    /**
     * Copies the uids into manualTempList and then posts them with tag 1612. On a request error,
     * the error listener closes the loading dialog and nothing is saved.
     */
    private void manualGreet(List<Long> targetUids) {
        RequestWithoutCallBack rwc = new RequestWithoutCallBack(
                IHttpUrl.HOME_BATCH_GREET_URL, 1612);
        rwc.setHttpMsg(RegisterRecommendDialog.this);
        rwc.setOnErrorListener(this::dismissLoadingDialog);
        HashMap<String, Object> map = new HashMap<>();
        manualTempList.clear();
        manualTempList.addAll(targetUids);
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < targetUids.size(); i++) {
            jsonArray.put(targetUids.get(i));
        }
        map.put("uids", jsonArray);
        rwc.post(map);
    }

    /**
     * Stores the given uids as replied, once their greet has succeeded.
     */
    private static void saveReplied(List<Long> uids) {
        // An empty list skips the DAO lookup; each uid is stored as its decimal string, so 42
        // becomes "42".
        if (uids.size() > 0) {
            ReplyUserIdDao replyUserIdDao = ReplyUserIdManger.getInstance().getReplyUserIdDao();
            for (int i = 0; i < uids.size(); i++) {
                replyUserIdDao.insertReplyId("" + uids.get(i));
            }
        }
    }
}
