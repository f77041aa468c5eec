/*
 * Shows a paged, pull-to-refresh list of users from one of two lists, chosen by the intent's
 * "type" extra: 0 is the blacklist, and any other value is the list of users this account stays
 * hidden from while online. loadPage and removeFromBlackList send requests. Their replies come
 * back through handleMessageInfo, keyed by request code, which rewrites userList and refreshes the
 * adapter. Scrolling to the bottom asks for the next page while hasMore holds. The title's right
 * button toggles editMode, which shows a remove button on each row.
 */
package com.live.play.haoqiu.activity.me;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.Configs;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.databinding.ActivityCommFreshRvBinding;
import com.live.play.haoqiu.databinding.ListItemBlackBinding;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.GlideUtil;
import com.live.play.haoqiu.widget.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *  黑名单
 *
 */
public class BlackListActivity extends BaseActivity {
    private ActivityCommFreshRvBinding binding;
    private EmptyView emptyView;
    private BlackListAdapter adapter;
    /**
     * Backing list for the adapter. A page-1 reply replaces it with the returned list itself, and
     * later pages are appended to it.
     */
    private List<UserBaseInfo> userList = new ArrayList<>();
    /**
     * Page number of the last reply, taken from msg.arg1. nextPage is copied from it, so the next
     * bottom scroll requests the page after it.
     */
    private int loadedPage;
    /**
     * Set from the intent in initWidget. 0 picks the blacklist endpoints and codes; anything else
     * picks the online-hidden ones.
     */
    int listType = -1; //类型
    /**
     * When true, rebinding shows each row's remove button. It is toggled by the title's right
     * button.
     */
    boolean editMode = false;//编辑模式
    int nextPage = 1;
    /**
     * True when the last page reply held at least Configs.DATA_PAGE_LIMIT_COUNT items, so another
     * page may exist.
     */
    private boolean hasMore; // 是否有更多数据

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private ListItemBlackBinding binding;

        ItemViewHolder(View itemView) {
            super(itemView);
            binding = ListItemBlackBinding.bind(itemView);
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Shows one row per user, or a single row holding emptyView when userList is empty, so the
     * list always has at least one item.
     */
    class BlackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // Type 1 is the empty placeholder and type 0 a user row. Every position gets the same
            // type, because the list is either all users or just the placeholder.
            return userList.size() == 0 ? 1 : 0;
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The placeholder row reuses the single emptyView instance created in initWidget.
            return viewType == 0 ? new ItemViewHolder(LayoutInflater.from(BlackListActivity.this).inflate(R.layout.list_item_black, parent, false)) :
                    new EmptyViewHolder(emptyView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemViewHolder) {
                UserBaseInfo userInfo = userList.get(position);
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                itemHolder.binding.nameTv.setText(userInfo.getName() == null ? "" : userInfo.getName());
                itemHolder.binding.aboutTv.setText(userInfo.getAbout() != null ? userInfo.getAbout() : "");
                GlideUtil.loadImg(userInfo.getHead(), itemHolder.binding.headImg);
                itemHolder.binding.headImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserDetailActivity.goToUserDetail(BlackListActivity.this, userInfo);
                    }
                });

                // Visibility follows editMode at bind time, so toggling the mode takes effect only
                // through the notifyDataSetChanged in onViewClicked.
                itemHolder.binding.blackTv.setVisibility(editMode ? View.VISIBLE : View.GONE);
                itemHolder.binding.blackTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the holder's adapter position at click time, not the bound
                        // position, so it still matches the row after earlier rows were removed.
                        // The position and user travel with the request and come back in the
                        // reply.
                        removeFromBlackList(holder.getAdapterPosition(), userInfo);
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            // Example: 0 users give 1 row (the placeholder), and 3 users give 3 rows.
            return userList.size() == 0 ? 1 : userList.size();
        }
    }

    /**
     * True when the visible extent plus the scroll offset reaches the total range. Example: extent
     * 400 plus offset 600 is at least range 1000, which counts as the bottom.
     */
    private boolean isScrolledToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange();
    }


    /**
     * Raises the loading flag and requests one page from the endpoint chosen by listType. pageNo
     * goes into the parameters and also as the callback argument, which the reply returns as
     * msg.arg1.
     */
    private void loadPage(int pageNo) {
        loading = true;
        BaseRequest request;
        HashMap<String, Object> params = new HashMap<String, Object>();
        if (listType == 0) {
            request = new AccountRequest(this, IHttpUrl.RELATION_BLACK_LIST_URL, RequestTypeCode.USER_BLACK_LIST_CODE);
        } else {
            request = new AccountRequest(this, IHttpUrl.MAKE_IT_ONLINE, RequestTypeCode.MAKE_IT_ONLINE);
        }
        params.put("page", pageNo);
        request.requestActions(params, pageNo, null);
    }

    /**
     * Asks the server to drop the user from the current list, by uid with flag 0. Position and
     * user are passed as callback data so handleMessageInfo can find the row when the reply
     * arrives.
     */
    private void removeFromBlackList(int position, UserBaseInfo userBaseInfo) {
        BaseRequest request;
        HashMap<String, Object> params = new HashMap<String, Object>();
        if (listType == 0) {
            request = new AccountRequest(this, IHttpUrl.RELATION_BLACK_OPERATION_URL, RequestTypeCode.USER_BLACK_REMOVE_CODE);
        } else {
            request = new AccountRequest(this, IHttpUrl.REMOVE_MAKE_IT_ONLINE, RequestTypeCode.REMOVE_MAKE_IT_ONLINE);
        }
        params.put("tid", userBaseInfo.getUid());
        params.put("flag", 0);
        request.requestActions(params, position, userBaseInfo);
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        // Replies can arrive after the screen starts closing. Returning here keeps them from
        // touching the views of a finishing activity.
        if (isFinishing()) {
            return;
        }
        setUnloading();
        binding.swipeRefreshLayout.setRefreshing(false);
        List<UserBaseInfo> list;
        switch (msg.what) {
            case RequestTypeCode.USER_BLACK_LIST_CODE:
            case RequestTypeCode.MAKE_IT_ONLINE:
                loadedPage = msg.arg1;
                // Example: after a page-2 reply nextPage is 2, so the next bottom scroll calls
                // loadPage(3).
                nextPage = loadedPage;
                list = (List<UserBaseInfo>) msg.obj;
                // Page 1 comes from the first load or from pull-to-refresh, so it replaces the
                // list instead of appending to it.
                if (loadedPage == 1) {
                    userList = list;
                    adapter.notifyDataSetChanged();
                } else {
                    userList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                // The edit button shows only when there are rows to edit; otherwise the
                // placeholder shows its empty state.
                binding.titleBar.titleRightTv.setVisibility(userList.size() > 0 ? View.VISIBLE : View.GONE);
                emptyView.setEmptyState(userList.size() > 0 ? View.GONE : View.VISIBLE);
                hasMore = list.size() >= Configs.DATA_PAGE_LIMIT_COUNT;
                break;
            case RequestTypeCode.USER_BLACK_REMOVE_CODE:
            case RequestTypeCode.REMOVE_MAKE_IT_ONLINE:
                try {
                    ErliaoApplication.getInstance().showToast("移除成功");
                    int position = msg.arg1;
                    UserBaseInfo user = (UserBaseInfo) msg.getData().get(CALLBACK_DATA1);
                    // Removes the row only if the user at that position still has the same uid, so
                    // a reload or earlier removal that shifted rows does not delete someone else.
                    // Any exception, such as an out-of-range position, is caught and the list is
                    // left unchanged.
                    if (user.getUid() == userList.get(position).getUid()) {
                        userList.remove(position);
                        binding.titleBar.titleRightTv.setVisibility(userList.size() > 0 ? View.VISIBLE : View.GONE);
                        emptyView.setEmptyState(userList.size() > 0 ? View.GONE : View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
                break;
            // Code 100000 carries a message string in msg.obj, which is shown as a toast.
            case RequestTypeCode.ERROR:
                ErliaoApplication.getInstance().showToast((String) msg.obj);
                break;
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // A missing extra defaults to 0, the blacklist.
        listType = getIntent().getIntExtra("type", 0);
        emptyView = new EmptyView(this);
        if (listType == 0) {
            emptyView.setContent("你的黑名单为空", R.mipmap.icon_empty_success, 0);
            binding.titleBar.titleTv.setText("黑名单");
        } else {
            binding.titleBar.titleTv.setText("在线对其隐身");
            emptyView.setContent("在线对其隐身名单为空", R.mipmap.icon_empty_success, 0);
        }

        binding.titleBar.titleRightTv.setText("编辑");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rv.setLayoutManager(layoutManager);
        adapter = new BlackListAdapter();
        binding.rv.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While a request is in flight, the refresh is dropped and the spinner stopped at
                // once, but nextPage is still reset to 1.
                if (!loading) {
                    nextPage = 1;
                    loadPage(nextPage);
                } else {
                    nextPage = 1;
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling settles at the bottom, the list is not empty, and
                // the last page was full.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isScrolledToBottom(binding.rv)) {
                    if (userList.size() > 0 && hasMore && !loading) {
                        loadPage(nextPage + 1);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before initWidget runs, since initWidget reads the title bar and list
        // views from it.
        binding = ActivityCommFreshRvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.leftImg.setOnClickListener(this::onViewClicked);
        binding.titleBar.titleRightTv.setOnClickListener(this::onViewClicked);
        setStatusBarTint(true);
        initWidget();
        // initHandler runs before the first loadPage, so the handler is set up before the first
        // request is sent.
        initHandler();
        loadPage(nextPage);
    }


    /**
     * The left image closes the screen. The right title text toggles editMode and its label
     * between 编辑 and 完成, then rebinds every row so the remove buttons show or hide.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.title_right_tv:
                if (editMode) {
                    editMode = false;
                    binding.titleBar.titleRightTv.setText("编辑");
                    adapter.notifyDataSetChanged();
                } else {
                    editMode = true;
                    binding.titleBar.titleRightTv.setText("完成");
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
