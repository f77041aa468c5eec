/*
 * Presents a daily sign-in dialog with a grid of sign-in items, a sign button for the item the
 * caller selected, and a tip about tomorrow's reward. The static display helper fills the item
 * list, selected item, reward count and listener before showing. Tapping the sign button posts a
 * sign-in request with the selected item's id. The success callback disables the button, marks the
 * item finished, closes this dialog and attaches a SignSucView to the activity. Every dismissal,
 * whether from the close button or after success, notifies SignListener.
 */
package com.live.play.haoqiu.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.adapter.NewSignAdapter;
import com.live.play.haoqiu.bean.SignIn;
import com.live.play.haoqiu.bean.ViewItemType;
import com.live.play.haoqiu.databinding.DialogNewSignBinding;
import com.live.play.haoqiu.requestengine.entity.CommonRequest;
import com.live.play.haoqiu.requestengine.entity.TaskRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.requestengine.impl.HttpMsgImpl;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.CommonAddViewKt;
import com.live.play.haoqiu.utils.ResourceUtils;
import com.live.play.haoqiu.widget.SignSucView;
import com.live.play.haoqiu.requestengine.impl.HttpMsgImpl.DataPack;

import java.util.ArrayList;
import java.util.List;

public class NewSignDialog extends BaseDialog implements View.OnClickListener, RequestTypeCode {
    private DialogNewSignBinding binding;
    private List<ViewItemType<SignIn>> dataList = new ArrayList<>();
    private NewSignAdapter signAdapter;
    private int secSignInGoldCount;
    private SignIn selectSignInItem = null;
    private SignListener mSignListener;

    /**
     * Callbacks for the sign-in request: errors appear as a toast, and only a success with method
     * code 2057 updates the UI.
     */
    private final HttpMsgImpl httpMsg = new HttpMsgImpl() {
        @Override
        public void onError(int methodCode, String msg, int requestId) {
            ToastUtils.show(msg);
        }

        @Override
        public void onSuccess(int methodCode, Object dataInfo, DataPack dataPack) {
            if (methodCode == 2057) {
                binding.tvSign.setEnabled(false);
                binding.tvSign.setText("今日已签到");
                binding.tvSign.setTextColor(ResourceUtils.getColor(R.color.color_801B202E));
                if (selectSignInItem != null) {
                    // Marks the chosen item with finish state 2 and redraws the grid through the
                    // adapter.
                    selectSignInItem.setFinishState(2);
                    signAdapter.notifyDataSetChanged();
                }
                // The dialog closes before the success view is added, and this also fires the
                // dismiss listener set in initView.
                NewSignDialog.this.dismiss();

                //签到成功弹框
                Context mContext = NewSignDialog.this.getMContext();
                SignSucView signSucView = new SignSucView(mContext);
                signSucView.setTvDoTaskText("确定");
                signSucView.show(selectSignInItem.getBalance());
                // The cast requires the dialog's context to be an AppCompatActivity. The view is
                // attached on top of that activity and removes itself through the RemoveCall
                // below.
                CommonAddViewKt.addTopLevelView((AppCompatActivity) mContext, signSucView);
                signSucView.setRemoveCall(new SignSucView.RemoveCall() {
                    @Override
                    public void remove() {
                        CommonAddViewKt.removeSelfView(signSucView);
                    }
                });
            }
        }
    };

    public static void display(Context context, final List<ViewItemType<SignIn>> targetDataList, SignIn selectSignInItem, int secSignInGoldCount, SignListener listener) {
        NewSignDialog dialog = new NewSignDialog(context);
        // Fields are filled before show() because the view setup reads them. The items are added
        // into this dialog's own list, which the adapter later uses.
        dialog.dataList.addAll(targetDataList);
        dialog.mSignListener = listener;
        dialog.selectSignInItem = selectSignInItem;
        dialog.secSignInGoldCount = secSignInGoldCount;
        dialog.show();
    }

    private NewSignDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }

    private void initView() {
        binding.tvSign.setOnClickListener(new BaseNotDoubleClickListener(this));
        binding.ivClose.setOnClickListener(new BaseNotDoubleClickListener(this));
        signAdapter = new NewSignAdapter(getMContext(), dataList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getMContext(), 4);
        // On the 4-column grid the last item takes two columns and the rest take one each. With 7
        // items, items 0-3 fill the first row, and items 4 and 5 plus the wide last item fill the
        // second.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == dataList.size() - 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        binding.recyclerview.setLayoutManager(gridLayoutManager);
        binding.recyclerview.setAdapter(signAdapter);
        setSignInfoUI();
        setOnDismissListener((DialogInterface dialog) -> {
            if (mSignListener != null) {
                mSignListener.signListener();
            }
        });
    }

    private void requestSignIn(int id) {
        // Posts the item id and reports back through httpMsg.
        CommonRequest taskRequest = new TaskRequest(httpMsg, IHttpUrl.DAILY_SIGN_IN, RequestTypeCode.DAILY_SIGN_IN);
        taskRequest.addParams("id", id);
        taskRequest.post();
    }

    private void setSecSignInTip() {
        // A count of 0 or less hides the tip entirely.
        if (secSignInGoldCount > 0) {
            binding.tvTip.setVisibility(View.VISIBLE);
            String goldText = secSignInGoldCount + "钻石";
            String tipText = "明日登录可领取" + goldText;
            SpannableString spannableString = new SpannableString(tipText);
            // Offset 7 is the length of the fixed prefix, so only the reward part is colored. For
            // example, a count of 5 gives "5钻石", spanning characters 7 to 10.
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_FF4956)), 7, 7 + goldText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvTip.setText(spannableString);
        } else {
            binding.tvTip.setVisibility(View.GONE);
        }
    }

    private void setSignInfoUI() {
        // With no selected item the button keeps its state from the layout, and onClick sends
        // nothing.
        if (selectSignInItem != null) {
            binding.tvSign.setEnabled(true);
            binding.tvSign.setText("点击签到");
            binding.tvSign.setTextColor(ResourceUtils.getColor(R.color.white));
        }
        setSecSignInTip();
    }

    @NonNull
    @Override
    protected View getRootView() {
        // binding is created here. initView and the request callbacks all read it, so they rely on
        // this having run.
        binding = DialogNewSignBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViewAndData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_sign) {
            if (selectSignInItem != null) {
                requestSignIn(selectSignInItem.getId());
            }
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    protected int getAnimation() {
        return R.style.animation_fade;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public interface SignListener {
        void signListener();
    }
}
