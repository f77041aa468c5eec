/*
 * Lets the user type one text greeting of up to 40 characters and posts it as the "content"
 * parameter to the add-text-greeting endpoint. A text watcher updates a live "n/40" counter and
 * enables the submit button only while the field is non-empty. The request is tagged with code
 * 2069, and handleMessageInfo receives that code back as msg.what. On success it closes the
 * loading dialog and finishes. On the 100000 case it shows the string carried in msg.obj and keeps
 * the screen open for another try.
 */
package com.live.play.haoqiu.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.databinding.ActivityGreetMessageEditBinding;
import com.live.play.haoqiu.requestengine.entity.CommonRequest;
import com.live.play.haoqiu.requestengine.entity.GreetRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;

import java.util.Locale;

public class GreetMessageEditActivity extends BaseActivity {

    private ActivityGreetMessageEditBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGreetMessageEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check runs before the loading dialog opens, so a blank field only
                // shows a toast and sends nothing.
                if (TextUtils.isEmpty(binding.etGreet.getText().toString())){
                    showToast("请输入招呼语");
                    return;
                }
                showLoadingDialog(false);
                submitGreeting();
            }
        });
        initHandler();
        binding.titleBar.getTitleView().setText("添加常用语");
        binding.etGreet.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only key events whose key code is Enter. Returning true there stops the
                // Enter key from being handled further. IME actions arrive with a null event and
                // return false.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        binding.etGreet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts from the field's current text. For example, 12 typed characters show
                // "12/40".
                binding.tvGreetMaxNum.setText(String.format(Locale.getDefault(), "%d/40", binding.etGreet.getText().length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
                String etContent = binding.etGreet.getText().toString();
                // Once the text is longer than 40 characters, the method returns before touching
                // the button, so the button keeps whatever enabled state it had before.
                if (etContent.length()>40){
                    return;
                }
                binding.nextBtn.setEnabled(!TextUtils.isEmpty(binding.etGreet.getText().toString()));
            }
        });
    }

    private void submitGreeting() {
        // The 2069 passed here is the same value handleMessageInfo matches in its success case.
        CommonRequest addTextGreetRequest = new GreetRequest(this, IHttpUrl.ADD_TEXT_GREETING,RequestTypeCode.ADD_TEXT_GREETING);
        addTextGreetRequest.addParams("content",binding.etGreet.getText().toString());
        addTextGreetRequest.post();
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        switch (msg.what) {
            case RequestTypeCode.ADD_TEXT_GREETING:
                closeLoadingDialog();
                showToast("添加成功");
                finish();
                break;
            // A 100000 message carries a String in msg.obj that is shown as a toast. The activity
            // stays open.
            case RequestTypeCode.ERROR:
                closeLoadingDialog();
                showToast((String)msg.obj);
                break;
        }
    }
}
