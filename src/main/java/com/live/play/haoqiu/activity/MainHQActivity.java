package com.live.play.haoqiu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.adapter.viewpager.MyFragmentPagerAdapter;
import com.live.play.haoqiu.bean.ImTokenInfo;
import com.live.play.haoqiu.databinding.ActivityMainBinding;
import com.live.play.haoqiu.fragment.ConversationFragment;
import com.live.play.haoqiu.fragment.DynamicFragment;
import com.live.play.haoqiu.fragment.MainHomeFragment;
import com.live.play.haoqiu.fragment.MeFragment;
import com.live.play.haoqiu.im.IMUtil;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.service.ErliaoService;
import com.live.play.haoqiu.widget.dialog.manger.DialogManger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The main screen: a bottom tab bar (home, moments, messages, me) over a ViewPager2 of the tab
 * fragments.
 */
public class MainHQActivity extends BaseActivity {
    public static final int TAB_HOME = 0;
    public static final int TAB_DYNAMIC = 1;
    public static final int TAB_MESSAGE = 2;
    public static final int TAB_ME = 3;

    private static final String[] TITLES = {"首页", "动态", "消息", "我的"};

    ActivityMainBinding binding;
    private ConversationFragment conversationFragment;
    private MeFragment meFragment;

    public static void toMain(Context context) {
        Intent intent = new Intent(context, MainHQActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        List<Fragment> fragments = new ArrayList<>();
        // Page i is tab i (TAB_*).
        fragments.add(new MainHomeFragment());
        fragments.add(new DynamicFragment());
        conversationFragment = new ConversationFragment();
        fragments.add(conversationFragment);
        meFragment = new MeFragment();
        fragments.add(meFragment);
        binding.pager.setUserInputEnabled(false);
        binding.pager.setOffscreenPageLimit(TITLES.length);
        binding.pager.setAdapter(new MyFragmentPagerAdapter(this, fragments));
        // The Me tab's profile brings the user's switches that the other tabs read (the home list's
        // search entry, the message banner), so it is asked for at start, once the pager holds the tab.
        binding.pager.post(meFragment::requestData);

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : TITLES) {
            tabs.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        // The IM token is asked for here, where every login path arrives, and the user connects with it.
        initHandler();
        new AccountRequest(this, IHttpUrl.GET_IM_TOKEN, RequestTypeCode.GET_IM_TOKEN_CODE).requestActions(new HashMap<>(), 0, null);
        binding.bottomTabLayout.setIconVisible(false);
        binding.bottomTabLayout.setTabData(tabs);
        binding.bottomTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        ErliaoService.start(this);
        DialogManger.start();
        DialogManger.messageStart();
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        if (msg.what == RequestTypeCode.GET_IM_TOKEN_CODE) {
            IMUtil.connect(((ImTokenInfo) msg.obj).getToken(), null);
        }
    }

    public void selectTab(int position) {
        binding.pager.setCurrentItem(position, false);
        binding.bottomTabLayout.setCurrentTab(position);
        // The messages tab's banners follow the do-not-disturb setting each time it is shown.
        if (position == TAB_MESSAGE) {
            conversationFragment.updateUi();
        }
    }
}
