/*
 * Own-wish screen: it shows the user's wishes in a three-column grid, lets the user add wishes
 * from a gift list, and toggles a continuous-wish switch. Requests go out with codes 90004 (load
 * wishes), 90001 (gift list), 90003 (add wish) and 20991 (switch), and their replies arrive in
 * handleMessageInfo keyed by msg.what. The add path runs from onAdd to a WishDialog over the gift
 * list, then to makeWish and addWish, and on success ends in a reload plus an EventBus notice.
 * wishList is passed to the adapter at construction and refilled by the 90004 reply before
 * notifyDataSetChanged.
 */
package com.live.play.haoqiu.activity.me;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.adapter.ChoiceWishAdapter;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.ChoiceWishBean;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.bean.ServiceWishBean;
import com.live.play.haoqiu.bean.UserWishBean;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.WatchWeChatRequest;
import com.live.play.haoqiu.requestengine.entity.WishRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.widget.SlideSwitch;
import com.live.play.haoqiu.wishdialog.WishDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MyWishActivity extends BaseActivity implements ChoiceWishAdapter.ChoiceWishOnClickListener {

    private List<ChoiceWishBean> wishList = new ArrayList<>();
    private ChoiceWishAdapter wishAdapter;
    private SlideSwitch wishSwitch;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wish;
    }

    @Override
    public void initView() {
        setStatusBarTint(true);
        TextView title = findViewById(R.id.title_tv);
        title.setText("我的心愿");
        findViewById(R.id.left_img).setOnClickListener(this::onLeftClick2);
        // initHandler runs before getData so that the reply has a handler to arrive on.
        initHandler();
        wishSwitch = findViewById(R.id.slide_wish);
        RecyclerView rv = findViewById(R.id.rv);
        wishAdapter = new ChoiceWishAdapter(this, wishList);
        wishAdapter.setSelf(true);
        // Three columns, with vertical scrolling turned off on the layout manager so the grid
        // itself never scrolls.
        rv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv.setAdapter(wishAdapter);
        // This activity receives the adapter's onAdd and onChoice callbacks.
        wishAdapter.setChooserListener(this);
        initSwitchListener();
        getData();
    }

    private void initSwitchListener() {
        // The callback's argument is ignored, and the switch's current state decides the value
        // sent: off sends 1 and on sends 0. The visible state changes only when the 20991 reply
        // flips it.
        wishSwitch.setChangeListener(new SlideSwitch.ChangeSlideListener() {
            @Override
            public void onChange(boolean b) {
                int weChat = 0;
                if (!wishSwitch.getState())
                    weChat = 1;
                updateWishSwitch(weChat);
            }
        });
    }

    private void onLeftClick2(View view) {
        finish();
    }


    private void updateWishSwitch(int weChat) {
        // Code 20991 routes the reply to the branch that flips the switch.
        BaseRequest baseRequest = new WatchWeChatRequest(this, IHttpUrl.SET_WECHAT_SLIDE, RequestTypeCode.SET_CONTINUE_WISH);
        HashMap<String, Object> map = new HashMap<>();
        map.put("wishSwitch", weChat);
        baseRequest.post(map);
    }

    /**
     * Adapter callback that asks for page 1 of the giftable list with 10 entries; the reply
     * arrives under 90001.
     */
    @Override
    public void onAdd() {
        //从服务器取得可赠送的礼物列表

        BaseRequest baseRequest = new WishRequest(this, IHttpUrl.GET_WISH_GIFT_LIST, 90001);
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 10);
        baseRequest.post(map);


    }

    private void addWish(String giftCodes) {
        BaseRequest baseRequest = new WishRequest(this, IHttpUrl.ADD_WISH, 90003);
        HashMap<String, Object> map = new HashMap<>();
        map.put("giftCodes", giftCodes);
        baseRequest.post(map);
    }

    /**
     * Forwards the gift-codes string produced by the dialog to addWish unchanged.
     */
    private void makeWish(String ids) {
        addWish(ids);
    }

    /**
     * wishList is cleared before the request so a reload never duplicates entries; the 90004 reply
     * fills it again.
     */
    private void getData() {
        wishList.clear();
        wishAdapter.notifyDataSetChanged();
        BaseRequest baseRequest = new WishRequest(this, IHttpUrl.TA_WISH, 90004);
        HashMap<String, Object> map = new HashMap<>();
        map.put("tid", getMyUid());
        baseRequest.post(map);
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        // Replies that arrive after the screen starts finishing, or a null message, are dropped.
        if (isFinishing())
            return;
        if (msg == null)
            return;
        switch (msg.what) {
            case RequestTypeCode.ERROR:
                ErliaoApplication.getInstance().showToast((String) msg.obj);
                break;
            case 90001:
                JSONObject jsonObject = (JSONObject) msg.obj;
                // The "list" field is parsed by Gson into ServiceWishBean entries, and a missing
                // or empty list opens no dialog.
                String array = jsonObject.optString("list");
                Gson gson = new Gson();
                List<ServiceWishBean> wishBeans = gson.fromJson(array, new TypeToken<ArrayList<ServiceWishBean>>() {
                }.getType());
                if (wishBeans == null)
                    break;
                if (wishBeans.size() == 0)
                    break;
                List<ChoiceWishBean> chooseList = new ArrayList<>();
                ChoiceWishBean bean = null;
                for (int i = 0; i < wishBeans.size(); i++) {
                    ServiceWishBean serviceWishBean = wishBeans.get(i);
                    // Each gift is copied field by field into a ChoiceWishBean for the dialog.
                    bean = new ChoiceWishBean(serviceWishBean.getIconUrl(), serviceWishBean.getGiftNum(), serviceWishBean.getGiveNum(), serviceWishBean.getName(), serviceWishBean.getGiftCode(), serviceWishBean.getExpensePrice());
                    chooseList.add(bean);
                }
                // The dialog's callback passes the chosen codes to makeWish, which posts them
                // under 90003.
                new WishDialog(this).setMakeWishOnClickListener(codes -> makeWish(codes)).setData(chooseList).show();
                break;
            case 90003:
                // After a successful add the wishes reload, and an event with code 70 goes out on
                // EventBus to other subscribers.
                getData();
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setMessageEventCode(MessageEventCode.UPDATE_WISH);
                EventBus.getDefault().post(messageEvent);
                break;
            case 90004:
                // A non-empty reply hides the add entry and replaces wishList; an empty reply
                // shows it and appends a null entry to the adapter's list.
                if (!((UserWishBean) msg.obj).getWishBeans().isEmpty()) {
                    wishAdapter.setHideAdd(true);
                    wishList.clear();
                    List<ChoiceWishBean> wishBeans1 = ((UserWishBean) msg.obj).getWishBeans();
                    wishList.addAll(wishBeans1);
                } else {
                    wishAdapter.setHideAdd(false);
                    wishAdapter.getList().add(null);
                }
                // The switch follows the server: a wishSwitch of 1 shows it as on, any other value
                // as off.
                wishSwitch.setState(((UserWishBean) msg.obj).getWishSwitch() == 1);
                wishAdapter.notifyDataSetChanged();
                break;
            case RequestTypeCode.SET_CONTINUE_WISH:
                // Flips the local state only after the server has answered the request, then
                // toasts the new state.
                wishSwitch.setState(!wishSwitch.getState());
                ToastUtils.show(wishSwitch.getState() ? "连续许愿已开启" : "连续许愿已关闭");
                break;

        }
    }

    @Override
    public void onChoice(ChoiceWishBean userData) {

    }

}
