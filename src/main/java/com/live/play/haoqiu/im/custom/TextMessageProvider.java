/*
 * Draws TextCustomMessage items that are not self-destructing as a text view with smiley spans,
 * styled by direction. Sent messages get the right bubble, end gravity and white text; received
 * ones get the left bubble, start gravity and black text. A hint line appears for messages flagged
 * sensitive when the config supplies the hint text. A long press opens copy and delete options,
 * plus recall for sent messages that are recent enough, all acting through the RongIM client.
 */
package com.live.play.haoqiu.im.custom;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.share.ConfigUtil;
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

public class TextMessageProvider extends BaseMessageItemProvider<TextCustomMessage> {

    public TextMessageProvider() {
        //设置该消息类型展示已读状态
        mConfig.showReadState = true;
        //设置该Provider的ContentView区域不以气泡背景展示
        mConfig.showContentBubble = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Self-destructing messages of this type do not match, so this provider does not draw
        // them.
        return messageContent instanceof TextCustomMessage && !messageContent.isDestruct();
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_text, null);
        ViewHolder holder = new ViewHolder(parent.getContext(), view);
        return holder;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder contentViewHolder, TextCustomMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView msgTextTv = holder.getView(R.id.msg_text_tv);
        TextView tvSendTip = holder.getView(R.id.tv_send_tip);
        // The hint shows only when isSensitive is exactly 1 and the config text is non-null.
        // Otherwise it is hidden so that recycled holders do not keep it.
        if (ConfigUtil.getConfig() != null && ConfigUtil.getConfig().getFoulHintGrayBar() != null && message.getIsSensitive() == 1) {
            tvSendTip.setVisibility(View.VISIBLE);
            tvSendTip.setText(ConfigUtil.getConfig().getFoulHintGrayBar());
        } else {
            tvSendTip.setVisibility(View.GONE);
        }
        if (message != null && message.getContent() != null) {
            // FaceUtil turns the raw content into a spannable with smiley images added.
            FaceUtil faceUtil = new FaceUtil(ErliaoApplication.getInstance());
            msgTextTv.setText(faceUtil.addSmileySpans(message.getContent()));
        }
        // The existing params object is modified and then set back at the end, so the gravity
        // change takes effect.
        LinearLayout.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) msgTextTv.getLayoutParams();
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            msgTextTv.setBackgroundResource(R.drawable.bg_chat_bubble_right);
            layoutParams.gravity = Gravity.END;
            msgTextTv.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            msgTextTv.setBackgroundResource(R.drawable.bg_chat_bubble_left);
            layoutParams.gravity = Gravity.START;
            msgTextTv.setTextColor(Color.parseColor("#000000"));
        }
        msgTextTv.setLayoutParams(layoutParams);

    }

    @Override
    public Spannable getSummarySpannable(Context context, TextCustomMessage messageContent) {
        String content = messageContent.getContent();
        // Null or empty content gives an empty summary rather than null.
        return new SpannableString(TextUtils.isEmpty(content) ? "" : content);
    }

    @Override
    protected boolean onItemLongClick(ViewHolder holder, TextCustomMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        String[] items;
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            // Elapsed time is cut down to whole minutes, so recall is offered while fewer than
            // three minutes have passed: 179 seconds gives 2 and offers it, 180 seconds gives 3
            // and does not.
            if (message.getMessageDirection() == Message.MessageDirection.SEND && (System.currentTimeMillis() - message.getSentTime()) / (1000 * 60) <= 2) {
                items = new String[]{
                        holder.getContext().getResources().getString(R.string.rc_dialog_item_message_copy),
                        holder.getContext().getResources().getString(R.string.rc_dialog_item_message_delete),
                        holder.getContext().getResources().getString(R.string.rc_dialog_item_message_recall)
                };
            } else {
                items = new String[]{
                        holder.getContext().getResources().getString(R.string.rc_dialog_item_message_copy),
                        holder.getContext().getResources().getString(R.string.rc_dialog_item_message_delete)
                };
            }
        } else {
            items = new String[]{
                    holder.getContext().getResources().getString(R.string.rc_dialog_item_message_copy),
                    holder.getContext().getResources().getString(R.string.rc_dialog_item_message_delete)
            };
        }
        OptionsPopupDialog.newInstance(holder.getContext(), items)
                .setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
                    @Override
                    public void onOptionsItemClicked(int which) {
                        // Indices follow the item array order: 0 is copy, 1 is delete and 2 is
                        // recall. Index 2 exists only when recall was offered.
                        if (which == 0) {
                            ClipboardManager cmb = (ClipboardManager) holder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            // Copies the raw content, not the smiley-spanned text.
                            cmb.setText(content.getContent());

                        } else if (which == 1) {
                            // Deletion always targets a private conversation with this message's
                            // target id, and passes no callback.
                            RongIM.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE,
                                    message.getMessage().getTargetId(), new int[]{message.getMessage().getMessageId()}, null);
                        } else if (which == 2) {
                            // The second argument is the push content sent for the recall.
                            RongIM.getInstance().recallMessage(message.getMessage(), "对方撤回一条消息");

                        }
                    }
                }).show();

        // Returning true marks the long press as handled by this provider.
        return true;
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, TextCustomMessage textCustomMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning false leaves plain taps on text items unhandled here.
        return false;
    }
}
