/*
 * Lists the user's video call records with pull-to-refresh, scroll-to-bottom paging, a video-call
 * button on each row and long-press deletion. loadRecords sends request 1906, paged by the last
 * shown callId. Network callbacks (handleResult, handleErrorInfo) are turned into Messages and
 * posted to MyHandler, which forwards them to handleMessage on the thread that created the
 * handler, and the list changes happen there. records, pageIndex, hasMore and
 * pendingDeletePosition are shared with the adapter, the scroll listener and this package's click
 * listeners. Those listeners call askVideoCall and set pendingDeletePosition before a delete.
 */
package com.live.play.haoqiu.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.call.CallMainActivity;
import com.live.play.haoqiu.activity.me.UserDetailActivity;
import com.live.play.haoqiu.app.Configs;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.CallRecordInfo;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.databinding.HomeFreshViewBinding;
import com.live.play.haoqiu.databinding.ListItemCallRecordBinding;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.CallRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.GlideUtil;
import com.live.play.haoqiu.utils.StartDetailUtil;
import com.live.play.haoqiu.utils.TimeUtils;
import com.live.play.haoqiu.widget.EmptyView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CallFragment extends BaseFragment {
    private HomeFreshViewBinding binding; // 使用ViewBinding
    private EmptyView emptyView;
    private MyHandler handler;
    private boolean loading;
    /**
     * Replaced wholesale on a first-page reply, so no code should keep a reference to the old list
     * instance.
     */
    private List<CallRecordInfo> records = new ArrayList<>();
    /**
     * Page index taken from the last 1906 reply; the scroll listener asks for the one after it.
     */
    int pageIndex = 0;
    /**
     * Index of the row being deleted. DeleteOptionListener sets it before request 2076, and the
     * row at that index is removed when the reply arrives.
     */
    int pendingDeletePosition;
    private CallRecordAdapter adapter;
    /**
     * True when the last page was full, that is, it held at least Configs.DATA_PAGE_LIMIT_COUNT
     * records.
     */
    private boolean hasMore;

    @Override
    protected int getLayoutResId() {
        return R.layout.home_fresh_view;
    }

    @Override
    protected void initView() {
        binding = HomeFreshViewBinding.bind(mRootView);
        // Must exist before the first load, because every reply and error is posted through it.
        handler = new MyHandler(this);
        setupRecyclerView();
        // A single EmptyView instance backs the adapter's empty row.
        emptyView = new EmptyView(getContext());
        emptyView.setContent("你还没有跟别人视频过", R.mipmap.icon_empty_success, -1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume, so returning to the screen always refreshes the
        // list.
        loadRecords(1);
    }

    /**
     * ty 1 means a fresh load, and lastCallId 0 asks for the newest records. Any other value pages
     * after the callId of the last shown record; with an empty list no lastCallId is sent at all.
     * ty is also passed to requestActions as the page index.
     */
    private void loadRecords(int ty) {
        loading = true;
        BaseRequest mRequest = new CallRequest(this, IHttpUrl.CALL_RECORDS_URL, RequestTypeCode.CALL_RECORDS_CODE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("tid", getMyUid());
        if (ty == 1) {
            params.put("lastCallId", 0);
        } else {
            if (records.size() > 0) {
                params.put("lastCallId", records.get(records.size() - 1).getCallId());
            }
        }
        mRequest.requestActions(params, ty, null);
    }

    private void setupRecyclerView() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRecords(1);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rv.setLayoutManager(layoutManager);
        adapter = new CallRecordAdapter();
        binding.rv.setAdapter(adapter);
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 判断是否滑动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loads more only when scrolling has stopped at the bottom, no request is in
                    // flight, more than one record is shown and the last page was full. Example:
                    // with pageIndex 1 and a full page, reaching the bottom calls loadRecords(2).
                    if (isScrolledToBottom(binding.rv)
                            && !loading && records.size() > 1 && hasMore) {
                        loadRecords(pageIndex + 1);
                    }
                }
            }
        });
    }

    /**
     * Compares the total content height with the scroll offset plus the visible height. Example:
     * range 2000, offset 1400 and extent 600 count as the bottom, while offset 1300 does not.
     * Because of <=, content shorter than the view also counts as the bottom.
     */
    private boolean isScrolledToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }

        int scrollRange = recyclerView.computeVerticalScrollRange(); // 获取垂直滚动范围
        int scrollOffset = recyclerView.computeVerticalScrollOffset(); // 获取垂直滚动偏移
        int scrollExtent = recyclerView.computeVerticalScrollExtent(); // 获取垂直滚动的可见范围

        // 当滚动范围减去滚动偏移等于滚动的可见范围时，表示滑动到底部
        return scrollRange <= (scrollOffset + scrollExtent);
    }


    /**
     * Holder for the single placeholder row shown when there are no records.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class RecordViewHolder extends RecyclerView.ViewHolder {
        private ListItemCallRecordBinding binding;

        RecordViewHolder(View view) {
            super(view);
            binding = ListItemCallRecordBinding.bind(view);
        }
    }

    class CallRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * With no records the adapter still reports one item, the empty row, so the placeholder
         * appears inside the list.
         */
        @Override
        public int getItemCount() {
            if (records.size() == 0) {
                return 1;
            } else {
                return records.size();
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (records.size() == 0) {
                return 1;
            } else {
                return 0;
            }
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_call_record, parent, false);
                RecordViewHolder holder = new RecordViewHolder(view);
                return holder;
            } else {
                // Wraps the same EmptyView instance every time; this branch runs only while
                // records is empty.
                return new EmptyViewHolder(emptyView);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            if (holder instanceof RecordViewHolder) {
                RecordViewHolder viewHolder = (RecordViewHolder) holder;
                CallRecordInfo recordInfo = records.get(position);
                CommTool.setStatusImg(recordInfo.getStatus(), viewHolder.binding.ivInline);
                // A null duration or name is shown as empty text.
                viewHolder.binding.contentTv.setText(recordInfo.getCallDurationStr() == null ? "" : recordInfo.getCallDurationStr());
                viewHolder.binding.nameTv.setText(recordInfo.getName() != null ? recordInfo.getName() : "");
                GlideUtil.loadImg(recordInfo.getHead(), viewHolder.binding.headImg);
                viewHolder.binding.timeTv.setText(TimeUtils.getDaysBetweenMessage(recordInfo.getCallTime()));
                // The video button first requests permissions through VideoClickListener; the call
                // itself starts only from the permission callback.
                viewHolder.binding.ivVideo.setOnClickListener(new VideoClickListener(CallFragment.this, recordInfo));
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), UserDetailActivity.class);
                        // Opens the caller's profile with a UserBaseInfo built from the record.
                        intent.putExtra("userBaseInfo", StartDetailUtil.detailBean(recordInfo));
                        getActivity().startActivity(intent);
                    }
                });
                viewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(CallFragment.this, position, recordInfo));
            }
        }
    }


    /**
     * Builds a minimal UserBaseInfo with uid, name and head from a record and starts an outgoing
     * video call. VideoPermissionCallback reaches this once permissions are granted.
     */
    public void askVideoCall(CallRecordInfo recordInfo) {
        UserBaseInfo info = new UserBaseInfo();
        info.setUid(recordInfo.getUid());
        info.setName(recordInfo.getName());
        info.setHead(recordInfo.getHead());
        CallMainActivity.startVideo(getContext(), info);
    }

    @Override
    public void handleErrorInfo(String msg, Object failObj, final int pageIndex, int requestCode, int errCode, int function) {
        Message message = new Message();
        message.what = RequestTypeCode.ERROR;
        message.obj = msg;
        message.arg1 = requestCode;
        message.arg2 = pageIndex;
        handler.sendMessage(message);
    }


    @Override
    public void logOutError(Object errInfo, Object obj, Object obj1) {

    }

    /**
     * Does nothing when the activity is gone or finishing. Every other message, errors included,
     * clears loading and stops the swipe spinner. For 1906, pageIndex is read from arg2, which
     * handleResult fills from pageIndex; a value of 1 replaces the list and any other value
     * appends.
     */
    public void handleMessage(Message msg) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        loading = false;
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (msg.what) {
            case 1906:
                pageIndex = msg.arg2;
                List<CallRecordInfo> tempData = (List<CallRecordInfo>) msg.obj;
                // A short page means the end was reached, so the scroll listener stops asking for
                // more.
                hasMore = tempData.size() >= Configs.DATA_PAGE_LIMIT_COUNT;
                if (pageIndex == 1) {
                    records = tempData;
                    adapter.notifyDataSetChanged();
                } else {
                    records.addAll(tempData);
                    adapter.notifyDataSetChanged();
                }
                break;
            case RequestTypeCode.CALL_DELETERECORDS_CODE:
                // Removes by the index stored when the long-pressed row was bound, so the row's
                // position at bind time decides what is removed.
                records.remove(pendingDeletePosition);
                adapter.notifyDataSetChanged();
                break;
            case RequestTypeCode.ERROR:
                ErliaoApplication.getInstance().showToast((String) msg.obj);
                break;
        }
    }

    @Override
    public void handleResult(Object obj, Object obj1, Object obj2, Object obj3, int function, int requestCode, int pageIndex, int dataType) {
        Message message = new Message();
        message.what = function;
        message.obj = obj;
        message.arg1 = requestCode;
        message.arg2 = pageIndex;
        if (obj1 != null) {
            message.getData().putSerializable("data1", (Serializable) obj1);
        }
        handler.sendMessage(message);
    }

    /**
     * Holds the fragment only weakly, so queued messages do not keep it alive; messages arriving
     * after it is collected are dropped.
     */
    public static class MyHandler extends Handler {

        private WeakReference<CallFragment> fragmentRef;

        private MyHandler(CallFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CallFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.handleMessage(msg);
            }
        }
    }

    /**
     * Entry point for other code to reload the first page.
     */
    public void refreshRecordList(){
        loadRecords(1);
    }
}
