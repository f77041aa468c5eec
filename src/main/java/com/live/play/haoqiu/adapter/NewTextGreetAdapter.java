/*
 * Lists text greetings with their audit state. A greeting with auditStatus 0 shows the checking
 * label and hides the selector. Any other greeting hides the label and shows a selector icon that
 * reflects whether it is the default.
 */
package com.live.play.haoqiu.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.base.adapter.BaseRecyclerViewAdapter;
import com.live.play.haoqiu.bean.Greeting;

import java.util.List;

public class NewTextGreetAdapter extends BaseRecyclerViewAdapter<Greeting> {

    private boolean editMode = false;

    public NewTextGreetAdapter(@Nullable List<Greeting> data) {
        super(R.layout.item_text_greet_new, data);
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // notifyDataSetChanged rebinds every row, so the mode change reaches rows already on
        // screen.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Greeting item) {

        if (item == null)
            return;

        helper.setText(R.id.tv_text_greet_name, item.getContent());

        // Status 0 means the greeting is still being checked. It shows the checking label and
        // hides the selector so it cannot appear selected.
        if (item.getAuditStatus() == 0) {
            helper.setVisible(R.id.tv_checking, true)
                    .setGone(R.id.iv_select, true);
        } else {
            helper.setVisible(R.id.tv_checking, false)
                    .setGone(R.id.iv_select, false)
                    .setImageResource(R.id.iv_select, item.getIsDefault() == 1 ? R.drawable.ic_greet_select : R.drawable.ic_greet_normal);

        }

    }

}
