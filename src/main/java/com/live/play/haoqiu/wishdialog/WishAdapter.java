/*
 * RecyclerView adapter for a grid of wish gifts, each showing an image, a text and a diamond
 * price. Selection is not kept in the items but in the MapUtil singleton's mHashMap, keyed by the
 * item id as a string. That map outlives this adapter and sets each item's background on bind.
 * Taps toggle an item in the map, with at most three selected, then notify the UpDateListener and
 * rebind all items.
 */
package com.live.play.haoqiu.wishdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.ChoiceWishBean;
import com.live.play.haoqiu.utils.ImageUtil;
import com.live.play.haoqiu.utils.MapUtil;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class WishAdapter extends RecyclerView.Adapter<WishAdapter.WishViewHolder> {

    private Context context;

    /**
     * Held by reference, not copied; getWishBeans returns this same list.
     */
    private List<ChoiceWishBean> wishBeans;

    private UpDateListener updateListener;

    public WishAdapter(Context context, List<ChoiceWishBean> wishList) {
        this.wishBeans = wishList;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return wishBeans.size();
    }

    public void setUpDateListener(UpDateListener updateListener) {
        this.updateListener = updateListener;
    }

    @Override
    public void onBindViewHolder(@NonNull WishViewHolder holder, int index) {
        ImageUtil.seImageWithoutPlace(wishBeans.get(index).getUrl(), holder.imageView);
        holder.txtView.setText(wishBeans.get(index).getTxt());
        holder.priceView.setText(wishBeans.get(index).getDiamond() + "钻石");
        // Uses the highlighted background when the item's id is among the selected keys in the
        // shared map, and the plain one otherwise.
        if (MapUtil.getInstance().mHashMap.containsKey(String.valueOf(wishBeans.get(index).getId()))) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_wish_common_click_bg));
        } else {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_wish_common_bg));
        }
        // The lambda captures the position at bind time; notifyDataSetChanged after each toggle
        // rebinds it.
        holder.itemView.setOnClickListener(v -> onItemClick(index, v));
    }

    @NonNull
    @Override
    public WishViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_wish, parent, false);
        return new WishViewHolder(view);
    }

    public List<ChoiceWishBean> getWishBeans() {
        return wishBeans;
    }

    public class WishViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txtView;
        private AppCompatTextView priceView;
        private AppCompatImageView imageView;

        public WishViewHolder(@NonNull View itemView) {
            super(itemView);
            txtView = itemView.findViewById(R.id.tv_txt);
            priceView = itemView.findViewById(R.id.tv_price);
            imageView = itemView.findViewById(R.id.iv);
        }
    }

    /**
     * Finished wishes only show a toast and never change the selection. Otherwise a selected id is
     * removed, and an unselected one is added only while fewer than three are held. For example,
     * with three keys a fourth tap shows the limit toast and returns before the listener and the
     * refresh.
     */
    private void onItemClick(int position, View view) {
        if (wishBeans.get(position).isFinish()) {
            ErliaoApplication.getInstance().showToast("该心愿已完成");
        } else {
            if (MapUtil.getInstance().mHashMap.containsKey(String.valueOf(wishBeans.get(position).getId()))) {
                MapUtil.getInstance().mHashMap.remove(String.valueOf(wishBeans.get(position).getId()));
            } else {
                if (MapUtil.getInstance().mHashMap.size() >= 3) {
                    ToastUtils.show("最多可许愿3个礼物");
                    return;
                } else {
                    MapUtil.getInstance().mHashMap.put(String.valueOf(wishBeans.get(position).getId()), wishBeans.get(position));
                }
            }
            if (updateListener != null) {
                updateListener.onUpdate();
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Resets every item's isClick flag; it leaves the selections in the MapUtil map and does not
     * refresh the list.
     */
    public void clear() {
        if (wishBeans.size() != 0) {
            for (int i = 0; i < wishBeans.size(); i++) {
                wishBeans.get(i).setClick(false);
            }
        }
    }

    public interface UpDateListener {
        void onUpdate();
    }
}
