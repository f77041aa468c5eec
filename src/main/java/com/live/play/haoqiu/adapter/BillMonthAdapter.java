/*
 * Lists bill records for one category chosen at construction, or a single placeholder row holding
 * a caller-supplied empty view when there are none. The category field, not the RecyclerView view
 * type, decides how the amount, the icon and the name color appear for each bill. Each row's touch
 * listener records where the last press went down into adapter-wide fields, and the long-press
 * handler passes that position to an OnItemLongClickListener. Rows come only from setBillInfoList,
 * which replaces the list and refreshes everything.
 */
package com.live.play.haoqiu.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.BillInfo;
import com.live.play.haoqiu.databinding.ListItemBillBinding;
import com.live.play.haoqiu.utils.ImageUtil;
import com.live.play.haoqiu.utils.TimeUtils;
import com.live.play.haoqiu.widget.EmptyFansAttentionView;
import com.live.play.haoqiu.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class BillMonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * Starts empty; only setBillInfoList replaces it.
     */
    private List<BillInfo> billList = new ArrayList<>();
    private View emptyView;
    private OnItemLongClickListener longClickListener;
    /**
     * Raw screen coordinates of the current press, taken on ACTION_DOWN and reset to 0 on
     * ACTION_UP or ACTION_CANCEL; shared by all rows.
     */
    private int touchX;
    private int touchY;
    private int redColor, greenColor, textColor;
    /**
     * Bill category applied to every row, which the branch comments in onBindViewHolder mark as 0
     * recharge, 1 spending, 2 withdrawal, 3 income and 4 red packet. It is separate from the
     * RecyclerView view type that getItemViewType computes.
     */
    private int viewType;

    public BillMonthAdapter(List<BillInfo> list, Context context, int viewType, EmptyView emptyView) {
        inflater = LayoutInflater.from(context);
        this.emptyView = emptyView;
        this.viewType = viewType;
        Resources resources = context.getResources();
        // Colors are resolved once here; the withdrawal branch picks among them by audit flag.
        redColor = resources.getColor(R.color.red);
        greenColor = resources.getColor(R.color.safe_green);
        textColor = resources.getColor(R.color.main_text_color);
    }

    /**
     * Same setup as the other constructor, taking an EmptyFansAttentionView as the placeholder.
     */
    public BillMonthAdapter(List<BillInfo> list, Context context, int viewType, EmptyFansAttentionView emptyView) {
        inflater = LayoutInflater.from(context);
        this.emptyView = emptyView;
        this.viewType = viewType;
        Resources resources = context.getResources();
        redColor = resources.getColor(R.color.red);
        greenColor = resources.getColor(R.color.safe_green);
        textColor = resources.getColor(R.color.main_text_color);
    }

    static class BillViewHolder extends RecyclerView.ViewHolder {
        private ListItemBillBinding binding;

        BillViewHolder(View itemView) {
            super(itemView);
            binding = ListItemBillBinding.bind(itemView);
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setBillInfoList(List<BillInfo> newBillList) {
        this.billList = newBillList;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This parameter shadows the category field: 0 means a bill row and any other value means
        // the placeholder, which wraps the same emptyView instance each time instead of inflating
        // a layout.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.list_item_bill, parent, false);
            return new BillViewHolder(view);
        } else {
            return new EmptyViewHolder(emptyView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list yields type 1 for its single placeholder position; otherwise every
        // position is a bill row.
        if (billList.size() == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // Never returns 0, so the placeholder row is present whenever there are no bills.
        return billList.size() == 0 ? 1 : billList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BillViewHolder) {
            final BillViewHolder billHolder = (BillViewHolder) holder;
            final BillInfo bill = billList.get(position);
            billHolder.binding.nameTv.setText(bill.getRemark() == null ? "" : bill.getRemark());
            billHolder.binding.decTv.setText(bill.getDesc() == null ? "" : bill.getDesc());
            billHolder.binding.timeTv.setText(TimeUtils.dateLongToStringFormat(bill.getTradeTime(), "yyyy-MM-dd HH:mm"));
            if (viewType == 0) { //充值
                billHolder.binding.iconImg.setVisibility(View.GONE);
                billHolder.binding.numberTv.setText("+" + bill.getCost());
            } else if (viewType == 1) { //消费
                billHolder.binding.iconImg.setVisibility(View.VISIBLE);
                ImageUtil.setImageWithWithRadius(ErliaoApplication.getInstance(), bill.getIcon(), billHolder.binding.iconImg, 6);
                billHolder.binding.numberTv.setText("-" + bill.getCost());
            } else if (viewType == 2) { //提现
                billHolder.binding.iconImg.setVisibility(View.GONE);
                billHolder.binding.nameTv.setText(bill.getRemark() == null ? "" : bill.getRemark());
                // Audit flag 3 gives red, 2 gives green and any other value the normal text color;
                // e.g. a flag of 1 shows the name in main_text_color. Setting the color on every
                // withdrawal bind resets a recycled row's color.
                billHolder.binding.nameTv.setTextColor(bill.getAuditFlag() == 3 ? redColor : bill.getAuditFlag() == 2 ? greenColor : textColor);
                billHolder.binding.numberTv.setText("￥" + bill.getCost());
            } else if (viewType == 3) { //收入   收益
                billHolder.binding.iconImg.setVisibility(View.VISIBLE);
                ImageUtil.setImageWithWithRadius(ErliaoApplication.getInstance(), bill.getIcon(), billHolder.binding.iconImg, 6);
                billHolder.binding.numberTv.setText("+" + bill.getCost());
            } else if (viewType == 4) {//红包
                billHolder.binding.iconImg.setVisibility(View.VISIBLE);
                ImageUtil.setCircleImage(bill.getIcon(), billHolder.binding.iconImg, com.live.play.haoqiu.R.drawable.comm_head_round);
                ImageUtil.setImageWithWithRadius(ErliaoApplication.getInstance(), bill.getIcon(), billHolder.binding.iconImg, 6);
                // Red-packet rows show the red-packet amount instead of getCost.
                billHolder.binding.numberTv.setText("+" + bill.getRedpacketAmt());
            }
            billHolder.itemView.setOnLongClickListener(view -> {
                return onItemLongPress(billHolder, view);
            });
            // Returns false so the press still reaches the long-click listener; this listener only
            // records where the finger went down.
            billHolder.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            touchX = (int) motionEvent.getRawX();
                            touchY = (int) motionEvent.getRawY();
                        }
                        break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP: {
                            touchX = 0;
                            touchY = 0;
                        }
                        break;
                    }
                    return false;
                }
            });
        }
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int x, int y);
    }

    public void setLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    /**
     * Fires only when a listener is set and a press position was recorded; a press that landed
     * exactly at (0, 0) reads as no position. On success the parent is told not to intercept the
     * rest of the gesture, so it cannot take it over as a scroll, and returning true consumes the
     * long click.
     */
    private boolean onItemLongPress(final BillViewHolder billHolder, View view) {
        if (longClickListener != null && (touchX != 0 || touchY != 0)) {
            longClickListener.onItemLongClick(touchX, touchY);
            ViewParent parent = billHolder.itemView.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return false;
    }
}
