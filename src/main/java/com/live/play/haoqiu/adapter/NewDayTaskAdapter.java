/*
 * Binds each DailyTask into a task row: icon loaded with Glide, name, description and a diamond
 * reward written as "+balance钻石". It also sets the action label and background from finishState.
 */
package com.live.play.haoqiu.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.base.adapter.BaseRecyclerViewAdapter;
import com.live.play.haoqiu.bean.DailyTask;

import java.util.List;

/**
 * 任务列表
 */
public class NewDayTaskAdapter extends BaseRecyclerViewAdapter<DailyTask> {
    private Context context;

    public NewDayTaskAdapter(Context context, @Nullable List<DailyTask> data) {
        super(R.layout.item_new_day_task,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyTask item) {
        // A null item returns early, leaving the recycled row's previous content.
        if (item == null) {
            return;
        }
        ImageView iv_tip = helper.getView(R.id.iv_tip);
        Glide.with(context).load(item.image).into(iv_tip);
        helper.setText(R.id.tv_task, item.name)
                .setText(R.id.tv_des, item.getDesc())
                .setText(R.id.tv_gold, "+" + item.balance + "钻石");
        TextView tv_do = helper.getView(R.id.tv_do);
        // finishState 0 shows "去完成" and 1 shows "领取"; any other value, such as 2, shows "已完成".
        if (item.finishState == 0) {
            tv_do.setText("去完成");
        } else if (item.finishState == 1) {
            tv_do.setText("领取");
        } else {
            tv_do.setText("已完成");
        }
        // Only two backgrounds: state 0 uses bg_dialog_sign_click, while state 1 and every other
        // state share solid_f5_all_24.
        tv_do.setBackground(item.finishState == 0 ? ContextCompat.getDrawable(context, R.drawable.bg_dialog_sign_click) : ContextCompat.getDrawable(context, R.drawable.solid_f5_all_24));
    }

}
