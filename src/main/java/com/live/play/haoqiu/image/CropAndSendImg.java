/*
 * Lets the user crop an image to a square and rotate it in 90-degree steps, then either upload the
 * result or save it locally, returning the outcome to the calling activity. onCreate reads the
 * intent extras first, then initView loads the file at path into the crop view, and initData
 * builds the uploader and its completion handler. On send, the cropped bitmap is written to
 * storage, shrunk to fit 960 pixels, and passed through UploadMultiMedia. Success and failure come
 * back as messages on the activity handler, where handleMessageInfo sets result code 1310 or 1311
 * and finishes. Without upload, the bitmap is cached and its path is returned under 1310.
 */
package com.live.play.haoqiu.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.utils.FileUtil;
import com.live.play.haoqiu.utils.ImgCacheUtil;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.umeng.analytics.MobclickAgent;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;

import id.zelory.compressor.Compressor;

import java.io.File;

import org.json.JSONObject;

/**
 * 弃用,但使用了ucrop
 */
@Deprecated
public class CropAndSendImg extends BaseActivity implements View.OnClickListener {

	private UCropView uCropView;
	private GestureCropImageView cropImageView;
	private OverlayView overlayView;
	private TextView cancelButton, sendButton;
	/**
	 * Source image path from the path extra; when needDelete is set, this file is removed after a
	 * successful upload.
	 */
	private String path = null;
	private boolean needDelete = false;
	private long userId;
	/**
	 * Read from the needUpload extra, default true; when false the send button saves the crop
	 * locally instead of uploading.
	 */
	private boolean needUpload = true;
	private UpCompletionHandler uploadHandler;
	private UploadMultiMedia uploader;
	/**
	 * Media type from the type extra; null keeps the userHead type the uploader was built with in
	 * initData.
	 */
	private MutilMediaType mediaType;

	@Override
	protected int getLayoutId() {
		return 0;
	}

	/**
	 * 引导用户调整图片
	 */
	private TransformImageView.TransformImageListener transformImageListener = new TransformImageView.TransformImageListener() {
		@Override
		public void onRotate(float currentAngle) {

		}

		@Override
		public void onScale(float currentScale) {

		}

		// Runs once the image is decoded; the view is shown and the image fitted to the crop frame
		// when the fade-in starts, so the first visible frame is already fitted.
		@SuppressWarnings("deprecation")
		@Override
		public void onLoadComplete() {
			//进入画面过渡动画
			Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.crop_fade_in);
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					uCropView.setVisibility(View.VISIBLE);
					cropImageView.setImageToWrapCropBounds();
				}

				@Override
				public void onAnimationEnd(Animation animation) {

				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});
			uCropView.startAnimation(animation);
		}

		@Override
		public void onLoadFailure(Exception e) {

		}

	};

	/**
	 * Scales the file to fit within 960 by 960 and deletes the input only after compression
	 * succeeds; on any exception the input is kept and null is returned, which onClick treats as a
	 * cue to upload the uncompressed file.
	 */
	private File compressFile(File imgFile) {
		try {
			Compressor compressor = new Compressor(this);
			compressor.setMaxHeight(960);
			compressor.setMaxWidth(960);
			File rs = compressor.compressToFile(imgFile);
			imgFile.delete();
			return rs;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Writes the bitmap through ImgCacheUtil for this user and returns its path, or an empty
	 * string for a null bitmap, which then goes back to the caller as the info extra.
	 */
	private String saveBitmap(int type, Bitmap bm) {
		if (bm == null)
			return "";
		String rt = new ImgCacheUtil("" + userId).writeBitmapToFile(type, bm);
		LogDataUtils.printlnData("rt" + rt);
		return rt;
	}

	/**
	 * 上传到7牛
	 * @param file
	 */
	private void uploadFile(File file) {
		// This overrides the type given to the uploader's constructor with the one read from the
		// intent, when one was passed, so it runs before every upload.
		if (mediaType != null) {
			uploader.setMutilMediaType(mediaType);
		}
		// A null or missing file ends here with a toast and no upload, and any open loading dialog
		// is closed.
		if (file == null || !file.exists()) {
			closeLoadingDialog();
			ErliaoApplication.getInstance().showToast("图片处理失败");
			return;
		}
		showLoadingDialog("图片上传中...", 0);
		// The result arrives asynchronously in uploadHandler, which posts message 1 or 100000 back
		// to this activity.
		uploader.put(file, uploadHandler);
	}

	@Override
	protected void initView() {
		cancelButton = (TextView) findViewById(R.id.cropimg_btn_cancel);
		sendButton = (TextView) findViewById(R.id.cropimg_btn_send);
		cancelButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		((ImageView) findViewById(R.id.img_iv_rotation)).setOnClickListener(this);
		uCropView =  (UCropView)findViewById(R.id.crop_image);
		cropImageView = uCropView.getCropImageView();
		overlayView = uCropView.getOverlayView();
		cropImageView.setPadding(0, 0, 0, 0);
		overlayView.setPadding(0, 0, 0, 0);
		cropImageView.setScaleEnabled(true);
		cropImageView.setRotateEnabled(true);
		overlayView.setDimmedColor(Color.parseColor("#AA000000"));
		overlayView.setShowCropFrame(true);
		overlayView.setShowCropGrid(false);
		cropImageView.setTransformImageListener(transformImageListener);
		// Fixes the crop frame to a 1:1 square.
		cropImageView.setTargetAspectRatio(1);
		try {
			// The path becomes a file URI; load errors are only printed here, and onLoadFailure
			// does nothing with them.
			cropImageView.setImageUri(Uri.parse("file://" + path), null);
		} catch (Exception e1) {

			e1.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.cropimg_btn_cancel:
			closeLoadingDialog();
			finish();
			break;
		case R.id.cropimg_btn_send:
			Bitmap cropped = cropImageView.getViewBitmap();
			if (needUpload) {
				File filer = FileUtil.saveBitmapToSdCard(cropped);
				if (filer == null) {
					showToast("图片保存失败，请重新尝试");
					return;
				}
				// If compression fails the saved file is uploaded as it is, since compressFile
				// leaves it in place on failure.
				File finalFile = compressFile(filer);
				if (finalFile != null) {
					uploadFile(finalFile);
				} else {
					uploadFile(filer);
				}
			}else {
				// The local-save path reuses result code 1310, the same code as upload success,
				// but under the info key instead of json.
				String nPath = saveBitmap(3, cropped);
				intent.putExtra("info", nPath);
				setResult(1310, intent);
				closeLoadingDialog();
				finish();
			}
			break;
		case R.id.img_iv_rotation:
			// Each tap adds 90 degrees, so four taps bring the image back to its starting angle.
			cropImageView.postRotate(90);
			break;
		}
	}

	@Override
	public void handleMessageInfo(Message msg) {
		super.handleMessageInfo(msg);
		// Both outcomes close the dialog and finish; message 100000 carries the error text in obj,
		// message 1 carries the server response JSON in its data bundle.
		closeLoadingDialog();
		Intent intent = new Intent();
		switch (msg.what) {
		// 上传失败
		case 100000:
			ErliaoApplication.getInstance().showToast(
					(String) msg.obj);
			intent.putExtra("msg", (String) msg.obj);
			// 1311 tells the caller the upload failed, with the reason under the msg extra.
			setResult(1311, intent);
			finish();
			break;
		// 上传头像成功
		case 1:
			intent = new Intent();
			Bundle bundle = msg.getData();
			if(bundle != null) {
				intent.putExtra("json", bundle.getString("json"));
			}
			setResult(1310, intent);
			closeLoadingDialog();
			// The source file is deleted only after a successful upload, so a failed upload leaves
			// it in place.
			if (needDelete) {
				File f = new File(path);
				if (f.exists()) {
					f.delete();
				}
			}
			finish();
			break;
		}
	}

	@Override
	protected void initData() {
		// uid defaults to 0 when none is stored; saveBitmap passes it as text to ImgCacheUtil.
		userId = UserInfoSharedPreference.getUserInfoLong(CropAndSendImg.this,
				"uid", 0l);
		uploader = new UploadMultiMedia(CropAndSendImg.this, new HttpMsg() {
			@Override
			public void handleResult(Object o, Object msg, Object s, Object o2, int type, int action, int state_code, int httpCode) {

			}

			@Override
			public void handleErrorInfo(String msg, Object o, int type, int action, int state_code, int httpCode) {
				// Only errors whose action is 1204, the code UploadMultiMedia gives its token
				// request, are reported as upload failures; other errors are ignored.
				if(uploader.MutilMediaError(action)){
					Message message = new Message();
					message.what = 100000;
					message.obj = msg;
					handler.sendMessage(message);
				}
			}

			@Override
			public void logOutError(Object o, Object o1, Object o2) {

			}
		}, MutilMediaType.userHead);
		uploadHandler = new UpCompletionHandler() {

			@Override
			public void complete(String key, ResponseInfo info,
								 JSONObject response) {
				LogDataUtils.printlnData(info.toString());
				if (info.isOK()) {
					LogDataUtils.printlnData(response.toString());
					closeLoadingDialog();
					Message msg = new Message();
					msg.what = 1;
					Bundle bundle = new Bundle();
					bundle.putString("json", response.toString());
					msg.setData(bundle);
					handler.sendMessage(msg);
				} else {
					// A failed put reports info.error, or a fixed fallback text when that is null.
					Message msg = new Message();
					msg.what = 100000;
					msg.obj = info.error == null ? "上传错误" : info.error;
					handler.sendMessage(msg);
				}
			}
		};
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			path = bundle.getString("path");
			needDelete = bundle.getBoolean("needDelete", false);
			// mediaType stays null when no extras are passed; uploadFile then keeps the userHead
			// type set in initData.
			mediaType = (MutilMediaType) bundle.get("type");
		}
		// Extras are read before initView because it loads the image from path, and initData runs
		// after initHandler since its callbacks post to handler.
		setContentView(R.layout.love_activity_crop_send_img);
		setStatusBarTint( false);
		needUpload = getIntent().getBooleanExtra("needUpload", true);
		initView();
		initHandler();
		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the call in onResume to bracket the analytics session for this screen.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
