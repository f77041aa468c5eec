/*
 * Shows a user's photo thumbnails, with the third cell overlaid by a cover view and a more label.
 * Tapping any cell opens the photo screen for the uid and name given to the constructor, not for
 * the tapped picture.
 */
package com.live.play.haoqiu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.me.PersionImgActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.PhotoInfo;
import com.live.play.haoqiu.databinding.ItemUserDetailPicBinding;

import java.util.List;

public class UserDetailPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as passed, so the item count follows the caller's list size.
     */
    private final List<PhotoInfo> pics;
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Set only in the constructor and sent as an extra on every tap.
     */
    private String name;
    private long uid;

    public UserDetailPicAdapter(List<PhotoInfo> pics, Context context, String name, long uid) {
        this.pics = pics;
        this.context = context;
        this.name = name;
        this.uid = uid;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return pics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PicViewHolder viewHolder = (PicViewHolder) holder;
        // Glide is bound to the application instance rather than to a screen, so these loads
        // follow the application lifetime instead of an activity's lifecycle.
        Glide.with(ErliaoApplication.getInstance())
                .load(pics.get(position).getPic())
                .into(viewHolder.binding.ivUserHead);
        // A new listener is attached on each bind. It ignores the position, so every cell opens
        // the same screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started from the context given to the constructor, not from the
                // tapped view's context.
                Intent mIntent = new Intent(context, PersionImgActivity.class);
                mIntent.putExtra("uid", uid);
                mIntent.putExtra("name", name);
                context.startActivity(mIntent);
            }
        });
        // Only position 2 shows the overlay; the else branch hides it again on recycled holders.
        if (position == 2) {
            viewHolder.binding.view.setVisibility(View.VISIBLE);
            viewHolder.binding.tvMore.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.view.setVisibility(View.GONE);
            viewHolder.binding.tvMore.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_user_detail_pic, parent, false);
        return new PicViewHolder(view);
    }

    static class PicViewHolder extends RecyclerView.ViewHolder {
        private ItemUserDetailPicBinding binding;
        PicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemUserDetailPicBinding.bind(itemView);
        }
    }
}
