/*
 * Bottom-anchored dialog that hosts a BeautyControlView wired to a FURenderer for adjusting beauty
 * settings. The layout is inflated in the constructor but becomes window content only in
 * showBeautyDialog, so the dialog has to be opened through that method rather than a plain show().
 * onResume and setSharePreferenceForBeauty forward to the control view when it exists.
 */
package com.live.play.haoqiu.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.faceunity.FURenderer;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.face.BeautyControlView;

/**
 * 美颜设置的Dialog
 */

@SuppressLint("InflateParams")
public class BeautyDialog extends Dialog {
	private BeautyControlView beauty_control_view; // 美颜参数调节
	private ViewGroup mViewGroup = null;
	
	public BeautyDialog(BaseActivity activity,FURenderer mFURenderer,int i){
		super(activity, R.style.TranDialogStyle);
		LayoutInflater inflater = LayoutInflater.from(activity);
		// Inflated without a parent; the window takes it as content in showBeautyDialog.
		mViewGroup = (ViewGroup) inflater.inflate(R.layout.layout_fu_beauty, null);
		beauty_control_view = (BeautyControlView)mViewGroup.findViewById(R.id.fu_beauty_control);
		// Adjustments made in the control view go to this renderer.
		beauty_control_view.setOnFUControlListener(mFURenderer);
		setCanceledOnTouchOutside(true);
	}
	

	public void onResume() {
		if(beauty_control_view != null)
			beauty_control_view.onResume();
	}

	public void setSharePreferenceForBeauty(){
		if(beauty_control_view != null){
			beauty_control_view.setSharePrefrenceForBeauty();
			// The three change flags are reset once the settings have been saved.
			beauty_control_view.beautySeekBarChange = false;
			beauty_control_view.beautySelectChange = false;
			beauty_control_view.beautyStyleChange = false;
		}
	}



	
	public void showBeautyDialog(){
        Window dialogWindow = getWindow();
        if(dialogWindow != null){
	        dialogWindow.setContentView(mViewGroup);
	        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

	        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
	        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
	        // Anchors the panel to the bottom edge at full width and content height, sliding in
	        // with AnimationBottom.
	        layoutParams.gravity = Gravity.BOTTOM;
	        layoutParams.windowAnimations = R.style.AnimationBottom;
	        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
	        dialogWindow.setAttributes(layoutParams);
	        // Each call sets the same content view and attributes again before showing.
	        show();
        }
	}
	
}
