// Stand-in for the RongCloud IMKit (a customised fork; not served by any registry): only the members this app calls.
package io.rong.imkit.conversation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list: the header views first, then each message drawn by the first registered template
 * (RongIM.registerMessageTemplate) that takes its type, else as one plain text row.
 */
public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final IViewProviderListener<UiMessage> listener;
    private final List<View> headers = new ArrayList<>();
    private final List<UiMessage> data = new ArrayList<>();

    public MessageListAdapter(IViewProviderListener<UiMessage> listener) {
        this.listener = listener;
    }

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void setDataCollection(List<UiMessage> messages) {
        data.clear();
        data.addAll(messages);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return -1 - position;
        List<BaseMessageItemProvider<?>> templates = RongIM.getMessageTemplates();
        for (int i = 0; i < templates.size(); i++) {
            if (templates.get(i).isItemViewType(data.get(position - headers.size()))) return i;
        }
        return templates.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType < 0) {
            View header = headers.get(-1 - viewType);
            if (header.getParent() instanceof ViewGroup) ((ViewGroup) header.getParent()).removeView(header);
            ViewHolder holder = new ViewHolder(parent.getContext(), header);
            holder.setIsRecyclable(false);
            return holder;
        }
        List<BaseMessageItemProvider<?>> templates = RongIM.getMessageTemplates();
        if (viewType < templates.size()) return templates.get(viewType).onCreateViewHolder(parent, viewType);
        return new ViewHolder(parent.getContext(), new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType < 0) return;
        UiMessage item = data.get(position - headers.size());
        List<BaseMessageItemProvider<?>> templates = RongIM.getMessageTemplates();
        if (viewType < templates.size()) {
            templates.get(viewType).bindViewHolder(holder, item, position, data, listener);
        } else {
            ((TextView) holder.itemView).setText(plainText(item.getMessage().getContent()));
        }
    }

    /** The text of a message no template draws, as the kit sums it up. */
    private static String plainText(MessageContent content) {
        if (content instanceof TextMessage) return ((TextMessage) content).getContent();
        if (content instanceof RichContentMessage) return ((RichContentMessage) content).getContent();
        if (content instanceof InformationNotificationMessage) return ((InformationNotificationMessage) content).getMessage();
        if (content instanceof HQVoiceMessage) return "[语音] " + ((HQVoiceMessage) content).getDuration() + "\"";
        if (content instanceof ImageMessage) return "[图片]";
        return "";
    }

    @Override
    public int getItemCount() {
        return headers.size() + data.size();
    }
}
