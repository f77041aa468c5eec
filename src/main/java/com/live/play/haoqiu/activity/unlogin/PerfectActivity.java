/*
 * Collects the remaining profile fields after sign-up and posts them to the account endpoint, with
 * the form shaped by the integer gender read from the intent's "sex" extra. initView builds the
 * form and wires its listeners, and every field change ends in updateConfirmButton, which enables
 * the confirm view only when isFormValid passes; validateInput repeats most of those checks with a
 * toast when confirm is tapped. Server replies reach handleMessageInfo, and upload results reach
 * the upload callbacks; these fill in the name, the tags and the head URL. A save reply (code
 * 1601) stores the user, refreshes system config and then routes onward in onProfileSaved.
 * EventBus is registered in initView and unregistered in onDestroy.
 */
package com.live.play.haoqiu.activity.unlogin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.AgreeActivity;
import com.live.play.haoqiu.activity.MainHQActivity;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.activity.me.AuthHQHQActivity;
import com.live.play.haoqiu.activity.me.EditAboutNameActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.base.manager.ActivityStackManager;
import com.live.play.haoqiu.base.manager.LibsManager;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.bean.TagsBean;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.databinding.ActivityInfoPerfectBinding;
import com.live.play.haoqiu.db.AppConfigSharedPreferences;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.ext.PictureSelectorHelper;
import com.live.play.haoqiu.helper.SystemConfigHelper;
import com.live.play.haoqiu.im.listener.CommonCallDataBack;
import com.live.play.haoqiu.image.MutilMediaType;
import com.live.play.haoqiu.login.event.PerfectActivityEvent;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.GlideUtil;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.utils.ViewableKt;
import com.live.play.haoqiu.widget.dialog.CommSelectDialog;
import com.live.play.haoqiu.widget.dialog.GreetBottomDialog;

import io.rong.imkit.picture.tools.ScreenUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PerfectActivity extends BaseActivity {

    /**
     * Cap checked by the random-name button; once randomNameCount reaches 10, further taps show a
     * toast instead of sending a request.
     */
    public static final int MAX_RANDOM_NAME_COUNT = 10;
    private ActivityInfoPerfectBinding binding;
    /**
     * Age as sent to the server: either the preset "40岁" for gender 1 or the bare number from the
     * age dialog; submitProfile strips "岁", so both forms reduce to digits, e.g. "40岁" becomes
     * "40".
     */
    private String age;
    CommSelectDialog ageDialog;
    CommSelectDialog heightDialog;
    CommSelectDialog jobDialog;
    CommSelectDialog emotionDialog;
    Dialog takePhotoDialog;
    /**
     * Number of tag views currently counted as selected; onTagClick uses it to hold the selection
     * to at most six.
     */
    private final AtomicInteger selectedTagCount = new AtomicInteger(0);
    /**
     * Uploaded or WeChat head URL; an empty value blocks submission only for gender 2.
     */
    private String headUrl = "";
    /**
     * Accumulates every tag list received under message code 2088; each TagsBean's click flag
     * mirrors its view's selected state and is read by hasSelectedTag and submitProfile.
     */
    List<TagsBean> tags = new ArrayList();
    /**
     * 0 when the "sex" extra is absent; most branches test for 1 or 2 explicitly, so 0 follows the
     * "else" paths.
     */
    private int gender = 0;
    /**
     * Stored user name for gender 1, written back into the name field when the first random-name
     * request fails or a 20971 reply carries no string.
     */
    private String defaultName = "";
    /**
     * Counts only replies with code 2097 that carry a String, so failed retries do not use up the
     * limit.
     */
    private int randomNameCount = 0;
    private String installInviteCode;
    /**
     * Toggled by the agreement check view; isFormValid demands it only for gender 2 when the
     * stored registerAgreementSwitch is 1.
     */
    private boolean agreeChecked = false;

    /**
     * Opens the greeting editor seeded with the current greeting text; on confirm the text is
     * written back and darkened, and the greeting TextWatcher then re-evaluates the confirm
     * button.
     */
    private void showGreetDialog(View lastClickView) {
        String content = binding.tvGreet.getText().toString().trim();
        GreetBottomDialog greetDialog = new GreetBottomDialog(mContext, content);
        greetDialog.show();
        greetDialog.setOnGreetDialogClickListener(new GreetBottomDialog.OnGreetDialogClickListener() {
            @Override
            public void onConfirmClick(View lastClickView, String content) {
                binding.tvGreet.setText(content);
                binding.tvGreet.setTextColor(ContextCompat.getColor(PerfectActivity.this, R.color.color_222222));
                greetDialog.dismiss();
            }

            @Override
            public void onCancelClick(View lastClickView) {

            }
        });
    }

    /**
     * Rebuilds the tag area from the full list each time: the container is cleared first, so
     * calling it again after more tags arrive does not duplicate earlier views. An empty or null
     * list leaves the container untouched.
     */
    private void addTagViews(List<TagsBean> tags) {
        if (tags != null && tags.size() != 0) {
            int tagsSize = tags.size();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes raw pixels, so these gaps are not scaled by screen density, unlike
            // the dp-converted padding below.
            layoutParams.setMargins(0, 20, 15, 0);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams2.setMargins(0, 0, 0, 10);
            binding.tagcontainerLayout.setLayoutParams(layoutParams2);
            if (binding.tagcontainerLayout != null)
                binding.tagcontainerLayout.removeAllViews();
            int tagpadding = ScreenUtils.dip2px(this, 12f);
            int tagtxtpadding = ScreenUtils.dip2px(this, 10f);
            int i = 0;
            while (i < tagsSize) {
                TextView valueTV = new TextView(PerfectActivity.this);
                valueTV.setPadding(tagpadding, tagtxtpadding, tagpadding, tagtxtpadding);
                ViewableKt.setDefaultSizeRes(valueTV, R.dimen.default_14dp);
                valueTV.setText(tags.get(i).getPurpose());
                valueTV.setMaxEms(10);
                valueTV.setSingleLine();
                valueTV.setBackgroundResource(R.drawable.shape_edit_30);
                valueTV.setTextColor(PerfectActivity.this.getResources().getColor(R.color.color_C8C8C8));
                int id = tags.get(i).getId();
                // Copies of the index and id are captured so each click handler updates its own
                // TagsBean.
                int finalI = i;
                valueTV.setOnClickListener((v) -> onTagClick(valueTV, id, tags, finalI, v));
                valueTV.setLayoutParams(layoutParams);
                binding.tagcontainerLayout.addView(valueTV, layoutParams);
                i++;
            }
        }
    }

    /**
     * Tag selection is required only for gender 2; for any other gender this always passes, e.g.
     * gender 0 or 1 returns true without looking at tags.
     */
    private boolean hasSelectedTag() {
        if (gender != 2) return true;
        for (TagsBean bean : tags) {
            if (bean.isClick()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Click-time check in a fixed order, with one toast for the first missing field. Unlike
     * isFormValid it does not check emotion, agreement or invite code; those can only block by
     * keeping the confirm view disabled.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(headUrl) && gender == 2) {
            ErliaoApplication.getInstance().showToast("请上传头像");
            return false;
        }
        if (TextUtils.isEmpty(binding.edit.getText())) {
            ErliaoApplication.getInstance().showToast("请输入昵称");
            return false;
        }
        if (TextUtils.isEmpty(binding.tvHeight.getText()) && gender == 2) {
            ErliaoApplication.getInstance().showToast("请选择身高");
            return false;
        }
        if (TextUtils.isEmpty(age)) {
            ErliaoApplication.getInstance().showToast("请选择年龄");
            return false;
        }
        if (!hasSelectedTag()) {
            ErliaoApplication.getInstance().showToast("请选择交友目的");
            return false;
        }
        return true;
    }


    /**
     * Success callback for the camera upload: clears the loading state, records the URL so
     * isFormValid can pass, and shows it as a circle image.
     */
    private void onHeadUploaded(String url) throws Exception {
        setUnloading();
        this.headUrl = url;
        updateConfirmButton();
        GlideUtil.setCircleImage(url, binding.ivHead, R.drawable.bg_default_head, R.drawable.bg_default_head);
    }

    /**
     * makeTag runs only when a click is allowed, and the view's selected state is read after it,
     * so the TagsBean flag always matches what the view shows. Example: with six selected, a
     * seventh tap shows the toast, makeTag is skipped, the view stays unselected and
     * setClick(false) is written.
     */
    private void onTagClick(TextView v, int id, List tags, int finalI, View v1) {
        if (v.isSelected()) {
            selectedTagCount.decrementAndGet();
            LibsManager.getUserManager().makeTag(id, v);
        } else {
            if (selectedTagCount.get() < 6) {
                selectedTagCount.incrementAndGet();
                LibsManager.getUserManager().makeTag(id, v);
            } else {
                showToast("最多只能选六个");
            }
        }
        ((TagsBean) tags.get(finalI)).setClick(v.isSelected());
        updateConfirmButton();
    }

    /**
     * Upload failure only logs and clears the loading state; headUrl keeps its previous value.
     */
    private void onUploadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        setUnloading();
    }


    /**
     * Returning true for an Enter key event marks it as handled, so the field does not act on
     * Enter; IME actions without a KeyEvent return false and keep their default handling.
     */
    private static boolean isInviteCodeEnterKey(final TextView v, final int actionId, final KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    /**
     * Scans the activity stack for a live PerfectActivity instance, skipping entries whose
     * reference has been cleared. If none is found, the session is logged out and the login guide
     * is opened before this screen finishes; otherwise the screen only finishes.
     */
    private void onTitleBackClick(View v) {
        boolean isStartNewUserLoginActivity = false;
        Iterator<WeakReference<Activity>> iterator = ActivityStackManager.INSTANCE.getActivityStack().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            WeakReference<Activity> activityWeakReference = iterator.next();
            if (activityWeakReference.get() == null) {
                continue;
            }
            String className = activityWeakReference.get().getClass().getName();
            if (className.equals(PerfectActivity.class.getName())) {
                isStartNewUserLoginActivity = true;
                break;
            }
        }
        if (!isStartNewUserLoginActivity) {
            ErliaoApplication.getInstance().logout(true);
            startActivity(new Intent(this, LoginGuideHQActivity.class));
        }
        finish();
    }

    /**
     * Called from the height dialog's confirm listener; the dialog's result becomes the displayed
     * height, which submitProfile later sends as "height".
     */
    private void onHeightPicked(View view) {
        heightDialog.dismiss();
        binding.tvHeight.setText(heightDialog.getResult());
        binding.tvHeight.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
        updateConfirmButton();
    }

    /**
     * Stores the bare dialog result in age and shows it with "岁" appended, e.g. a result of "25"
     * is displayed as "25岁" and sent as "25".
     */
    private void onAgePicked(View view) {
        ageDialog.dismiss();
        age = ageDialog.getResult();
        binding.tvBirthday.setText(age + "岁");
        binding.tvBirthday.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
        updateConfirmButton();
    }

    /**
     * Same Enter handling as the invite-code field, applied to the name field.
     */
    private static boolean isNameEnterKey(final TextView v, final int actionId, final KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    /**
     * Starting value for the age picker depends on gender: "40" for 1, "31" otherwise. The dialog
     * is created once and reused on later opens.
     */
    private void openAgeDialog(View v) {
        String age = gender == 1 ? "40" : "31";
        if (ageDialog == null) {
            ageDialog = new CommSelectDialog(this, 7);
        }
        ageDialog.showAgeDialog(view -> onAgePicked(view), age);
    }

    /**
     * Height picker starts at 170 for gender 1 and 160 for every other value; the dialog instance
     * is cached like the age dialog.
     */
    private void openHeightDialog(View v) {
        int currentHeight = gender == 1 ? 170 : 160;
        if (heightDialog == null)
            heightDialog = new CommSelectDialog(this, 0);
        heightDialog.showDefaultHeightDialog(view -> onHeightPicked(view), currentHeight);
    }

    /**
     * Job picker always starts at "保密", the same value initView writes for gender 1.
     */
    private void openJobDialog(View v) {
        if (jobDialog == null)
            jobDialog = new CommSelectDialog(this, 9);
        jobDialog.showJob(view -> onJobPicked(view), "保密");
    }

    private void openEmotionDialog(View v) {
        if (emotionDialog == null)
            emotionDialog = new CommSelectDialog(this, 3);
        // The current emotion text is passed as the starting choice, so reopening the picker
        // starts from the last selection.
        emotionDialog.showEmotionDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emotionDialog.dismiss();
                binding.tvEmotion.setText(emotionDialog.getResult());
                binding.tvEmotion.setTextColor(ContextCompat.getColor(PerfectActivity.this, R.color.color_222222));
                updateConfirmButton();
            }
        }, binding.tvEmotion.getText().toString().trim());

    }

    /**
     * The type extra 4 matches the index that onEvent(MessageEvent) checks before writing the
     * about text back.
     */
    private void openAboutEdit(View v) {
        Intent intent = new Intent(this, EditAboutNameActivity.class);
        intent.putExtra("type", 4);
        startActivity(intent);
    }

    /**
     * Gallery upload success; same effect as onHeadUploaded.
     */
    private void onGalleryImageUploaded(String url) throws Exception {
        setUnloading();
        this.headUrl = url;
        updateConfirmButton();
        GlideUtil.setCircleImage(url, binding.ivHead, R.drawable.bg_default_head, R.drawable.bg_default_head);
    }

    private void onGalleryUploadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        setUnloading();
    }

    /**
     * These close handlers dismiss without clearing takePhotoDialog; showTakePhotoDialog still
     * builds a fresh dialog because it only returns early while the old one is showing.
     */
    private void onTakePhotoCloseClick(View v) {
        takePhotoDialog.dismiss();
    }

    private void onTakePhotoCloseIconClick(View v) {
        takePhotoDialog.dismiss();
    }

    private void onAddPicClick(View v) {
        openGallery();
    }

    /**
     * Only gender 2 can take a camera photo here; for other genders the tap just closes the sheet.
     */
    private void onTakePicClick(View v) {
        if (gender == 2) {
            getCameraPhoto();
        } else {
            takePhotoDialog.dismiss();
        }
    }


    /**
     * Initial random-name request, tagged USER_FIRST_RANDOM_NAME so a failure (code 100000 with
     * that arg1) restores defaultName instead of showing an error.
     */
    private void requestRandomName() {
        new AccountRequest(this, IHttpUrl.USER_RANDOM_NAME, RequestTypeCode.USER_FIRST_RANDOM_NAME).post();
    }

    /**
     * Posts an empty parameter map; the tag list comes back through handleMessageInfo as message
     * code 2088.
     */
    private void requestTags() {
        new AccountRequest(this, IHttpUrl.USER_TAGS_URL, RequestTypeCode.USER_TAGS).requestActions(new HashMap(), 0, null);
    }

    /**
     * Retry request from the random-name button, with a separate type code so its failure is
     * treated like any other request error.
     */
    private void requestRandomNameRetry() {
        new AccountRequest(this, IHttpUrl.USER_RANDOM_NAME, RequestTypeCode.USER_RANDOM_NAME).post();
    }

    /**
     * For gender 2 this shows the tag area, hides the greeting row and starts the tag request;
     * other genders only get a different placeholder head and tip. Runs before the gender-1 setup
     * in initView, so a WeChat head loaded there replaces this placeholder.
     */
    private void updateHeadByGender() {
        if (gender == 2) {
            binding.llFlow.setVisibility(View.VISIBLE);
            binding.llGreet.setVisibility(View.GONE);
            binding.tagcontainerLayout.setVisibility(View.VISIBLE);
            binding.tvTip.setText("头像为主页封面，使用本人高清/美颜头像，更容易被异性喜欢");
            binding.ivHead.setImageResource(R.mipmap.icon_female_default_up_load);
            requestTags();
        } else {
            binding.ivHead.setImageResource(R.mipmap.icon_male_default_up_load);
            binding.tvTip.setText("上传真实头像，更容易被搭讪噢！");
        }
    }

    /**
     * Opened through PerfectActivityEvent code 514. The content layout depends on gender, and
     * gender 1 hides the close icon. Click listeners are bound after show() via the dialog's own
     * view lookup, so every layout used must contain all four ids.
     */
    private void showTakePhotoDialog() {
        if (takePhotoDialog != null && takePhotoDialog.isShowing()) {
            return;
        }
        takePhotoDialog = new Dialog(this, R.style.MyDialogStyle);
        int currentLayout = gender == 1 ? R.layout.dialog_male_take_photo : R.layout.dialog_take_photo_edit;
        View contentView = View.inflate(ErliaoApplication.getContext(), currentLayout, null);
        takePhotoDialog.setContentView(contentView);
        if (gender == 1) {
            contentView.findViewById(R.id.iv_close).setVisibility(View.GONE);
        }
        Window window = takePhotoDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimationBottom);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        takePhotoDialog.show();
        takePhotoDialog.findViewById(R.id.iv_close).setOnClickListener(v -> onTakePhotoCloseClick(v));
        takePhotoDialog.findViewById(R.id.iv_close_pic).setOnClickListener(v -> onTakePhotoCloseIconClick(v));
        takePhotoDialog.findViewById(R.id.iv_add_pic).setOnClickListener(v -> onAddPicClick(v));
        takePhotoDialog.findViewById(R.id.iv_take_pic).setOnClickListener(v -> onTakePicClick(v));
    }

    private void onJobPicked(View view) {
        jobDialog.dismiss();
        binding.tvJob.setText(jobDialog.getResult());
        binding.tvJob.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
        updateConfirmButton();
    }

    /**
     * Central gate for the confirm view; called after every field change, tag click, upload,
     * agreement toggle and onResume.
     */
    private void updateConfirmButton() {
        binding.tvConfirm.setEnabled(isFormValid());
    }

    /**
     * Returns early while a load is in progress and disables confirm until a reply arrives. The
     * button is re-enabled by the generic error branch of handleMessageInfo or by the non-gender-2
     * path of onProfileSaved.
     */
    private void submitProfile() {
        if (loading) return;
        binding.tvConfirm.setEnabled(false);
        String content = binding.tvGreet.getText().toString().trim();
        AccountRequest accountRequest = new AccountRequest(this, IHttpUrl.USER_UPDATE_ASK_URL, RequestTypeCode.USER_UPDATE_ASK_CODE);
        HashMap<String, Object> param = new HashMap<>();
        param.put("age", age.replaceAll("岁", ""));
        if (!TextUtils.isEmpty(content))
            param.put("content", content);
        param.put("head", headUrl);
        // Names longer than 8 trimmed characters are sent as an empty string rather than cut, e.g.
        // a 9-character name sent from gender 1's initial 9-character limit becomes "".
        if (binding.edit.getText().toString().trim().length() <= 8) {
            param.put("name", binding.edit.getText().toString().trim());
        } else {
            param.put("name", "");
        }
        param.put("gender", gender);
        // Gender 2 sends selected tag ids, emotion and about text; every other gender sends job
        // instead.
        if (gender == 2) {
            StringBuilder builder = new StringBuilder();
            for (TagsBean bean : tags) {
                if (bean.isClick()) {
                    builder.append(bean.getId());
                    builder.append(",");
                }
            }
            // Drops the trailing comma, e.g. ids 3 and 7 become "3,7". This relies on at least one
            // selected tag, which hasSelectedTag guarantees for gender 2 before submission; with
            // none, substring(0, -1) would throw.
            param.put("canSex", builder.substring(0, builder.length() - 1));
            param.put("emotion", binding.tvEmotion.getText().toString().trim());
            param.put("about", binding.tvPerfectEdit.getText().toString().trim());
        } else {
            param.put("job", binding.tvJob.getText().toString().trim());
        }
        param.put("srcType", getIntent().getIntExtra("srcType", 0));
        // The invite code is sent untrimmed, while isFormValid checks only its trimmed form.
        param.put("inviteCode", binding.inputInviteCode.getText().toString());
        param.put("height", binding.tvHeight.getText().toString().trim());
        accountRequest.post(param);
    }

    /**
     * Routing after a successful save and config refresh, keyed by the gender in the server's
     * reply rather than the local field. For gender 2, an empty or "0" number opens phone binding
     * and this screen stays open; otherwise the authentication or review screen opens, chosen by
     * authenticationSwitch, and this screen finishes.
     */
    private void onProfileSaved(UserDetailInfo userInfo) {
        if (userInfo.getUser().getGender() == 2) {
            String number = userInfo.getUser().getNumber();
            if (TextUtils.isEmpty(number) || "0".equals(number)) {
                LoginBindPhoneActivity.launchActivity(this);
            } else {
                if (userInfo.getAuthenticationSwitch() == 1) {
                    startActivity(new Intent(PerfectActivity.this, AuthHQHQActivity.class));
                } else {
                    startActivity(new Intent(PerfectActivity.this, InfoReviewActivity.class));
                }
                PerfectActivity.this.finish();
            }
        } else {
            // Non-gender-2 path: uploads a stored device token when present, finishes every live
            // activity on the stack, then opens the main screen with "from" = "login".
            String deviceToken = AppConfigSharedPreferences.getAppInfoString(ErliaoApplication.getInstance(), "device_token", "");
            if (!StringUtils.isBlank(deviceToken)) {
                ErliaoApplication.getInstance().uploadDeviceToken(getMyUid(), deviceToken, getLoginKey());
            }
            for (WeakReference<Activity> weakReference : ActivityStackManager.INSTANCE.getActivityStack()) {
                Activity activity = weakReference.get();
                if (activity != null)
                    activity.finish();
            }
            binding.tvConfirm.setEnabled(true);
            Intent intent = new Intent(this, MainHQActivity.class);
            intent.putExtra("from", "login");
            startActivity(intent);
            finish();
        }
    }

    /**
     * Stricter than validateInput: it also needs emotion for gender 2, the agreement tick when the
     * stored switch requires it, and a non-empty invite code when ownCodeSwitch and
     * womanInviteCode are both 1 for gender 2. Without stored user info those last two checks are
     * skipped.
     */
    private boolean isFormValid() {
        if (TextUtils.isEmpty(headUrl) && gender == 2) return false;
        if (TextUtils.isEmpty(binding.edit.getText())) return false;
        if (TextUtils.isEmpty(age)) return false;
        if (TextUtils.isEmpty(binding.tvHeight.getText()) && gender == 2) return false;
        if (TextUtils.isEmpty(binding.tvEmotion.getText()) && gender == 2) return false;
        if (!hasSelectedTag()) return false;
        UserDetailInfo detailInfo = UserInfoSharedPreference.getUserDetailInfo(this);
        if (gender == 2 && detailInfo != null && detailInfo.getRegisterAgreementSwitch() == 1 && !agreeChecked) {
            return false;
        }
        if (detailInfo != null && detailInfo.getOwnCodeSwitch() == 1 && gender == 2 && detailInfo.getWomanInviteCode() == 1) {
            return !TextUtils.isEmpty(binding.inputInviteCode.getText().toString().trim());
        }
        return true;
    }

    /**
     * Clears the field after dismissing, so the next showTakePhotoDialog call builds a new dialog.
     */
    public void dismissTakePhotoDialog() {
        if (takePhotoDialog != null && takePhotoDialog.isShowing()) {
            takePhotoDialog.dismiss();
            takePhotoDialog = null;
        }
    }

    /**
     * The sheet is closed before the loading dialog is shown; the upload callbacks clear the
     * loading state on both success and failure.
     */
    public void getCameraPhoto() {
        dismissTakePhotoDialog();
        showLoadingDialog("正在上传，请稍等");
        PictureSelectorHelper.takePhotoAndUpload(this, MutilMediaType.userHead, this::onHeadUploaded, this::onUploadError);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_perfect;
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    protected void initData() {
    }

    /**
     * Replies are ignored once the activity is finishing, so no views are touched after finish().
     */
    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        if (isFinishing())
            return;
        int code = msg.what;
        // Save reply: user info and the "show_new" flag are persisted and loading is cleared
        // before config is fetched; routing happens only on config success, while a failure
        // Message is handed on to the handler.
        if (code == 1601) {
            UserDetailInfo userInfo = (UserDetailInfo) msg.obj;
            UserInfoSharedPreference.saveUserInfoLoginRegister(this, userInfo);
            UserInfoSharedPreference.saveUserInfoString(this, "show_new", userInfo.getShowNew());
            setUnloading();
            SystemConfigHelper.INSTANCE.getConfigAsync(new CommonCallDataBack() {
                @Override
                public void onFail(@Nullable Object o) {
                    if (o instanceof Message) {
                        handler.sendMessage((Message) o);
                    }
                }

                @Override
                public void onSuccess(@Nullable Object o) {
                    onProfileSaved(userInfo);
                }
            });

        } else if (code == 100000) {
            if (msg.arg1 == RequestTypeCode.USER_FIRST_RANDOM_NAME) {
                binding.edit.setText(defaultName);
            } else {
                setUnloading();
                ErliaoApplication.getInstance().showToast((String) msg.obj);
                binding.tvConfirm.setEnabled(true);
            }
        } else if (code == 2088) {
            // New tags are appended to the existing list and the whole list is redrawn.
            List<TagsBean> list = (List<TagsBean>) msg.obj;
            tags.addAll(list);
            addTagViews(tags);
        } else if (code == 2097) {
            // Counted toward MAX_RANDOM_NAME_COUNT only when a name string actually arrives.
            if (msg.obj instanceof String) {
                randomNameCount++;
                String newName = (String) msg.obj;
                binding.edit.setText(newName);
            }
        } else if (code == 20971) {
            if (msg.obj instanceof String) {
                String newName = (String) msg.obj;
                binding.edit.setText(newName);
            } else {
                binding.edit.setText(defaultName);
            }
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        // Creates the content view from getLayoutId through data binding; every binding field used
        // later depends on this running first.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.cbAgree.setOnClickListener(new BaseNotDoubleClickListener(this::onClick));
        binding.tvUserAgree.setOnClickListener(new BaseNotDoubleClickListener(this::onClick));
        binding.tvConfirm.setOnClickListener(new BaseNotDoubleClickListener(this::onClick));
        binding.layoutHead.setOnClickListener(this::onClick);

        // Gender must be read before the invite-code, agreement and gender-specific setup below,
        // all of which branch on it.
        gender = getIntent().getIntExtra("sex", 0);
        binding.inputInviteCode.setOnEditorActionListener((v, actionId, event) -> isInviteCodeEnterKey(v, actionId, event));
        // Invite-code and agreement visibility follow the stored user info; when it is absent the
        // invite field stays visible and the agreement row keeps its layout default.
        if (UserInfoSharedPreference.getUserDetailInfo(this) != null) {
            if (UserInfoSharedPreference.getUserDetailInfo(this).getOwnCodeSwitch() == 0) {
                binding.inputInviteCode.setVisibility(View.GONE);
            } else {
                // 0 非必填, 1 必填
                if (gender == 2 && UserInfoSharedPreference.getUserDetailInfo(this).getWomanInviteCode() == 1) {
                    binding.tvInputInviteCodePoint.setVisibility(View.VISIBLE);
                    binding.inputInviteCode.setHint("请填写邀请码");
                }
            }
            if (gender == 2 && UserInfoSharedPreference.getUserDetailInfo(this).getRegisterAgreementSwitch() == 1) {
                binding.agreeLl.setVisibility(View.VISIBLE);
            }
        }
        // Install tracing may supply parameter data that prefills the invite code; errors leave
        // the field as it is.
        ShareTrace.getInstallTrace(new ShareTraceInstallListener() {
            @Override
            public void onInstall(AppData appData) {
                installInviteCode = appData.getParamsData();
                binding.inputInviteCode.setText(installInviteCode);
            }

            @Override
            public void onError(int i, String s) {
            }
        });

        binding.titleBar.getLeftView().setOnClickListener((v) -> onTitleBackClick(v));
        initHandler();
        // Registration is needed for both onEvent subscribers; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        binding.tvHeightLl.setText("*");
        headUrl = "";
        updateHeadByGender();
        // Gender 1 gets a preset age of "40岁", a visible random-name button, a blank height marker
        // and a 9-character name limit. The name comes from WeChat when stored, otherwise from the
        // server; a stored WeChat head becomes headUrl, so that upload is not required.
        if (gender == 1) {
            age = "40岁";
            binding.tvRandomName.setVisibility(View.VISIBLE);
            binding.tvHeightLl.setText(" ");
            binding.tvBirthday.setText(age);
            binding.tvBirthday.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
            UserDetailInfo userDetailInfo = UserInfoSharedPreference.getUserDetailInfo(this);
            if (userDetailInfo != null) {
                defaultName = userDetailInfo.getUser().getName();
                String weChatName = userDetailInfo.getWeChatName();
                if (!TextUtils.isEmpty(weChatName)) {
                    // A WeChat name is limited to 8 characters before it is set, matching the
                    // length submitProfile accepts.
                    binding.edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                    binding.edit.setText(weChatName);
                } else {
                    requestRandomName();
                }
                if (!TextUtils.isEmpty(userDetailInfo.getWeChatHead())) {
                    headUrl = userDetailInfo.getWeChatHead();
                    GlideUtil.loadImg(headUrl, binding.ivHead);
                }
            }
            binding.tvJob.setText("保密");
            updateConfirmButton();
        } else {
            binding.tvRandomName.setVisibility(View.GONE);
        }
        binding.llJob.setVisibility(gender == 1 ? View.VISIBLE : View.GONE);
        binding.llEmotion.setVisibility(gender == 2 ? View.VISIBLE : View.GONE);
        binding.rlPerfect.setVisibility(gender == 2 ? View.VISIBLE : View.GONE);

        binding.llAge.setOnClickListener(new BaseNotDoubleClickListener((v) -> openAgeDialog(v)));
        binding.llHeight.setOnClickListener(new BaseNotDoubleClickListener((v) -> openHeightDialog(v)));
        binding.llJob.setOnClickListener(new BaseNotDoubleClickListener((v) -> openJobDialog(v)));
        binding.llEmotion.setOnClickListener(new BaseNotDoubleClickListener((v) -> openEmotionDialog(v)));
        binding.tvPerfectEdit.setOnClickListener((v) -> openAboutEdit(v));
        binding.llGreet.setOnClickListener(new BaseNotDoubleClickListener((v) -> showGreetDialog(v)));
        binding.tvRandomName.setOnClickListener(new BaseNotDoubleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After 10 counted names the button stops requesting; e.g. the eleventh successful
                // tap only shows a toast.
                if (randomNameCount >= MAX_RANDOM_NAME_COUNT) {
                    ToastUtils.show("没有心仪昵称，可手动填写哦~");
                } else {
                    requestRandomNameRetry();
                }
            }
        }));
        binding.tvGreet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmButton();
            }
        });
        binding.edit.setOnEditorActionListener((view, id, event) -> isNameEnterKey(view, id, event));
        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text change, including a programmatic setText, tightens the limit to 8, so
                // gender 1's initial 9-character limit lasts only until the first change.
                binding.edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                updateConfirmButton();
            }
        });
        binding.inputInviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmButton();
            }
        });
    }

    /**
     * Handles the head area, agreement toggle, agreement link and confirm. Confirm submits only
     * after validateInput passes, so submitProfile never runs with a missing required field.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_head:
                LibsManager.getUserManager().makeHeadPic();
                break;
            case R.id.cb_agree:
                // The agreement state lives only in agreeChecked; the image is swapped to match
                // and the button re-evaluated.
                agreeChecked = !agreeChecked;
                if (agreeChecked) {
                    binding.cbAgree.setImageResource(R.drawable.ic_checkbox_selected);
                } else {
                    binding.cbAgree.setImageResource(R.drawable.ic_checkbox_normal);
                }
                updateConfirmButton();
                break;
            case R.id.tv_user_agree:
                AgreeActivity.show(this, AgreeActivity.PRIVACY_USAGE);
                break;
            case R.id.tv_confirm:
                if (!validateInput()) return;
                submitProfile();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Event code 514 opens the photo source sheet; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PerfectActivityEvent event) {
        if (event.getMessageEventCode() == 514) {
            showTakePhotoDialog();
        }
    }

    /**
     * Re-checks the form on return from other screens, such as the about editor.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateConfirmButton();
    }

    /**
     * Gallery counterpart of getCameraPhoto, with the same dismiss, loading and upload sequence.
     */
    public void openGallery() {
        dismissTakePhotoDialog();
        showLoadingDialog("正在上传，请稍等");
        PictureSelectorHelper.openGalleryAndUpload(this, true, MutilMediaType.userHead,
                this::onGalleryImageUploaded, this::onGalleryUploadError);
    }


    @Override
    public void onEvent(MessageEvent messageEvent) {
        super.onEvent(messageEvent);
        // Only the about-text edit (index 4) is handled here; the counter shows its length against
        // 50, e.g. a 12-character text shows "12/50".
        if (messageEvent.getMessageEventCode() == MessageEventCode.MESSAGE_EVENT_USER_INFO_EDIT) {
            if (messageEvent.getIndex() == 4) {
                String about = (String) messageEvent.getMessageEventObject();
                binding.tvPerfectEdit.setText(about);
                binding.tvEditNum.setText(about.length() + "/50");
            }
        }
    }
}
