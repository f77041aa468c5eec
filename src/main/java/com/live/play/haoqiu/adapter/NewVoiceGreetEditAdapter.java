/*
 * Binds voice greet rows through view binding. Each row shows its length in seconds, its name, and
 * either a pending-audit label (auditStatus 0) or a selector that reflects isDefault. Clicks go to
 * two listeners: the selector calls onSelect and then rebinds the list, while the length and row
 * clicks call onPlay and onShowPanel only while isEdit is false. updateEditableItem turns each
 * auditStatus -1 item into a pending one with the recorded name, length and path.
 */
package com.live.play.haoqiu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.adapter.base.BaseRecyAdapter;
import com.live.play.haoqiu.bean.VoiceGreet;
import com.live.play.haoqiu.component.onSingleClickListener;
import com.live.play.haoqiu.databinding.ItemVoiceGreetEditBinding;

import java.util.ArrayList;

public class NewVoiceGreetEditAdapter extends BaseRecyAdapter<VoiceGreet, RecyclerView.ViewHolder> {

    private onVoiceListener voiceListener;
    private onSelectListener selectListener;

    /**
     * Click handlers read this flag at click time, so changing it takes effect without rebinding.
     * While it is true, playback and panel callbacks are suppressed.
     */
    public boolean isEdit=false;

    public ArrayList<String> selects = new ArrayList<>();

    /**
     * This context is used only to get the LayoutInflater in onCreateViewHolder.
     */
    private Context context;

    public NewVoiceGreetEditAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final VoiceGreet item = getItem(position);

        // The cast holds because onCreateViewHolder only ever creates VoiceGreetEditViewHolder.
        VoiceGreetEditViewHolder vh = (VoiceGreetEditViewHolder) holder;
        vh.binding.tvVoiceLength.setText(item.getSecond() + "秒");
        vh.binding.tvVoiceName.setText(item.getName());
        if (item.getAuditStatus() == 0) {
            vh.binding.tvVoiceVerify.setVisibility(View.VISIBLE);
            vh.binding.ivSelect.setVisibility(View.GONE);
        } else {
            vh.binding.tvVoiceVerify.setVisibility(View.GONE);
            vh.binding.ivSelect.setVisibility(View.VISIBLE);
            if (item.getIsDefault() == 1) {
                vh.binding.ivSelect.setImageResource(R.drawable.ic_greet_select);
            } else {
                vh.binding.ivSelect.setImageResource(R.drawable.ic_greet_normal);
            }
        }

        // Handlers are recreated on every bind, so each one captures the item and position of its
        // latest bind.
        vh.binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectListener != null) {
                    // This passes the position captured at bind time. After the listener runs,
                    // every row is rebound so icons reflect whatever the listener changed.
                    selectListener.onSelect(position, vh.binding.ivSelect);
                }
                notifyDataSetChanged();
            }
        });

        vh.binding.tvVoiceLength.setOnClickListener(new onSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (voiceListener != null && !isEdit) {
                    // onPlay gets the holder's adapter position as read at click time, not the
                    // bound position.
                    voiceListener.onPlay(item, vh.getAdapterPosition());
                }
            }
        });

        vh.itemView.setOnClickListener(new onSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (voiceListener != null && !isEdit) {
                    voiceListener.onShowPanel(item, position);
                }
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_voice_greet_edit, parent, false);
        RecyclerView.ViewHolder viewHolder;
        viewHolder = new VoiceGreetEditViewHolder(itemView);
        return viewHolder;
    }

    /**
     * The item is removed from the current list and every row is rebound.
     */
    public void remove(VoiceGreet selNews) {
        getCurrentList().remove(selNews);
        notifyDataSetChanged();
    }

    public void setOnVoiceRecordListener(onVoiceListener listener) {
        voiceListener = listener;
    }

    public void setonSelectListener(onSelectListener listener) {
        selectListener = listener;
    }

    public static class AddVoiceGreetViewHolder extends RecyclerView.ViewHolder {

        public AddVoiceGreetViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    public static class VoiceGreetEditViewHolder extends RecyclerView.ViewHolder {
        private ItemVoiceGreetEditBinding binding;

        public VoiceGreetEditViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is created once per holder and reused on each bind.
            binding = ItemVoiceGreetEditBinding.bind(itemView);
        }
    }

    /**
     * Every item with auditStatus -1 is updated, not only the first. For example, one such
     * placeholder becomes status 0 with the given name, length and content path, so it then shows
     * the pending-audit label.
     */
    public void updateEditableItem(String name, int second, String path) {
        for (VoiceGreet item : getCurrentList()) {
            if (item.getAuditStatus() == -1) {
                item.setAuditStatus(0);
                item.setName(name);
                item.setSecond(second);
                item.setContent(path);
            }
        }
        notifyDataSetChanged();

    }

    /**
     * onPlay and onShowPanel receive the clicked item and a position.
     */
    public interface onVoiceListener {
        void onRecord();

        void onPlay(VoiceGreet item, int position);

        void onShowPanel(VoiceGreet item, int position);
    }

    public interface onSelectListener {
        void onSelect(int position, View view);
    }

}
