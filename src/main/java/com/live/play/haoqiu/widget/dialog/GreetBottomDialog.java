package com.live.play.haoqiu.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.databinding.DialogLayoutGreetBinding;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;

/**
 * Bottom sheet with a single-line greeting editor capped at MAX_COUNT characters, prefilled with
 * the text given to the constructor. onCreate inflates the view and sets the window to full width,
 * bottom gravity, dim and keyboard visible. Each show() then calls initView, which focuses the
 * editor, resets its text to the constructor text and wires the buttons. Cancel dismisses and
 * notifies the listener; confirm passes the trimmed non-empty text to the listener but leaves the
 * dialog open. Typing is tracked across the TextWatcher callbacks to keep the count label up to
 * date and cut input over the limit.
 */
public class GreetBottomDialog extends Dialog implements TextWatcher {

    private static final int MAX_COUNT = 30;
    /**
     * Set in onTextChanged, which the editor calls before afterTextChanged, so afterTextChanged
     * always sees the text of the same edit.
     */
    private CharSequence wordNum;
    private int selectionStart;
    private int selectionEnd;
    DialogLayoutGreetBinding mBinding;

    /** 回调函数接口 */
    public interface OnGreetDialogClickListener{
        void onCancelClick(View v);
        void onConfirmClick(View v, String greetContent);
    }

    private OnGreetDialogClickListener mListener;
    private String textStr;

    public GreetBottomDialog(@NonNull Context context,String text) {
        this(context, R.style.GreetDialogStyle,text);
    }

    public GreetBottomDialog(@NonNull Context context, int themeResId,String text) {
        super(context, themeResId);
        this.textStr = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists only after onCreate, which the first super.show() triggers; that is
        // why initView runs inside show() and not in the constructor.
        mBinding = DialogLayoutGreetBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);
        if (mBinding != null) {
            mBinding.etInput.addTextChangedListener(this);
        }
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.windowAnimations = R.style.GreetDialogStyle;
        lp.dimAmount = 0.3f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        /*弹出时始终显示软键盘*/
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        // Assigning the flags replaces any earlier window flags, leaving only dim-behind.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        getWindow().setAttributes(lp);
    }

    /**
     * Runs on every show, so the listeners are reset and the text goes back to textStr each time,
     * dropping edits made before a dismiss.
     */
    private void initView() {
        mBinding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            // IME actions that come with no key event are not handled here; an Enter key event is
            // consumed so it does nothing in the editor.
            if (event == null) {
                return false;
            }
            //如果当前是回车键
            if(event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                return true;
            }
            return false;
        });
        mBinding.etInput.setFocusable(true);
        mBinding.etInput.setFocusableInTouchMode(true);
        mBinding.etInput.requestFocus();

        if (!TextUtils.isEmpty(textStr)){
            mBinding.etInput.setText(textStr);
            mBinding.etInput.setSelection(textStr.length());
        }

        mBinding.tvGreetCancel.setOnClickListener(new BaseNotDoubleClickListener(v->onCancelClick(v)));
        mBinding.tvGreetConfirm.setOnClickListener(new BaseNotDoubleClickListener(v -> onConfirmClick(v)));
    }

    private void onCancelClick(View view){
        this.dismiss();
        if (null != this.mListener)
            this.mListener.onCancelClick(view);
    }

    /**
     * Blank or whitespace-only input is ignored without a callback. A valid confirm does not
     * dismiss; the listener decides that.
     */
    private void onConfirmClick(View view){
        String content = mBinding.etInput.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
            return;
        }

        if (null != this.mListener){
            this.mListener.onConfirmClick(view, content);
        }
    }

    /**
     * 更新字数显示，超出上限时删除多余的输入
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void afterTextChanged(Editable s) {
        //字数显示
        mBinding.tvGreetLimit.setText(wordNum.length() + "/" + MAX_COUNT);
        // Example: the cursor is at the end of 31 characters, so start = end = 31, and delete(30,
        // 31) removes the character just typed. The setText call fires the watcher again, but at
        // 30 characters nothing more is cut.
        selectionStart = mBinding.etInput.getSelectionStart();
        selectionEnd = mBinding.etInput.getSelectionEnd();
        //限制30个字符
        if (wordNum.length() > MAX_COUNT) {
            s.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionEnd;
            mBinding.etInput.setText(s);
            mBinding.etInput.setSelection(tempSelection);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        wordNum = s;//实时记录输入的内容
    }

    public EditText getEdittext(){
        return mBinding.etInput;
    }

    public void setOnGreetDialogClickListener(OnGreetDialogClickListener mListener){
        this.mListener = mListener;
    }

    /**
     * super.show() comes first so that onCreate has built mBinding before initView uses it.
     */
    @Override
    public void show() {
        super.show();
        initView();
    }
}
