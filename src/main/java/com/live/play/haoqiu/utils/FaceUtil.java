package com.live.play.haoqiu.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.live.play.haoqiu.R;

/**
 * 表情: each face is a code in the text ("[/f01]") and an icon; addSmileySpans shows the codes as icons.
 */
public class FaceUtil {
    public static final int[] sIconIds = {R.drawable.face_01, R.drawable.face_02, R.drawable.face_03, R.drawable.face_04,
            R.drawable.face_05, R.drawable.face_06, R.drawable.face_07, R.drawable.face_08};
    private static final String[] sFaceTexts = {"[/f01]", "[/f02]", "[/f03]", "[/f04]", "[/f05]", "[/f06]", "[/f07]", "[/f08]"};

    private final Context context;

    public FaceUtil(Context context) {
        this.context = context;
    }

    /** The code of the face at this index of sIconIds (type is the panel's face kind; it has one). */
    public String getFaceText(int index, int type) {
        return index >= 0 && index < sFaceTexts.length ? sFaceTexts[index] : "";
    }

    public Spannable addSmileySpans(CharSequence text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        String str = spannable.toString();
        int size = (int) (context.getResources().getDisplayMetrics().density * 20);
        for (int i = 0; i < sFaceTexts.length; i++) {
            for (int at = str.indexOf(sFaceTexts[i]); at >= 0; at = str.indexOf(sFaceTexts[i], at + sFaceTexts[i].length())) {
                Drawable drawable = ContextCompat.getDrawable(context, sIconIds[i]);
                if (drawable == null) continue;
                drawable.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(drawable), at, at + sFaceTexts[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
