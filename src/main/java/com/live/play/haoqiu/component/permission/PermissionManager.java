/*
 * Requests Android runtime permissions behind an explanation dialog and turns permission lists
 * into text for the user. Each public request method passes a fixed permission list and a notice
 * message to requestPermissionsWithDialog. That method either reports success at once when
 * everything is already granted, or shows a PermissionDescDialog built from the static description
 * map. Accepting the dialog hands the list to PermissionX; declining it reports which permissions
 * are granted and which are denied. The helper methods check each permission through
 * PermissionUtils, and the same description map supplies the text
 * getAllDeniedPermissionDescription builds after a denial.
 */
package com.live.play.haoqiu.component.permission;

import android.Manifest;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.im.listener.CommonCallDataBack;
import com.live.play.haoqiu.utils.PermissionUtils;
import com.live.play.haoqiu.widget.dialog.PermissionDescDialog;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 权限申请管理
 */
public class PermissionManager {
    /**
     * Fixed permission sets used by the request methods below; Arrays.asList gives fixed-size
     * lists, so calling add or remove on them throws at runtime.
     */
    public static final List<String> VOICE_CALL_PERMISSIONS = Arrays.asList(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS);


    public static final List<String> VIDEO_CALL_PERMISSIONS = Arrays.asList(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO);

    public static final List<String> LOCATION_PERMISSIONS = Arrays.asList(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION);

    public static final List<String> APP_REQUIRE_PERMISSIONS = Arrays.asList(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION);

    public static final List<String> STORAGE_PERMISSION = Arrays.asList(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    );

    public static final List<String> CAMERA_PERMISSION = Arrays.asList(
            Manifest.permission.CAMERA
    );

    public static final List<String> STORAGE_CAMERA_PERMISSION = Arrays.asList(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    );


    /**
     * Maps a permission string to the name, icon and description shown in the dialog and in denial
     * text. Permissions without an entry are left out of the dialog and add an empty description.
     * It is filled once in the static block and only read afterwards.
     */
    private static HashMap<String, Permission> permissionInfoMap = new HashMap<>();

    static {
        permissionInfoMap.put(Manifest.permission_group.LOCATION, buildPermission("定位", R.drawable.icon_positioning_normal, "通过网络或者卫星对您的设备定位"));
        permissionInfoMap.put(Manifest.permission.CAMERA, buildPermission("摄像头", R.drawable.ic_permission_camera, "拍摄照片和录制视频"));
        permissionInfoMap.put(Manifest.permission.RECORD_AUDIO, buildPermission("麦克风", R.drawable.icon_voice_calls_normal_dark, "进行通话和本地录音"));
        permissionInfoMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, buildPermission("写入文件存储", R.drawable.icon_write_normal, "存储照片及文件"));
        permissionInfoMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, buildPermission("读取文件存储", R.drawable.icon_read_normal, "读取设备上的照片及文件"));
        permissionInfoMap.put(Manifest.permission.ACCESS_FINE_LOCATION, buildPermission("获取地址", R.drawable.icon_get_location_normal, "获取定位信息"));
        permissionInfoMap.put(Manifest.permission.MODIFY_AUDIO_SETTINGS, buildPermission("修改音频设置", R.drawable.icon_modify_audio_normal, "录音修改"));
    }

    /**
     * Reorders the arguments to match the Permission constructor, which takes the icon first.
     */
    private static Permission buildPermission(String name, int iconResource, String description) {
        return new Permission(iconResource, name, description);
    }


    /**
     * Returns without ever calling the callback when activity is null.
     */
    private static void requestPermissionsWithDialog(final FragmentActivity activity, final List<String> permissions, String message, final RequestCallback callback) {
        if (activity == null)
            return;
        // An empty list counts as all granted, so it reports success at once without showing
        // anything.
        boolean isAllGranted = isAllGranted(activity, permissions);
        if (isAllGranted) {
            // Every permission is granted on this path, so the denied list passed on is always
            // empty.
            List<String> denyList = filterGrantPermission(activity, permissions);
            if (callback != null) {
                callback.onResult(true, permissions, denyList);
            }
        } else {
            filterGrantPermission(activity, permissions);
            // Dialog items follow the order of the permission list; for example,
            // VOICE_CALL_PERMISSIONS gives the microphone item, then the audio-settings item.
            List<Permission> permissionList = new ArrayList<>();
            for (String permission : permissions) {
                if (permissionInfoMap.get(permission) != null) {
                    permissionList.add(permissionInfoMap.get(permission));
                }
            }
            PermissionDescDialog permissionDescDialog = new PermissionDescDialog(activity, permissionList, new CommonCallDataBack() {
                @Override
                public void onSuccess(@Nullable Object data) {
                    // Requests the whole list, including any permission already granted, and
                    // passes PermissionX's result straight to the caller's callback.
                    PermissionX.init(activity).permissions(permissions).request(callback);
                }

                @Override
                public void onFail(@Nullable Object data) {
                    if (callback != null) {
                        // Declining the dialog reports the already granted permissions as
                        // granted and the rest as denied.
                        callback.onResult(false, getAllGrantPermissions(activity, permissions), filterGrantPermission(activity, permissions));
                    }
                }
            });
            // The notice message goes to a toast shown together with the dialog, not into the
            // dialog itself.
            permissionDescDialog.show();
            ToastUtils.setGravity(48);
            ToastUtils.show(message);
        }
    }

    /**
     * 过滤出传进来的权限中尚未授权的权限
     *
     * @param permissions 传进来的权限
     */
    public static List<String> filterGrantPermission(Context context, List<String> permissions) {
        // Example: with CAMERA granted and RECORD_AUDIO not, VIDEO_CALL_PERMISSIONS gives
        // [RECORD_AUDIO], keeping the input order.
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (!PermissionUtils.hasSelfPermissions(context, permission)) {
                permissionList.add(permission);
            }
        }
        return permissionList;
    }

    /**
     * 不带括号等特殊字符
     */
    public static String getAllDeniedPermission(List<String> permissions) {
        // Each description gets a space on both sides, so neighbouring descriptions are separated
        // by two spaces. For example, CAMERA then RECORD_AUDIO gives " 拍摄照片和录制视频  进行通话和本地录音 ", and
        // an unmapped permission still adds two spaces.
        StringBuilder permissionDes = new StringBuilder();
        for (String permission : permissions) {
            permissionDes.append(" ").append(getPermissionDescription(permission)).append(" ");
        }
        return permissionDes.toString();
    }


    @NonNull
    public static String getAllDeniedPermissionDescription(List<String> permissions) {
        // Needs the application instance to exist; places the descriptions on their own line
        // between the app-name prefix and the warning suffix.
        return ErliaoApplication.getInstance().getString(R.string.app_name) + "需要您开启\n" +
                getAllDeniedPermission(permissions) +
                "\n权限，否则无法正常使用该功能";
    }

    /**
     * 获取所有的权限 通过的权限名称
     */
    public static List<String> getAllGrantPermissions(Context context, List<String> permissions) {
        // Gives the complement of filterGrantPermission for the same context and list, in input
        // order.
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (PermissionUtils.hasSelfPermissions(context, permission)) {
                permissionList.add(permission);
            }
        }
        return permissionList;
    }

    public static String getPermissionDescription(String permission) {
        // An unknown permission gives an empty string rather than null, so callers can join the
        // result into text directly.
        if (permissionInfoMap.get(permission) == null) {
            return "";
        }
        return permissionInfoMap.get(permission).getDescription();
    }


    /**
     * 是否所有权限已授权
     */
    public static boolean isAllGranted(Context context, List<String> permissions) {
        // Counts matches instead of returning early. An empty list gives 0 == 0 and counts as
        // granted, while two permissions with one granted give 1 != 2.
        int grantSize = 0;
        for (String permission : permissions) {
            if (PermissionUtils.hasSelfPermissions(context, permission)) {
                grantSize++;
            }
        }
        return permissions.size() == grantSize;
    }


    public static boolean isGranted(String permission) {
        // Unlike the list checks above, this goes through PermissionX with the application
        // context, so callers need no context of their own.
        return PermissionX.isGranted(ErliaoApplication.getInstance(), permission);
    }


    /**
     * Asks only for the coarse and fine location pair in APP_REQUIRE_PERMISSIONS.
     */
    public static void requestAppStartPermission(FragmentActivity activity, RequestCallback callback) {
        requestPermissionsWithDialog(activity, APP_REQUIRE_PERMISSIONS, "位置权限使用说明\n为了您能正常使用视频聊天，语音输入等功能，需要申请相机与麦克风权限，如您拒绝授权将无法使用上述功能", callback);
    }

    public static void requestCameraPermission(FragmentActivity activity, RequestCallback callback) {
        requestPermissionsWithDialog(activity, CAMERA_PERMISSION, "摄像头音视频权限使用说明\n为了您能正常使用上传头像功能，" +
                "分享照片或视频时访问相机（摄像头），需要申请相机摄像头音视频权限，如您拒绝授权将无法使用上述功能", callback);
    }

    /**
     * 请求位置权限
     */
    public static void requestLocationPermission(FragmentActivity activity, RequestCallback callback) {
        // Passes the individual coarse and fine location permissions. Only fine location has a
        // description entry, so the dialog shows a single item.
        requestPermissionsWithDialog(activity, LOCATION_PERMISSIONS, "位置权限使用说明\n为了您能正常使用视频聊天，语音输入等功能，需要申请相机与麦克风权限，如您拒绝授权将无法使用上述功能", callback);
    }

    /**
     * Asks for storage and camera in one request; all three have map entries, so the dialog shows
     * write storage, read storage and camera together.
     */
    public static void requestStorageCameraPermission(FragmentActivity activity, RequestCallback callback) {
        requestPermissionsWithDialog(activity, STORAGE_CAMERA_PERMISSION, "摄像头音视频与存储空间权限使用说明\n为了您能正常使用上传头像功能，" +
                "分享照片或视频时访问相机（摄像头），需要申请相机摄像头音视频权限，如您拒绝授权将无法使用上述功能", callback);
    }

    /**
     * Both storage permissions have map entries, so the dialog shows two items.
     */
    public static void requestStoragePermission(FragmentActivity activity, RequestCallback callback) {
        requestPermissionsWithDialog(activity, STORAGE_PERMISSION, "存储空间权限使用说明\n为了您能正常上传头像，分享或保存图片等功能，需要申清设备存储权限，如您拒绝授权将无法使用上述功能", callback);

    }

    /**
     * Camera and microphone each have an entry, so the dialog shows both.
     */
    public static void requestVideoPermissions(FragmentActivity activity, RequestCallback callback) {
        requestPermissionsWithDialog(activity, VIDEO_CALL_PERMISSIONS, "相机和表克风权限使用说明\n为了您能正常使用视频聊天，语音输入等功能，需要申请麦克风权限，如您拒绝授权将无法使用上述" +
                "功能", callback);
    }

    /**
     * Microphone and audio-settings permissions are both mapped, so the dialog shows two items.
     */
    public static void requestVoicePermission(FragmentActivity activity, RequestCallback callback) {
        requestPermissionsWithDialog(activity, VOICE_CALL_PERMISSIONS, "麦克风权限使用说明\n为了您能正常使用视频聊天，语音输入等功能，需要申请相机与麦克风权限，如您拒绝授权将无法使用上述功能", callback);
    }


}
