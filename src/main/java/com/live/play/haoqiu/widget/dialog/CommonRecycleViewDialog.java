/*
 * Default-styled Dialog that keeps an onViewListener supplied through setViewListener; that
 * listener's single callback, onBindView, receives a View.
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public class CommonRecycleViewDialog extends Dialog {
    private int layoutId;
    private onViewListener mViewListener;

    public CommonRecycleViewDialog(@NonNull Context context) {
        super(context);
    }

    public void setLayoutId(){

    }

    public void setViewListener(onViewListener listener){
        mViewListener = listener;
    }



    public interface onViewListener{
        void onBindView(View view);
    }
}
