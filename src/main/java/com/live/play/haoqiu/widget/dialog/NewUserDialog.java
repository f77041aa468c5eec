/*
 * Shows an image dialog. The constructor inflates the layout once and wires both the close icon
 * and the action button to dismiss. showDialogComm loads an image URL into the dialog, configures
 * the window and shows it.
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.utils.ImageUtil;

public class NewUserDialog extends Dialog{


    private ViewGroup mViewGroup;
    private Context context;
    private View.OnClickListener dismissClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View paramView) {
            NewUserDialog.this.dismiss();
        }
    };
    private ImageView img;

    public NewUserDialog(Context paramContext) {
        super(paramContext, R.style.MyDialogStyle);
        this.context = paramContext;
        // Inflated in the constructor so the image view exists before showDialogComm loads into
        // it.
        this.mViewGroup = ((ViewGroup)LayoutInflater.from(paramContext).inflate(R.layout.include_new_user_dialog, null));
        this.mViewGroup.findViewById(R.id.close_img).setOnClickListener(this.dismissClickListener);
        this.mViewGroup.findViewById(R.id.operation_btn).setOnClickListener(this.dismissClickListener);
        this.img=mViewGroup.findViewById(R.id.img);
        setCanceledOnTouchOutside(true);
    }

    public void showDialogComm(String url) {

        // Image loading uses the application instance as its context.
        ImageUtil.setImageNoPlaceholder(ErliaoApplication.getInstance(), url, img);

        Window localWindow = getWindow();
        // Without a window nothing is set up and the dialog is not shown.
        if (localWindow != null) {
            localWindow.setContentView(this.mViewGroup);
            // Sets full width and content height; decor padding is zeroed below so the content
            // reaches both screen edges.
            getWindow().setLayout(-1, -2);
            WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
            localLayoutParams.windowAnimations = R.style.animation_fade;
            localWindow.getDecorView().setPadding(0, 0, 0, 0);
            localWindow.setAttributes(localLayoutParams);
            show();
        }
    }

}
