/*
 * Binds sign-in day cells from ViewItemType wrappers. Type 1 uses the normal layout and shows the
 * day's balance as a reward. Type 2 uses the special layout with a fixed doubled-reward text. The
 * from mode, set through setFrom, decides whether a finished day replaces the reward with the
 * signed-in text. In both modes a finished day also switches the cell background.
 */
package com.live.play.haoqiu.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.base.adapter.BaseMultiItemRecyclerViewAdapter;
import com.live.play.haoqiu.bean.SignIn;
import com.live.play.haoqiu.bean.ViewItemType;

import java.util.List;

public class NewSignAdapter extends BaseMultiItemRecyclerViewAdapter<ViewItemType<SignIn>> {

    public static final int FROM_SIGN_DIALOG = 0;
    public static final int FROM_DAY_TASK = 1;

    /**
     * This defaults to the sign-dialog mode, so only a setFrom(FROM_DAY_TASK) call makes finished
     * days show "已签到".
     */
    private int from = FROM_SIGN_DIALOG;

    public NewSignAdapter(Context context, List<ViewItemType<SignIn>> datas) {
        super(datas);
        addItemType(1, R.layout.item_sign_adapter_normal);
        addItemType(2, R.layout.item_sign_adapter_special);
    }

    private boolean isFromDayTask() {
        return from == FROM_DAY_TASK;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, ViewItemType item) {
        if (item != null && item.getData() != null) {

            final SignIn data = (SignIn) item.getData();

            helper.setText(R.id.tv_day_index, data.getDescription());
            // The text stays empty for any item type other than 1 or 2. For type 1 with balance 10
            // it becomes "+10钻石".
            String goldText = "";
            if (item.getItemType() == 1) {
                goldText = "+" + data.getBalance() + "钻石";
            } else if (item.getItemType() == 2) {
                goldText = "获得加倍钻石";
            }

            if (isFromDayTask()) {
                // A finishState of 2 marks a finished day. In day-task mode it shows "已签到" instead
                // of the reward.
                helper.setText(R.id.tv_gold_count, data.getFinishState() == 2 ? "已签到" : goldText);
            } else {
                helper.setText(R.id.tv_gold_count, goldText);
            }

            // The background tracks finishState 2 in both modes, so the dialog still marks
            // finished days visually.
            helper.setBackgroundResource(R.id.cos_item, data.getFinishState() == 2 ? R.drawable.bg_sign_adapter_root_done : R.drawable.bg_sign_adapter_root);
        }
    }
}
