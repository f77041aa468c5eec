/*
 * Shows a list of IM messages as system notice rows in a RecyclerView, each with a fixed avatar,
 * an optional time label and the text body. onBindViewHolder reads the message at the position,
 * compares its send time with the previous message, and fills the text from a TextMessage. When
 * the JSON extra marks an invite, a tappable button label is appended that opens a private
 * conversation. Long presses are forwarded to the listener inherited from MyBaseAdapter.
 * setMessageInfoList swaps in a new list and refreshes everything.
 */
package com.live.play.haoqiu.adapter.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.adapter.MyBaseAdapter;
import com.live.play.haoqiu.bean.SysTemNoticeBean;
import com.live.play.haoqiu.databinding.ListItemChatSystemBinding;
import com.live.play.haoqiu.im.IMUtil;
import com.live.play.haoqiu.utils.DisplayUtils;
import com.live.play.haoqiu.utils.GlideUtil;
import com.live.play.haoqiu.utils.ResourceUtils;
import com.live.play.haoqiu.utils.TimeUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatSystemAdapter extends MyBaseAdapter {

    /**
     * Holds the caller's list reference, not a copy, so outside changes show up once the adapter
     * is notified.
     */
    private List<Message> messages = new ArrayList<>();
    private Context context;
    private Gson gson = new Gson();
    /**
     * Compared with 3002 to choose which of two fixed avatar images every row shows.
     */
    private int messageType;
    private LinearLayout.LayoutParams picLayoutParams;

    private final List<String> actionLabels = Arrays.asList(
            "查看用户", "查看动态");

    public ChatSystemAdapter(Context context, List<Message> messages, int screenWidth, int messageType) {
        this.context = context;
        this.messages = messages;
        this.messageType = messageType;
        int systemWidth = screenWidth - DisplayUtils.dip2px(context, 48);
        // The picture is 48dp narrower than the screen with a 32:10 aspect ratio. A width of 1000
        // px gives height 10000/32 = 312 px after integer division.
        picLayoutParams = new LinearLayout.LayoutParams(systemWidth, systemWidth * 10 / 32);
        picLayoutParams.setMargins(DisplayUtils.dip2px(context, 12), DisplayUtils.dip2px(context, 12),
                DisplayUtils.dip2px(context, 12), DisplayUtils.dip2px(context, 12));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final Message messageInfo = messages.get(position);
        final SystemMessageViewHolder messageViewHolder = (SystemMessageViewHolder) holder;
        // Every row gets the same avatar, chosen once by messageType rather than per message.
        GlideUtil.loadImg(messageType == 3002 ?
                "http://img.chatapp.example/systemmsg.png" : "http://img.chatapp.example/servicemsg.png", messageViewHolder.binding.headImage);

        // Position 0 always shows a time. The short-circuit keeps messages.get(-1) from being
        // reached. Otherwise TimeUtils.checkTimeSecond decides from the two send times and a 300
        // second limit.
        if (position == 0 || TimeUtils.checkTimeSecond(messageInfo.getSentTime(),
                messages.get(position - 1).getSentTime(), 5 * 60)) {
            messageViewHolder.binding.timeTv.setVisibility(View.VISIBLE);
            messageViewHolder.binding.timeTv.setText(TimeUtils.dateLongToStringFormat(messageInfo.getSentTime(), "MM-dd HH:mm"));
        } else {
            messageViewHolder.binding.timeTv.setVisibility(View.GONE);
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };

        // The listener captures this binding's position and message, so it is rebuilt on every
        // bind.
        View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.longItemClick(position, messageInfo);
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        };

        // The shared layout params computed in the constructor are reused for every row's picture.
        messageViewHolder.binding.systemPicImg.setLayoutParams(picLayoutParams);
        messageViewHolder.binding.llCommMessage.setOnClickListener(clickListener);
        messageViewHolder.binding.llSystemMessage.setOnClickListener(clickListener);
        messageViewHolder.binding.llSystemMessage.setOnLongClickListener(longClickListener);
        messageViewHolder.binding.llCommMessage.setOnLongClickListener(longClickListener);
        //文字显示
        messageViewHolder.binding.llCommMessage.setVisibility(View.VISIBLE);
        //图片显示
        messageViewHolder.binding.llSystemMessage.setVisibility(View.GONE);

        //显示文字View

        TextMessage sysTemNoticeInfo = null;
        // The instanceof test is already false for null, so only TextMessage content reaches the
        // cast.
        if (messageInfo.getContent() instanceof TextMessage &&
                messageInfo.getContent() != null) {
            sysTemNoticeInfo = (TextMessage) messageInfo.getContent();
        }

        if (sysTemNoticeInfo != null && sysTemNoticeInfo.getContent() != null) {
            if (!TextUtils.isEmpty(sysTemNoticeInfo.getExtra())) { //存在跳转
                // The extra is parsed with Gson into a SysTemNoticeBean.
                SysTemNoticeBean bean = gson.fromJson(sysTemNoticeInfo.getExtra(), SysTemNoticeBean.class);
                // If the extra is present but not an INVITE_MSG, the plain content is shown
                // without a clickable span.
                if (!"INVITE_MSG".equals(bean.getExtType())){
                    messageViewHolder.binding.msgTextTv.setText(sysTemNoticeInfo.getContent());
                } else {
                    // Tapping the span opens a private conversation using the uid and name from
                    // the bean's jump target.
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            IMUtil.startConversation(context, Conversation.ConversationType.PRIVATE,
                                    String.valueOf(bean.getJumpUrl().getUid()), bean.getJumpUrl().getName(), null);
                        }
                    };
                    // The button text is appended to the content. With content of length 10 and a
                    // button of length 4 the text is 14 long and both spans cover [10, 14).
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(sysTemNoticeInfo.getContent() + bean.getButton());
                    spannableString.setSpan(clickableSpan,spannableString.length() - bean.getButton().length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getResources().getColor(R.color.color_agree)), spannableString.length() - bean.getButton().length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    messageViewHolder.binding.msgTextTv.setText(spannableString);
                    // LinkMovementMethod is what lets the TextView route taps to the
                    // ClickableSpan.
                    messageViewHolder.binding.msgTextTv.setMovementMethod(LinkMovementMethod.getInstance());
                }
            } else {
                messageViewHolder.binding.msgTextTv.setText(sysTemNoticeInfo.getContent());
            }
        } else {
            // Non-text content or a null body clears the text, so a recycled row does not keep an
            // earlier message.
            messageViewHolder.binding.msgTextTv.setText("");
        }

        messageViewHolder.binding.clickTv.setVisibility(View.GONE);
        messageViewHolder.binding.lineView.setVisibility(View.GONE);
        // Only the last row shows the top view.
        messageViewHolder.binding.topView.setVisibility(position == messages.size() - 1 ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout regardless of viewType.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_chat_system, parent, false);
        return new SystemMessageViewHolder(view);
    }

    public void setMessageInfoList(List<Message> messageInfoList) {
        // Replaces the list reference and redraws every row.
        this.messages = messageInfoList;
        notifyDataSetChanged();
    }

    /**
     * Holds the view binding created once per inflated row, so binding does no repeated view
     * lookups.
     */
    static class SystemMessageViewHolder extends RecyclerView.ViewHolder {
        private ListItemChatSystemBinding binding;

        SystemMessageViewHolder(View itemView) {
            super(itemView);
            binding = ListItemChatSystemBinding.bind(itemView);
        }
    }
}
