/*
 * Shows an agreement or help page in a WebView under a title bar. Callers start it through one of
 * the show overloads, which put a page type and, optionally, a URL and a display name into the
 * intent. onCreate reads those extras back. Types 0 to 3 and 5 take both the title and the address
 * from the two parallel arrays by index. Type 4 uses a fixed title with the passed URL, and any
 * other type uses the passed name and URL. A missing type shows an error toast and closes the
 * screen.
 */
package com.live.play.haoqiu.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.live.play.haoqiu.R;

public class AgreeActivity extends AppCompatActivity {
    private TextView tvTitle;
    private ImageView ivBack;
    private WebView mWebview;
    private String url;

    public static final int PRIVACY_USAGE = 0 ;
    public static final int PRIVACY_AGREE = 1 ;
    public static final int HELPER_CENTER = 2 ;
    public static final int WITHDRAW_AGREE = 3 ;
    public static final int YUN_PRIVACY = 4 ;
    public static void show(Context context, int type) {
        final Intent intent = new Intent(context, AgreeActivity.class);
        // Application contexts have no task of their own, so FLAG_ACTIVITY_NEW_TASK is added only
        // for them; an Activity context starts the page in its current task.
        if (context instanceof Application) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }
    /**
     * Same launch as above plus a URL, which onCreate loads only for type 4 or for types that fall
     * through to the last branch.
     */
    public static void show(Context context, int type,String url) {
        final Intent intent = new Intent(context, AgreeActivity.class);
        if (context instanceof Application) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("TYPE", type);
        intent.putExtra("URL", url);
        context.startActivity(intent);
    }
    /**
     * The name extra becomes the title only for types that reach the final else branch in
     * onCreate.
     */
    public static void show(Context context, int type,String url,String name) {
        final Intent intent = new Intent(context, AgreeActivity.class);
        if (context instanceof Application) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("TYPE", type);
        intent.putExtra("URL", url);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }
    /**
     * Indexed by page type alongside agrees, so both arrays must keep the same order and length;
     * entry 4 is not read, because type 4 takes its own branch.
     */
    String[] titles = {"用户协议","隐私政策","帮助中心","结算协议","","用户充值协议"};

    /**
     * Built per instance at construction; the first two entries come from the static getters,
     * which other code can also call without an instance.
     */
    String [] agrees ={getUserAgree(),getPrivacyAgree(),"https://api.agreements.example/privacy/index_cj.html",
            "https://api.agreements.example/privacy/JS_xy.html","https://www.sportsapp.example/privacy/CZ_XY_HQ.html","https://www.sportsapp.example/privacy/CZ_XY_HQ.html"};

    /**
     * 用户协议
     */
    public static String getUserAgree() {
        return "https://www.sportsapp.example/privacy/YH_XY_HQ.html";
    }

    /**
     * 隐私政策
     */
    public static String getPrivacyAgree() {
        return "https://www.sportsapp.example/privacy/YS_ZC_HQ.html";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mWebview = findViewById(R.id.webview);
        tvTitle = findViewById(R.id.tv_title);
        ivBack = findViewById(R.id.iv_back);
        // Clears both the memory and the disk cache, so each opening fetches the page again
        // instead of showing a stored copy.
        mWebview.clearCache(true);
        // -1 is the default when no TYPE extra was put, and the check below treats it as an error.
        int type = getIntent().getIntExtra("TYPE",-1);
        String title = getIntent().getStringExtra("name");
        url = getIntent().getStringExtra("URL");
        //未传入页面类型时提示错误并关闭
        if(type == -1){
            Toast.makeText(this,"打开页面错误",Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mWebview.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, link navigation is handed to an outside app; the default client
        // keeps it inside this WebView.
        mWebview.setWebViewClient(new WebViewClient());

        // Example: type 2 passes this check and shows titles[2] with agrees[2]; type 5 reads index
        // 5, the last entry of each array.
        if (type<= WITHDRAW_AGREE||type==5) {
            tvTitle.setText(titles[type]);
            mWebview.loadUrl(agrees[type]);
        }else if(type==YUN_PRIVACY){
            tvTitle.setText("《灵活就业合作伙伴协议》");
            mWebview.loadUrl(url);
        }else{
            tvTitle.setText(title);
            mWebview.loadUrl(url);
        }

    }
}
