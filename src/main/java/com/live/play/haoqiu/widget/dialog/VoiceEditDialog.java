/*
 * Lets the user name a recording. The constructor inflates the input layout, focuses the field and
 * asks for the keyboard. initWidget wires the buttons and the length counter, and showDialog
 * attaches the view, clears the text and shows it. Pressing the operation button hands the raw
 * text to UploadNameCallback; the dialog stays open afterwards, so closing it is left to the
 * caller or the close icon.
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.utils.CommTool;

public class VoiceEditDialog extends Dialog {
    private ViewGroup mViewGroup;
    UploadNameCallback uploadNameCallback;

    private ImageButton closeImg;
    private Button operationBtn;
    private EditText et;
    private TextView limitTv;

    private Resources resources;
    private int color_red;
    private int color_normal;

    private FragmentActivity context;

    public VoiceEditDialog(FragmentActivity context, UploadNameCallback uploadNameCallback) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.uploadNameCallback = uploadNameCallback;
        resources = context.getResources();
        color_red = resources.getColor(R.color.btn_red);
        color_normal = resources.getColor(R.color.text_color_33);
        mViewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.include_edit_dialog, null);
        this.et =  mViewGroup.findViewById(R.id.et);
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes Enter key events, so Enter inserts no line and triggers no action.
                // Editor actions that arrive without a KeyEvent return false and get default
                // handling.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        et.requestFocus();
        // Focus and the keyboard are requested here, at construction, not in showDialog.
        CommTool.openKeyBord(context,et);
        this.limitTv =  mViewGroup.findViewById(R.id.limit_tv);
        this.operationBtn =  mViewGroup.findViewById(R.id.operation_btn);
        this.closeImg =  mViewGroup.findViewById(R.id.close_img);


        setCanceledOnTouchOutside(true);
        initWidget();
    }

    private void initWidget() {
        closeImg.setOnClickListener(dismissClickListener);
        operationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness check uses the untrimmed text, so a name made only of spaces
                // passes and is sent as is, even though the counter shows 0.
                if (TextUtils.isEmpty(et.getText().toString())){
                    ErliaoApplication.getInstance().showToast("请设置录音名称");
                    return;
                }
                // With no callback, a non-empty name is silently dropped.
                if (uploadNameCallback == null) return;
                uploadNameCallback.upload(et.getText().toString());
            }
        });

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so "  ab " shows "2/10". The figure is only displayed;
                // nothing in this class stops longer input.
                limitTv.setText(et.getText().toString().trim().length() + "/10");
            }
        });

    }


    /**
     * Shows the dialog with an emptied input field.
     */
    public void showDialog() {
        Window window = getWindow();
        if (window == null) return;
        window.setContentView(mViewGroup);
        getWindow().setLayout(-1, -2);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.windowAnimations = R.style.animation_fade;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(wl);
        // Clearing the field fires afterTextChanged, which resets the counter to "0/10" before the
        // dialog appears.
        et.setText("");
        show();
    }

    /**
     * As a field initializer, this is assigned before the constructor body calls initWidget.
     */
    View.OnClickListener dismissClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    public interface UploadNameCallback{
        void upload(String name);
    }
}
