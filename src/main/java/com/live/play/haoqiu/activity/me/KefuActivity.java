/*
 * Online-service screen: it loads a list of service entries and a banner list from the server,
 * shows an unread-message badge driven by Unicorn, and links to five question pages and an H5 chat
 * page. Each request carries a numeric code, and its reply comes back through handleResult.
 * handleResult forwards the same code and payload as a Message to handler, and handleMessageInfo
 * then updates the views. The rows keep a per-position boolean in checkedStates, which the adapter
 * reads again after every tap. onCreate must set binding and call initHandler before the loads,
 * because both replies reach binding through handler.
 */
package com.live.play.haoqiu.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.adapter.KefuAdapter;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.BannerInfo;
import com.live.play.haoqiu.bean.KefuBean;
import com.live.play.haoqiu.databinding.ActivityKefuBinding;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.MainRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.share.ConfigUtil;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.DisplayUtils;
import com.live.play.haoqiu.utils.ListUtils;
import com.live.play.haoqiu.utils.OpenH5Util;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class KefuActivity extends BaseActivity {

    private ActivityKefuBinding binding;
    private KefuAdapter adapter;
    private List<KefuBean> kefuBeans = new ArrayList<>();
    /**
     * Map from position to flag, shared with the adapter: keys 0..n-1 are seeded false when the
     * list arrives, and toggleItem flips them.
     */
    TreeMap<Integer, Boolean> checkedStates = new TreeMap<>();
    private List<BannerInfo> bannerList = new ArrayList<>();
    /**
     * Badge updater: a count of 3 sets the text "3" and shows tvKefuNum, while 0 or less hides it.
     */
    private UnreadCountChangeListener unreadListener = new UnreadCountChangeListener() {
        @Override
        public void onUnreadCountChange(int i) {
            if (i > 0) {
                binding.tvKefuNum.setText(String.valueOf(i));
                binding.tvKefuNum.setVisibility(View.VISIBLE);
            } else {
                binding.tvKefuNum.setVisibility(View.GONE);
            }
        }
    };

    private void loadKefuList() {
        // Code 2087 tags this request, and handleResult and handleMessageInfo both switch on it to
        // route the list reply.
        BaseRequest mainRequest = new AccountRequest(this, IHttpUrl.GET_KEFU_URL, RequestTypeCode.GET_KEFU);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("id", 0);
        mainRequest.requestActions(maps, 0, null);
    }

    @Override
    public void handleErrorInfo(String err, Object JsonObject, int reqCode, int erroCode, int o, int oo) {
        super.handleErrorInfo(err, JsonObject, reqCode, erroCode, o, oo);
    }

    @Override
    public void handleMessageInfo(Message msg) {
        // Runs with the payload handleResult forwarded, so obj already holds a parsed list for
        // both codes.
        switch (msg.what) {
            case RequestTypeCode.HOME_BANNER_INFO_CODE:
                // Cleared and then refilled so that a repeat reply replaces the banners rather
                // than appending to them.
                bannerList.clear();
                bannerList.addAll((List<BannerInfo>) msg.obj);
                if (!ListUtils.isEmpty(bannerList)) {
                    binding.banner.scrollImage.setVisibility(View.VISIBLE);
                    binding.banner.scrollImage.setImageList(bannerList);
                    // Cycling is started only after the image list is set, and only when there is
                    // at least one banner.
                    binding.banner.scrollImage.start(5000);
                } else
                    binding.banner.scrollImage.setVisibility(View.GONE);
                break;

            case RequestTypeCode.GET_KEFU:
                // The field is replaced by the reply's list itself, so the adapter and kefuBeans
                // refer to one list.
                kefuBeans = (List<KefuBean>) msg.obj;
                // Seeds one false flag per row: with 3 rows the map becomes {0:false, 1:false,
                // 2:false}.
                for (int i = 0; i < kefuBeans.size(); i++)
                    checkedStates.put(i, false);
                adapter = new KefuAdapter();
                adapter.setList(kefuBeans);
                adapter.setTreeMap(checkedStates);
                binding.rv.setAdapter(adapter);
                // The lambda's adapter parameter shadows the field, which is why toggleItem names
                // this.adapter explicitly.
                adapter.setOnItemClickListener((adapter, view, position) -> {
                    toggleItem(adapter, view, position);
                });
                break;
        }

    }

    /**
     * Flips the flag at the tapped position (position 1 goes from false to true), hands the map
     * back and redraws every row. The position must already be a key, which holds for rows seeded
     * in the 2087 case.
     */
    private void toggleItem(BaseQuickAdapter adapter, View view, int position) {
        //取出当前位置的值，如果点击则设置为未点击，如果未点击，则设置为点击状态
        checkedStates.put(position, !checkedStates.get(position));
        //更新RecyclerView
        this.adapter.setTreeMap(checkedStates);
        this.adapter.notifyDataSetChanged();

    }

    @Override
    public void handleResult(Object JsonObject, Object o, Object om, Object omm, int reqCode, int a, int aa, int aaa) {
        // A null payload for either code shows an error toast and closes the whole screen, so a
        // failed banner load also ends it.
        switch (reqCode) {
            case RequestTypeCode.GET_KEFU:
                if (JsonObject == null) {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                    return;
                }

                // UI work is left to handleMessageInfo through handler rather than done here.
                Message message = new Message();
                message.what = RequestTypeCode.GET_KEFU;
                message.obj = JsonObject;
                handler.sendMessage(message);
                break;
            case RequestTypeCode.HOME_BANNER_INFO_CODE:
                if (JsonObject == null) {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                    return;
                }
                Message msg = new Message();
                msg.what = RequestTypeCode.HOME_BANNER_INFO_CODE;
                msg.obj = JsonObject;
                handler.sendMessage(msg);
                break;
        }
    }

    private void loadBanners() {
        // The banner is sized before the request is sent. Its width is the screen width less 32dp:
        // with 1080 px and 96 px for 32dp at density 3, that gives 984 px. Its height is fixed at
        // 86dp.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.banner.scrollImage.getLayoutParams();
        layoutParams.width = screenWidth - DisplayUtils.dip2px(this, 32.0F);
        layoutParams.height = DisplayUtils.dip2px(this, 86.0F);
        binding.banner.scrollImage.setLayoutParams(layoutParams);
        // Code 1300 routes the banner reply through handleResult and handleMessageInfo.
        MainRequest baseRequest = new MainRequest(this, IHttpUrl.BANNER_LIST_URL, RequestTypeCode.HOME_BANNER_INFO_CODE);
        baseRequest.post();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set here, before any listener or load below, since all of them use it.
        binding = (ActivityKefuBinding) DataBindingUtil.setContentView(this, R.layout.activity_kefu);
        binding.ivLinkKefu.setOnClickListener(this::onViewClick);
        binding.top.leftImg.setOnClickListener(this::onViewClick);
        setStatusBarTint(true);
        binding.top.titleTv.setText("在线客服");
        // Called before the two loads so that handler exists when their replies are forwarded.
        initHandler();
        loadKefuList();
        loadBanners();
        // The online-service row is made visible only when the config value is 1; otherwise its
        // layout visibility is left unchanged.
        if (ConfigUtil.getConfig().getOnlineCustomerService() == 1)
            binding.rlKefu.setVisibility(View.VISIBLE);
        // Passing true attaches the badge listener, and onDestroy makes the matching call with
        // false.
        Unicorn.addUnreadCountChangeListener(unreadListener, true);
        // tv1 and tv2 are hidden but still wired below, so showing them again needs no other
        // change.
        binding.center.tv1.setVisibility(View.GONE);
        binding.center.tv2.setVisibility(View.GONE);
        // Each of the five tiles opens QuestionActivity with its own id extra, from 1 through 5.
        binding.center.tv1.setOnClickListener(new BaseNotDoubleClickListener(view -> openQuestion1(view)));
        binding.center.tv2.setOnClickListener(new BaseNotDoubleClickListener(view -> openQuestion2(view)));
        binding.center.tv3.setOnClickListener(new BaseNotDoubleClickListener(view -> openQuestion3(view)));
        binding.center.tv4.setOnClickListener(new BaseNotDoubleClickListener(view -> openQuestion4(view)));
        binding.center.tv5.setOnClickListener(new BaseNotDoubleClickListener(view -> openQuestion5(view)));
    }

    private void openQuestion1(View view) {
        Intent intent = new Intent(this, QuestionActivity.class);
        intent.putExtra("id", 1);
        startActivity(intent);
    }

    private void openQuestion2(View view) {
        Intent intent = new Intent(this, QuestionActivity.class);
        intent.putExtra("id", 2);
        startActivity(intent);
    }

    private void openQuestion3(View view) {
        Intent intent = new Intent(this, QuestionActivity.class);
        intent.putExtra("id", 3);
        startActivity(intent);
    }

    private void openQuestion4(View view) {
        Intent intent = new Intent(this, QuestionActivity.class);
        intent.putExtra("id", 4);
        startActivity(intent);
    }

    private void openQuestion5(View view) {
        Intent intent = new Intent(this, QuestionActivity.class);
        intent.putExtra("id", 5);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same call with false, pairing with the true in onCreate, so the listener that writes
        // to binding is not left attached after this screen ends.
        Unicorn.addUnreadCountChangeListener(unreadListener, false);
    }

    /**
     * Shared by the back icon, which closes the screen, and the link icon, which opens the H5 page
     * through OpenH5Util.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.iv_link_kefu:
                OpenH5Util.INSTANCE.startH5(this);
                break;
        }
    }
}
