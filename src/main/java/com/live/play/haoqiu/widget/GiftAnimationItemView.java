/*
 * Shows one gift notice at a time and queues the rest. setContent fills in the avatar, name, gift
 * name and icon, then calls leftAnimation. leftAnimation slides the view in and posts message 1,
 * and the handler answers it by running upAnimation, which lifts and fades the view out. At the
 * end of upAnimation the view is hidden and reset, and message 2 is posted. Message 2 clears
 * isAnimation and passes the oldest queued gift back to setContent, so gifts play in the order
 * they arrived. clear empties the queue and removes pending messages.
 */
package com.live.play.haoqiu.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.bean.ChannelGiftEntity;
import com.live.play.haoqiu.utils.DisplayUtils;
import com.live.play.haoqiu.utils.ImageUtil;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

public class GiftAnimationItemView extends LinearLayout {
    Context context;
    private ImageView head_img;
    private TextView name_tv;
    private TextView dec_tv;
    private ImageView gift_img;
    private LinearLayout gift_ll;
    /**
     * True from when setContent starts a gift until message 2 is handled; while it is true, new
     * gifts are queued instead of shown.
     */
    boolean isAnimation;
    /**
     * First-in-first-out queue: setContent appends to the end and the handler takes from index 0.
     */
    private List<ChannelGiftEntity> channelGiftEntityList = new ArrayList<>();
    /**
     * Bound to the main looper so the delayed steps touch the views and start animators on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    upAnimation();
                    break;
                case 2:
                    isAnimation = false;
                    // When the queue is empty the chain stops with isAnimation false, so the next
                    // setContent call starts at once.
                    if (channelGiftEntityList.size() > 0) {
                        setContent(channelGiftEntityList.remove(0));
                    }
                    break;
            }
        }
    };

    public GiftAnimationItemView(Context context) {
        super(context);
        init(context);
    }

    public GiftAnimationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void leftAnimation() {
        setVisibility(View.VISIBLE);
        // Starts 150 dp to the left of the resting position and slides to 0 over 150 ms.
        ObjectAnimator ob = ObjectAnimator.ofFloat(this, "translationX", -DisplayUtils.dip2px(context, 150), 0);
        ob.setDuration(150);
        ob.setInterpolator(new LinearInterpolator());
        ob.start();
        // 1650 ms is the 150 ms slide plus 1500 ms on screen before the exit animation starts.
        handler.sendEmptyMessageDelayed(1, 1500 + 150);
    }

    private void upAnimation() {
        // Moves up 90 dp while alpha drops from 1 to 0; both run together over the 500 ms set
        // below.
        ObjectAnimator ob1 = ObjectAnimator.ofFloat(this, "translationY", 0, -DisplayUtils.dip2px(context, 90));
        ObjectAnimator ob2 = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ob2, ob1);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is hidden first, so the 10 ms snap of alpha and translationY back to
                // their start values is not visible.
                setVisibility(View.GONE);
                ObjectAnimator ob1 = ObjectAnimator.ofFloat(GiftAnimationItemView.this, "alpha", 0, 1);
                ObjectAnimator ob2 = ObjectAnimator.ofFloat(GiftAnimationItemView.this, "translationY", -DisplayUtils.dip2px(context, 90), 0);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(ob1, ob2);
                animatorSet.setDuration(10);
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.start();
                // A 200 ms gap after the reset before the next queued gift can start.
                handler.sendEmptyMessageDelayed(2, 200);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    /**
     * Drops queued gifts and pending steps. isAnimation is reset here, so the next setContent
     * call shows its gift at once.
     */
    public void clear() {
        channelGiftEntityList.clear();
        this.clearAnimation();
        handler.removeCallbacksAndMessages(null);
        isAnimation = false;
    }

    /**
     * Inflates the item layout into this view and caches its child views; both constructors call
     * this before any setContent.
     */
    public void init(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.include_gift_animation_item, this);
        head_img = (ImageView) findViewById(R.id.head_img);
        name_tv = (TextView) findViewById(R.id.name_tv);
        dec_tv = findViewById(R.id.dec_tv);
        gift_img = findViewById(R.id.gift_img);
        gift_ll = findViewById(R.id.gift_ll);
        ((TextView) findViewById(R.id.send_to_tv)).setText("送出");


    }

    public void setContent(ChannelGiftEntity channelGiftEntity) {
        if (isAnimation) {
            channelGiftEntityList.add(channelGiftEntity);
        } else {
            isAnimation = true;
            ImageUtil.setCircleImage(channelGiftEntity.getUser().getHead(), head_img, R.drawable.comm_head_round);
            name_tv.setText(channelGiftEntity.getUser().getName());
            dec_tv.setText(channelGiftEntity.getGift().getGiftName());
            ImageUtil.seImageWithoutPlace(channelGiftEntity.getGift().getGiftIcon(), gift_img);
            leftAnimation();
        }
    }
}
