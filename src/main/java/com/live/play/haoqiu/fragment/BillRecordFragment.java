/*
 * Shows a paged list of bill records of one type, income or withdraw, with pull-to-refresh and
 * load-more. The type arrives through newInstance's arguments and is read in onCreate; initView
 * then builds the adapter with it. Every load goes through getData, which sends request 1135. The
 * reply comes back to handleMessageInfo, which stops the spinner, replaces or appends rows in
 * billList and, for income bills, pushes the total to the hosting BillDetailActivity. The
 * isRefresh flag, the page counter and loading are shared across these steps.
 */
package com.live.play.haoqiu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.me.BillDetailActivity;
import com.live.play.haoqiu.adapter.BillRecordAdapter;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.BillInfo;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.widget.EmptyFansAttentionView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 流水记录页面
 */
public class BillRecordFragment extends BaseLazyLoadFragment {

    private SmartRefreshLayout refreshLayout;
    /**
     * True while the current load is a pull-to-refresh. It decides whether the page resets to 1,
     * whether old rows are cleared and which spinner is stopped.
     */
    private boolean isRefresh;
    private List<BillInfo> billList;
    private RecyclerView recyclerView;
    /**
     * Last page requested. It starts at 0, so the first lazy load, which is not a refresh,
     * increments it to page 1.
     */
    private int page = 0;

    private BillRecordAdapter adapter;

    public static final  byte TYPE_BILL_WITHDRAW = 0;
    public static final byte TYPE_BILL_INCOME = 1;

    /**
     * Defaults to income when no argument is supplied.
     */
    private byte billType = TYPE_BILL_INCOME;

    public static final String BILL_TYPE="bill_type";

    /**
     * A refresh always asks for page 1; anything else asks for the next page. Example: after pages
     * 1 and 2, a load-more requests 3, while a refresh requests 1 again. The result arrives
     * asynchronously as message 1135.
     */
    private void getData() {
        if (isRefresh) {
            page = 1;
        }else {
            page++;
        }
        // Cleared again only when a 1135 or 100000 message reaches handleMessageInfo.
        loading = true;
        BaseRequest mRequest=new AccountRequest(this, IHttpUrl.WITHDRAW_RECORD_MONTH_URL,RequestTypeCode.WITHDRAW_RECORD_MONTH_CODE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("billType", billType);
        params.put("page",page);
        mRequest.requestActions(params, 0, null);
    }

    public static BillRecordFragment newInstance(byte billType) {
        final BillRecordFragment fragment=new BillRecordFragment();
        final Bundle args=new Bundle();
        args.putByte(BILL_TYPE,billType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void handleMessageInfo(Message message) {
        super.handleMessageInfo(message);
        // Every incoming message ends the spinner. The same isRefresh flag that started the load
        // chooses which spinner, so both success and error release it.
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        switch (message.what) {
            case RequestTypeCode.WITHDRAW_RECORD_MONTH_CODE:
                // Only income bills report the total, and it is shown only when the host context
                // is a BillDetailActivity.
                if (billType == TYPE_BILL_INCOME) {
                    final Bundle bundle = message.getData();
                    final double balance = bundle.getDouble("totalValue");
                    final Context context = getContext();
                    if (context != null && context instanceof BillDetailActivity) {
                        ((BillDetailActivity) context).setTopUi(String.valueOf(balance));
                    }
                }
                loading = false;
                // A null payload leaves the list untouched. On a refresh the old rows are cleared
                // before the new page is added; otherwise the page is appended to the end.
                if (message.obj != null) {
                    final List<BillInfo> billInfos = (List<BillInfo>) message.obj;
                    if (isRefresh) {
                        if (billList.size() > 0) {
                            billList.clear();
                        }
                    }
                    billList.addAll(billInfos);
                    adapter.notifyDataSetChanged();
                }
                break;
            // Error path: shows the message text and releases loading without touching the list.
            case RequestTypeCode.ERROR:
                ErliaoApplication.getInstance().showToast((String) message.obj);
                if (!isRefresh) {
                    page--;
                }
                loading = false;
                break;
        }
    }

    @Override
    protected void initView() {
        initHandler();
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerview);
        refreshLayout = (SmartRefreshLayout) mRootView.findViewById(R.id.smart);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 0;
                getData();
            }
        });
        // The list is created here, before any load can run, because handleMessageInfo clears and
        // adds to this same instance.
        billList = new ArrayList<>();
        adapter = new BillRecordAdapter(billType, billList);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Placeholder view with a no-data message, set on the adapter as its empty view.
        final EmptyFansAttentionView emptyFansAttentionView=new EmptyFansAttentionView(getContext());
        emptyFansAttentionView.setEmptyText("暂无数据哦~");
        adapter.setEmptyView(emptyFansAttentionView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bill_record;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args=getArguments();
        if (args!=null){
            // Falls back to income when the key is missing.
            billType=args.getByte(BILL_TYPE,TYPE_BILL_INCOME);
        }
    }

    @Override
    protected void onLazyLoad() {
        // The first load happens on the first resume, not at view creation. isRefresh is false
        // here, so page goes from 0 to 1.
        getData();
    }
}
