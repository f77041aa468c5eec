/*
 * Activity that decodes an image file named in its launch extras and lets the user rotate it. It
 * then compresses the image on a background thread and either returns the compressed file path or
 * uploads the file and returns the server's JSON. onCreate decodes the source first and finishes
 * with an error result if that fails; only then does it set the layout and build the handler,
 * uploader and views. The worker thread, the upload completion handler and the uploader's error
 * hook all report through handler messages, and handleMessageInfo turns each message into an
 * activity result and closes the screen.
 */
package com.live.play.haoqiu.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.ActivityResultCode;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.image.filter.IImageFilter;
import com.live.play.haoqiu.image.filter.ImageFilterFac;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.ImgCacheUtil;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.json.JSONObject;

public class CompressImg extends BaseActivity implements View.OnClickListener {

    private Bitmap compressedBitmap;//压缩后的bitmap
    private Bitmap sourceBitmap;
    /**
     * Created once in initView and read only when it runs, so it compresses whatever sourceBitmap
     * holds at submit time, including any rotation.
     */
    private Thread compressThread;
    private UploadMultiMedia uploader;
    /**
     * Read from the "type" extra in onCreate before initData, which passes it to the uploader; it
     * stays null when the extra is absent.
     */
    private MutilMediaType mediaType;
    private UpCompletionHandler uploadCompletionHandler;
    private IImageFilter imageFilter;
    private ImageView compressImageView;
    /**
     * The field default of false is replaced in onCreate by the "needUpload" extra, which itself
     * defaults to true, so the file is uploaded unless the caller passes false.
     */
    private boolean needUpload = false;

    /**
     * Decodes the file named by the "path" extra into sourceBitmap as RGB_565, sampling large
     * files down. When "needDelete" is set, the file is deleted after a successful decode. It
     * returns false for a missing path, a null decode or any exception, and the stream is closed
     * on every path.
     */
    private boolean loadSourceBitmap() {
        String fromPath = null;
        boolean needDelete = false;
        Bundle data = getIntent().getExtras();
        if (data != null) {
            fromPath = data.getString("path");
            needDelete = data.getBoolean("needDelete", false);
        }
        if (fromPath != null) {
            FileInputStream stream = null;
            try {
                //文件较大时按比例采样
                stream = new FileInputStream(fromPath);
                // available() on a file stream is taken as the file's size in bytes to choose the
                // sample rate.
                int bytes = stream.available();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                long freeMemorySize = Runtime.getRuntime().freeMemory();
                int option = 0;
                // Only files over four times minPicSize (819,200 bytes) are sampled. For 4,000,000
                // bytes, 4000000/204800 is 19 in integer math and sqrt gives 4. If 4000000/4*5 =
                // 5,000,000 exceeds free heap, the rate becomes 5.
                if (bytes > (minPicSize * 4)) {
                    option = (int) Math.sqrt(bytes / minPicSize);
                    if ((bytes / option * 5) > freeMemorySize) {
                        option += 1;
                    }
                    options.inSampleSize = option;
                }
                Bitmap tempBit = BitmapFactory.decodeStream(stream, null, options);
                if (tempBit == null) {
                    ErliaoApplication.getInstance().showToast("图片处理出错");
                    return false;
                } else {
                    sourceBitmap = tempBit;
                }
                // Reached only after a non-null decode, so a failed decode or an exception leaves
                // the file in place.
                if (needDelete) {
                    File file = new File(fromPath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (sourceBitmap != null)
            return true;
        return false;
    }

    /**
     * A Thread can be started only once. A repeated submit therefore throws, and the catch absorbs
     * it while the first run carries on.
     */
    private void startCompressing() {
        showLoadingDialog("正在处理图片", R.string.loading_data);
        try {
            compressThread.start();
        } catch (Exception e) {
        }
    }

    private void bindImageView() {
        compressImageView = (ImageView) findViewById(R.id.compress_img);
        compressImageView.setImageBitmap(sourceBitmap);
    }

    /**
     * Sets the media type and starts the upload. The result comes back through
     * uploadCompletionHandler as message 1 or ERROR.
     */
    private void uploadFile(File dir) {
        uploader.setMutilMediaType(mediaType);
        if (dir == null || !dir.exists()) {
            closeLoadingDialog();
            ErliaoApplication.getInstance().showToast("图片处理失败");
        }
        showLoadingDialog("图片上传中...", 0);
        uploader.put(dir, uploadCompletionHandler);
    }

    /**
     * Called from the worker thread. Posting to handler moves the error to handleMessageInfo,
     * which finishes with the error result.
     */
    private void sendProcessError() {
        Message msg = new Message();
        msg.what = RequestTypeCode.ERROR;
        msg.obj = "图片处理错误";
        handler.sendMessage(msg);
    }

    /**
     * Uses the filter created in initView, so it works only after initView has run.
     */
    private Bitmap rotateBitmap(Bitmap in, int angle) {
        return imageFilter.TurnAngleImg(in, angle);
    }

    /**
     * Each branch sets an activity result and finishes, except case 100 when needUpload is set,
     * which chains into the upload and waits for message 1 or ERROR.
     */
    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        Intent intent = new Intent();
        switch (msg.what) {
            // Compressed file ready: it is either uploaded or its path is returned under "info".
            case 100:
                String destPath = (String) msg.obj;
                if (needUpload) {
                    uploadFile(new File(destPath));
                } else {
                    closeLoadingDialog();
                    intent.putExtra("info", destPath);
                    this.setResult(ActivityResultCode.ACTIVITY_RESULT_FLAG_CROP_RT, intent);
                    closeLoadingDialog();
                    finish();
                }
                break;
            // Upload succeeded: the response JSON placed in the Bundle by the completion handler
            // is returned under "json".
            case 1:
                Bundle bundle = msg.getData();
                if (bundle != null) {
                    intent.putExtra("json", bundle.getString("json"));
                }
                this.setResult(ActivityResultCode.ACTIVITY_RESULT_FLAG_CROP_RT, intent);
                closeLoadingDialog();
                finish();
                break;
            // Any failure shows its text as a toast and returns it under "msg" with the error
            // result code.
            case RequestTypeCode.ERROR:
                ErliaoApplication.getInstance().showToast((String) msg.obj);
                intent = new Intent();
                intent.putExtra("msg", (String) msg.obj);
                this.setResult(ActivityResultCode.ACTIVITY_RESULT_FLAG_CROP_ERROR, intent);
                finish();
                break;
        }
    }

    /**
     * Both callbacks post to handler, so initHandler must already have run; mediaType must also
     * have been read, since the uploader is built with it.
     */
    @Override
    protected void initData() {
        uploader = new UploadMultiMedia(this, new HttpMsg() {

            @Override
            public void handleResult(Object obj, Object obj2, Object obj3,
                                     Object obj4, int sourceType, int what1, int what2,
                                     int what3) {
            }

            @Override
            public void logOutError(Object obj, Object obj2, Object obj3) {

            }

            @Override
            public void handleErrorInfo(String msg, Object obj, int what,
                                        int sourceType, int errorType, int errorWhat) {
                // Only errors the uploader classifies as media errors for this sourceType are
                // forwarded; other errors are not posted.
                if (uploader.MutilMediaError(sourceType)) {
                    Message msgSql = new Message();
                    msgSql.what = RequestTypeCode.ERROR;
                    msgSql.obj = msg;
                    handler.sendMessage(msgSql);
                }
            }
        }, mediaType);
        uploadCompletionHandler = new UpCompletionHandler() {

            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                LogDataUtils.printlnData(info.toString());
                // Success posts message 1 with the response JSON in a Bundle. Failure posts ERROR
                // with info.error, or a generic upload-error text when that is null.
                if (info.isOK()) {
                    LogDataUtils.printlnData(response.toString());
                    Message msg = new Message();
                    msg.what = 1;
                    Bundle data = new Bundle();
                    data.putString("json", response.toString());
                    msg.setData(data);
                    handler.sendMessage(msg);
                } else {
                    Message msg = new Message();
                    msg.what = RequestTypeCode.ERROR;
                    msg.obj = info.error == null ? "上传错误" : info.error;
                    handler.sendMessage(msg);
                }
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Requires setContentView to have run for findViewById. It wires the three buttons and creates
     * the compress thread without starting it.
     */
    @Override
    protected void initView() {
        bindImageView();
        ((TextView) (findViewById(R.id.compress_tv_cancel))).setOnClickListener(this);
        ((TextView) (findViewById(R.id.compress_tv_submit))).setOnClickListener(this);
        ((ImageView) (findViewById(R.id.compress_iv_turn))).setOnClickListener(this);

        imageFilter = ImageFilterFac.getFilter();
        compressThread = new Thread() {
            @Override
            public void run() {
                super.run();
                compressedBitmap = Bitmap.createBitmap(sourceBitmap);
                compressedBitmap = imageFilter.Compress(compressedBitmap);
                ImgCacheUtil cacheUtil = new ImgCacheUtil(getMyUid() + "");
                // A null or recycled result counts as a processing failure. Otherwise the bitmap
                // is written to the user's image cache, an empty returned path also counts as
                // failure, and a real path is posted as message 100.
                if (compressedBitmap == null || compressedBitmap.isRecycled()) {
                    sendProcessError();
                } else {
                    String compressedPath = cacheUtil.writeBitmapToFile(3, compressedBitmap);
                    if (compressedPath.equals(""))//生成压缩图片失败
                    {
                        sendProcessError();
                    } else {
                        Message msg = new Message();
                        msg.what = 100;
                        msg.obj = compressedPath;
                        handler.sendMessage(msg);
                    }
                }
            }
        };
    }

    /**
     * Cancel returns result 604 with "info" 9 and closes. Turn replaces sourceBitmap with a copy
     * rotated by 90 degrees and redisplays it, so repeated taps accumulate.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.compress_tv_submit:
                startCompressing();
                break;
            case R.id.compress_tv_cancel:
                intent.putExtra("info", 9);
                setResult(604, intent);
                finish();
                break;
            case R.id.compress_iv_turn:
                sourceBitmap = rotateBitmap(sourceBitmap, 90);
                compressImageView.setImageBitmap(sourceBitmap);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Decoding happens before any layout is set, so a failed load finishes with the error
        // result without ever showing a view.
        if (!loadSourceBitmap()) {
            Intent intent = new Intent();
            intent.putExtra("msg", "处理照片出错");
            this.setResult(ActivityResultCode.ACTIVITY_RESULT_FLAG_CROP_ERROR, intent);
            finish();
        } else {
            Bundle data = getIntent().getExtras();
            if (data != null) {
                needUpload = data.getBoolean("needUpload", true);
                mediaType = (MutilMediaType) data.get("type");
            }
            // Order matters: views need the layout, the uploader and thread callbacks need the
            // handler, and initData needs the mediaType read just above.
            setContentView(R.layout.love_activity_compressimg);
            initHandler();
            initData();
            setStatusBarTint(false);
            initView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Base unit for the sampling rule in loadSourceBitmap: 200 * 1024 = 204,800 bytes.
     */
    public static int minPicSize = 200 * 1024;//两百K
    public static int minWidth = 640;
    public static int minHeight = 640;
}
