/*
 * Feeds a RecyclerView with picked images followed by one trailing add tile, and hands delete and
 * add taps to an OnUpImgClickListener. Item count and view type both key off list.size():
 * positions below it are image rows, and the position equal to it is the add tile, which is left
 * out once the list holds exactly MAX_IMG items. Tapping an image row of image type opens
 * BrowseImgActivity with every item's URL. The list is held by reference, so changes the listener
 * makes to it appear after onDeleteImg calls notifyDataSetChanged.
 */
package com.live.play.haoqiu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.me.BrowseImgActivity;
import com.live.play.haoqiu.bean.AddImgBean;
import com.live.play.haoqiu.utils.GlideUtil;
import com.luck.picture.lib.config.SelectMimeType;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 手动上传图片
 */
public class AddPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<AddImgBean> list;
    /**
     * Upper bound on images; it decides both whether the add tile is counted and whether it is
     * shown.
     */
    private int MAX_IMG = 9; // 最大上传张数
    private OnUpImgClickListener imgClickListener;
    /**
     * Set to true on the first bind of any image row and never cleared in this class; read through
     * isCanDrag.
     */
    private boolean canDrag;


    public AddPicAdapter(List<AddImgBean> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Callbacks for the add tile (upImgClickListener) and for the delete icon (delete, with the
     * row's bound position).
     */
    public interface OnUpImgClickListener {
        void upImgClickListener();

        void delete(int pos);
    }

    public void setOnUpImgClickListener(OnUpImgClickListener imgClickListener) {
        this.imgClickListener = imgClickListener;
    }

    /**
     * 显示已上传的图像
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView deleteImg;
        private AppCompatImageView showImg;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            deleteImg = itemView.findViewById(R.id.deleteImg);
            showImg = itemView.findViewById(R.id.showImg);
        }
    }

    /**
     * 上传图片的UI
     */
    class UpViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout addLayout;

        public UpViewHolder(@NonNull View itemView) {
            super(itemView);
            addLayout = itemView.findViewById(R.id.rl_add);
            AppCompatImageView upImg = itemView.findViewById(R.id.upImg);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType produces only 0 for the add tile and 1 for an image, so the null return
        // after the switch is not reached.
        switch (viewType) {
            case 0:
                View upView = inflater.inflate(R.layout.item_up, parent, false);
                return new UpViewHolder(upView);
            case 1:
                View showView = inflater.inflate(R.layout.item_show, parent, false);
                return new ImageViewHolder(showView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            setCanDrag(true);
            Object imgUrl = list.get(position).getUrl();
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            GlideUtil.setCornersImage(imgUrl, viewHolder.showImg, 10);
            // The position is the one captured at this bind; onDeleteImg's notifyDataSetChanged
            // rebinds every row, so later taps see updated positions.
            viewHolder.deleteImg.setOnClickListener(v -> onDeleteImg(position, v));
            holder.itemView.setOnClickListener(v -> onShowImgClick(position, v));
        } else if (holder instanceof UpViewHolder) {
            // Uses >= so the tile also hides when setMAX_IMG lowers the limit below the current
            // count; getItemCount still counts the tile then, e.g. a limit of 5 with 7 images
            // gives 8 items with the last one hidden.
            if (list.size() >= getMaxImg()) {
                ((UpViewHolder) holder).addLayout.setVisibility(View.GONE);
            } else {
                ((UpViewHolder) holder).addLayout.setVisibility(View.VISIBLE);
            }
            ((UpViewHolder) holder).addLayout.setOnClickListener(v -> onAddImgClick(v));
        }
    }

    /**
     * Leaves the list to the listener and then refreshes every row, even when no listener is set.
     */
    private void onDeleteImg(int position, View v) {
        if (imgClickListener != null) {
            imgClickListener.delete(position);
        }
        notifyDataSetChanged();
    }

    private void onAddImgClick(View v) {
        if (imgClickListener != null) {
            imgClickListener.upImgClickListener();
        }
    }

    private void onShowImgClick(int position, View v) {
        // Only image-type items open the viewer; for other items the tap does nothing. The extra
        // list still carries every item's URL, whatever its type.
        if (list.get(position).getType() == SelectMimeType.ofImage()) {
            ArrayList<String> all = new ArrayList<>();
            for (AddImgBean bean : list) {
                all.add(String.valueOf(bean.getUrl()));
            }
            Intent intent = new Intent(context, BrowseImgActivity.class);
            intent.putExtra("url", String.valueOf(list.get(position).getUrl()));
            intent.putExtra("list", all);
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 images, positions 0 to 2 return 1 and position 3 returns 0, the add
        // tile.
        return position == list.size() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // At exactly MAX_IMG images the add tile is dropped, e.g. 9 images give 9 items; below
        // that one extra item is counted for the tile.
        if (list.size() == MAX_IMG) {
            return list.size();
        }
        return list.size() + 1;
    }

    public int getMaxImg() {
        return MAX_IMG;
    }

    /**
     * Changes the limit without notifying the adapter, so the count and the tile's visibility
     * change only at the next rebind.
     */
    public void setMAX_IMG(int max) {
        MAX_IMG = max;
    }

    public boolean isCanDrag() {
        return canDrag;
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

}
