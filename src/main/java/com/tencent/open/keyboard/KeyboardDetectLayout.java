/*
 * Reports the soft keyboard showing or hiding to a listener on every measure pass, by comparing
 * the display height with the visible frame's top and the height the parent offers.
 */
package com.tencent.open.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.widget.RelativeLayout;

public class KeyboardDetectLayout extends RelativeLayout {
   
	private Rect visibleFrame = null;
	private KeyboardListener listener = null;
	
	public KeyboardDetectLayout(Context context) {
		super(context);
		visibleFrame = new Rect();
	}
	
	public interface KeyboardListener{
		public void onKeyboardShown(int keyboardHeight);
		public void onKeyboardHidden();
	}
	
	public void setListener(KeyboardListener listener) {
		this.listener = listener;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		int screentHeight = MeasureSpec.getSize(heightMeasureSpec);//全部的高度
		// The context must be an Activity, or this cast throws.
		Activity activity = (Activity) getContext();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
		int visibleBottom = visibleFrame.top;
		// Example: display 1920, visible top 60 and offered height 1000 give 860, which is above
		// 100 and counts as shown.
		int keyboardHeight = activity.getWindowManager().getDefaultDisplay().getHeight()-visibleBottom-screentHeight;
		
		// Without a listener, or with a zero offered height, nothing is reported.
		if (listener != null && screentHeight != 0){
			if (keyboardHeight>100) {
				//软键盘高度是可以改变的，所以要实时更新
				int keyboardHeight2=(Math.abs(visibleFrame.height()))-getPaddingBottom()-getPaddingTop();//当前键盘高度
				listener.onKeyboardShown(keyboardHeight2);
			}else{
				listener.onKeyboardHidden();
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
