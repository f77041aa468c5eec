/*
 * Shows account-deletion notices fetched from the server and deletes the account only after the
 * user ticks the agreement toggle and confirms a dialog. On create, it requests the notice text
 * with code 2127 and fills two text views from the JSON reply. The logout button does nothing
 * until the agreed flag is true. Confirming in the dialog opens a loading dialog and sends the
 * deletion request with code 2039. A 2039 reply logs the app and IM session out, clears global
 * params and the activity stack, then opens the login guide screen.
 */
package com.live.play.haoqiu.activity;

import dialog.DialogDismisser;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.activity.unlogin.LoginGuideHQActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.base.manager.ActivityStackManager;
import com.live.play.haoqiu.component.GlobalParams;
import com.live.play.haoqiu.databinding.ActivityLogOffBinding;
import com.live.play.haoqiu.im.IMUtil;
import com.live.play.haoqiu.im.listener.SimpleDialogListener;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.widget.dialog.LogoffTipDialog;

import java.util.HashMap;

import org.json.JSONObject;

public class LogOffActivity extends BaseActivity {

    private ActivityLogOffBinding binding;
    /**
     * Starts false, so the deletion path stays closed until onAgreeClick flips it.
     */
    private boolean agreed = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLogOffBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getLeftView().setOnClickListener(new BaseNotDoubleClickListener(this::onBackClick));
        binding.tvLogout.setOnClickListener(new BaseNotDoubleClickListener(this::onLogoutClick));
        binding.tvChoice.setOnClickListener(new BaseNotDoubleClickListener(this::onAgreeClick));
        initHandler();
        requestLogoutText();
    }

    private void onBackClick(View v){
        finish();
    }

    /**
     * While agreed is false, taps are ignored even if the button happens to be enabled.
     */
    private void onLogoutClick(View v){
        if (!agreed){
            return;
        }else {
            showLogoffDialog();
        }

    }

    /**
     * Each tap inverts agreed and updates the button's enabled state and the toggle's icon to
     * match.
     */
    private void onAgreeClick(View v){
        if (agreed){
            agreed = false;
            binding.tvLogout.setEnabled(false);
            binding.tvLogout.setTextColor(ContextCompat.getColor(LogOffActivity.this, R.color.white));
            binding.tvChoice.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_logout_choice,0,0,0);
        }else {
            agreed = true;
            binding.tvLogout.setTextColor(ContextCompat.getColor(LogOffActivity.this, R.color.white));
            binding.tvLogout.setEnabled(true);
            binding.tvChoice.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_rigorous_agree,0,0,0);
        }
    }

    private void requestLogoutText(){
        AccountRequest accountRequest = new AccountRequest(this, IHttpUrl.LOGOUT_TEXT,RequestTypeCode.LOGOUT_TEXT);
        // Both requests send an empty parameter map. The code given to the constructor comes back
        // as msg.what.
        accountRequest.requestActions(new HashMap<>(),0,null);
    }

    private void requestLogOff(){
        AccountRequest accountRequest = new AccountRequest(this, IHttpUrl.USER_LOG_OFF,RequestTypeCode.USER_LOG_OFF);
        accountRequest.requestActions(new HashMap<>(),0,null);
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        switch (msg.what){
            case RequestTypeCode.LOGOUT_TEXT:
                // The cast sits inside the try, so a reply that is not a JSONObject is only
                // logged. optString gives an empty string for a missing key, which blanks that
                // text view.
                try {
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    String promptInformation = jsonObject.optString("promptInformation");
                    String attentionMatters = jsonObject.optString("attentionMatters");
                    binding.tv1.setText(promptInformation);
                    binding.tv2.setText(attentionMatters);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Runs the session teardown in a fixed order: app logout, IM logout, global params
            // cleared, activity stack cleared, and only then the login guide started.
            case RequestTypeCode.USER_LOG_OFF:
                closeLoadingDialog();
                showToast("注销成功");
                ErliaoApplication.getInstance().logout(true);
                IMUtil.imLogout();
                GlobalParams.clear();
                ActivityStackManager.clear();
                startActivity(new Intent(this, LoginGuideHQActivity.class));
                break;
            // Failure replies show the string in msg.obj and close the loading dialog that onSure
            // opened.
            case RequestTypeCode.ERROR:
                showToast((String) msg.obj);
                closeLoadingDialog();
                break;
        }
    }

    /**
     * A new dialog is built on every call. onSure opens a loading dialog that stays up until a
     * 2039 or 100000 reply closes it.
     */
    private void showLogoffDialog(){
        LogoffTipDialog logoffTipDialog = new LogoffTipDialog(this);
        logoffTipDialog.setCenter("您确定注销吗？");
        logoffTipDialog.setListener(new SimpleDialogListener() {
            @Override
            public void onSure() {
                showLoadingDialog("正在注销中...",0);
                requestLogOff();
            }

            @Override
            public void onCancel() {
                DialogDismisser.dismiss(this);
            }
        });
        logoffTipDialog.show();
    }
}
