/*
 * Binds bill records into one row layout that holds both an income block and a withdrawal block,
 * showing one and hiding the other according to the type given at construction. Income rows show
 * the icon, the remark, the description and a plus-signed amount. Withdrawal rows show the
 * unsigned amount and take their title and description from the audit flag.
 */
package com.live.play.haoqiu.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.base.adapter.BaseRecyclerViewAdapter;
import com.live.play.haoqiu.bean.BillInfo;
import com.live.play.haoqiu.utils.GlideUtil;
import com.live.play.haoqiu.utils.TimeUtils;

import java.util.List;

public class BillRecordAdapter extends BaseRecyclerViewAdapter<BillInfo> {
    /**
     * Fixed for the adapter's life, so every row uses the same block.
     */
    private byte type; // 1收入，其他为提现

    public BillRecordAdapter(byte type, @Nullable List<BillInfo> data) {
        super(R.layout.item_bill_record, data);

        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillInfo item) {
        if (isIncome()) {
            // setGone with true hides a block, so here the income block shows and the withdrawal
            // block is hidden.
            helper.setGone(R.id.rl_income, false);
            helper.setGone(R.id.rl_withdraw, true);

            GlideUtil.loadImg(item.getIcon(), (ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_income_title, item.getRemark())
                    .setText(R.id.tv_income_desc, item.getDesc())
                    .setText(R.id.tv_income_time, formatTime(item.getTradeTime()))
                    .setText(R.id.tv_income_money, "+" + item.getCost());
        } else {
            helper.setGone(R.id.rl_income, true);
            helper.setGone(R.id.rl_withdraw, false)
                    .setText(R.id.tv_withdraw_desc, item.getDesc())
                    .setText(R.id.tv_withdraw_time, formatTime(item.getTradeTime()))
                    .setText(R.id.tv_withdraw_money, String.valueOf(item.getCost()));

            // For any other flag the title falls back to the record's remark.
            switch (item.getAuditFlag()) { // 1待审核 2审核通过 3冻结 4失败退还
                // Each known flag overwrites the description set above with one built from the
                // score; e.g. flag 4 with a score of 50 ends in the returned suffix. Every branch
                // sets the title, so a recycled row never keeps an old one.
                case  1:
                    helper.setText(R.id.tv_withdraw_title, "提现-审核中")
                            .setText(R.id.tv_withdraw_desc, "提现-" + item.getScore() + "积分");
                    break;

                case  2:
                    helper.setText(R.id.tv_withdraw_title, "提现成功")
                            .setText(R.id.tv_withdraw_desc, "提现-" + item.getScore() + "积分");
                    break;

                // Flags 3 and 4 share the failure title and differ only in the description suffix.
                case  3:
                    helper.setText(R.id.tv_withdraw_title, "提现-失败")
                            .setText(R.id.tv_withdraw_desc, "提现-" + item.getScore() + "积分-已冻结");
                    break;

                case  4:
                    helper.setText(R.id.tv_withdraw_title, "提现-失败")
                            .setText(R.id.tv_withdraw_desc, "提现-" + item.getScore() + "积分-已返还");
                    break;

                default:
                    helper.setText(R.id.tv_withdraw_title, item.getRemark());
                    break;
            }
        }
    }

    private boolean isIncome() {
        return type == 1;
    }

    /**
     * Same minute-precision pattern for both blocks.
     */
    private String formatTime(long t) {
        return TimeUtils.dateLongToStringFormat(t, "yyyy-MM-dd HH:mm");
    }
}
