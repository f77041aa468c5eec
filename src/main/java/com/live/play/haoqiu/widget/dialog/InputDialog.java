/*
 * Shows a full-screen, frameless, transparent text box with a send button, enabled only while the
 * trimmed text is not empty. Pressing send only calls the registered listener; the caller then
 * reads getContent and can call clearEdit or close. Tapping outside the box hides the keyboard,
 * and a resize of the root layout that does not shrink its height dismisses the dialog.
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.widget.ResizeLayout;

public class InputDialog extends DialogFragment {
    private EditText message_et;
    private Button btn_send_msg;

    private SendMessageListener sendMessageListener;
    public interface SendMessageListener{
        void send();
    }

    /**
     * Returns the trimmed text. It requires the view, since message_et is assigned in
     * onCreateView.
     */
    public String getContent(){
        return message_et.getText().toString().trim();
    }

    public void clearEdit(){
        message_et.setText("");
    }
    public void close(){
        CommTool.closeKeyBord(getActivity(), message_et);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Back press and outside taps cannot cancel it; it closes through the resize rule or by
        // code.
        setCancelable(false);
        View inflate = inflater.inflate(R.layout.include_view_input_dialog, container, false);
        message_et = (EditText) inflate.findViewById(R.id.message_et);
        message_et.requestFocus();
        btn_send_msg = (Button) inflate.findViewById(R.id.btn_send_msg);
        // Starts disabled because the box starts empty; the watcher below turns it on and off.
        btn_send_msg.setEnabled(false);

        ResizeLayout parent_fl = (ResizeLayout) inflate.findViewById(R.id.parent_fl);
        inflate.findViewById(R.id.parent_fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommTool.closeKeyBord(getActivity(), message_et);
            }
        });
        btn_send_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sendMessageListener != null){
                    sendMessageListener.send();
                }
            }
        });
        parent_fl.setOnResizeListener(new ResizeLayout.OnResizeListener() {
            @Override
            public void OnResize(int w, int h, int oldW, int oldH, int screenState) {
                // A screen state of 0 is skipped. Otherwise a new height equal to or greater than
                // the old one dismisses, and state loss is allowed so this also works after the
                // state is saved.
                if (screenState == 0)
                    return;
                if (h >= oldH){
                    dismissAllowingStateLoss();
                }
            }
        });
        message_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty, so the button stays disabled.
                if (message_et.getText().toString().trim().equals("")) {
                    btn_send_msg.setEnabled(false);
                } else {
                    btn_send_msg.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
    }

    public void setSendMessageListener(SendMessageListener sendMessageListener) {
        this.sendMessageListener = sendMessageListener;
    }

    /**
     * The isAdded check stops a second show of the same instance. show commits a fragment
     * transaction, so on a first call the view does not exist yet and message_et is still null;
     * onCreateView requests focus itself.
     */
    public void showInputDialog(FragmentManager fragmentManager){
        if (!isAdded()) {
            show(fragmentManager,"");
            if (message_et!=null)
                message_et.requestFocus();
        }
    }

}
