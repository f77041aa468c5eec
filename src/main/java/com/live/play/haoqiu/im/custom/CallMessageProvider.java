/*
 * Renders CallCustomMessage items in a conversation list without the default content bubble.
 * Binding picks the sender's or receiver's text by message direction, and shows the score row when
 * the locally stored gender is 2. The summary picks the text by comparing fromUid with the stored
 * uid. A tap posts an IM_CALL event on the default EventBus, and a long press offers to delete the
 * message.
 */
package com.live.play.haoqiu.im.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.utils.FaceUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imkit.widget.dialog.OptionsPopupDialog;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CallMessageProvider extends BaseMessageItemProvider<CallCustomMessage> {


    /**
     * mConfig comes from the base provider. The default bubble is turned off because
     * bindMessageContentViewHolder sets its own left or right bubble background on the text view.
     */
    public CallMessageProvider() {
        mConfig.showReadState = true;//消息已读
        mConfig.showContentBubble = false;//  不要气泡
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Destructing messages are excluded, so this provider never binds them.
        return messageContent instanceof CallCustomMessage && !messageContent.isDestruct();  //设置是否销毁，不销毁才显示消息气泡
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        //设置相应的布局资源
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_call, null);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CallCustomMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        //为上面资源的item赋值，用holder.getView(R.id.XX)找到对应的控件进行赋值
        TextView mTvImCall = holder.getView(R.id.call_text_tv);
        ViewGroup layout_score = holder.getView(R.id.layout_score);
        TextView mTvImScore = holder.getView(R.id.call_score_tv);
        // Sent messages get the right bubble, fromContent and white text. Received ones get the
        // left bubble, toContent and black text. Both texts pass through FaceUtil.addSmileySpans.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            mTvImCall.setBackgroundResource(R.drawable.bg_chat_bubble_right);
            mTvImCall.setText(new FaceUtil(ErliaoApplication.getInstance()).addSmileySpans(content.getFromContent()));
            mTvImCall.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            mTvImCall.setBackgroundResource(R.drawable.bg_chat_bubble_left);
            mTvImCall.setText(new FaceUtil(ErliaoApplication.getInstance()).addSmileySpans(content.getToContent()));
            mTvImCall.setTextColor(Color.parseColor("#000000"));
        }
        // The stored gender defaults to 1 when absent, so the score row is only considered when
        // gender 2 is stored. For other users its visibility is not changed here.
        if (UserInfoSharedPreference.getUserInfoInt(ErliaoApplication.getInstance().getApplicationContext(), "gender", 1) == 2) {//女性用户
            if (TextUtils.isEmpty(content.getScore()) || content.getScore().equals("0")) {
                layout_score.setVisibility(View.GONE);
            } else {
                layout_score.setVisibility(View.VISIBLE);
                // For example, a score of "5" is shown as "+5积分".
                mTvImScore.setText("+" + content.getScore() + "积分");
            }
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, CallCustomMessage gibMessage) {
        // The stored uid defaults to 0L, so with no uid stored only a message whose fromUid is 0
        // counts as sent by the local user. If the chosen side's text is null, a fixed text is
        // used instead.
        if (gibMessage.getFromUid() == UserInfoSharedPreference.getUserInfoLong(ErliaoApplication.getInstance(), "uid", 0L)) {//是我发的
            if (gibMessage.getFromContent() == null) {
                return new SpannableString("你有一条通话记录");
            }
            return new SpannableString(gibMessage.getFromContent());
        } else {
            if (gibMessage.getToContent() == null) {
                return new SpannableString("你有一条通话记录");
            }
            return new SpannableString(gibMessage.getToContent());
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, CallCustomMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // 点击时发送事件通知
        MessageEvent messageEvent = new MessageEvent();
        // Returning true marks the click as handled. Whatever subscribes to the IM_CALL event
        // decides what happens next.
        messageEvent.setMessageEventCode(MessageEventCode.IM_CALL);
        EventBus.getDefault().post(messageEvent);
        return true;
    }

    @Override
    protected boolean onItemLongClick(ViewHolder holder, CallCustomMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // 长按弹出弹窗
        String[] items = {holder.getContext().getResources().getString(R.string.rc_dialog_item_message_delete)};

        // The dialog has a single option, so any selection deletes this message from the private
        // conversation given by its targetId, with no result callback.
        OptionsPopupDialog.newInstance(holder.getContext(), items).setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
            @Override
            public void onOptionsItemClicked(int which) {
                RongIM.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, message.getMessage().getTargetId(), new int[]{message.getMessage().getMessageId()}, null);
            }
        }).show();
        return true;
    }

}
