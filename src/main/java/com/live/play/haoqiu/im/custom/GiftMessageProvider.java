/*
 * Renders GifCustomMessage items without the default bubble: the gift name and icon on a
 * background that depends on direction. For received gifts, it also shows a diamond tip when the
 * locally stored gender is 1. The summary line is "送出" followed by the gift name, and taps are not
 * handled here.
 */
package com.live.play.haoqiu.im.custom;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.db.UserInfoSharedPreference;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class GiftMessageProvider extends BaseMessageItemProvider<GifCustomMessage> {


    public GiftMessageProvider() {
        mConfig.showReadState = true;//消息已读
        mConfig.showContentBubble = false;//  不要气泡
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof GifCustomMessage && !messageContent.isDestruct();  //设置是否销毁，不销毁才显示消息气泡
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        //设置相应的布局资源
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_gift, null);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, GifCustomMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        //为上面资源的item赋值，用holder.getView(R.id.XX)找到对应的控件进行赋值
        ViewGroup mGift_ll = holder.getView(R.id.gift_ll);
        TextView mTv_gift_send_tip = holder.getView(R.id.tv_gift_send_tip);
        ImageView mGiftIv = holder.getView(R.id.gift_img);
        TextView mGiftNameTv = holder.getView(R.id.gift_name_tv);
        // Sent gifts use the right background and hide the tip explicitly, so a view bound earlier
        // to a received gift does not keep showing it.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            mGift_ll.setBackgroundResource(R.drawable.bg_chat_gift_right);
            mTv_gift_send_tip.setVisibility(View.GONE);
        } else {
            mGift_ll.setBackgroundResource(R.drawable.bg_chat_gift_left);
            String sendGiftPercent = "";
            // A percentage of 0 becomes an empty string, so the tip reads "…转换为钻石…". A percentage
            // of 30 gives "…转换为30钻石…".
            if (content.getSendGiftPercent() != 0) {
                sendGiftPercent = String.valueOf(content.getSendGiftPercent());
            }
            // Gender defaults to 1 when nothing is stored, so users with no stored gender also see
            // the tip.
            if (UserInfoSharedPreference.getUserInfoInt(ErliaoApplication.getInstance().getApplicationContext(), "gender", 1) == 1) {
                mTv_gift_send_tip.setVisibility(View.VISIBLE);
                SpanUtils.with(mTv_gift_send_tip)
                        .append("对方已赠送礼物示好，礼物已自动转换为" + sendGiftPercent + "钻石发放到账户，钻石可用于视频聊天")
                        .create();
                mTv_gift_send_tip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                mTv_gift_send_tip.setVisibility(View.GONE);
            }
        }
        mGiftNameTv.setText(content.getName());
        // The icon loads through Glide with the application context, and comm_head is shown until
        // the image arrives.
        Glide.with(ErliaoApplication.getInstance().getApplicationContext()).load(content.getIcon())
                .placeholder(R.drawable.comm_head).into(mGiftIv);
    }

    @Override
    public Spannable getSummarySpannable(Context context, GifCustomMessage gibMessage) {
        return new SpannableString("送出" + gibMessage.getName());
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, GifCustomMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning false leaves the click unhandled by this provider.
        return false;
    }

}
