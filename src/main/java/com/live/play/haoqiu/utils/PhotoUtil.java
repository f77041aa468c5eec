/*
 * Drives picking an image from the gallery or capturing one with the camera for a BaseActivity,
 * then passes the file path to a crop or compress screen and reports the outcome through
 * OnPhotoResult. The constructor registers this object as a watcher on the activity, which
 * forwards onActivityResult and onRequestPermissionsResult here. destory undoes that and clears
 * the activity reference. Results arrive in two stages: PICK or CAMERA yields a Uri that needCrop
 * routes, and ACTIVITY_REQUEST_CROP_IMAGE yields the final string that needUpload routes.
 * imagePath and imageUri are shared between the launch methods and the result handlers, so a
 * capture should finish before another starts. uploadPic is a separate path that sends a file
 * straight through UploadMultiMedia.
 */
package com.live.play.haoqiu.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.ActivityResultCode;
import com.live.play.haoqiu.component.permission.PermissionManager;
import com.live.play.haoqiu.component.permission.PermissionResultCallback;
import com.live.play.haoqiu.image.CompressImg;
import com.live.play.haoqiu.image.CropAndSendImg;
import com.live.play.haoqiu.image.MutilMediaType;
import com.live.play.haoqiu.image.UploadMultiMedia;
import com.live.play.haoqiu.impl.BaseActWatcher;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * desc:获取相册的图片
 */
@SuppressWarnings("deprecation")
public class PhotoUtil extends BaseActWatcher {
    /**
     * Target Uri set by the last gallery or camera launch; the CAMERA result reads it back because
     * the capture intent was told to write there, and it stays null until a launch has run.
     */
    private Uri imageUri;
    /**
     * Passed as the type extra to the crop and compress screens and to UploadMultiMedia; null
     * unless setImageType was called.
     */
    private MutilMediaType imageType;
    /**
     * When true a picked or captured image goes to CropAndSendImg, otherwise to CompressImg.
     */
    private boolean needCrop = false;
    /**
     * Forwarded to the crop or compress screen and read again to choose which extra, json or info,
     * is taken from its result.
     */
    private boolean needUpload = true;
    /**
     * onActivityResult tells the flows apart solely by these request codes, so they must stay
     * distinct from ActivityResultCode.ACTIVITY_REQUEST_CROP_IMAGE.
     */
    public static final int PICK = 1001;  //从相册获取
    public static final int CAMERA = 1003;//从相机获取

    /**
     * Matched in onRequestPermissionsResult; a request code other than these three is ignored
     * there and yields false.
     */
    public static final int REQUEST_READ_EXTERNAL_STORAGE = 7001;//相册读取权限
    public static final int REQUEST_WRITE_EXTERNAL_STORAGE = 8001;//相机写入权限
    public static final int REQUEST_CAMERA = 9001;//获取相机权限
    /**
     * Host activity, set by the two-argument constructor and cleared by destory; the no-argument
     * constructor leaves both it and callback null, and the launch methods dereference it.
     */
    private BaseActivity context;
    private OnPhotoResult callback;
    /**
     * Path the camera or gallery was asked to write to; after read permission is granted it is
     * resolved to a content Uri through MediaStore.
     */
    private String imagePath;

    /**
     * onCroped receives the crop or compress screen's string result, onPhotoResult receives
     * response text with a null Uri and its boolean return is ignored here, and every call site in
     * this class passes code 0 to onImageError.
     */
    public interface OnPhotoResult {
        boolean onPhotoResult(Uri uri, String requestString);

        void onImageError(String result, int code);

        void onCroped(String requestString);
    }

    /**
     * Bound to the main looper, so anything it dispatches reaches the callback on the UI thread.
     */
    private Handler handler;

    /**
     * Registration happens here so results are forwarded before any launch; pair every instance
     * with destory so the activity stops forwarding to it.
     */
    public PhotoUtil(BaseActivity context, PhotoUtil.OnPhotoResult result) {
        callback = result;
        this.context = context;
        context.registerWatcher(this);
        initHandler();
    }

    public PhotoUtil() {
    }

    private void compressPhotoAndUpload(Uri uri) {
        String path = "";
        if (uri.toString().startsWith("content://")) {
            path = FileUtil.getRealPathFromURI(uri, context);
        } else {
            path = uri.getPath();
        }
        if (StringUtils.isBlank(path)) {
            return;
        }
        Intent intent = new Intent(context, CompressImg.class);
        intent.putExtra("path", path);
        intent.putExtra("type", imageType);
        intent.putExtra("needUpload", needUpload);
        context.startActivityForResult(intent, ActivityResultCode.ACTIVITY_REQUEST_CROP_IMAGE);
    }

    private Uri getImageContentUri(String imagePath) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{imagePath}, null);
            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                Uri baseUri = Uri.parse("content://media/external/images/media");
                return Uri.withAppendedPath(baseUri, "" + id);
            } else {
                File imageFile = new File(imagePath);
                if (imageFile.exists()) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, imagePath);
                    return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } else {
                    return null;
                }

            }
        } catch (Exception e) {
            // A SecurityException means storage access was refused, so the storage permission
            // dialog is shown; every exception yields null, and the cursor is still closed in
            // finally.
            if (e instanceof SecurityException) {
                PermissionUtils.showPermissionDialog(ResourceUtils.getString(R.string.alert_READ_EXTERNAL_STORAGE), context);
            }
            return null;
        } finally {
            CommTool.close(cursor);
        }
    }

    private void initHandler() {
        handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Messages that arrive after destory or while the activity is finishing are
                // discarded, so the callback is not invoked against a finished activity.
                if (null == context || context.isFinishing()) {
                    return;
                }
                switch (msg.what) {
                    // ERROR carries the message text in obj, and what value 1 carries a response
                    // string that is passed to onPhotoResult without a Uri.
                    case RequestTypeCode.ERROR:
                        if (null != callback) {
                            callback.onImageError((String) msg.obj, 0);
                        }
                        break;
                    case 1:
                        if (null != callback) {
                            callback.onPhotoResult(null, (String) msg.obj);
                        }
                        break;
                }
            }
        };
    }

    /**
     * Public counterpart of compressPhotoAndUpload that takes an explicit Activity, which both
     * resolves the path and receives the result. The result returns under
     * ACTIVITY_REQUEST_CROP_IMAGE, so it reaches this class only if that Activity forwards it
     * here.
     */
    public void cropPhotoOrUpload(Uri uri, Activity context) {
        String path = "";
        if (uri.toString().startsWith("content://")) {
            path = FileUtil.getRealPathFromURI(uri, context);
        } else {
            path = uri.getPath();
        }
        if (StringUtils.isBlank(path)) {
            return;
        }
        Intent intent = new Intent(context, CropAndSendImg.class);
        intent.putExtra("path", path);
        intent.putExtra("type", imageType);
        intent.putExtra("needUpload", needUpload);
        context.startActivityForResult(intent, ActivityResultCode.ACTIVITY_REQUEST_CROP_IMAGE);
    }

    /**
     * Afterwards onActivityResult returns false and queued handler messages are dropped; a second
     * call has no effect because of the null check.
     */
    public void destory() {
        if (null != context) {
            context.unRegisterWatcher(this);
            context = null;
        }
    }

    //打开相机
    public void getCameraPhoto() {
        // Camera permission is checked before storage permission. When either is missing, this
        // method only issues a request and does not open the camera, and the callbacks just
        // delegate to PermissionResultCallback. The code that can open the camera after a grant is
        // onRequestPermissionsResult.
        if (PermissionUtils.hasSelfPermissions(context, Manifest.permission.CAMERA)) {//是否有相机权限，如有则直接操作
            if (PermissionUtils.hasSelfPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//如果有写入权限则打开相机
                startCameraPhoto();
            } else {//没有则去申请，后期在回调方法中操作
                PermissionManager.requestStoragePermission(context, new PermissionResultCallback(context) {
                    @Override
                    public void onResult(boolean isAllGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                        super.onResult(isAllGranted, grantedPermissions, deniedPermissions);
                    }
                });
            }
        } else {
            PermissionManager.requestCameraPermission(context, new PermissionResultCallback(context) {
                @Override
                public void onResult(boolean isAllGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                    super.onResult(isAllGranted, grantedPermissions, deniedPermissions);
                }
            });
        }
    }

    /**
     * Opens the capture with the front-facing hint, because it calls
     * startCameraPhotoFront.
     */
    public void getCameraPhotoFront() {//打开相机
        // Same permission sequence as getCameraPhoto, but after a grant onRequestPermissionsResult
        // calls startCameraPhoto, not the front variant.
        if (PermissionUtils.hasSelfPermissions(context, Manifest.permission.CAMERA)) {//是否有相机权限，如有则直接操作
            if (PermissionUtils.hasSelfPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//如果有写入权限则打开相机
                startCameraPhotoFront();
            } else {//没有则去申请，后期在回调方法中操作
                PermissionManager.requestStoragePermission(context, new PermissionResultCallback(context) {
                    @Override
                    public void onResult(boolean isAllGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                        super.onResult(isAllGranted, grantedPermissions, deniedPermissions);
                    }
                });
            }
        } else {
            PermissionManager.requestCameraPermission(context, new PermissionResultCallback(context) {
                @Override
                public void onResult(boolean isAllGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                    super.onResult(isAllGranted, grantedPermissions, deniedPermissions);
                }
            });
        }
    }


    public MutilMediaType getImageType() {
        return imageType;
    }

    /**
     * A fresh output path is built by plain concatenation of the cache directory and the current
     * millisecond count, e.g. directory string D and time 5000 give D5000, so any separator must
     * come from the directory string. The picked image itself is read from the result Intent's
     * data, not from imageUri. If no app resolves the pick intent, nothing is launched and no
     * callback fires.
     */
    public void getLibraryPhoto(Activity context) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        imagePath = FileUtil.getImageCacheDir() + System.currentTimeMillis();
        imageUri = Uri.fromFile(new File(imagePath));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        try {
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivityForResult(Intent.createChooser(intent, context.getString(R.string.select_pic)), PICK);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true whenever the request code belongs to this class, even on cancel, so the host
     * can stop dispatching. It returns false for unknown codes, after destory, for a pick with no
     * Uri, or when no camera target was set.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null == context) {
            return false;
        }
        switch (requestCode) {
            case PICK:
                // 读取相册图片
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri == null) {
                        return false;
                    }
                    if (needCrop) {
                        cropPhotoOrUpload(uri, context);
                    } else {
                        compressPhotoAndUpload(uri);
                    }
                }
                return true;
            case CAMERA:
                // 取得照相后的图像
                if (resultCode == Activity.RESULT_OK) {//返回成功
                    // Set by startCameraPhoto or startCameraPhotoFront before launch; the capture
                    // app wrote the photo to that file rather than returning it in data.
                    if (imageUri == null) {
                        return false;
                    }
                    if (needCrop) {
                        cropPhotoOrUpload(imageUri, context);
                    } else {
                        compressPhotoAndUpload(imageUri);
                    }
                }
                return true;
            case ActivityResultCode.ACTIVITY_REQUEST_CROP_IMAGE:
                // 裁剪或压缩后的结果
                if (resultCode == ActivityResultCode.ACTIVITY_RESULT_FLAG_CROP_RT) {
                    if (needUpload) {
                        callback.onCroped(data.getStringExtra("json"));
                    } else {
                        callback.onCroped(data.getStringExtra("info"));
                    }

                }
                return true;
        }

        return false;
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {//权限申请回调
        // True is returned only when a follow-up action was started, so a denial, a null content
        // Uri or a storage re-request all return false.
        if (requestCode == REQUEST_READ_EXTERNAL_STORAGE || requestCode == REQUEST_WRITE_EXTERNAL_STORAGE || requestCode == REQUEST_CAMERA) {
            if (PermissionUtils.verifyPermissions(grantResults)) {//是否同意权限
                if (requestCode == REQUEST_READ_EXTERNAL_STORAGE) {
                    // On a read grant, the path chosen at launch is turned into a content Uri and
                    // sent to compression; if that lookup yields null, nothing further happens.
                    imageUri = getImageContentUri(imagePath);
                    if (null != imageUri) {
                        compressPhotoAndUpload(imageUri);//压缩并上传
                        return true;
                    }
                } else if (requestCode == REQUEST_CAMERA) {
                    // A camera grant alone does not open the capture, because startCameraPhoto
                    // writes its output to storage, so storage permission is checked or requested
                    // next.
                    if (PermissionUtils.hasSelfPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//同意则去判断是否有内存读写权限
                        startCameraPhoto();
                        return true;
                    } else {
                        PermissionManager.requestStoragePermission(context, new PermissionResultCallback(context) {
                            @Override
                            public void onResult(boolean isAllGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                                super.onResult(isAllGranted, grantedPermissions, deniedPermissions);
                            }
                        });
                    }
                } else if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
                    startCameraPhoto();//操作相机
                    return true;
                }
            } else {
                // Both storage codes show the same read-storage message; only the camera code
                // shows the camera message.
                if (requestCode == REQUEST_READ_EXTERNAL_STORAGE) {
                    PermissionUtils.showPermissionDialog(ResourceUtils.getString(R.string.alert_READ_EXTERNAL_STORAGE), context);
                } else if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
                    PermissionUtils.showPermissionDialog(ResourceUtils.getString(R.string.alert_READ_EXTERNAL_STORAGE), context);
                } else if (requestCode == REQUEST_CAMERA) {
                    PermissionUtils.showPermissionDialog(ResourceUtils.getString(R.string.alert_CAMERA), context);
                }
            }
        }
        return false;
    }

    //开启相机
    public void startCameraPhoto() {
        // Each call chooses a new cache path the same way getLibraryPhoto does. A second launch
        // before the first result therefore replaces the target that the CAMERA branch reads. If
        // no camera app resolves the intent, nothing is launched; launch exceptions are printed
        // and swallowed.
        Intent intentFormCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imagePath = FileUtil.getImageCacheDir() + System.currentTimeMillis();
        imageUri = Uri.fromFile(new File(imagePath));
        intentFormCapture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        try {
            if (intentFormCapture.resolveActivity(context.getPackageManager()) != null) {
                context.startActivityForResult(intentFormCapture, CAMERA);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Apart from the facing extra this matches startCameraPhoto; its result also arrives under
     * CAMERA, so onActivityResult treats both alike.
     */
    public void startCameraPhotoFront() {
        Intent intentFormCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imagePath = FileUtil.getImageCacheDir() + System.currentTimeMillis();
        imageUri = Uri.fromFile(new File(imagePath));
        intentFormCapture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intentFormCapture.putExtra("android.intent.extras.CAMERA_FACING", android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT);
        try {
            if (intentFormCapture.resolveActivity(context.getPackageManager()) != null) {
                context.startActivityForResult(intentFormCapture, CAMERA);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setImageType(MutilMediaType imageType) {
        this.imageType = imageType;
    }

    /**
     * Read when the result arrives, not at launch, so changing it between launch and result
     * changes the route.
     */
    public void setNeedCrop(boolean needCrop) {
        this.needCrop = needCrop;
    }

    /**
     * Read both when the crop or compress screen starts and when its result chooses json or info,
     * so it should not change during one flow.
     */
    public void setNeedUpload(boolean needUpload) {
        this.needUpload = needUpload;
    }

    /**
     * Uploads a local file directly, skipping crop and compress, and a blank path reports an error
     * at once. Request errors reach onImageError through the HttpMsg methods, and handleResult
     * does nothing. The upload completion passes the response JSON text to onPhotoResult, or
     * passes the response error to onImageError, using an empty string when that error is null.
     */
    public void uploadPic(String path) {
        if (StringUtils.isBlank(path)) {
            callback.onImageError("\u4e0a\u4f20\u56fe\u7247\u9519\u8bef", 0);
            return;
        }
        File mFile = new File(path);
        new UploadMultiMedia(context, new HttpMsg() {

            public void handleResult(Object obj0, Object obj1,
                                     Object obj2, Object obj3, int position, int execId,
                                     int requestActId, int module) {
            }

            @SuppressWarnings("unused")
            public void handleErrorInfo(String error, Object obj1,
                                        int position, int execId, int requestActId,
                                        int module) {
                callback.onImageError("\u4e0a\u4f20\u51fa\u9519--" + error, 0);
            }

            public void logOutError(Object arg0, Object arg1, Object arg2) {
                callback.onImageError("\u4e0a\u4f20\u51fa\u9519", 0);
            }
        }, imageType).put(mFile, new UpCompletionHandler() {

            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    callback.onPhotoResult(null, response.toString());
                } else {
                    callback.onImageError(info.error == null ? "" : info.error, 0);
                }
            }
        });
    }
}
