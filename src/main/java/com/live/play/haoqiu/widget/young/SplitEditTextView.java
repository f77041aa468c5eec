/*
 * A numeric text field that holds at most four characters and reports every edit to one listener:
 * each change passes the current text, and reaching four characters also passes it as finished.
 * The watcher added in the constructor reads the listener field on each change, so edits made
 * before a listener is set go unreported.
 */
package com.live.play.haoqiu.widget.young;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Digit box for the 4-digit teen-mode password; reports each change and the finished input. */
public class SplitEditTextView extends AppCompatEditText {

    /**
     * The length filter and the finished check both use this, so changing it moves both limits
     * together.
     */
    private static final int CONTENT_NUMBER = 4;
    private OnInputListener onInputListener;

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CONTENT_NUMBER)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener the change is simply dropped; nothing is kept for a listener
                // set later.
                if (onInputListener == null) {
                    return;
                }
                String value = s.toString();
                onInputListener.onInputChanged(value);
                // Typing 1, 2, 3, 4 gives four change calls and one finished call with "1234";
                // deleting to "123" and retyping the last digit fires finished again.
                if (value.length() == CONTENT_NUMBER) {
                    onInputListener.onInputFinished(value);
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        this.onInputListener = listener;
    }
}
