/*
 * Lets users edit their own profile. Each row opens an editor or a picker, the chosen value is
 * sent to the server, and the row is rewritten only once the reply comes back. The profile and
 * album come from the intent when given, and otherwise from a USER_SELF_URL request. Every server
 * reply lands in handleMessageInfo, keyed by msg.what. Name and signature edits come back through
 * onEvent; birthday and avatar steps come through onPerfectEvent on EventBus, which is why the
 * activity registers in onCreate and unregisters in onDestroy.
 */
package com.live.play.haoqiu.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.adapter.PersionImgAdapter;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.base.manager.LibsManager;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.bean.PhotoInfo;
import com.live.play.haoqiu.bean.ProvinceCityBean;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.databinding.ActivityUserInfoEditBinding;
import com.live.play.haoqiu.ext.PictureSelectorHelper;
import com.live.play.haoqiu.image.MutilMediaType;
import com.live.play.haoqiu.login.event.PerfectActivityEvent;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.GlideUtil;
import com.live.play.haoqiu.utils.GsonTools;
import com.live.play.haoqiu.utils.JsonUtilKt;
import com.live.play.haoqiu.widget.dialog.CommSelectDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Edit profile: name and signature go through EditAboutNameActivity (its result comes back as
 * event 22), emotion, height, job, hometown, income, car and house through CommSelectDialog and
 * USER_INFO_UPDATE_URL (1018); the
 * birthday through UserManager.makeBirthDay (event 513) and 1018; the avatar through makeHeadPic
 * (event 514), a picked photo's upload and USER_UPDATE_ASK_URL (1601); a long press on an album
 * photo deletes it (USER_PHOTO_DELETE_URL, 1019).
 */
public class UserInfoEditActivity extends BaseActivity {

    private ActivityUserInfoEditBinding binding;
    /**
     * The album list the adapter shows. show replaces its contents and a delete reply removes one
     * entry, each followed by showPhotos.
     */
    private final List<PhotoInfo> photos = new ArrayList<>();
    private PersionImgAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set up before the profile request further down, whose reply is read in
        // handleMessageInfo.
        initHandler();
        EventBus.getDefault().register(this);
        binding.titleBar.leftImg.setOnClickListener(v -> finish());
        binding.llNick.setOnClickListener(v -> edit(0, binding.nickTv));
        binding.tvAboutTop.setOnClickListener(v -> edit(1, binding.tvAboutTop));
        // The edit button and the signature text both open the signature editor (type 1).
        binding.edit.setOnClickListener(v -> edit(1, binding.tvAboutTop));
        // The first argument picks CommSelectDialog's list and which show method select calls. The
        // second is the field name sent to the server.
        binding.emotionLl.setOnClickListener(v -> select(3, "emotion", binding.emotionTv));
        binding.heightLl.setOnClickListener(v -> select(0, "height", binding.heightTv));
        binding.jobLl.setOnClickListener(v -> select(9, "job", binding.jobTv));
        binding.homeLl.setOnClickListener(v -> select(8, "home", binding.homeTv));
        binding.incomeLl.setOnClickListener(v -> select(1, "salary", binding.incomeTv));
        binding.llHasCar.setOnClickListener(v -> select(11, "buyCar", binding.tvCar));
        binding.llHasHome.setOnClickListener(v -> select(10, "buyHouse", binding.tvHome));
        binding.headLl.setOnClickListener(v -> LibsManager.getUserManager().makeHeadPic());
        binding.birthdayLl.setOnClickListener(v -> LibsManager.getUserManager().makeBirthDay(this));
        adapter = new PersionImgAdapter(photos);
        binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rv.setAdapter(adapter);
        // A long press deletes the photo on the server under code 1019. The PhotoInfo is handed
        // along with the request, and the 1019 branch removes msg.obj from photos. Returning true
        // consumes the press.
        adapter.setOnItemLongClickListener((a, view, position) -> {
            AccountRequest request = new AccountRequest(this, IHttpUrl.USER_PHOTO_DELETE_URL, 1019);
            HashMap<String, Object> map = new HashMap<>();
            map.put("pic", photos.get(position).getPic());
            request.requestActions(map, 0, photos.get(position));
            return true;
        });
        // With no profile in the intent, the user's own profile is fetched by uid and drawn from
        // the USER_INFO_CODE reply, and the intent's photo list goes unused.
        UserBaseInfo user = (UserBaseInfo) getIntent().getSerializableExtra("userBaseInfo");
        @SuppressWarnings("unchecked")
        List<PhotoInfo> urls = (List<PhotoInfo>) getIntent().getSerializableExtra("urls");
        if (user != null) {
            show(user, urls);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("tid", getMyUid());
            new AccountRequest(this, IHttpUrl.USER_SELF_URL, RequestTypeCode.USER_INFO_CODE).requestActions(map, 0, null);
        }
    }

    private void show(UserBaseInfo user, List<PhotoInfo> urls) {
        binding.nickTv.setText(user.getName());
        binding.tvAboutTop.setText(user.getAbout());
        binding.emotionTv.setText(user.getEmotion());
        binding.heightTv.setText(user.getHeight());
        binding.jobTv.setText(user.getJob());
        binding.homeTv.setText(user.getHome());
        binding.incomeTv.setText(user.getSalary());
        binding.tvCar.setText(user.getBuyCar());
        binding.tvHome.setText(user.getBuyHouse());
        binding.birthdayTv.setText(user.getBirthday());
        GlideUtil.loadImg(user.getHead(), binding.headImg);
        // Clearing first means a second call to show replaces the album rather than appending to
        // it.
        photos.clear();
        if (urls != null) photos.addAll(urls);
        showPhotos();
    }

    private void showPhotos() {
        adapter.setList(photos);
        // The counter is always out of a fixed 6. Example: 4 photos shows 4/6.
        binding.tvPhotoCount.setText(photos.size() + "/6");
    }

    /** type as EditAboutNameActivity reads it: 0 name, 1 about. */
    private void edit(int type, TextView current) {
        // The edited text comes back through onEvent, with index 0 or 1, rather than as an
        // activity result.
        Intent intent = new Intent(this, EditAboutNameActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", current.getText().toString());
        startActivity(intent);
    }

    /** Picks a value from CommSelectDialog's list of the given type and stores it under key. */
    private void select(int type, String key, TextView shown) {
        // Only the hometown list (type 8) is built from provinces(); every other type uses the
        // dialog's own list.
        CommSelectDialog dialog = type == 8 ? new CommSelectDialog(this, type, provinces()) : new CommSelectDialog(this, type);
        // On confirm, the result is sent under key, with the row's view id as the number argument
        // and the result as the value. The USER_UPDATE_CODE branch finds the row by that id, so
        // one code serves every row.
        android.view.View.OnClickListener sure = v -> {
            dialog.dismiss();
            AccountRequest request = new AccountRequest(this, IHttpUrl.USER_INFO_UPDATE_URL, RequestTypeCode.USER_UPDATE_CODE);
            HashMap<String, Object> map = new HashMap<>();
            map.put(key, dialog.getResult());
            request.requestActions(map, shown.getId(), dialog.getResult());
        };
        String now = shown.getText().toString();
        if (type == 0) {
            // The height picker starts at the current number with all non-digits stripped, so
            // "175cm" gives 175. An empty row starts at 170.
            dialog.showDefaultHeightDialog(sure, now.isEmpty() ? 170 : Integer.parseInt(now.replaceAll("\\D", "")));
        } else if (type == 3) {
            dialog.showEmotionDialog(sure, now);
        } else if (type == 1) {
            dialog.showIncomeDialog(sure, now);
        } else if (type == 8) {
            dialog.showHomeDialog(sure, now);
        } else if (type == 10) {
            dialog.showHasHome(sure, now);
        } else if (type == 11) {
            dialog.showHasCar(sure, now);
        } else {
            // The only type called here that reaches this branch is 9, the job list.
            dialog.showJob(sure, now);
        }
    }

    /** The hometown list as PerfectInfoDialog builds it: 保密, then the provinces of the downloaded city file. */
    private static List<String> provinces() {
        List<String> names = new ArrayList<>();
        names.add("保密");
        // The city file is read on each call, so the list matches the file as it stands when the
        // hometown row is tapped.
        List<ProvinceCityBean> list = GsonTools.toList(JsonUtilKt.getLocalJson(), ProvinceCityBean.class);
        if (list != null) { // null while the city file is not downloaded: 保密 alone
            for (ProvinceCityBean province : list) names.add(province.getAreaName());
        }
        return names;
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        // Each branch answers a request sent from this class: the profile load, a field update,
        // the avatar update, or the 1019 photo delete. An error shows its message as a toast.
        if (msg.what == RequestTypeCode.USER_INFO_CODE && msg.obj != null) {
            UserDetailInfo info = (UserDetailInfo) msg.obj;
            show(info.getUser(), info.getPhoteList());
        } else if (msg.what == RequestTypeCode.USER_UPDATE_CODE) {
            ((TextView) findViewById(msg.arg1)).setText((String) msg.obj);
        } else if (msg.what == RequestTypeCode.USER_UPDATE_ASK_CODE && msg.obj != null) {
            GlideUtil.loadImg(((UserDetailInfo) msg.obj).getUser().getHead(), binding.headImg);
        } else if (msg.what == 1019) {
            // Removes the PhotoInfo that was passed with the delete request, then redraws the grid
            // and the counter.
            photos.remove(msg.obj);
            showPhotos();
        } else if (msg.what == RequestTypeCode.ERROR) {
            showToast((String) msg.obj);
        }
    }

    @Override
    public void onEvent(MessageEvent event) {
        // Index 0 is the name row, and any other index is the signature row, matching the type
        // given to EditAboutNameActivity.
        if (event.getMessageEventCode() == MessageEventCode.MESSAGE_EVENT_USER_INFO_EDIT) {
            (event.getIndex() == 0 ? binding.nickTv : binding.tvAboutTop).setText((String) event.getMessageEventObject());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPerfectEvent(PerfectActivityEvent event) {
        // The birthday takes the same path as the picker rows: it is sent under "birthday" with
        // birthdayTv's id and shown only when the update reply arrives.
        if (event.getMessageEventCode() == 513) { // the picked birthday, yyyy-MM-dd
            HashMap<String, Object> map = new HashMap<>();
            map.put("birthday", event.getMessageEventData());
            new AccountRequest(this, IHttpUrl.USER_INFO_UPDATE_URL, RequestTypeCode.USER_UPDATE_CODE)
                    .requestActions(map, binding.birthdayTv.getId(), event.getMessageEventData());
        } else if (event.getMessageEventCode() == 514) { // permissions granted: gallery or camera
            // A bottom sheet offering the gallery or the camera. Its two close buttons only
            // dismiss it.
            Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
            dialog.setContentView(R.layout.dialog_take_photo);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.show();
            dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
            dialog.findViewById(R.id.iv_close_pic).setOnClickListener(v -> dialog.dismiss());
            dialog.findViewById(R.id.iv_add_pic).setOnClickListener(v -> {
                dialog.dismiss();
                // Both pickers get uploadHead as the success callback and uploadFailed as the
                // failure callback, with userHead as the media type.
                PictureSelectorHelper.openGalleryAndUpload(this, true, MutilMediaType.userHead, this::uploadHead, this::uploadFailed);
            });
            dialog.findViewById(R.id.iv_take_pic).setOnClickListener(v -> {
                dialog.dismiss();
                PictureSelectorHelper.takePhotoAndUpload(this, MutilMediaType.userHead, this::uploadHead, this::uploadFailed);
            });
        }
    }

    /** The uploaded file's path becomes the new head, as LoginUploadAvatarActivity sends it; the reply comes as 1601. */
    private void uploadHead(String path) {
        // The loading dialog is closed on both outcomes. The new head goes out through post, and
        // the 1601 reply reloads headImg.
        closeLoadingDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("head", path);
        new AccountRequest(this, IHttpUrl.USER_UPDATE_ASK_URL, RequestTypeCode.USER_UPDATE_ASK_CODE).post(map);
    }

    private void uploadFailed(Throwable error) {
        error.printStackTrace();
        closeLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // Ends the EventBus registration made in onCreate, so the destroyed activity stops getting
        // birthday and avatar events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
