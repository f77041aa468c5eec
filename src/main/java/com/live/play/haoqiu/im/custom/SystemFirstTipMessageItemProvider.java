/*
 * Shows a system tip bubble in the chat list for SystemFirstTipCustomMessage items that are not
 * self-destructing, with no portrait and no read state. The bubble text comes from the app-wide
 * config value returned by getManFirstText, not from the message, so every such item shows the
 * same text. The whole content area is hidden when that config value is empty. The message's own
 * content is used only for the conversation summary.
 */
package com.live.play.haoqiu.im.custom;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.share.ConfigUtil;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.picture.tools.ScreenUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class SystemFirstTipMessageItemProvider extends BaseMessageItemProvider<SystemFirstTipCustomMessage> {

    public SystemFirstTipMessageItemProvider() {
        mConfig.showPortrait = false;
        mConfig.showReadState = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Self-destructing messages of this type do not match, so this provider does not draw
        // them.
        return messageContent instanceof SystemFirstTipCustomMessage && !messageContent.isDestruct();
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_information_first_tip_message, null);
        ViewHolder holder = new ViewHolder(parent.getContext(), view);
        return holder;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder childViewHolder, SystemFirstTipCustomMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ConstraintLayout rc_cl_content = (ConstraintLayout) childViewHolder.getView(R.id.rc_cl_content);
        // The cast only holds while the content layout sits directly in a RecyclerView item. The
        // 30dp side margins are converted to pixels for the current density, e.g. 90px at density
        // 3.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rc_cl_content.getLayoutParams();
        layoutParams.leftMargin = ScreenUtils.dip2px(childViewHolder.getContext(), 30);
        layoutParams.rightMargin = ScreenUtils.dip2px(childViewHolder.getContext(), 30);
        rc_cl_content.setLayoutParams(layoutParams);
        AppCompatTextView tv_text = (AppCompatTextView) viewHolder.getView(R.id.tv_text);

        // Visibility is set in both branches because holders are reused, so an area hidden for an
        // earlier item must be made visible again.
        if (TextUtils.isEmpty(ConfigUtil.getConfig().getManFirstText())) {
            rc_cl_content.setVisibility(View.GONE);
        } else {
            rc_cl_content.setVisibility(View.VISIBLE);
            tv_text.setText(ConfigUtil.getConfig().getManFirstText());
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, SystemFirstTipCustomMessage messageContent) {
        // Null or empty content gives a null summary rather than an empty one.
        if (messageContent != null && !TextUtils.isEmpty(messageContent.getContent())) {
            return new SpannableString(messageContent.getContent());
        }
        return null;
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, SystemFirstTipCustomMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning false leaves taps on this item unhandled here.
        return false;
    }

}
