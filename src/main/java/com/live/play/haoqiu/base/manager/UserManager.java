/*
 * User-profile manager returned by LibsManager.getUserManager(), covering runtime permissions,
 * birthday picking, avatar capture and tag selection. Results do not come back as return values:
 * the birthday picker and the avatar flow post a PerfectActivityEvent on the default EventBus,
 * with code 513 carrying a formatted date and code 514 carrying no data, so a screen must be
 * subscribed to see them. makeHeadPic goes through isGranted and getPermissions on this same
 * object. makeTag keeps no fields; the selected flag of the TextView it is handed is the only
 * state it reads and changes.
 */
package com.live.play.haoqiu.base.manager;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.PermissionUtils;
import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.login.event.PerfectActivityEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 针对用户相关的扩展适配类
 */
public class UserManager extends LibsManager {

    /**
     * 申请运行时权限及权限结果回调
     *
     * @param callback       权限结果回调
     * @param permissionCode 具体权限
     */
    @Override
    public void getPermissions(PermissionUtils.SimpleCallback callback, @NonNull String... permissionCode) {
        // Wraps the caller's callback instead of passing it through; it is dereferenced only when
        // a result arrives, so a null callback fails at that later point rather than at this call.
        // request() starts the prompt and returns before the user answers.
        PermissionUtils.permission(permissionCode).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied() {
                callback.onDenied();
            }
        }).request();
    }

    /**
     * 判断某组权限是否都被授权
     *
     * @param permissionCode 具体权限
     */
    @Override
    public boolean isGranted(@NonNull String... permissionCode) {
        // True only when every listed permission is already granted.
        return PermissionUtils.isGranted(permissionCode);
    }

    /**
     * 生日控件点击监听
     *
     * @param activity 宿主Activity
     */
    @Override
    public void makeBirthDay(@NonNull Activity activity) {
        // The picker opens on the current date, not on any previously stored birthday.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at zero, so (1900, 0, 1) is 1 January 1900; only year, month and
        // day are set, the time fields keep the current time.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Month 11 is December, so the last selectable day is 31 December 2030.
        endDate.set(2030, 11, 31);
        //时间选择器
        TimePickerView pvCustomTime = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            // Fires once per confirmed choice; the date is formatted as yyyy-MM-dd, so 7 March
            // 1995 is posted as "1995-03-07" under event code 513.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //用户修改生日信息
                EventBus.getDefault().post(new PerfectActivityEvent().setMessageEventCode(513).setMessageEventData(new SimpleDateFormat("yyyy-MM-dd").format(date)
                ));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)// 设置选中的日期时间
                .setRangDate(startDate, endDate)                   // 设置有效的日期时间, 起始-终止年月日设定
                .setDecorView(null)
                .build();

        // show() returns at once; the chosen date reaches subscribers later through the listener,
        // and a dismissal posts nothing.
        pvCustomTime.show(); // 弹出自定义时间选择器
    }

    /**
     * 选择头像拍照
     */
    @Override
    public void makeHeadPic() {

        // When storage read, storage write and camera are all already granted, event 514 is posted
        // straight away and no prompt or toast appears.
        if (isGranted("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")) {
            EventBus.getDefault().post(new PerfectActivityEvent().setMessageEventCode(514));
        } else {
            //权限申请横幅
            getPermissions(new PermissionUtils.SimpleCallback() {
                               @Override
                               public void onGranted() {
                                   // The grant path posts the same event as the already-granted
                                   // path, so a subscriber reacts the same way either way; a
                                   // denial posts nothing.
                                   EventBus.getDefault().post(new PerfectActivityEvent().setMessageEventCode(514));
                               }

                               @Override
                               public void onDenied() {
                               }
                           }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.CAMERA");
            // setGravity is a static call on ToastUtils, so it also moves where later toasts
            // appear, not just this one.
            ToastUtils.setGravity(Gravity.TOP);//启动顶部显示
            // Shown right after the permission request is started, so the explanatory text appears
            // alongside the prompt and only on the path where something was still missing.
            ToastUtils.show("\u6444\u50cf\u5934\u97f3\u89c6\u9891\u4e0e\u5b58\u50a8\u7a7a\u95f4\u6743\u9650\u4f7f\u7528\u8bf4\u660e\n\u4e3a\u4e86\u60a8\u80fd\u6b63\u5e38\u4f7f\u7528\u4e0a\u4f20\u5934\u50cf\u529f\u80fd\uff0c\u5206\u4eab\u7167\u7247\u6216\u89c6\u9891\u65f6\u8bbf\u95ee\u76f8\u673a\uff08\u6444\u50cf\u5934\uff09\uff0c\u9700\u8981\u7533\u8bf7\u76f8\u673a\u6444\u50cf\u5934\u97f3\u89c6\u9891\u6743\u9650\uff0c\u5982\u60a8\u62d2\u7edd\u6388\u6743\u5c06\u65e0\u6cd5\u4f7f\u7528\u4e0a\u8ff0\u529f\u80fd");
        }
    }

    @Override
    public void photoGallery(@NonNull Activity activity, int code, int flag) {
    }


    /**
     * 选中的标签
     */
    @Override
    public void makeTag(int tag, TextView tvName) {
        // Tags 1 to 18 map onto six colour styles in a repeating cycle: style = (tag - 1) % 6 + 1.
        // For example, tag 8 gives (7 % 6) + 1 = 2, the blue style, and tag 13 gives 1, the pink
        // style. Any other value falls to the default branch.
        switch (tag) {
            case 1:
            case 7:
            case 13:
                // Each call toggles: an unselected view takes its tag's coloured background and
                // text colour and becomes selected, and a selected one goes back to neutral.
                // Calling twice therefore restores the starting look.
                if (!tvName.isSelected()) {
                    tvName.setBackgroundResource(R.drawable.shape_tag_1);
                    tvName.setTextColor(ErliaoApplication.getContext().getResources().getColor(R.color.color_FE3375));
                    tvName.setSelected(true);
                } else {
                    // Every branch uses the same grey neutral style when deselecting, so only the
                    // selected colour depends on the tag.
                    tvName.setBackgroundResource(R.drawable.shape_edit_30);
                    tvName.setTextColor(ErliaoApplication.getContext().getResources().getColor(R.color.color_C8C8C8));
                    tvName.setSelected(false);
                }
                break;
            case 2:
            case 8:
            case 14:
                if (!tvName.isSelected()) {
                    tvName.setBackgroundResource(R.drawable.shape_tag_2);
                    tvName.setTextColor(ErliaoApplication.getContext().getResources().getColor(R.color.color_2B83DD));
                    tvName.setSelected(true);
                } else {
                    tvName.setBackgroundResource(R.drawable.shape_edit_30);
                    tvName.setTextColor(ErliaoApplication.getContext().getResources().getColor(R.color.color_C8C8C8));
                    tvName.setSelected(false);
                }
                break;
            case 3:
            case 9:
            case 15:
                if (!tvName.isSelected()) {
                    tvName.setBackgroundResource(R.drawable.shape_tag_3);
                    tvName.setTextColor(ErliaoApplication.getContext().getResources().getColor(R.color.color_8C44CD));
                    tvName.setSelected(true);
                } else {
                    tvName.setBackgroundResource(R.drawable.shape_edit_30);
                    tvName.setTextColor(ErliaoApplication.getContext().getResources().getColor(R.color.color_C8C8C8));
                    tvName.setSelected(false);
                }
                break;
            case 4:
            case 10:
            case 16:
                if (!tvName.isSelected()) {
                    tvName.setBackgroundResource(R.drawable.shape_tag_4);
                    tvName.setTextColor(ErliaoApplication.getContext().getResources().getColor(R.color.color_E5B20F));
                    tvName.setSelected(true);
                } else {
                    tvName.setBackgroundResource(R.drawable.shape_edit_30);
                    tvName.setTextColor(ErliaoApplication.getContext().getResources().getColor(R.color.color_C8C8C8));
                    tvName.setSelected(false);
                }
                break;
            case 5:
            case 11:
            case 17:
                if (!tvName.isSelected()) {
                    tvName.setBackgroundResource(R.drawable.shape_tag_5);
                    tvName.setTextColor(ErliaoApplication.getContext().getResources().getColor(R.color.color_2AC0AE));
                    tvName.setSelected(true);
                } else {
                    tvName.setBackgroundResource(R.drawable.shape_edit_30);
                    tvName.setTextColor(ErliaoApplication.getContext().getResources().getColor(R.color.color_C8C8C8));
                    tvName.setSelected(false);
                }
                break;
            case 6:
            case 12:
            case 18:
                if (!tvName.isSelected()) {
                    tvName.setBackgroundResource(R.drawable.shape_tag_6);
                    tvName.setTextColor(ErliaoApplication.getContext().getResources().getColor(R.color.color_FF800F));
                    tvName.setSelected(true);
                } else {
                    tvName.setBackgroundResource(R.drawable.shape_edit_30);
                    tvName.setTextColor(ErliaoApplication.getContext().getResources().getColor(R.color.color_C8C8C8));
                    tvName.setSelected(false);
                }
                break;
            // Covers 0, negative values and anything above 18, styling them exactly like tags 6,
            // 12 and 18.
            default:
                if (!tvName.isSelected()) {
                    tvName.setBackgroundResource(R.drawable.shape_tag_6);
                    tvName.setTextColor(ErliaoApplication.getContext().getResources().getColor(R.color.color_FF800F));
                    tvName.setSelected(true);
                } else {
                    tvName.setBackgroundResource(R.drawable.shape_edit_30);
                    tvName.setTextColor(ErliaoApplication.getContext().getResources().getColor(R.color.color_C8C8C8));
                    tvName.setSelected(false);
                }
        }
    }
}
