/*
 * Wraps Android runtime-permission work. The check* methods read grant state with ContextCompat
 * and, when something is missing, call ActivityCompat.requestPermissions with a fixed permission
 * array and a request code from ActivityResultCode. The has* methods answer the same questions
 * without prompting anyone. Request results arrive in the calling activity's own callback, where
 * verifyPermissions and shouldShowRequestPermissionRationale help read them. All shared state is
 * static and set once in the static initializer: the permission arrays, the minimum-SDK map used
 * by permissionExists, the cached target SDK version and the delegate that requestPermission
 * installs. The dialog helpers build a CommDialog whose listeners open the settings page, finish
 * an activity or call back the caller.
 */
package com.live.play.haoqiu.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.live.play.haoqiu.app.ActivityResultCode;
import com.live.play.haoqiu.widget.dialog.CommDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Final, with a private constructor, so it is used only through its static members and never
 * subclassed or instantiated.
 */
public final class PermissionUtils {
    /**
     * Maps a permission name to the lowest platform level on which it exists. permissionExists
     * treats any name missing from this map as present on every level.
     */
    private static final SimpleArrayMap<String, Integer> MIN_SDK_PERMISSIONS;
    private static String[] PERMISSIONS_STORAGE;
    private static String[] PERMISSIONS_STORAGE_CAMERA;
    private static String[] PERMISSIONS_CAMERA;
    private static String[] PERMISSIONS_AUDION;
    private static String[] PERMISSIONS_LOCATION;
    private static String[] PERMISSIONS_MEDIA;
    private static String[] PERMISSIONS_FORGROUND_SERGICES;
    /**
     * Holds -1 until getTargetSdkVersion reads the real value. It is volatile so a value cached on
     * one thread is seen by the others.
     */
    private static volatile int targetSdkVersion;

    private PermissionUtils() {
    }

    /**
     * Collects every listed permission not yet granted and asks for all of them in one system
     * request under ACTIVITY_PERMISSION_MAIN. The storage helpers below use that same code, so the
     * activity's result handler must tell these requests apart by the returned permission array,
     * not the code. Any exception from the checks or the request is caught, and the method then
     * returns without requesting anything.
     */
    public static void checkAllNeedPermission(Activity activity) {
        try {
            // The list order sets the order of names in the request. If only CAMERA and
            // ACCESS_COARSE_LOCATION are missing, the array is [CAMERA, ACCESS_COARSE_LOCATION].
            List<String> needPermission = new ArrayList<>();
            int writePermission =
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermission =
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            int readVoicePermission =
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
            int cameraPermission =
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
            int readPermission3 =
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
            int readPermissionLocation =
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
            int readPermission4 =
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);
            int readPermission6 =
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.FOREGROUND_SERVICE);
            // FOREGROUND_SERVICE exists from API 28; below that no request can grant it.
            if (readPermission6 != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                needPermission.add(Manifest.permission.FOREGROUND_SERVICE);
            }
            if (readPermission4 != PackageManager.PERMISSION_GRANTED) {
                needPermission.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                needPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (readPermission != PackageManager.PERMISSION_GRANTED) {
                needPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (readVoicePermission != PackageManager.PERMISSION_GRANTED) {
                needPermission.add(Manifest.permission.RECORD_AUDIO);
            }
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                needPermission.add(Manifest.permission.CAMERA);
            }
            if (readPermission3 != PackageManager.PERMISSION_GRANTED) {
                needPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (readPermissionLocation != PackageManager.PERMISSION_GRANTED) {
                needPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // Nothing is requested when all eight checks already pass, so no dialog appears and no
            // result callback arrives.
            if (needPermission.size() > 0) {
                // The array is sized exactly to the list, so toArray fills it in place instead of
                // allocating a new one.
                String[] temp = new String[needPermission.size()];
                needPermission.toArray(temp);
                ActivityCompat.requestPermissions(activity, temp, ActivityResultCode.ACTIVITY_PERMISSION_MAIN);
            }
        } catch (Exception e) {
        }
    }

    /**
     * This method and the camera, location and media checks below all pass
     * ACTIVITY_PERMISSION_AUDION as the request code, so their results share one code in the
     * activity callback.
     */
    public static void checkAudioPermission(Activity activity) {
        int readVoicePermission =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
        if (readVoicePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_AUDION, ActivityResultCode.ACTIVITY_PERMISSION_AUDION);
        }
    }

    public static void checkCameraPermission(Activity activity) {
        int readCameraPermission =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        if (readCameraPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_CAMERA, ActivityResultCode.ACTIVITY_PERMISSION_AUDION);
        }
    }

    /**
     * Requests both location permissions whenever either one is missing, because the shared
     * PERMISSIONS_LOCATION array always holds both.
     */
    public static void checkLocationPermission(Activity activity) {
        int readPermission =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        int readPermission1 =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (readPermission != PackageManager.PERMISSION_GRANTED || readPermission1 != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_LOCATION, ActivityResultCode.ACTIVITY_PERMISSION_AUDION);
        }
    }

    /**
     * Follows the same rule for the audio and camera pair in PERMISSIONS_MEDIA: one missing grant
     * sends a request for both.
     */
    public static void checkMediaPermission(Activity activity) {
        int readPermission =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
        int readPermission1 =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        if (readPermission != PackageManager.PERMISSION_GRANTED || readPermission1 != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_MEDIA, ActivityResultCode.ACTIVITY_PERMISSION_AUDION);
        }
    }

    /**
     * Requests read storage, write storage and camera together under ACTIVITY_PERMISSION_MAIN
     * whenever any one of the three is not granted.
     */
    public static void checkStorageCameraPermission(Activity activity) {
        int writePermission =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        int readCameraPermission =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        if (writePermission != PackageManager.PERMISSION_GRANTED || readPermission != PackageManager.PERMISSION_GRANTED || readCameraPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE_CAMERA, ActivityResultCode.ACTIVITY_PERMISSION_MAIN);
        }
    }

    public static void checkStoragePermission(Activity activity) {
        int writePermission =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (writePermission != PackageManager.PERMISSION_GRANTED || readPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, ActivityResultCode.ACTIVITY_PERMISSION_MAIN);
        }
    }

    /**
     * Reads the target SDK from the package manager at most once after it succeeds. For example,
     * if the first call reads 30, later calls return 30 straight from the field. If the package
     * lookup throws NameNotFoundException, the field stays -1, so -1 is returned and the next call
     * tries again.
     */
    @TargetApi(value = 4)
    public static int getTargetSdkVersion(Context context) {
        if (targetSdkVersion != -1) {
            return targetSdkVersion;
        } else {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                targetSdkVersion = packageInfo.applicationInfo.targetSdkVersion;
            } catch (PackageManager.NameNotFoundException e) {
            }

            return targetSdkVersion;
        }
    }

    /**
     * Returns true only when both fine and coarse location are granted. A device granting coarse
     * alone yields false.
     */
    public static boolean hasLocationPermission(Context context) {
        // a permission group can't be checked directly, so check its members
        int readPermission =
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int readPermission1 =
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        return readPermission == PackageManager.PERMISSION_GRANTED && readPermission1 == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasMediaPermission(Context context) {
        int readPermission =
                ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
        int readPermission1 =
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        return readPermission == PackageManager.PERMISSION_GRANTED && readPermission1 == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasReadPhoneStatePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Catches any RuntimeException from the check and treats it as not granted, so
     * hasSelfPermissions can keep going without throwing.
     */
    private static boolean hasSelfPermission(Context context, String permission) {
        try {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Returns false on the first permission that exists on this device and is not granted. A
     * permission that does not exist at the running SDK level counts as satisfied. With no
     * arguments the loop is skipped and the result is true.
     */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (permissionExists(permission) && !hasSelfPermission(context, permission)) {
                return false;
            }
        }

        return true;
    }

    public static boolean hasStoragePermission(Context context) {
        int writePermission =
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission =
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        return writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasVoicePermission(Context context) {
        int readPermission =
                ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
        return readPermission == PackageManager.PERMISSION_GRANTED;
    }

    // permissions introduced after the running SDK level count as not existing
    private static boolean permissionExists(String permission) {
        // Looks up the minimum level for the permission. For example, READ_EXTERNAL_STORAGE maps
        // to 16, so on a level-15 device 15 >= 16 fails and the permission is reported as not
        // existing.
        Integer minVersion = (Integer) MIN_SDK_PERMISSIONS.get(permission);
        return minVersion == null || Build.VERSION.SDK_INT >= minVersion;
    }

    /**
     * Installs the shared delegate before each request. ActivityCompat keeps one delegate for the
     * whole process, so it also applies to requests made afterwards by the other methods here. Its
     * requestPermissions returns false, which lets ActivityCompat carry out the normal system
     * request.
     */
    public static void requestPermission(Activity activity, String[] permission, int requestCode) {
        ActivityCompat.setPermissionCompatDelegate(delegate);
        ActivityCompat.requestPermissions(activity, permission, requestCode);
    }

    /**
     * Asks for READ_PHONE_STATE without first checking whether it is already granted, under its
     * own request code, ACTIVITY_RESULT_READ_PHONE_STATE.
     */
    public static void requestReadPhoneStatePermission(Activity activity) {
        String[] perms = new String[]{Manifest.permission.READ_PHONE_STATE};
        ActivityCompat.requestPermissions(activity, perms, ActivityResultCode.ACTIVITY_RESULT_READ_PHONE_STATE);
    }

    /**
     * Returns true as soon as any listed permission should have a rationale shown. It returns
     * false when none should, including when no permissions are given.
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The first listener passed to showDialogComm closes this dialog and then opens the app's
     * settings page through CommTool. The second listener slot is null, so what the other button
     * does is left to CommDialog.
     */
    public static void showPermissionDialog(String content, Context context) {
        CommDialog commDialog = new CommDialog(context);
        commDialog.showDialogComm(new View.OnClickListener() {
            public void onClick(View v) {
                commDialog.dismiss();
                CommTool.goSettingPage(context);
            }
        }, content, (View.OnClickListener) null, "取消", "去设置", (String) null, false);
    }

    /**
     * Also dismisses the caller's dialog before opening settings. That dialog must be non-null by
     * the time the click happens, or dismiss throws.
     */
    public static void showPermissionDialog(String content, Context context, Dialog dialog) {
        CommDialog commDialog = new CommDialog(context);
        commDialog.showDialogComm(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                commDialog.dismiss();
                CommTool.goSettingPage(context);
            }
        }, content, (View.OnClickListener) null, "取消", "去设置", (String) null, false);
    }

    /**
     * Fills the second listener slot with a listener that finishes the given activity, so this
     * variant can close the screen instead of only the dialog.
     */
    public static void showPermissionDialog2(String content, Activity activity) {
        CommDialog commDialog = new CommDialog(activity);
        commDialog.showDialogComm(new View.OnClickListener() {
            public void onClick(View v) {
                commDialog.dismiss();
                CommTool.goSettingPage(activity);
            }
        }, content, new View.OnClickListener() {
            public void onClick(View v) {
                if (activity != null) {
                    activity.finish();
                }

            }
        }, "取消", "去设置", (String) null, false);
    }

    /**
     * Uses a different second label from the other variants and sends the click to the caller's
     * listener instead of the settings page. A null listener just closes the dialog.
     */
    public static void showPermissionDialog2(String content, Context context, View.OnClickListener listener) {
        CommDialog commDialog = new CommDialog(context);
        commDialog.showDialogComm(new View.OnClickListener() {
            public void onClick(View v) {
                commDialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }

            }
        }, content, (View.OnClickListener) null, "取消", "确定", (String) null, false);
    }

    /**
     * Treats an empty result array as a refusal, since Android delivers no results when the
     * request is interrupted. Otherwise every entry must equal PERMISSION_GRANTED (0). For
     * example, {0, -1} returns false at the second entry.
     */
    public static boolean verifyPermissions(int... grantResults) {
        if (grantResults.length == 0) {
            return false;
        } else {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }

            return true;
        }
    }

    static {
        // The initial capacity of 6 matches the six entries added below, so the map never needs to
        // grow.
        MIN_SDK_PERMISSIONS = new SimpleArrayMap(6);
        MIN_SDK_PERMISSIONS.put("com.android.voicemail.permission.ADD_VOICEMAIL", Integer.valueOf(14));
        MIN_SDK_PERMISSIONS.put("android.permission.BODY_SENSORS", Integer.valueOf(20));
        MIN_SDK_PERMISSIONS.put("android.permission.READ_CALL_LOG", Integer.valueOf(16));
        MIN_SDK_PERMISSIONS.put("android.permission.READ_EXTERNAL_STORAGE", Integer.valueOf(16));
        MIN_SDK_PERMISSIONS.put("android.permission.USE_SIP", Integer.valueOf(9));
        MIN_SDK_PERMISSIONS.put("android.permission.WRITE_CALL_LOG", Integer.valueOf(16));
        // Sets the "not yet read" marker that getTargetSdkVersion tests. Without it the field
        // would start at the int default of 0 and never be looked up.
        targetSdkVersion = -1;
        PERMISSIONS_STORAGE = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PERMISSIONS_STORAGE_CAMERA = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        PERMISSIONS_CAMERA = new String[]{Manifest.permission.CAMERA};
        PERMISSIONS_AUDION = new String[]{Manifest.permission.RECORD_AUDIO};
        PERMISSIONS_LOCATION = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        PERMISSIONS_MEDIA = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        PERMISSIONS_FORGROUND_SERGICES = new String[]{Manifest.permission.FOREGROUND_SERVICE};
        // Both callbacks return false, so ActivityCompat falls back to its default handling for
        // activity results and permission requests.
        delegate = new ActivityCompat.PermissionCompatDelegate() {
            public boolean onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
                StringBuilder message = (new StringBuilder()).append("onActivityResult: ").append(requestCode);
                return false;
            }

            public boolean requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, int requestCode) {
                return false;
            }
        };
    }

    /**
     * Declared after the static block that assigns it. Java allows that simple assignment before
     * the declaration, and the block runs once when the class is first used.
     */
    static final ActivityCompat.PermissionCompatDelegate delegate;
}
