/*
 * Shows the list of TV wall entries and lets the user choose whether their gifts appear under
 * their name or anonymously. onCreate shows the option row only when the stored gender is 1 (also
 * the default), wires the views in initWidget, and posts two requests: the wall list (900001) and
 * the user's own profile (900003). Replies return through handleMessageInfo, keyed by those tags.
 * Choosing an option posts 900002, and its success triggers a fresh 900003, so the two tick icons
 * follow the value the server returns rather than the tap.
 */
package com.live.play.haoqiu.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.adapter.TvWallAdapter;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.bean.tvwall.TvWallBean;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.TvWallRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.share.ConfigUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TvWallActivity extends BaseActivity {

    /**
     * This is the same list object handed to the adapter; each wall reply appends to it, and only
     * a pull refresh clears it first.
     */
    private List<TvWallBean> wallList = new ArrayList<>();
    private SwipeRefreshLayout refreshLayout;
    private TvWallAdapter adapter;
    /**
     * Set by a swipe so that the next wall reply stops the spinner and replaces the list instead
     * of appending to it.
     */
    private boolean pullRefresh;
    private AppCompatImageView nameClickIcon;
    private AppCompatImageView noNameClickIcon;
    private AppCompatTextView contentText;
    /**
     * -1  未请求  0 实名使用   1 匿名使用
     */
    private int anonymityGiftState = -1;

    private void requestTvWall() {
        // The tag 900001 comes back as msg.what and selects the list case in handleMessageInfo.
        BaseRequest request = new TvWallRequest(this, IHttpUrl.TV_WALL, 900001);
        request.post();
    }

    // 获取用户属性
    private void requestUserSelf() {
        BaseRequest request = new TvWallRequest(this, IHttpUrl.USER_SELF_URL, 900003);
        request.post();
    }

    private void refreshWall() {
        // The flag is set before the request is posted, so it is already true when the reply is
        // handled.
        pullRefresh = true;
        requestTvWall();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onNameUpClick(View view) {
        upTvWall(0);
    }

    private void onAnonymousUpClick(View view) {
        upTvWall(1);
    }

    private static void scrollToBottom(NestedScrollView scrollView, View view) {
        // fullScroll with FOCUS_DOWN jumps to the end of the scroll view, where the rule text
        // sits; the clicked view is not used.
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    private void upTvWall(int anonymity) {
        // 电视墙上墙
        BaseRequest request = new TvWallRequest(this, IHttpUrl.UP_TV_WALL, 900002);
        HashMap<String, Object> map = new HashMap<>();
        // 0 for the named option and 1 for anonymous, the same values later read back into
        // anonymityGiftState.
        map.put("anonymityGift", anonymity);
        request.post(map);
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        switch (msg.what) {
            case 900001:
                // After a swipe the spinner is stopped and old entries are cleared, so the reply
                // replaces the list; e.g. 5 shown entries plus a 5-entry reply gives 5 after a
                // swipe but 10 without one.
                if (pullRefresh) {
                    refreshLayout.setRefreshing(false);
                    wallList.clear();
                }
                List<TvWallBean> data = (List<TvWallBean>) msg.obj;
                wallList.addAll(data);
                adapter.setList(wallList);
                break;
            case 900003:
                if (msg.obj != null) {
                    UserDetailInfo userDetailInfo = (UserDetailInfo) msg.obj;
                    // 0 实名  1 匿名
                    anonymityGiftState = userDetailInfo.getUser().getAnonymityGift();
                    if (anonymityGiftState == 1){
                        nameClickIcon.setImageResource(R.mipmap.icon_choice_tv_wall_no);
                        noNameClickIcon.setImageResource(R.mipmap.icon_choice_tv_wall_yes);
                    } else {
                        nameClickIcon.setImageResource(R.mipmap.icon_choice_tv_wall_yes);
                        noNameClickIcon.setImageResource(R.mipmap.icon_choice_tv_wall_no);
                    }
                }
                break;
            case 900002:
                ErliaoApplication.getInstance().showToast("设置成功");
                // The ticks are not changed here; they update only when the re-read profile
                // arrives as 900003.
                requestUserSelf();
                break;
            default:
                break;
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();

        TextView titleBar = findViewById(R.id.title_tv);
        titleBar.setText("电视墙");
        contentText = findViewById(R.id.tv_content);

        // Both thresholds are read from ConfigUtil once, when the widgets are set up, so the text
        // does not change while the screen is open.
        String content = "1.单次赠送总价超过" + ConfigUtil
                .getConfig().getGiftBroadcastMin() + "钻石及以上的礼物可上电视 \n" + "2.单次送礼超过" + ConfigUtil
                .getConfig().getGiftBroadcastTop() + "钻石及以上则可锁屏在首页的电视轮播墙固定10秒，直至有新的送礼记录顶替。";


        contentText.setText(content);
        refreshLayout = findViewById(R.id.refresh);
        findViewById(R.id.left_img).setOnClickListener(this::onBackClicked);

        nameClickIcon = findViewById(R.id.iv_name_click);
        noNameClickIcon = findViewById(R.id.iv_no_name_click);

        adapter = new TvWallAdapter(wallList);
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        refreshLayout.setOnRefreshListener(this::refreshWall);
        NestedScrollView scrollView = findViewById(R.id.scroll);
        findViewById(R.id.iv_rule).setOnClickListener(view -> scrollToBottom(scrollView, view));
        findViewById(R.id.rl_no_name_up).setOnClickListener(this::onAnonymousUpClick);
        findViewById(R.id.rl_name_up).setOnClickListener(this::onNameUpClick);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_wall);
        initHandler();
        setStatusBarTint(true);
        // Gender defaults to 1 when it is not stored, and 1 keeps the option row visible; any
        // other stored value makes isFemale true and hides the row.
        boolean isFemale = UserInfoSharedPreference.getUserInfoInt(this, "gender", 1)
                != 1;
        findViewById(R.id.ll).setVisibility(isFemale ? View.GONE : View.VISIBLE);
        // Widgets and the adapter are created before the two requests go out, so refreshLayout,
        // adapter and the icons exist when the replies arrive.
        initWidget();
        requestTvWall();
        requestUserSelf();
    }
}
