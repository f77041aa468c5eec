/*
 * Shows one trade type's bill records as a paged, pull-to-refresh list, and lets the user clear
 * them from a long-press popup. getData increments pageIndex and sends an AccountRequest. The
 * request layer calls back handleResult or handleErrorInfo, which repackage the outcome as a
 * Message for MyHandler, so handleMessage updates the list on the handler's thread. Page 1
 * replaces billInfoList and records lastId, later pages append to it, and the delete request sends
 * that lastId. The loading flag blocks refresh and scroll loads while a request is pending.
 */
package com.live.play.haoqiu.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.adapter.BillMonthAdapter;
import com.live.play.haoqiu.app.Configs;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.BillInfo;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.widget.dialog.BillDeletePopupWindow;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillListView extends LinearLayout implements HttpMsg {
    private BaseActivity context;
    private EmptyFansAttentionView emptyView;
    private BillMonthAdapter billAdapter;
    private List<BillInfo> billInfoList = new ArrayList<>();
    private int pageIndex = 0;
    private MySwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rv;
    /**
     * Created in the constructor with the no-argument Handler constructor, so it uses the
     * constructing thread's looper; every network callback passes through it before any view is
     * touched.
     */
    private MyHandler handler;
    /**
     * Set by getData and cleared in handleMessage for every message, success or error, so a failed
     * request does not block later loads.
     */
    private boolean loading;
    /**
     * True only when the last page came back with at least Configs.DATA_PAGE_LIMIT_COUNT items; a
     * shorter page stops scroll loading.
     */
    private boolean hasMore;

    /**
     * Id of the first item on page 1, sent with the delete request; it stays 0 until a page 1 with
     * items arrives and keeps its old value when page 1 is empty.
     */
    private long lastId;
    private int tradeType;

    /**
     * Holds the view only weakly, so a queued message does not keep a discarded view alive;
     * messages that arrive after the view is collected are dropped.
     */
    public static class MyHandler extends Handler {
        private WeakReference<BillListView> billListViewReference;

        public MyHandler(BillListView billListView) {
            this.billListViewReference = new WeakReference<>(billListView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BillListView billListView = billListViewReference.get();
            if (billListView != null) {
                billListView.handleMessage(msg);
            }
        }
    }

    public BillListView(BaseActivity context, int tradeType) {
        super(context);
        this.context = context;
        this.tradeType = tradeType;
        handler = new MyHandler(this);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.home_fresh_view, this);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        rv = findViewById(R.id.rv);
        emptyView = new EmptyFansAttentionView(context);
        emptyView.setEmptyText("暂无数据哦~");

        initWidget();
        getData();
    }

    public BillListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * pageIndex is incremented before sending, so from 0 the call asks for page 1 and each later
     * call asks for the next page; handleMessage relies on pageIndex == 1 to recognise a fresh
     * first page.
     */
    private void getData() {
        loading = true;
        BaseRequest mBaseRequest = new AccountRequest(this, IHttpUrl.RECHARGE_BILL_URL, RequestTypeCode.RECHARGE_BILL_LIST);
        //设置请求参数
        Map<String, Object> params = new HashMap<>();
        pageIndex++;
        params.put("page", pageIndex);
        params.put("tradeType", tradeType);//决定加载对应消费流水
        mBaseRequest.requestActions(params, 0, null);
    }

    private void initWidget() {
        //刷新监听
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the next request page 1, which handleMessage treats as a
                // full replacement. A page request already in flight is left to finish first.
                if (loading) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                pageIndex = 0;
                getData();
            }
        });
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(mLayoutManager);
        //滚动监听
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (BillListView.this.isBottom(rv)) {//触底加载
                        // Loads the next page only when no request is pending, more than one item
                        // is shown and the last page was full; all three must hold when scrolling
                        // stops at the bottom.
                        if (!loading && billInfoList.size() > 1 && hasMore) {
                            getData();
                        }
                    }
                }
            }
        });
        //绑定数据
        billAdapter = new BillMonthAdapter(billInfoList, context, tradeType, emptyView);
        rv.setAdapter(billAdapter);
        // A long press opens the delete popup at the touch coordinates; confirming it sends the
        // delete request for this tradeType.
        billAdapter.setLongClickListener((x, y) -> {
            BillDeletePopupWindow deletePopupWindow = new BillDeletePopupWindow(context);
            deletePopupWindow.setOkListener(this::requestDeleteBills);
            deletePopupWindow.showAdaptive(this, x, y);
        });
    }

    /**
     * 判断是否已经滑到底部
     */
    private boolean isBottom(RecyclerView view) {
        if (view == null) {
            return false;
        }
        // With range 2000, extent 800 and offset 1200, 800 + 1200 >= 2000, so the list counts as
        // at the bottom; an offset of 1100 would not.
        int range = view.computeVerticalScrollRange();
        int extent = view.computeVerticalScrollExtent();
        int offset = view.computeVerticalScrollOffset();
        return extent + offset >= range;
    }

    private void requestDeleteBills() {
        BaseRequest mBaseRequest = new AccountRequest(this, IHttpUrl.DELETE_BILLS_RECORDS, RequestTypeCode.DELETE_BILL_RECORDS_CODE);
        //设置请求参数
        Map<String, Object> params = new HashMap<>();
        params.put("tradeType", tradeType);
        params.put("lastId", lastId);
        mBaseRequest.post(params);
    }

    @Override
    public void handleErrorInfo(String uRLProtocol, Object content, int what1, int what2, int arg3, int arg4) {
        // The second code goes to arg1, which handleMessage checks, and the first goes to arg2;
        // obj is the URL protocol string, which handleMessage shows as the toast text.
        Message mMessage = new Message();
        mMessage.what = RequestTypeCode.ERROR;
        mMessage.obj = uRLProtocol;
        mMessage.arg1 = what2;
        mMessage.arg2 = what1;
        handler.sendMessage(mMessage);
    }


    public void handleMessage(Message msg) {
        // Drops results once the hosting activity is finishing, so the views of a closing screen
        // are not updated.
        if (context == null || context.isFinishing()) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        loading = false;
        switch (msg.what) {
            // 错误提示
            case 100000:
                // For this error code the page counter steps back so the next load retries the
                // same page: after a failed page-3 request pageIndex goes from 3 to 2, and the
                // next getData asks for page 3 again.
                if (msg.arg1 == 1133 && pageIndex > 0) {
                    pageIndex--;
                }
                ErliaoApplication.getInstance().showToast((String) msg.obj);
                break;
            //拉取对应列表数据
            case RequestTypeCode.RECHARGE_BILL_LIST:
                // A null result counts as an empty page: hasMore becomes false and, on page 1, the
                // list is emptied.
                List<BillInfo> list = new ArrayList<>();
                if (msg.obj != null)
                    list = (List<BillInfo>) msg.obj;
                hasMore = false;
                if (list.size() >= Configs.DATA_PAGE_LIMIT_COUNT) {
                    hasMore = true;
                }
                // 第一页
                if (pageIndex == 1) {
                    // Page 1 swaps in the result list object itself, so the adapter is handed the
                    // new reference below; later pages append to that same object.
                    billInfoList = list;
                    if (list.size() > 0) {
                        lastId = list.get(0).getId();
                    }
                } else {// 续页
                    billInfoList.addAll(list);
                }
                billAdapter.setBillInfoList(billInfoList);
                billAdapter.notifyDataSetChanged();
                break;
            case RequestTypeCode.DELETE_BILL_RECORDS_CODE:
                // After a successful delete the list is emptied in place and paging restarts, so
                // the next load asks for page 1; hasMore false stops scroll loading in the
                // meantime.
                pageIndex = 0;
                hasMore = false;
                billInfoList.clear();
                billAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void handleResult(Object obj, Object obj1, Object obj2, Object keycode, int what1, int what2, int arg4, int arg5) {
        // Forwards a success as a message whose what is the request type code, so handleMessage
        // picks the list or the delete branch; obj carries the result.
        Message mMessage = new Message();
        mMessage.what = what1;
        mMessage.obj = obj;
        mMessage.arg1 = what2;
        mMessage.arg2 = arg4;
        handler.sendMessage(mMessage);
    }

    @Override
    public void logOutError(Object object, Object object1, Object object2) {

    }

    public void onDestory() {
        // Removes every pending result message so none is handled after the owner tears down.
        handler.removeCallbacksAndMessages(null);
    }
}
