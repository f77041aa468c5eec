/*
 * Holds typed references to the views of the include_call_chatting layout, so callers can reach
 * them without their own lookups. Both inflate overloads build the view tree from that layout and
 * hand its root to bind. bind finds each child by id, casts the root itself to a RelativeLayout,
 * and passes everything to the private constructor. A binding therefore exists only once all 26
 * child lookups have succeeded; the first absent id ends the lookup with a NullPointerException
 * naming it. The public fields are final and set once, so they keep pointing at the same views for
 * the life of the binding.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.GiftAnimationItemView;
import com.live.play.haoqiu.widget.ScrollImage;

public final class IncludeCallChattingBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires; typed as
     * RelativeLayout so callers get that type without casting.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView beautyImg;

    @NonNull
    public final LinearLayout bottomLl;

    @NonNull
    public final TextView callIncomeTv;

    @NonNull
    public final TextView callTimeTv;

    @NonNull
    public final ImageView cameraImg;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it is always the same
     * object as getRoot().
     */
    @NonNull
    public final RelativeLayout chattingRl;

    @NonNull
    public final GiftAnimationItemView giftAnimationView;

    @NonNull
    public final LinearLayout giftCallIncomeLl;

    @NonNull
    public final TextView giftIncomeTv;

    @NonNull
    public final AppCompatImageView ivWish;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final ImageView messageImg;

    @NonNull
    public final ImageView moreImg;

    @NonNull
    public final TextView pingValueTv;

    @NonNull
    public final ImageView quitImg;

    @NonNull
    public final ImageView rechargeImg;

    @NonNull
    public final LinearLayout rechargeTipLl;

    @NonNull
    public final TextView rechargeTipTv;

    @NonNull
    public final RelativeLayout rlWish;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ScrollImage scrollImage;

    @NonNull
    public final ImageView sendGiftImg;

    @NonNull
    public final LinearLayout sendGiftRechargeLl;

    @NonNull
    public final TextView tvUnreadMsg;

    @NonNull
    public final AppCompatTextView tvWish;

    @NonNull
    public final AppCompatTextView tvWishTxt;

    @NonNull
    public final ImageView voiceImg;

    private IncludeCallChattingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView beautyImg,
            @NonNull LinearLayout bottomLl, @NonNull TextView callIncomeTv, @NonNull TextView callTimeTv,
            @NonNull ImageView cameraImg, @NonNull RelativeLayout chattingRl,
            @NonNull GiftAnimationItemView giftAnimationView, @NonNull LinearLayout giftCallIncomeLl,
            @NonNull TextView giftIncomeTv, @NonNull AppCompatImageView ivWish, @NonNull LinearLayout llTime,
            @NonNull ImageView messageImg, @NonNull ImageView moreImg, @NonNull TextView pingValueTv,
            @NonNull ImageView quitImg, @NonNull ImageView rechargeImg, @NonNull LinearLayout rechargeTipLl,
            @NonNull TextView rechargeTipTv, @NonNull RelativeLayout rlWish, @NonNull RecyclerView rv,
            @NonNull ScrollImage scrollImage, @NonNull ImageView sendGiftImg,
            @NonNull LinearLayout sendGiftRechargeLl, @NonNull TextView tvUnreadMsg, @NonNull AppCompatTextView tvWish,
            @NonNull AppCompatTextView tvWishTxt, @NonNull ImageView voiceImg) {
        this.rootView = rootView;
        this.beautyImg = beautyImg;
        this.bottomLl = bottomLl;
        this.callIncomeTv = callIncomeTv;
        this.callTimeTv = callTimeTv;
        this.cameraImg = cameraImg;
        this.chattingRl = chattingRl;
        this.giftAnimationView = giftAnimationView;
        this.giftCallIncomeLl = giftCallIncomeLl;
        this.giftIncomeTv = giftIncomeTv;
        this.ivWish = ivWish;
        this.llTime = llTime;
        this.messageImg = messageImg;
        this.moreImg = moreImg;
        this.pingValueTv = pingValueTv;
        this.quitImg = quitImg;
        this.rechargeImg = rechargeImg;
        this.rechargeTipLl = rechargeTipLl;
        this.rechargeTipTv = rechargeTipTv;
        this.rlWish = rlWish;
        this.rv = rv;
        this.scrollImage = scrollImage;
        this.sendGiftImg = sendGiftImg;
        this.sendGiftRechargeLl = sendGiftRechargeLl;
        this.tvUnreadMsg = tvUnreadMsg;
        this.tvWish = tvWish;
        this.tvWishTxt = tvWishTxt;
        this.voiceImg = voiceImg;
    }

    /**
     * For a tree built by the one-argument inflate, this view has no parent yet and must be added
     * somewhere by the caller.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root gets no layout params derived from a parent.
     */
    @NonNull
    public static IncludeCallChattingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent forced to false and, only if asked, adds the root to parent
     * afterwards, so the inflated view is always the layout's own top view and bind can cast it;
     * parent may be null only when attachToParent is false, since with true and null the addView
     * call throws a NullPointerException.
     */
    @NonNull
    public static IncludeCallChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent still matters here even though it is not attached: the inflater uses
        // it to build layout params for the root.
        View root = inflater.inflate(R.layout.include_call_chatting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the children in a fixed order and stores the id being sought in id before each
     * lookup, so when a lookup returns null the break leaves id holding that view's id. The root
     * must be a RelativeLayout: the cast for chattingRl throws ClassCastException otherwise, but
     * only once the five lookups before it have all succeeded.
     */
    @NonNull
    public static IncludeCallChattingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every missing-view check breaks out of this labeled block, and the block otherwise ends
        // in a return, so the code after it runs only on failure.
        missingId: {
            id = R.id.beauty_img;
            ImageView beautyImg = ViewBindings.findChildViewById(rootView, id);
            if (beautyImg == null) {
                break missingId;
            }

            id = R.id.bottom_ll;
            LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
            if (bottomLl == null) {
                break missingId;
            }

            id = R.id.call_income_tv;
            TextView callIncomeTv = ViewBindings.findChildViewById(rootView, id);
            if (callIncomeTv == null) {
                break missingId;
            }

            id = R.id.call_time_tv;
            TextView callTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (callTimeTv == null) {
                break missingId;
            }

            id = R.id.camera_img;
            ImageView cameraImg = ViewBindings.findChildViewById(rootView, id);
            if (cameraImg == null) {
                break missingId;
            }

            // The root itself, not a child, so no lookup is made and this step cannot raise the
            // missing-view error, only a cast failure.
            RelativeLayout chattingRl = (RelativeLayout) rootView;

            id = R.id.gift_animation_view;
            GiftAnimationItemView giftAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (giftAnimationView == null) {
                break missingId;
            }

            id = R.id.gift_call_income_ll;
            LinearLayout giftCallIncomeLl = ViewBindings.findChildViewById(rootView, id);
            if (giftCallIncomeLl == null) {
                break missingId;
            }

            id = R.id.gift_income_tv;
            TextView giftIncomeTv = ViewBindings.findChildViewById(rootView, id);
            if (giftIncomeTv == null) {
                break missingId;
            }

            id = R.id.iv_wish;
            AppCompatImageView ivWish = ViewBindings.findChildViewById(rootView, id);
            if (ivWish == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.message_img;
            ImageView messageImg = ViewBindings.findChildViewById(rootView, id);
            if (messageImg == null) {
                break missingId;
            }

            id = R.id.more_img;
            ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
            if (moreImg == null) {
                break missingId;
            }

            id = R.id.ping_value_tv;
            TextView pingValueTv = ViewBindings.findChildViewById(rootView, id);
            if (pingValueTv == null) {
                break missingId;
            }

            id = R.id.quit_img;
            ImageView quitImg = ViewBindings.findChildViewById(rootView, id);
            if (quitImg == null) {
                break missingId;
            }

            id = R.id.recharge_img;
            ImageView rechargeImg = ViewBindings.findChildViewById(rootView, id);
            if (rechargeImg == null) {
                break missingId;
            }

            id = R.id.recharge_tip_ll;
            LinearLayout rechargeTipLl = ViewBindings.findChildViewById(rootView, id);
            if (rechargeTipLl == null) {
                break missingId;
            }

            id = R.id.recharge_tip_tv;
            TextView rechargeTipTv = ViewBindings.findChildViewById(rootView, id);
            if (rechargeTipTv == null) {
                break missingId;
            }

            id = R.id.rl_wish;
            RelativeLayout rlWish = ViewBindings.findChildViewById(rootView, id);
            if (rlWish == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.scroll_image;
            ScrollImage scrollImage = ViewBindings.findChildViewById(rootView, id);
            if (scrollImage == null) {
                break missingId;
            }

            id = R.id.send_gift_img;
            ImageView sendGiftImg = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftImg == null) {
                break missingId;
            }

            id = R.id.send_gift_recharge_ll;
            LinearLayout sendGiftRechargeLl = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftRechargeLl == null) {
                break missingId;
            }

            id = R.id.tv_unread_msg;
            TextView tvUnreadMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvUnreadMsg == null) {
                break missingId;
            }

            id = R.id.tv_wish;
            AppCompatTextView tvWish = ViewBindings.findChildViewById(rootView, id);
            if (tvWish == null) {
                break missingId;
            }

            id = R.id.tv_wish_txt;
            AppCompatTextView tvWishTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvWishTxt == null) {
                break missingId;
            }

            id = R.id.voice_img;
            ImageView voiceImg = ViewBindings.findChildViewById(rootView, id);
            if (voiceImg == null) {
                break missingId;
            }

            // Reached only when all 26 lookups were non-null; the root is cast again and passed as
            // both rootView and chattingRl.
            return new IncludeCallChattingBinding((RelativeLayout) rootView, beautyImg, bottomLl, callIncomeTv,
                    callTimeTv, cameraImg, chattingRl, giftAnimationView, giftCallIncomeLl, giftIncomeTv, ivWish,
                    llTime, messageImg, moreImg, pingValueTv, quitImg, rechargeImg, rechargeTipLl, rechargeTipTv,
                    rlWish, rv, scrollImage, sendGiftImg, sendGiftRechargeLl, tvUnreadMsg, tvWish, tvWishTxt, voiceImg);
        }
        // id still holds the first id whose lookup failed, and getResourceName turns it into the
        // package:type/entry form; for example, if message_img is the first absent view, the name
        // ends in id/message_img, and the ids after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here instead of returning a partial binding means no caller ever receives a
        // binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
