/*
 * Lets the user save a phone number or WeChat ID along with an intimacy threshold, and switch
 * whether that contact can be viewed. Each server call is a `WatchWeChatRequest` tagged with a
 * numeric code, and the reply reaches handleMessageInfo as a Message whose `what` is that same
 * code. initView finds the views, binds listeners, then fetches the current saved contact (20930)
 * and the switch state (20970). Submitting runs local validation, shows a confirmation dialog, and
 * posts the change (20890). A successful submit closes the screen.
 */
package com.live.play.haoqiu.activity.me;

import android.graphics.Color;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.im.listener.CommonCallDataBack;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.WatchWeChatRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.share.ConfigUtil;
import com.live.play.haoqiu.widget.SlideSwitch;
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog;
import com.live.play.haoqiu.widget.dialog.WechatCommitDialog;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchWeChatActivity extends BaseActivity {

    private EditText numInput;
    private SlideSwitch slideSwitch;
    private EditText wechatInput;
    private TextView submitButton;
    /**
     * These flags are set by the two text watchers and reset by the 20930 response. onSubmitClick
     * checks each flag together with the field's actual text.
     */
    private boolean wechatFilled;
    private boolean numFilled;
    private WechatCommitDialog commitDialog;
    /**
     * Holds the validated threshold with any trailing ℃ removed; requestChangeWechat sends it
     * under "diamondNum".
     */
    private String diamondNum;
    /**
     * Both bounds are read from ConfigUtil once, when the instance is constructed. They feed the
     * input hint and the inclusive range check in onSubmitClick.
     */
    private int maxIntimacy = ConfigUtil.getConfig().getWechatMaxIntimacy();
    private int minIntimacy = ConfigUtil.getConfig().getWechatMinIntimacy();

    private String inputErrorMsg = "请输入正确的手机或微信号";

    private AppCompatTextView statusText;

    private void requestWechatStatus() {
        // Sends no parameters; the reply arrives under code 20930 and fills the form.
        BaseRequest request = new WatchWeChatRequest(this, IHttpUrl.GET_WECHAT_STATUS, RequestTypeCode.GET_WECHAT_STATUS);
        HashMap<String, Object> params = new HashMap<>();
        request.post(params);
    }

    private void requestCityRecommend() {
        // The reply arrives under code 20970 and only sets the switch position from its
        // `showWeChat` field.
        BaseRequest request = new WatchWeChatRequest(this, IHttpUrl.GET_WECHAT_CITY_RECOMMOND, RequestTypeCode.GET_WECHAT_CITY_RECOMMOND);
        HashMap<String, Object> params = new HashMap<>();
        request.post(params);
    }


    private void bindListeners(){
        // The `checked` argument is ignored and the current `getState()` decides what happens. If
        // the switch is on, the user must confirm before the request goes out. If it is off, the
        // request is sent right away. The switch is then moved in the 20960 handler.
        slideSwitch.setChangeListener(new SlideSwitch.ChangeSlideListener() {
            @Override
            public void onChange(boolean checked) {
                if(slideSwitch.getState()){
                    AppCommonOkCancelDialog.display(WatchWeChatActivity.this, "温馨提示", "关闭开关相当于未设置微信，请确认是否进行关闭", "确认", "取消", () -> requestSlideOff(), null);
                }else {
                    requestSetWechatSlide();
                }

            }
        });

        wechatInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // True for any non-empty text. This also fires when handleMessageInfo fills the
                // field from the server.
                wechatFilled = s.toString().length() > 0 ? true : false;
            }
        });


        numInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                numFilled = s.toString().length() > 0 ? true : false;
            }
        });

        submitButton.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Sends the same request as turning the switch on; requestSetWechatSlide works out the target
     * value from the switch's current state.
     */
    private void requestSlideOff(){
        requestSetWechatSlide();
    }

    /**
     * Checks run in this order: ID present, threshold present, ID format, threshold range. Only
     * then does the confirm dialog open, and confirming it posts the change.
     */
    private void onSubmitClick(View view) {
        if(wechatFilled&&!wechatInput.getText().toString().isEmpty()){
            if(numFilled&&!numInput.getText().toString().isEmpty()){
                if(wechatInput.getText().length() > 0){
                    // A value starting with "1" is treated as a phone number and must be exactly
                    // 11 characters. "13800000000" passes, while "1380000" is rejected and the
                    // field is cleared. Any other value must be 6 to 20 characters: "abc12" (5) is
                    // rejected, but the text is kept.
                    if(wechatInput.getText().toString().startsWith("1")){
                        if(wechatInput.getText().length()!=11){
                            ErliaoApplication.getInstance().showToast(inputErrorMsg);
                            wechatInput.setText("");
                            return;
                        }
                    }else {
                        if(wechatInput.getText().length()>20||wechatInput.getText().length()<6){
                            ErliaoApplication.getInstance().showToast(inputErrorMsg);
                            return;
                        }

                    }
                }
                String inantimStr = numInput.getText().toString();
                // If ℃ appears anywhere, the last character is dropped, so "50℃" becomes "50". The
                // remaining text is then parsed as an integer.
                if(inantimStr.contains("℃")){
                    inantimStr = numInput.getText().toString().substring(0, numInput.getText().length()-1);
                }
                // Both bounds are inclusive. With a minimum of 10 and a maximum of 100, "100"
                // passes and "101" or "9" is rejected.
                int inantim;
                try {
                    inantim = Integer.parseInt(inantimStr);
                } catch (NumberFormatException e) {
                    ErliaoApplication.getInstance().showToast("请输入范围内的数值");
                    return;
                }
                if(inantim>maxIntimacy||inantim<minIntimacy){
                    ErliaoApplication.getInstance().showToast("请输入范围内的数值");
                    return;
                }
                diamondNum = inantimStr;

                // The dialog and its callback are created once and reused on later submits. Only
                // onSuccess acts, by posting the change; onFail does nothing.
                if(commitDialog == null){
                    commitDialog = new WechatCommitDialog(this);
                    commitDialog.setCommCallback(new CommonCallDataBack() {
                        @Override
                        public void onSuccess(@Nullable Object data) {
                            requestChangeWechat();
                        }

                        @Override
                        public void onFail(@Nullable Object data) {

                        }
                    });
                }
                commitDialog.show();
            }else {
                // An empty threshold gets the same out-of-range message as a value outside the
                // bounds.
                ErliaoApplication.getInstance().showToast("请输入范围内的数值");
            }
        }else {
            ErliaoApplication.getInstance().showToast("请填写微信号");
        }

    }

    private void requestChangeWechat(){
        ErliaoApplication.getInstance().showToast("开始提交");
        // Sends the current ID text with the validated `diamondNum`. Code 20890 in
        // handleMessageInfo shows the success toast and finishes the activity.
        BaseRequest request = new WatchWeChatRequest(this, IHttpUrl.CHANGE_WECHAT, RequestTypeCode.CHANGE_WEHCAT);
        HashMap<String, Object> params = new HashMap<>();
        params.put("diamondNum", diamondNum);
        params.put("wechatId", wechatInput.getText().toString());
        request.post(params);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void requestSetWechatSlide(){
        BaseRequest request = new WatchWeChatRequest(this, IHttpUrl.SET_WECHAT_SLIDE, RequestTypeCode.SET_WECHAT_SLIDE);
        HashMap<String, Object> params = new HashMap<>();
        // Sends the opposite of the current position: 0 when the switch is on (turning it off), 1
        // when it is off.
        params.put("showWeChat", slideSwitch.getState() ? 0 : 1);
        request.post(params);
    }

    /**
     * Returns true when the text contains at least one ASCII letter anywhere; null or empty input
     * returns false. The pattern is compiled again on each call.
     */
    public static boolean isContainsLetter(String s) {
        if (!TextUtils.isEmpty(s)) {
            Pattern pattern = Pattern.compile(".*[a-zA-Z]+.*");
            Matcher matcher = pattern.matcher(s);
            return matcher.matches();
        }
        return false;
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        // Each case matches the request code that the corresponding request was built with.
        switch (msg.what){
            case RequestTypeCode.GET_WECHAT_STATUS:

                try {
                    // The reply object must contain a `userWechat` object with a `wechatId`
                    // string. If either is missing, a JSONException is thrown and caught below,
                    // leaving the form unchanged.
                    JSONObject wechatObject = (JSONObject)msg.obj;
                    JSONObject obj = wechatObject.getJSONObject("userWechat");
                    // An empty `wechatId` means no contact is saved yet, so both flags are cleared
                    // and the fields stay as they are.
                    if(obj.getString("wechatId").isEmpty()){

                        wechatFilled = false;
                        numFilled = false;
                    }else{
                        // optString turns the nested object into its JSON text, which is parsed
                        // again below to read `state`, `diamondNum` and `wechatId`. Because that
                        // text is non-empty here, both flags become true.
                        String wechatStr = ((JSONObject) msg.obj).optString("userWechat");

                        numFilled = TextUtils.isEmpty(wechatStr) ? false : true;
                        wechatFilled = TextUtils.isEmpty(wechatStr) ? false : true;

                        JSONObject json = new JSONObject(wechatStr);
                        int state = json.getInt("state");

                        // State 0 shows the status label in one color without changing its text,
                        // state -1 hides it, and any other state shows "已通过" in a second color.
                        if(state == 0){
                            statusText.setVisibility(View.VISIBLE);
                            statusText.setTextColor(Color.parseColor("#FF3B3F"));
                        }else if(state == -1){
                            statusText.setVisibility(View.GONE);
                        }else {
                            statusText.setVisibility(View.VISIBLE);
                            statusText.setText("已通过");
                            statusText.setTextColor(Color.parseColor("#8C8C8C"));
                        }

                        String diamResult = json.getString("diamondNum");
                        String wechatResult = json.getString("wechatId");

                        // Marks the submit button as active. Setting the two fields also fires
                        // their text watchers, which set the flags again from the new text.
                        submitButton.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_button_gradient_yes));
                        submitButton.setTextColor(ContextCompat.getColor(this, R.color.white));
                        numInput.setText(diamResult);
                        wechatInput.setText(wechatResult);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
                break;
            case RequestTypeCode.GET_WECHAT_CITY_RECOMMOND:

                JSONObject obj = ((JSONObject) msg.obj);
                // optInt gives 0 when the key is missing, so only an explicit 1 turns the switch
                // on.
                int showWeChat = obj.optInt("showWeChat");
                slideSwitch.setState(showWeChat == 1 ? true : false);

                break;
            case RequestTypeCode.SET_WECHAT_SLIDE:
                // Runs after the server accepts the toggle. The switch moves to the opposite of
                // its current state, and the toast text is chosen from the state read after that
                // move.
                slideSwitch.moveToDest(!slideSwitch.getState());
                ToastUtils.show(!slideSwitch.getState() ? "已开启查看微信" : "已关闭查看微信");
                break;
            case RequestTypeCode.CHANGE_WEHCAT:
                ErliaoApplication.getInstance().showToast("提交成功");
                finish();
                break;
            case RequestTypeCode.ERROR:
                // For this code `msg.obj` is a String message, which is shown as it is.
                ErliaoApplication.getInstance().showToast((String)msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watch_wechat;
    }

    @Override
    public void initView() {

        numInput = findViewById(R.id.edit_input_num);
        // Shows the allowed range, for example "10-100".
        numInput.setHint(minIntimacy + "-" + maxIntimacy);
        slideSwitch = findViewById(R.id.slide);
        wechatInput = findViewById(R.id.edit_input_wechat);
        submitButton = findViewById(R.id.tv_submit);
        statusText = findViewById(R.id.tv_statue);

        // Runs before any of the requests at the end of this method are posted; their replies are
        // delivered to handleMessageInfo.
        initHandler();
        TextView title = findViewById(R.id.title_tv);
        title.setText("我的微信");
        TextView tipMsg = findViewById(R.id.tv_tip);
        tipMsg.setText("1. 请填写真实的信息，系统会审核该信息是否正确、真实有效， 文明交友，警惕杀猪盘、网络诈骗！ \n2. 请输入正确的手机号或微信号「字母开头、6-20字母、数字 下划线和减号」。\n3.微信号审核通过后，对方达到你设定的亲密度即可查看到你的微信号。");
        findViewById(R.id.left_img).setOnClickListener(this::onBackClick);

        // Listeners are attached before the status request, so the server values set into the
        // fields also update the filled flags.
        bindListeners();
        requestWechatStatus();
        requestCityRecommend();
    }
}
