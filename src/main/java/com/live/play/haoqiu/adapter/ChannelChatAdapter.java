/*
 * Shows channel system messages in three row kinds, picking each message's layout from its getType
 * value. Message content is HTML turned into styled text, with inline images fetched through
 * URLImageParser and rewrapped as StickerSpan; each finished image load refreshes the whole
 * adapter, so the text is rebuilt with the image in it. Text-kind rows also apply optional colors
 * from the message and follow an in-app link on tap. The message list is the caller's own list
 * object, and the add, clear and remove methods change it in place before a full refresh.
 */
package com.live.play.haoqiu.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.bean.ChannelMsgEntity;
import com.live.play.haoqiu.databinding.ItemChannelSysGiftBinding;
import com.live.play.haoqiu.databinding.ItemChannelSysNormalBinding;
import com.live.play.haoqiu.databinding.ItemChannelSysTextBinding;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.JumpActivityUtils;
import com.live.play.haoqiu.utils.StickerSpan;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.utils.URLImageParser;

import java.util.List;

public class ChannelChatAdapter extends RecyclerView.Adapter{
    private LayoutInflater inflater;
    private List<ChannelMsgEntity> msgList;
    /**
     * Serves as the context for inflating, for colors, for the image parser and for in-app jumps.
     */
    private BaseActivity activity;

    /**
     * View type values read from ChannelMsgEntity.getType; any value other than 1 or 2 falls
     * through to the text layout.
     */
    public static final int SYS_NORMAL = 1;
    public static final int SYS_GIFT = 2;
    public static final int SYS_TEXT = 3;

    public ChannelChatAdapter(BaseActivity activity, List<ChannelMsgEntity> msgList) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.msgList = msgList;
    }

    /**
     * Any exception while parsing or binding is swallowed, so the view keeps its previous text.
     */
    private void setHtmlContent(String content, TextView view) {
        try {
            // Null content is parsed as an empty string. The parser's success callback rebinds
            // every row, which calls this method again and parses the HTML anew.
            Spanned spanned = Html.fromHtml(content == null ? "" : content, new URLImageParser(view, activity, new URLImageParser.LoadSuccessListener() {
                @Override
                public void loadSuccess() {
                    notifyDataSetChanged();
                }
            }), null);

            // Spans can be swapped in place only on a SpannableStringBuilder, so other Spanned
            // results keep their ImageSpans. Each ImageSpan is replaced over the same range by a
            // StickerSpan on the same drawable with baseline alignment.
            if (spanned instanceof SpannableStringBuilder) {
                int end = spanned.length();
                ImageSpan[] imageSpans = spanned.getSpans(0, end, ImageSpan.class);
                for (ImageSpan span : imageSpans) {
                    int start = spanned.getSpanStart(span);
                    // end first bounds the whole-text span query and is then reused as each span's
                    // own end.
                    end = spanned.getSpanEnd(span);
                    Drawable drawable = span.getDrawable();
                    StickerSpan drawableSpan = new StickerSpan(drawable, ImageSpan.ALIGN_BASELINE);
                    ((SpannableStringBuilder) spanned).setSpan(drawableSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    ((SpannableStringBuilder) spanned).removeSpan(span);
                }
            }
            view.setText(spanned);
            view.setGravity(Gravity.CENTER_VERTICAL);
        } catch (Exception ex) {

        }
    }

    /**
     * Copies into the held list instead of replacing it, so the caller's original list object sees
     * the change.
     */
    public void addAllData(List<ChannelMsgEntity> msgList) {
        this.msgList.clear();
        this.msgList.addAll(msgList);
        notifyDataSetChanged();
    }

    public void addData(ChannelMsgEntity msg) {
        msgList.add(msg);
        notifyDataSetChanged();
    }

    public void clearData() {
        this.msgList.clear();
        notifyDataSetChanged();
    }

    public void removeData(int pos) {
        // Removes by index; an index outside 0 to size-1 throws IndexOutOfBoundsException.
        msgList.remove(pos);
        notifyDataSetChanged();
    }

    public List<ChannelMsgEntity> getData() {
        return msgList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return msgList == null ? 0 : msgList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return msgList.get(position).getType();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SYS_NORMAL) {
            View adapterView = inflater.inflate(R.layout.item_channel_sys_normal, parent, false);
            return new SysNormalViewHolder(adapterView);
        } else if (viewType == SYS_GIFT) {
            View adapterView = inflater.inflate(R.layout.item_channel_sys_gift, parent, false);
            return new SysGiftViewHolder(adapterView);
        } else {
            View adapterView = inflater.inflate(R.layout.item_channel_sys_text, parent, false);
            return new SysTextViewHolder(adapterView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChannelMsgEntity msg = msgList.get(position);
        msg.getUser();
        if (holder instanceof SysNormalViewHolder) {
            SysNormalViewHolder viewHolder = (SysNormalViewHolder) holder;
            String content = msg.getContent();

            setHtmlContent(content, viewHolder.binding.tvSysNormal);
        } else if (holder instanceof SysGiftViewHolder) {
            final SysGiftViewHolder viewHolder = (SysGiftViewHolder) holder;
            String content = msg.getContent();

            setHtmlContent(content, viewHolder.binding.tvSysGift);
        } else if (holder instanceof SysTextViewHolder) {
            final SysTextViewHolder viewHolder = (SysTextViewHolder) holder;
            final String tvJumpHref = msg.getJumpUrl();
            String title = msg.getTitle();
            // The title view is hidden for every text message, although its color is still set
            // below.
            viewHolder.binding.tvSysMsgTitle.setVisibility(View.GONE);
            String content = msg.getContent();

            setHtmlContent(content, viewHolder.binding.tvSysMsgContent);

            long bodyColor = msg.getBodyColor();
            long titleColor = msg.getTitleColor();

            // A color of 0 means none was sent, and the row falls back to mainColor, which also
            // resets a recycled row's color.
            if (bodyColor != 0){
                CommTool.setTextColor(bodyColor,viewHolder.binding.tvSysMsgContent);
            }else{
                viewHolder.binding.tvSysMsgContent.setTextColor(ContextCompat.getColor(activity, R.color.mainColor));
            }

            if (titleColor != 0){
                CommTool.setTextColor(titleColor,viewHolder.binding.tvSysMsgTitle);
            }else{
                viewHolder.binding.tvSysMsgTitle.setTextColor(ContextCompat.getColor(activity, R.color.mainColor));
            }

            viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StringUtils.isNoEmpty(tvJumpHref) && tvJumpHref.startsWith("hualove://")){
                        new JumpActivityUtils(activity).jumpToOtherActivity(msg.getJumpUrl());
                    }
                }
            });
        }
    }

    class SysNormalViewHolder extends RecyclerView.ViewHolder {
        private ItemChannelSysNormalBinding binding;

        SysNormalViewHolder(View itemView) {
            super(itemView);
            binding = ItemChannelSysNormalBinding.bind(itemView);
        }
    }

    class SysGiftViewHolder extends RecyclerView.ViewHolder {
        private ItemChannelSysGiftBinding binding;

        SysGiftViewHolder(View itemView) {
            super(itemView);
            binding = ItemChannelSysGiftBinding.bind(itemView);
        }
    }

    class SysTextViewHolder extends RecyclerView.ViewHolder {
        private ItemChannelSysTextBinding binding;

        SysTextViewHolder(View itemView) {
            super(itemView);
            binding = ItemChannelSysTextBinding.bind(itemView);
        }
    }
}
