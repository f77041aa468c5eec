/*
 * Lists friend requests from BaseRecyAdapter's items. Each row shows avatar, name, about text and
 * an online marker, then either the agree and reject controls or a status label, chosen by the
 * request's flag. Agree and reject taps pass the row's Friend to onItemClickListener. A row tap
 * opens UserDetailActivity with a detail bean built from the Friend.
 */
package com.live.play.haoqiu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.me.UserDetailActivity;
import com.live.play.haoqiu.adapter.base.BaseRecyAdapter;
import com.live.play.haoqiu.bean.Friend;
import com.live.play.haoqiu.databinding.ItemFriendAskBinding;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.GlideUtil;
import com.live.play.haoqiu.utils.StartDetailUtil;

public class FriendAskAdapter extends BaseRecyAdapter<Friend,FriendAskAdapter.FriendAskViewHolder> {

    /**
     * Used both to inflate rows and to start UserDetailActivity; no FLAG_ACTIVITY_NEW_TASK is
     * added, so an Activity context is expected.
     */
    private Context context;
    /**
     * Null until setOnItemClickListener is called; agree and reject taps do nothing while it is
     * null.
     */
    private onItemClickListener listener;

    public FriendAskAdapter(Context context){
        this.context = context;
    }

    public interface onItemClickListener{
        void onReject(Friend friend);
        void onAgree(Friend friend);
    }

    public static class FriendAskViewHolder extends RecyclerView.ViewHolder{
        private ItemFriendAskBinding binding;

        public FriendAskViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFriendAskBinding.bind(itemView);
        }
    }

    public void setOnItemClickListener(onItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull FriendAskViewHolder holder, int position) {

        Friend friend = getItem(position);

        GlideUtil.loadImg(friend.getHead(),holder.binding.civAvatar);
        holder.binding.tvUsername.setText(friend.getName());
        holder.binding.tvAbout.setText(friend.getAbout());
        // Online marker shows only when status is 0.
        holder.binding.ivInline.setVisibility(friend.getStatus()==0?View.VISIBLE:View.GONE);

        // Flag 0 shows the greet and reject controls and hides the status label; flags 1 to 4 hide
        // the controls and show a status text. Any other value matches no case, so the
        // visibilities left by the holder's previous binding stay.
        switch (friend.getFlag()){
            case 0://未处理
                holder.binding.ivGreet.setVisibility(View.VISIBLE);
                holder.binding.tvReject.setVisibility(View.VISIBLE);
                holder.binding.tvStatus.setVisibility(View.GONE);
                break;
            case 1://已同意
                holder.binding.ivGreet.setVisibility(View.GONE);
                holder.binding.tvReject.setVisibility(View.GONE);
                holder.binding.tvStatus.setVisibility(View.VISIBLE);
                holder.binding.tvStatus.setText("已同意");
                break;
            case 2://已拒绝
                holder.binding.ivGreet.setVisibility(View.GONE);
                holder.binding.tvReject.setVisibility(View.GONE);
                holder.binding.tvStatus.setVisibility(View.VISIBLE);
                holder.binding.tvStatus.setText("已拒绝");
                break;
            case 3://过期
                holder.binding.ivGreet.setVisibility(View.GONE);
                holder.binding.tvReject.setVisibility(View.GONE);
                holder.binding.tvStatus.setVisibility(View.VISIBLE);
                holder.binding.tvStatus.setText("已过期");
                break;
            case 4://已解除
                holder.binding.ivGreet.setVisibility(View.GONE);
                holder.binding.tvReject.setVisibility(View.GONE);
                holder.binding.tvStatus.setVisibility(View.VISIBLE);
                holder.binding.tvStatus.setText("已解除");
                break;
        }

        // Listeners are rebuilt on each bind so they capture this row's friend; the adapter itself
        // leaves flag unchanged after a tap.
        holder.binding.tvReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onReject(friend);
                }
            }
        });

        // The greet icon is the agree action and maps to onAgree.
        holder.binding.ivGreet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onAgree(friend);
                }
            }
        });

        // Row taps go through BaseNotDoubleClickListener instead of a plain listener, unlike the
        // two buttons above.
        holder.itemView.setOnClickListener(new BaseNotDoubleClickListener(v -> openUserDetail(friend,v)));

    }

    private void openUserDetail(Friend friend, View v) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        // The detail bean is passed under the extra key userBaseInfo.
        intent.putExtra("userBaseInfo",StartDetailUtil.detailBean(friend));
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public FriendAskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context and attachToRoot false, since RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_friend_ask, parent, false);
        return new FriendAskViewHolder(view);
    }
}
