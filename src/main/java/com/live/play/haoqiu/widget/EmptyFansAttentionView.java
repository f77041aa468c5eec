/*
 * Placeholder for empty lists, made of an image, a message and an action button. setEmpty switches
 * between the normal empty case, which hides the whole view, and the failure case, which shows it
 * with a refresh button. A click on the button goes to onRefresh in the failure state and to
 * onClick with the stored type otherwise. setEmptyText and setContent only fill in the text and
 * image.
 */
package com.live.play.haoqiu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;

public class EmptyFansAttentionView extends RelativeLayout {

    private ImageView empty_img;
    private TextView empty_tv;
    private RelativeLayout empty_ll;
    private int type;
    private OnTextViewClickListener mOnTextViewClickListener;
    private STATE mSTATE;
    private AppCompatTextView
            tv_chat_up;

    public enum STATE {
        NORMAL, FAIL
    }

    public interface OnTextViewClickListener {
        void onClick(int type);

        void onRefresh();
    }

    public EmptyFansAttentionView(Context context) {
        this(context, null);
    }

    public EmptyFansAttentionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.include_empty_fans_attention_view, this);
        empty_img = findViewById(R.id.empty_img);
        empty_tv = findViewById(R.id.empty_tv);
        empty_ll = findViewById(R.id.empty_ll);
        tv_chat_up = findViewById(R.id.tv_chat_up);
        // Clicks pass through BaseNotDoubleClickListener; before any setEmpty call mSTATE is null,
        // so a click reports onClick with type 0.
        tv_chat_up.setOnClickListener(new BaseNotDoubleClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTextViewClickListener != null) {
                    if (mSTATE == STATE.FAIL) {
                        mOnTextViewClickListener.onRefresh();
                    } else
                        mOnTextViewClickListener.onClick(type);
                }
            }
        }));
    }

    /**
     * dpMargin is assigned as-is to the image's top margin, with no conversion here, and a value
     * of 0 or less keeps the existing margin; the cast requires the image to sit inside a
     * LinearLayout.
     */
    public void setContent(String word, int imageId, int dpMargin) {
        empty_img.setImageResource(imageId);
        empty_tv.setText(word == null ? "" : word);
        if (dpMargin > 0) {
            LinearLayout.LayoutParams paramsimg = (LinearLayout.LayoutParams) empty_img.getLayoutParams();
            paramsimg.topMargin = dpMargin;
            empty_img.setLayoutParams(paramsimg);
        }
    }

    /**
     * 设置空页面文字展示和是否显示
     */
    public void setEmpty(STATE state, int type) {
        this.type = type;
        this.mSTATE = state;
        if (state == STATE.NORMAL) {
            // Type 1 shows the following-list text; any other type shows the fans text.
            if (type == 1) {
                empty_tv.setText("还没关注的人呢");
            } else {
                empty_tv.setText("还没有粉丝呢~");
            }
            tv_chat_up.setText("去搭讪");
            empty_img.setImageResource(R.mipmap.icon_empty_success);
            // The normal state hides the whole view, not just the inner container.
            setVisibility(GONE);
        } else {
            empty_tv.setText("网络飞走了，刷新看看");
            setVisibility(VISIBLE);
            tv_chat_up.setText("刷新");
            empty_img.setImageResource(R.mipmap.icon_empty_fail);
        }
    }

    /**
     * Changes only the inner container's visibility; the outer view keeps its own.
     */
    public void setEmptyState(int visibility) {
        empty_ll.setVisibility(visibility);
    }

    public void setEmptyText(String emptyText) {
        setEmptyText(emptyText, R.mipmap.icon_no_data_gurad);
    }

    public void setOnTextViewClickListener(OnTextViewClickListener listener) {
        mOnTextViewClickListener = listener;
    }

    public void setEmptyText(String content, int resId) {
        // Hides the action button, so a view set up this way has no click path.
        tv_chat_up.setVisibility(GONE);
        empty_tv.setText(content);
        empty_img.setImageResource(resId);
    }

}
