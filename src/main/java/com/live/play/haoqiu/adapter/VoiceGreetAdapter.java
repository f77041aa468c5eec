/*
 * Lists recorded voice greetings with their name and length, and hands a tap on an approved
 * greeting to a registered listener. Items come from the base adapter's getItem. A greeting whose
 * audit status is anything other than 1 shows a review label and ignores taps.
 */
package com.live.play.haoqiu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.adapter.base.BaseRecyAdapter;
import com.live.play.haoqiu.bean.VoiceGreet;
import com.live.play.haoqiu.databinding.ItemVoiceGreetBinding;

public class VoiceGreetAdapter extends BaseRecyAdapter<VoiceGreet, VoiceGreetAdapter.VoiceGreetViewHolder> {


    public static class VoiceGreetViewHolder extends RecyclerView.ViewHolder {
        private ItemVoiceGreetBinding binding;

        public VoiceGreetViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemVoiceGreetBinding.bind(itemView);
        }
    }

    /**
     * Receives the greeting and the adapter position it had when it was bound.
     */
    public interface onClickSendVocieListener{
        void onSendVoice(VoiceGreet voiceGreet,int position);
    }

    /**
     * May stay null; the click handler checks it before calling.
     */
    private onClickSendVocieListener listener;

    public void setOnClickSendVoiceListener(onClickSendVocieListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public VoiceGreetViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_voice_greet, viewGroup, false);

        return new VoiceGreetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VoiceGreetViewHolder vh, int i) {
        VoiceGreet voiceGreet = getItem(i);
        vh.binding.tvName.setText(voiceGreet.getName());
        // Shows the length in seconds followed by 秒, so 8 shows as 8秒.
        vh.binding.tvVoiceLength.setText(voiceGreet.getSecond() + "秒");
        vh.binding.llBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing until a listener is set and the greeting's audit status is 1.
                if (listener != null && voiceGreet.getAuditStatus() == 1) {
                    listener.onSendVoice(voiceGreet, i);
                }
            }
        });
        // The label's visibility is the opposite of the tap rule, so each greeting is either
        // sendable or marked as under review.
        vh.binding.tvReview.setVisibility(voiceGreet.getAuditStatus() != 1?View.VISIBLE:View.GONE);
    }
}
