/*
 * Shows wish gift items in a RecyclerView, each row with icon, title, price in diamonds,
 * current/max progress and a finished mark. Tapping an unfinished row outside self mode marks it
 * as the only selected bean, redraws every row and hands the bean to
 * ChoiceWishOnClickListener.onChoice; tapping the add area reports onAdd. The hideAdd and self
 * flags are read at bind time, so set them before the list is drawn or call a notify method
 * afterwards. The list is held by reference and its beans' click flags are written in place.
 */
package com.live.play.haoqiu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.bean.ChoiceWishBean;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class ChoiceWishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Same instance that getList returns; onChoiceClick rewrites the click flag of every bean in
     * it.
     */
    private List<ChoiceWishBean> list;
    private Context context;

    /**
     * Fixed at 1 and returned for every position, so all rows share one view type.
     */
    private int itemViewType = 1;
    private ChoiceWishOnClickListener listener;
    /**
     * True shows firstLayout and hides secondLayout in each row; false does the reverse.
     */
    private boolean hideAdd = false;
    /**
     * Defaults to 3; only stored and handed out through getMax.
     */
    private int max = 3;
    /**
     * When true, row taps are ignored and the selected background is never drawn; it also allows
     * the empty-list add prompt.
     */
    private boolean self;

    public void setHideAdd(boolean hideAdd) {
        this.hideAdd = hideAdd;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public interface ChoiceWishOnClickListener {
        void onChoice(ChoiceWishBean bean);

        void onAdd();
    }

    public ChoiceWishAdapter(Context context, List<ChoiceWishBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewType;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<ChoiceWishBean> getList() {
        return list;
    }

    public int getMax() {
        return max;
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView addIcon;
        private AppCompatTextView addText;

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            addIcon = itemView.findViewById(R.id.iv_add);
            addText = itemView.findViewById(R.id.tv_text);
        }
    }

    public class ChoiceViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView numText, priceText, titleText;
        private AppCompatImageView icon, finishIcon;
        private LinearLayout secondLayout;
        private ConstraintLayout firstLayout;

        public ChoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            secondLayout = itemView.findViewById(R.id.second);
            firstLayout = itemView.findViewById(R.id.first);
            numText = itemView.findViewById(R.id.tv_num);
            icon = itemView.findViewById(R.id.iv);
            titleText = itemView.findViewById(R.id.tv_txt);
            finishIcon = itemView.findViewById(R.id.iv_finish);
            priceText = itemView.findViewById(R.id.tv_price);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddViewHolder) {
            // The add prompt shows only when the list is empty and self is set; in every other
            // case the row is GONE but still gets the add click listener.
            if (list.size() == 0 && self) {
                holder.itemView.setVisibility(View.VISIBLE);
                ((AddViewHolder) holder).addIcon.setImageResource(R.mipmap.icon_wish_add);
                ((AddViewHolder) holder).addText.setText("点击添加心愿");
                ((AddViewHolder) holder).addText.setTextColor(ContextCompat.getColor(context, R.color.color_FF6069));
            } else {
                holder.itemView.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new BaseNotDoubleClickListener(this::onAddItemClick));
        } else if (holder instanceof ChoiceViewHolder) {

            // Visibility is set before the null check below, so even a null bean's row gets the
            // correct layout.
            if (hideAdd) {
                ((ChoiceViewHolder) holder).firstLayout.setVisibility(View.VISIBLE);
                ((ChoiceViewHolder) holder).secondLayout.setVisibility(View.GONE);
            } else {
                ((ChoiceViewHolder) holder).firstLayout.setVisibility(View.GONE);
                ((ChoiceViewHolder) holder).secondLayout.setVisibility(View.VISIBLE);
            }
            ((ChoiceViewHolder) holder).secondLayout.setOnClickListener(new BaseNotDoubleClickListener(this::onAddButtonClick));

            // A null bean returns early, so icon, texts and background keep whatever the recycled
            // holder last showed.
            ChoiceWishBean bean = list.get(position);
            if (bean == null) return;
            // Highlighted only when clicked, unfinished and not self; a finished bean whose click
            // flag is true still gets the plain background.
            if (bean.isClick() && !bean.isFinish() && !self) {
                holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_my_wish_click_bg));
            } else {
                holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_my_wish_bg));
            }
            Glide.with(context).load(bean.getGiftIcon()).into(((ChoiceViewHolder) holder).icon);
            ((ChoiceViewHolder) holder).titleText.setText(bean.getTxt());
            ((ChoiceViewHolder) holder).priceText.setText(bean.getPaygiftPrice() + "钻石");
            ((ChoiceViewHolder) holder).numText.setText(bean.getCurrentNum() + "/" + bean.getMaxNum());
            ((ChoiceViewHolder) holder).finishIcon.setVisibility(bean.isFinish() ? View.VISIBLE : View.GONE);

            // Bean and position are captured at bind time; this stays correct because every
            // selection calls notifyDataSetChanged, which rebinds all rows.
            holder.itemView.setOnClickListener(new BaseNotDoubleClickListener(v -> onChoiceClick(bean, position, v)));
        }

    }

    /**
     * Single selection: for a list of 3 and a tap at position 1, the loop leaves the flags as
     * false, true, false.
     */
    private void onChoiceClick(ChoiceWishBean bean, int position, View v) {
        if (self) return;
        if (bean.isFinish()) return;
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setClick(true);
            } else {
                list.get(i).setClick(false);
            }
        }
        // Redraw is requested after the flags change, so the previously highlighted row loses its
        // background before the listener sees the new bean.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onChoice(bean);
        }
    }

    /**
     * Reached from the add row's click; it does the same as onAddButtonClick, which serves
     * secondLayout.
     */
    private void onAddItemClick(View v) {
        if (listener != null) {
            listener.onAdd();
        }
    }

    private void onAddButtonClick(View v) {
        if (listener != null) {
            listener.onAdd();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every holder is a ChoiceViewHolder inflated from item_wish without
        // attaching to parent.
        return new ChoiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wish, parent, false));
    }

    /**
     * May stay null; every callback checks for null first.
     */
    public void setChooserListener(ChoiceWishOnClickListener listener) {
        this.listener = listener;
    }

}
