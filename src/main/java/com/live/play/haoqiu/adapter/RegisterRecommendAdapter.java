/*
 * Shows recommended users as a list of avatars that can be selected, with every user selected at
 * the start. The constructor fills two parallel selections: one holds uids and the other holds
 * user objects. Each avatar tap toggles the user in both selections, tells the listener whether
 * any uid is still selected, and redraws every row so the tick images follow the uid list. Callers
 * read the result back through getSelectedList or getSelectUser.
 */
package com.live.play.haoqiu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.databinding.ListItemRegisterRecommendBinding;
import com.live.play.haoqiu.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class RegisterRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * The constructor replaces this with the caller's own list, so later changes to that list
     * change the rows shown and the item count.
     */
    private List<UserBaseInfo> userList = new ArrayList<>();
    private JudgeButtonListener listener;
    /**
     * The uid selection decides each row's tick image, and every tap updates selectedUsers in step
     * with it.
     */
    private List<Long> selectedUids = new ArrayList<>();
    private List<UserBaseInfo> selectedUsers = new ArrayList<>();

    public interface JudgeButtonListener{
        void setButtonState(boolean btnState);
    }

    /**
     * Every user starts selected. With three users passed in, both selections begin with three
     * entries and every row binds with a ticked image.
     */
    public RegisterRecommendAdapter(Context context, List<UserBaseInfo> users, JudgeButtonListener judgeButtonListener) {
        inflater = LayoutInflater.from(context);
        this.userList = users;
        getSelectUser().clear();
        getSelectUser().addAll(users);
        this.listener = judgeButtonListener;
        for (int i = 0; i < users.size(); i++) {
            selectedUids.add(users.get(i).getUid());
        }
    }

    public List<UserBaseInfo> getList(){
        return userList;
    }

    public List<UserBaseInfo> getSelectUser(){
        return  selectedUsers;
    }

    public List<Long> getSelectedList(){
        return selectedUids;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_register_recommend, parent, false);
        return new RegisterRecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RegisterRecommendViewHolder viewHolder = (RegisterRecommendViewHolder) holder;
        UserBaseInfo user = userList.get(position);
        viewHolder.binding.nameTv.setText(user.getName()==null?"":user.getName());
        ImageUtil.setCircleImage(user.getHead(),viewHolder.binding.headImg,R.drawable.comm_head_round);
        // The tick is chosen by whether the uid is in the uid selection, not by whether the object
        // is in selectedUsers.
        viewHolder.binding.tickImg.setImageResource(selectedUids.contains(user.getUid())?R.drawable.btn_ticked_20:R.drawable.btn_untick_20);
        viewHolder.binding.headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedUids.contains(user.getUid())) {
                    selectedUids.remove(user.getUid());
                }else {
                    selectedUids.add(user.getUid());
                }
                if (selectedUsers.contains(user)) {
                    selectedUsers.remove(user);
                }else {
                    selectedUsers.add(user);
                }
                // Deselecting the last selected user leaves zero uids, so the listener receives
                // false.
                listener.setButtonState(selectedUids.size()>0);
                // Redraws every row because no position is tracked for the tapped avatar.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    static class RegisterRecommendViewHolder extends RecyclerView.ViewHolder {
        private ListItemRegisterRecommendBinding binding;
        RegisterRecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ListItemRegisterRecommendBinding.bind(itemView);
        }
    }
}
