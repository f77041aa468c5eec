// Stand-in for the RongCloud IMKit (a customised fork; not served by any registry): only the members this app calls.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/** Shows one kind of message content in a conversation, and sums it up for the conversation list. */
public abstract class BaseMessageItemProvider<T extends MessageContent> {
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T content,
                                                         UiMessage uiMessage, int position, List<UiMessage> list,
                                                         IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T content, UiMessage uiMessage, int position,
                                           List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected boolean onItemLongClick(ViewHolder holder, T content, UiMessage uiMessage, int position,
                                      List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    public abstract Spannable getSummarySpannable(Context context, T content);

    /** Whether this provider draws the message (IMKit's IMessageProvider). */
    public boolean isItemViewType(UiMessage item) {
        return item.getMessage().getContent() != null && isMessageViewType(item.getMessage().getContent());
    }

    /** The content view is the list's row: as wide as the list when its layout gave it no size (inflated without a parent). */
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = onCreateMessageContentViewHolder(parent, viewType);
        if (holder.itemView.getLayoutParams() == null) {
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return holder;
    }

    /** Draws the message; a tap and a long press on it go to onItemClick and onItemLongClick. */
    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, UiMessage item, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        T content = (T) item.getMessage().getContent();
        holder.itemView.setOnClickListener(v -> onItemClick(holder, content, item, position, list, listener));
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(holder, content, item, position, list, listener));
        bindMessageContentViewHolder(holder, holder, content, item, position, list, listener);
    }

    /** The conversation list's summary of this content, or null when this provider does not show it. */
    @SuppressWarnings("unchecked")
    public Spannable getSummary(Context context, MessageContent content) {
        return content != null && isMessageViewType(content) ? getSummarySpannable(context, (T) content) : null;
    }
}
