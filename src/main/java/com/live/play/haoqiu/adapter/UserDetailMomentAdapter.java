/*
 * Shows a user's moment thumbnails with like counts, marking video items with a play icon and the
 * third cell with a cover and a more label. updateList replaces the items. A tap on any cell opens
 * the moment detail screen with the self flag, uid and name set through the setters, not with the
 * tapped item.
 */
package com.live.play.haoqiu.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.activity.dynamic.MyDynamicDetailActivity;
import com.live.play.haoqiu.bean.ZoneImgInfo;
import com.live.play.haoqiu.databinding.ItemUserMomentBinding;
import com.live.play.haoqiu.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class UserDetailMomentAdapter extends RecyclerView.Adapter<UserDetailMomentAdapter.MomentViewHolder> {

    /**
     * These three values are read only by openDetail at tap time, so setting them after binding
     * still affects later taps.
     */
    private boolean self;
    private long uid;
    private String name;

    private List<ZoneImgInfo> items = new ArrayList<>();

    public void updateList(@Nullable List<ZoneImgInfo> list){
        // Clears the list and then copies the new items in, so a null list empties the adapter
        // instead of failing.
        items.clear();
        if(list!=null)items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MomentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUserMomentBinding binding = ItemUserMomentBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new MomentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MomentViewHolder holder, int position) {
        // Every row gets the same handler, and no position or item is passed to it.
        holder.binding.getRoot().setOnClickListener(v -> openDetail(v));

        ZoneImgInfo item = items.get(position);
        int likeNum = item.getLikeNum();
        // A leading space separates the count from the icon beside it, so 12 shows as " 12".
        holder.binding.tvThumb.setText(" " + likeNum);
        // Both branches set the visibility so a recycled holder does not keep a play icon from an
        // earlier video item.
        if (item.isVideo()) {
            holder.binding.ivPlay.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivPlay.setVisibility(View.GONE);
        }
        GlideUtil.loadImg(item.getImg(), holder.binding.ivPic);

        // Position 2, the third cell, is the only one overlaid with the cover and the more label;
        // every other position hides them.
        if (position == 2) {
            holder.binding.vCover.setVisibility(View.VISIBLE);
            holder.binding.tvMore.setVisibility(View.VISIBLE);
        } else {
            holder.binding.vCover.setVisibility(View.GONE);
            holder.binding.tvMore.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setSelf(boolean self){
        this.self = self;
    }

    public void setUid(long uid){
        this.uid = uid;
    }

    public void setName(String name){
        this.name = name;
    }

    static class MomentViewHolder extends RecyclerView.ViewHolder {

        private final ItemUserMomentBinding binding;

        public MomentViewHolder(@NonNull ItemUserMomentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void openDetail(View v){
        // The detail screen receives the extras is_self, uid and name.
        Intent i = new Intent(v.getContext(), MyDynamicDetailActivity.class);
        i.putExtra("is_self", self);
        i.putExtra("uid", uid);
        i.putExtra("name", name);
        v.getContext().startActivity(i);
    }
}
