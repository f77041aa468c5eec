/*
 * Shows the user's friends as a paged list with pull-to-refresh and load-more, and runs the
 * delete-friend flow. Every list request uses type code 2061, and all responses, deletes included,
 * land in the single httpMsg callback, which reads the shared page counter to decide whether to
 * replace or add rows. A long press on a row, offered only to male users, starts listeners that
 * read and write the package-visible delete fields here; a successful delete (type 2080) closes
 * the dialog and reloads from page 1.
 */
package com.live.play.haoqiu.fragment;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.adapter.base.BaseRecyAdapter;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.Friend;
import com.live.play.haoqiu.component.UserCompat;
import com.live.play.haoqiu.databinding.ItemFriendBinding;
import com.live.play.haoqiu.databinding.RefreshLoadViewBinding;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.im.IMUtil;
import com.live.play.haoqiu.requestengine.entity.CommonRequest;
import com.live.play.haoqiu.requestengine.entity.FriendRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.requestengine.impl.HttpMsgImpl;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.GlideUtil;
import com.live.play.haoqiu.widget.dialog.DeleteFriendDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.rong.imlib.model.Conversation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FriendFragment extends BaseLazyLoadFragment {

    private RefreshLoadViewBinding refreshBinding;
    FriendAdapter adapter;
    /**
     * Last page requested; requestFriendPage increments it before sending, so 0 means the next
     * request asks for page 1.
     */
    private int page = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.refresh_load_view;
    }

    /**
     * A missing stored gender defaults to 1, so such users count as male here.
     */
    private boolean isMaleUser() {
        return UserInfoSharedPreference.getUserInfoInt(getContext(), "gender", 1) == 1;
    }

    @Override
    protected void initView() {
        refreshBinding = RefreshLoadViewBinding.bind(mRootView);
        refreshBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FriendAdapter();
        refreshBinding.rv.setAdapter(adapter);
        // Pull-up asks for the next page, while pull-down resets the counter and reloads page 1.
        refreshBinding.swipeRefreshLayout.setOnLoadMoreListener(this::loadMore);
        refreshBinding.swipeRefreshLayout.setOnRefreshListener(this::refresh);
        page = 0;
        // Non-male users get their own empty-state text.
        if (!isMaleUser()) {
            refreshBinding.emptyText.setText("还未有人添加你为好友，\n成为好友即可获得收益哦~");
        }
    }

    /**
     * State shared with the dialog listeners: deleteEnabled gates the confirm button, the timer
     * and dialog are stopped by the cancel button, and deleteType is sent as the delete request's
     * type.
     */
    boolean deleteEnabled;
    CountDownTimer countDownTimer;
    DeleteFriendDialog deleteDialog;
    int deleteType;

    @Override
    protected void onLazyLoad() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, replacing the rows.
        page = 0;
        requestFriendPage();
    }

    /**
     * Always asks for page 1 and sets the page counter to 1, so a later loadMore continues
     * from page 2.
     */
    public void refreshRecordList() {
        page = 1;
        CommonRequest request = new FriendRequest(httpMsg, IHttpUrl.FRIEND_LIST, 2061);
        request.addParams("page", 1);
        request.addParams("gender", UserCompat.get().isMale() ? 1 : 2);
        request.post();
    }

    private void refresh(RefreshLayout refreshLayout) {
        page = 0;
        requestFriendPage();
    }

    private void loadMore(RefreshLayout refreshLayout) {
        requestFriendPage();
    }

    /**
     * Increments before sending, e.g. after page 2 has loaded, loadMore requests page 3; onError
     * rolls the counter back so that page is asked for again next time.
     */
    private void requestFriendPage() {
        page++;
        CommonRequest request = new FriendRequest(httpMsg, IHttpUrl.FRIEND_LIST, 2061);
        request.addParams("page", page);
        // Gender is sent as 1 for male, 2 otherwise.
        request.addParams("gender", UserCompat.get().isMale() ? 1 : 2);
        request.post();
    }

    private int deletePosition;
    private HttpMsgImpl httpMsg = new HttpMsgImpl() {
        @Override
        public void onSuccess(int msgType, Object object, DataPack jsonDes) {
            // Both indicators are stopped for every message type, since either gesture may have
            // started the request.
            refreshBinding.swipeRefreshLayout.finishRefresh();
            refreshBinding.swipeRefreshLayout.finishLoadMore();
            if (msgType == 2061) {
                List<Friend> friendList = (List<Friend>) object;
                // An empty first page clears the rows and shows the empty view; an empty later
                // page leaves the loaded rows unchanged.
                if (null == friendList || friendList.size() == 0) {
                    if (page == 1) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                        refreshBinding.llEmpty.setVisibility(View.VISIBLE);
                    }
                    return;
                } else {
                    // Only page 1 clears the adapter before submitList, so later pages are added
                    // after existing rows.
                    if (page == 1) {
                        adapter.clear();
                    }

                    refreshBinding.llEmpty.setVisibility(View.GONE);
                    adapter.submitList(friendList);
                    adapter.notifyDataSetChanged();
                }
            } else if (msgType == 2080) {
                Toast.makeText(getContext(), "解除好友成功", Toast.LENGTH_SHORT).show();
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                }
                // Reloading from page 1 drops the deleted friend from the list.
                page = 0;
                requestFriendPage();
            }
        }

        // Failures finish both indicators, roll back a failed page request and show the message.
        @Override
        public void onError(int msgType, String errorMsg, int errorCode) {
            refreshBinding.swipeRefreshLayout.finishRefresh();
            refreshBinding.swipeRefreshLayout.finishLoadMore();
            // Only list requests are rolled back, and never below 0, e.g. a failed load of page 3
            // leaves page at 2.
            if (msgType == 2061 && page > 0) {
                page--;
            }
            ErliaoApplication.getInstance().showToast(errorMsg);
        }
    };

    /**
     * Rows for Friend items: tapping opens a private chat, and for male users a long press starts
     * the delete flow.
     */
    class FriendAdapter extends BaseRecyAdapter<Friend, FriendAdapter.FriendViewHolder> {

        // Owning fragment, reached by the delete-friend listeners.
        final FriendFragment fragment = FriendFragment.this;

        @NonNull
        @Override
        public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_friend, parent, false);
            return new FriendViewHolder(view);
        }

        /**
         * Reached from ConfirmDeleteClickListener; the response comes back to httpMsg, where type
         * 2080 is handled as a successful delete.
         */
        final void deleteFriend(int position, int type, long uid) {
            deletePosition = position;
            CommonRequest request = new FriendRequest(httpMsg, IHttpUrl.DELETE_FRIEND_URL, RequestTypeCode.DELETE_FRIEND);
            // tid is the friend's uid and type is the fragment's deleteType.
            request.addParams("tid", uid);
            request.addParams("type", type);
            request.post();
        }

        @Override
        public void onBindViewHolder(@NonNull FriendViewHolder holder, @SuppressLint("RecyclerView") int position) {
            Friend friend = getItem(position);
            GlideUtil.loadImg(friend.getHead(), holder.binding.headImg);
            holder.binding.nameTv.setText(friend.getName());
            holder.binding.aboutTv.setText(friend.getAbout());
            CommTool.setStatusImg(friend.getStatus(), holder.binding.ivInline);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The conversation is keyed by the friend's uid as a string.
                    IMUtil.startConversation(getContext(), Conversation.ConversationType.PRIVATE, String.valueOf(friend.getUid()), friend.getName(), null);
                }
            });

            // The listener captures the position and friend as they were at bind time.
            if (UserCompat.get().isMale()) {
                holder.itemView.setOnLongClickListener(new FriendLongClickListener(this, position, friend));
            }
        }

        class FriendViewHolder extends RecyclerView.ViewHolder {
            private ItemFriendBinding binding;

            public FriendViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = ItemFriendBinding.bind(itemView);
            }
        }
    }
}
