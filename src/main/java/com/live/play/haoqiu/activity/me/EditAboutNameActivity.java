/*
 * Edits one text value chosen by the integer "type" extra: a profile field (name, about, wechat,
 * qq), a remark on another user (5), or, for type 4, text that is only handed back to the caller.
 * onCreate reads the extras, then initWidget sets the title, hint and length cap from editType.
 * The next button goes through onViewClicked to submitNotes or submitInfoUpdate. Each sends an
 * AccountRequest whose reply reaches handleMessageInfo under its request code; that method posts a
 * MessageEvent with code 22 carrying editType and the text, then closes. editType must be set
 * before initWidget runs, because every branch reads it.
 */
package com.live.play.haoqiu.activity.me;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.databinding.ActivityAgeAboutBinding;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.im.IMUtil;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.CommTool;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class EditAboutNameActivity extends BaseActivity {
    /**
     * Character cap chosen per editType in initWidget; it feeds both the LengthFilter and the
     * counter label. An editType outside 0–5 leaves it at 0.
     */
    private int maxLength;
    /**
     * Read from the "type" extra, default 0: 0 name, 1 about, 2 wechat, 3 qq, 4 about text
     * returned only by event, 5 remark on targetUid.
     */
    private int editType;
    /**
     * Never null after onCreate, which swaps a missing extra for an empty string, so the equals
     * call in initWidget cannot throw.
     */
    private String initialContent;
    /**
     * Passed to IMUtil.refreshUserInfo after a remark is saved; empty string when the "head" extra
     * is absent.
     */
    private String avatarUrl;
    /**
     * The user a type-5 remark applies to; 0 when the "tid" extra is absent.
     */
    private long targetUid;
    private ActivityAgeAboutBinding binding;

    /**
     * Sends the trimmed text as a remark from the stored uid (-1 if none is stored) to targetUid.
     * The reply arrives in handleMessageInfo under 2136. There is no empty check on this path, so
     * a blank remark is sent as is.
     */
    private void submitNotes() {
        BaseRequest baseRequest = new AccountRequest(this, IHttpUrl.USER_ADD_NOTES_URL, RequestTypeCode.USER_ADD_NOTES);
        HashMap localHashMap = new HashMap();
        localHashMap.put("uid", Long.valueOf(UserInfoSharedPreference.getUserInfoLong(ErliaoApplication.getInstance(), "uid", -1L)));
        localHashMap.put("toUid", Long.valueOf(targetUid));
        localHashMap.put("notes", binding.nickEt.getText().toString().trim());
        baseRequest.requestActions(localHashMap, 0, null);
    }

    /**
     * Tapping the outer container closes the screen without saving.
     */
    private void onBackgroundClicked(View paramView) {
        finish();
    }

    /**
     * Builds a map with one key chosen by editType and sends it under code 1018. Type 4 never
     * reaches the server: it posts the same code-22 event a 1018 success would post and closes at
     * once. Any other type leaves the map empty, but onViewClicked sends type 5 to submitNotes
     * instead.
     */
    private void submitInfoUpdate() {
        final AccountRequest accountRequest = new AccountRequest(this, IHttpUrl.USER_INFO_UPDATE_URL, RequestTypeCode.USER_UPDATE_CODE);
        HashMap localHashMap = new HashMap();
        if (editType == 0) {
            localHashMap.put("name", binding.nickEt.getText().toString().trim());
        }else if (editType == 1) {
            localHashMap.put("about", binding.nickEt.getText().toString().trim());
        } else if (editType == 2) {
            localHashMap.put("wechat", binding.nickEt.getText().toString().trim());
        } else if (editType == 3) {
            localHashMap.put("qq", binding.nickEt.getText().toString().trim());
        }
        if (editType == 4) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setMessageEventCode(MessageEventCode.MESSAGE_EVENT_USER_INFO_EDIT);
            messageEvent.setIndex(editType);
            messageEvent.setMessageEventObject(binding.nickEt.getText().toString().trim());
            EventBus.getDefault().post(messageEvent);
            finish();
        } else {
            accountRequest.requestActions(localHashMap, 0, null);
        }
    }

    @Override
    public void handleMessageInfo(Message mMessage) {
        super.handleMessageInfo(mMessage);
        // Stops here once the screen is closing, so no toast or event fires after finish.
        if (isFinishing()) {
            return;
        }
        switch (mMessage.what) {
            // Shows the message string in obj as a centred toast; the screen stays open, so the
            // user can submit again.
            case RequestTypeCode.ERROR:
                ToastUtils.setGravity(Gravity.CENTER);
                ToastUtils.show((String) mMessage.obj);
                break;
            case RequestTypeCode.USER_UPDATE_CODE:
                // The event carries the text now in the field, not anything from the reply, so
                // listeners get exactly what was submitted.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setMessageEventCode(MessageEventCode.MESSAGE_EVENT_USER_INFO_EDIT);

                messageEvent.setIndex(editType);
                messageEvent.setMessageEventObject(binding.nickEt.getText().toString().trim());
                EventBus.getDefault().post(messageEvent);
                finish();
                break;

            case RequestTypeCode.USER_ADD_NOTES:
                // On this path the text comes from the reply object rather than the field. The IM
                // user info for targetUid is refreshed before listeners are told.
                String notes = (String) mMessage.obj;
                // 刷新IM中的用户信息
                IMUtil.refreshUserInfo(targetUid, notes, avatarUrl);
                MessageEvent messageEvent1 = new MessageEvent();
                messageEvent1.setMessageEventCode(MessageEventCode.MESSAGE_EVENT_USER_INFO_EDIT);
                messageEvent1.setIndex(editType);
                messageEvent1.setMessageEventObject(notes);
                EventBus.getDefault().post(messageEvent1);
                finish();
                break;
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Only nickname mode (0) leaves nextBtn at its layout default; the text watcher below
        // turns it on and off. All other listed modes force it on.
        switch (editType) {
            case 0:
                binding.titleTv.setText("修改昵称");
                maxLength = 8;
                binding.nickEt.setHint("昵称不能为空");
                break;
            case 1:
            case 4:
                binding.titleTv.setText("个人简介");
                maxLength = 50;
                binding.nickEt.setHint("如:来撩我吧,我的声音很好听");
                binding.nextBtn.setEnabled(true);
                break;
            case 2:
                binding.titleTv.setText(getResources().getText(R.string.wechat_num));
                maxLength = 15;
                binding.nickEt.setHint("填写你的微信号");
                binding.decTv.setText("该信息不会对外界展示");
                binding.nextBtn.setEnabled(true);
                break;
            case 3:
                binding.titleTv.setText(getResources().getText(R.string.qq_num));
                maxLength = 15;
                binding.nickEt.setHint("填写你的QQ号");
                binding.decTv.setText("该信息不会对外界展示");
                binding.nickEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.nextBtn.setEnabled(true);
                break;
            case 5:
                binding.titleTv.setText("添加备注");
                maxLength = 8;
                binding.nickEt.setHint("请添加备注");
                binding.decTv.setText("该信息不会对外界展示");
                binding.nextBtn.setEnabled(true);
                break;
        }
        // The counter starts at 0 even when text is filled in further down; that setText fires the
        // watcher, which rewrites the label. For example, "Tom" gives "3/8".
        binding.limitTv.setText("0/" + maxLength);
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        binding.nickEt.setFilters(filters);
        // Swallows Enter key events so the field does not take a newline; editor actions that
        // arrive without a KeyEvent fall through.
        binding.nickEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        return true;
                    }
                }
                return false;
            }
        });
        binding.nickEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editType == 0) {
                    if (binding.nickEt.getText().toString().trim().equals("")) {
                        binding.nextBtn.setEnabled(false);
                    } else {
                        binding.nextBtn.setEnabled(true);
                    }
                }
                // Counts trimmed length, so trailing spaces are not shown in the counter, though
                // they still count toward the LengthFilter cap.
                binding.limitTv.setText(binding.nickEt.getText().toString().trim().length() + "/" + maxLength);
            }
        });
        // This exact placeholder string is treated as no value and is not copied into the field.
        if (!initialContent.equals("填写昵称")) {
            binding.nickEt.setText(initialContent);
        }

        // Moves the cursor after any prefilled text before the keyboard opens.
        Editable spannable = binding.nickEt.getText();
        Selection.setSelection(spannable, spannable.length());
        CommTool.openKeyBord(this, binding.nickEt);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the listeners are attached, and the extras must be read
        // before initWidget, which depends on editType and initialContent.
        binding = ActivityAgeAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(this::onViewClicked);
        binding.nextBtn.setOnClickListener(this::onViewClicked);
        initialContent = getIntent().getStringExtra("content");
        editType = getIntent().getIntExtra("type", 0);
        targetUid = getIntent().getLongExtra("tid", 0l);
        avatarUrl = getIntent().getStringExtra("head");
        if(avatarUrl == null)
            avatarUrl = "";
        if(initialContent == null)
            initialContent = "";
        setStatusBarTint(true);
        initWidget();
        initHandler();
        findViewById(R.id.container).setOnClickListener(view -> onBackgroundClicked(view)
        );
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.next_btn) {
            // Mode 5 skips the blank check; every other mode refuses blank text with its own
            // toast, and any type not listed gets the QQ message.
            if (editType == 5) {
                submitNotes();
            } else {
                if (TextUtils.isEmpty(binding.nickEt.getText().toString().trim())) {
                    String toastMessage = "";
                    if (editType == 0) {
                        toastMessage = "昵称不能为空";
                    } else if (editType == 1 || editType == 4) {
                        toastMessage = "个性签名不能为空";
                    } else if (editType == 2) {
                        toastMessage = "微信号不能为空";
                    } else {
                        toastMessage = "QQ号不能为空";
                    }
                    ErliaoApplication.getInstance().showToast(toastMessage);
                    return;
                }
                submitInfoUpdate();

            }
        } else if (id == R.id.tv_cancel) {
            finish();
            return;
        }
    }

}
