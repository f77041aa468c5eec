/*
 * Shows a user's profile details as rows of a label and a value. The list of names sets the order
 * and the row count, and each name is the key used to look up its value in the map, so a name
 * missing from the map still gets a row. Both can be replaced through the setters, which do not
 * refresh the view themselves.
 */
package com.live.play.haoqiu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.databinding.ListItemUserDetailInfoBinding;

import io.rong.imkit.picture.tools.ScreenUtils;

import java.util.List;
import java.util.Map;

public class UserDetailInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<String> infoNames;
    /**
     * Keyed by the entries of infoNames; a key that is not in infoNames is never displayed.
     */
    private Map<String, String> infoValues;
    private final LayoutInflater inflater;
    private Context context;

    public UserDetailInfoAdapter(List<String> infoNames, Map<String, String> infoValues, Context context) {
        this.infoNames = infoNames;
        this.infoValues = infoValues;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return infoNames.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InfoViewHolder infoViewHolder = (InfoViewHolder) holder;
        infoViewHolder.binding.infoNameTv.setText(infoNames.get(position));
        // The row label is the lookup key, so a label with no entry in the map gives null here.
        String res = infoValues.get(infoNames.get(position));
        // A null or empty value shows 保密 in its place.
        infoViewHolder.binding.infoValueTv.setText(TextUtils.isEmpty(res)?"保密":res);
        // Only the last row is narrowed to 100dp. Every other row is set back to match parent,
        // because a recycled holder may arrive still carrying the narrow width.
        if (position == infoNames.size() - 1) {
            holder.itemView.getLayoutParams().width = ScreenUtils.dip2px(context,100);
        }else {
            holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_user_detail_info, parent, false);
        return new InfoViewHolder(view);
    }

    static class InfoViewHolder extends RecyclerView.ViewHolder {
        private ListItemUserDetailInfoBinding binding;
        InfoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ListItemUserDetailInfoBinding.bind(itemView);
        }
    }

    /**
     * 设置Map型数据
     */
    public void setMap(Map<String,String> infoValues){
        // Only the reference changes; the rows show the new values once the adapter is notified.
        this.infoValues = infoValues;
    }

    public void setInfoItemList(List<String> list) {
        // Swapping the names also changes the row count, which RecyclerView only picks up after a
        // notify call.
        this.infoNames = list;
    }
}
