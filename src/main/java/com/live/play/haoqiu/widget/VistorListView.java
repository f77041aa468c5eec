/*
 * Shows a paged, refreshable list of visitors loaded from the server, with pull-to-refresh for
 * page 1 and load-more when scrolling stops at the bottom. Requests are built with this view as
 * their HttpMsg callback; results and errors are packed into Messages and sent through a
 * MyHandler, whose handleMessage updates the shared vistors, page, loading and hasMore fields and
 * refreshes the adapter. The greet button either opens a private IM conversation or sends a greet
 * request; the Vistor travels back in the message bundle and is then marked as greeted. clear()
 * drops pending messages.
 */
package com.live.play.haoqiu.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.MainHQActivity;
import com.live.play.haoqiu.activity.me.UserDetailActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.Vistor;
import com.live.play.haoqiu.databinding.ItemVistiorBinding;
import com.live.play.haoqiu.im.IMUtil;
import com.live.play.haoqiu.requestengine.VistorRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.FindRequest;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.CommonUtils;
import com.live.play.haoqiu.utils.GlideUtil;
import com.live.play.haoqiu.utils.StartDetailUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VistorListView extends LinearLayout implements HttpMsg {


    /**
     * Used to launch activities and checked in handleMessage so results arriving after the
     * Activity is finishing are ignored.
     */
    private Activity context;
    private int screenWidth;
    /**
     * Sent as the "type" request parameter; the value 1 also changes the empty-state text, shows
     * the go-talk button and enables the red point on items.
     */
    private int type;
    private LayoutInflater mInflater;


    private Handler handler;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    /**
     * Set when a list request starts and cleared on its result or error, so refresh and load-more
     * never overlap a list request in flight.
     */
    private boolean loading;

    /**
     * Last page number reported by a result (msg.arg1); load-more asks for page + 1.
     */
    private int page;
    private int index;
    private LinearLayoutManager manager;
    private VistorAdapter adapter;
    private LinearLayout empty_ll;
    private TextView tvNoData;
    private TextView tvGoTalk;
    private View noMoreView;
    private TextView not_more_tv;
    /**
     * Bundle key under which handleResult stores the request's back object.
     */
    public String CALLBACK_DATA1 = "call_back_data1";
    /**
     * Becomes false when a page comes back empty, which stops further load-more.
     */
    private boolean hasMore = true;
    private List<Vistor> vistors = new ArrayList<>();

    /**
     * The handler must exist before getData(1) runs at the end, because request callbacks post
     * through it.
     */
    public VistorListView(Activity act, int screenWidth, int type) {
        super(act);
        this.context = act;
        this.screenWidth = screenWidth;
        this.type = type;
        mInflater = LayoutInflater.from(act);
        handler = new MyHandler(this);
        LayoutInflater mInflater = (LayoutInflater) (this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        mInflater.inflate(R.layout.vistor_list, this);
        smartRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        empty_ll = findViewById(R.id.empty_ll);
        rv = findViewById(R.id.rv);
        tvNoData = findViewById(R.id.tv_no_data);
        tvGoTalk = findViewById(R.id.tv_go_talk);
        noMoreView = LayoutInflater.from(act).inflate(R.layout.include_home_bottom, null);
        not_more_tv = noMoreView.findViewById(R.id.not_more_tv);

        // For type 1 the empty state gets its own hint text and a button leading to the main
        // screen.
        if (type == 1) {
            tvNoData.setText("暂时没有人看过你，\n缘分需要主动出击哦～");
            tvGoTalk.setVisibility(VISIBLE);
        }
        initWidget();
        getData(1);
    }

    /**
     * Only calls the superclass: no layout is inflated and no handler, adapter or list views are
     * set up.
     */
    public VistorListView(Context context, @Nullable AttributeSet set) {
        super(context, set);
    }


    /**
     * The page is sent both in the map and as the pageIndex argument of requestActions;
     * handleMessage reads the page back from the result's pageIndex. Page size is fixed at 10.
     */
    private void getData(int page) {
        loading = true;
        BaseRequest req = new VistorRequest(this, IHttpUrl.VISTOR_URL, RequestTypeCode.SEEN_ME_LIST);
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 10);
        map.put("type",type);
        req.requestActions(map, page, null);
    }



    private void initWidget() {
        //搭讪
        tvGoTalk.setOnClickListener(new BaseNotDoubleClickListener(v -> {
            MainHQActivity.toMain(context);
        }));
        // A refresh gesture while a list request is running sends nothing new.
        smartRefreshLayout.setOnRefreshListener(l -> {
            if (!loading)
                getData(1);
        });
        manager = new LinearLayoutManager(context);
        adapter = new VistorAdapter();
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires only when scrolling settles at the bottom, no request is
                // running, the list is non-empty and the last page was not empty; e.g. after page
                // 2 arrives, reaching the bottom requests page 3.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isBottom(rv) && !loading) {
                        if (vistors.size() > 0 && hasMore) {
                            getData(page + 1);
                        }
                    }
                }
            }
        });
    }

    private boolean isBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        // True when the visible extent plus the scrolled offset reaches the total range; e.g.
        // range 2000, extent 800, offset 1200 gives 2000 >= 2000.
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange();
    }


    /**
     * 判断是不是空
     */
    private void judgeEmpty() {
        // Called after a first-page result and after errors; appended pages do not re-run it.
        if (vistors.size() == 0) {
            empty_ll.setVisibility(VISIBLE);
        } else {
            empty_ll.setVisibility(GONE);
        }
    }

    @Override
    public void logOutError(Object obj, Object back, Object extra) {
    }

    @Override
    public void handleErrorInfo(String errorMsg, Object back, int mMsgId, int pageIndex, int arg1, int arg2) {
        // Errors become an ERROR message carrying the text in obj, the page in arg1 and the
        // request code in arg2.
        Message msg = new Message();
        msg.what = RequestTypeCode.ERROR;
        msg.obj = errorMsg;
        msg.arg1 = pageIndex;
        msg.arg2 = mMsgId;
        handler.sendMessage(msg);
    }

    @Override
    public void handleResult(Object obj, Object back1, Object back2, Object subId, int mMsgId, int pageIndex, int arg1, int arg2) {
        // what is the request code, so handleMessage can tell list results from greet results.
        // back1 must be Serializable or the cast throws.
        Message msg = new Message();
        msg.what = mMsgId;
        msg.obj = obj;
        msg.arg1 = pageIndex;
        msg.arg2 = arg1;
        if (back1 != null) {
            msg.getData().putSerializable(CALLBACK_DATA1, (Serializable) back1);
        }
        handler.sendMessage(msg);
    }

    public void handleMessage(Message msg) {
        // Skips any result once the Activity is gone or finishing.
        if (context == null || context.isFinishing()) {
            return;
        }
        switch (msg.what) {
            case RequestTypeCode.SEEN_ME_LIST:
                smartRefreshLayout.finishRefresh();
                loading = false;
                page = msg.arg1;
                // Page 1 replaces the list object outright; the adapter reads the vistors field,
                // so it sees the new list. An empty first page sets hasMore false and shows the
                // empty view.
                if (page == 1) {
                    index = msg.arg2;
                    vistors = (List<Vistor>) msg.obj;
                    hasMore = vistors.size() > 0;
                    not_more_tv.setText(!hasMore ? "没有更多内容了" : "");
                    judgeEmpty();
                    adapter.notifyDataSetChanged();
                } else {
                    List<Vistor> vistorList = (List<Vistor>) msg.obj;
                    hasMore = vistorList.size() > 0;
                    not_more_tv.setText(!hasMore ? "没有更多内容了" : "");
                    vistors.addAll(vistorList);
                    adapter.notifyDataSetChanged();
                    if (vistorList.size() == 0) {
                        ErliaoApplication.getInstance().showToast("没有更多内容了");
                    }
                }
                break;
            // The Vistor sent with the greet request comes back through the bundle and gets its
            // greet flag set.
            case RequestTypeCode.FIND_GREET_CODE:
                ErliaoApplication.getInstance().showToast("打招呼成功");
                Bundle data = msg.getData();
                Vistor vistor = (Vistor) data.get(CALLBACK_DATA1);
                setGreeted(vistor);
                break;
            // Resetting loading lets the user retry by refreshing or scrolling; page stays at the
            // last successful value.
            case RequestTypeCode.ERROR:
                smartRefreshLayout.finishRefresh();
                final String str = (String) msg.obj;
                ErliaoApplication.getInstance().showToast(str);
                loading = false;
                judgeEmpty();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the outer vistors field directly, with a single view type for every row.
     */
    class VistorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return vistors.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.item_vistior, parent, false);
            VistorViewHolder holder = new VistorViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof VistorViewHolder){
                VistorViewHolder viewHolder = (VistorViewHolder) holder;

                Vistor vistor = vistors.get(position);

                CommTool.setStatusImg(vistor.getStatus(), viewHolder.getBinding().ivInline);

                // An already greeted visitor shows the chat icon; otherwise the icon depends on
                // whether the current user is male.
                if (vistor.getIsGreet() == 1){
                    viewHolder.getBinding().ivChatUp.setImageResource(R.drawable.ic_home_page_chat_new);
                } else {
                    viewHolder.getBinding().ivChatUp.setImageResource(CommonUtils.isMale(context) ? R.drawable.ic_home_page_like  : R.drawable.ic_home_page_chat);
                }

                viewHolder.getBinding().ivRealMan.setVisibility(GONE);
                CommTool.setGenderImg(getContext(), vistor.getGender(), viewHolder.getBinding().flAgeBox, viewHolder.getBinding().genderAgeTv);
                GlideUtil.loadImg(vistor.getHead(), viewHolder.getBinding().civAvatar);
                viewHolder.getBinding().tvName.setText(vistor.getName());
                viewHolder.getBinding().tvTime.setText("最近访问:" + vistor.getVisiTime());
                viewHolder.getBinding().genderAgeTv.setText(String.valueOf(vistor.getAge()));

                // The red point appears only for type 1 lists and a visitor whose point value is
                // 1.
                if (vistor.getPoint() == 1 && type == 1) {
                    viewHolder.getBinding().vRedPoint.setVisibility(VISIBLE);
                } else {
                    viewHolder.getBinding().vRedPoint.setVisibility(GONE);
                }

                ImageView ivChat = viewHolder.getBinding().ivChatUp.findViewById(R.id.iv_chat_up);
                // The listener is replaced on every bind, so it always captures the visitor
                // currently at this position.
                ivChat.setOnClickListener(new BaseNotDoubleClickListener(v -> {
                    onGreetClick(vistor,v);
                }));

                //item点击
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the user detail screen with a bean built from this visitor.
                        Intent intent = new Intent(context, UserDetailActivity.class);
                        intent.putExtra("userBaseInfo", StartDetailUtil.detailBean(vistor));
                        context.startActivity(intent);
                    }
                });
            }
        }

        /**
         * An already greeted visitor opens a private conversation keyed by uid; otherwise a greet
         * request is sent.
         */
        private void onGreetClick(Vistor vistor, View v) {
            if(vistor.getIsGreet()==1){
                IMUtil.startConversation(getContext(), Conversation.ConversationType.PRIVATE,
                        String.valueOf(vistor.getUid()), vistor.getName(), null);
            } else {
                requestGreet(vistor);
            }
        }
    }

    /**
     * The visitor is passed as the back object so the success result can mark that same entry;
     * page index 0 is unused by the greet branch.
     */
    private void requestGreet(Vistor vistor) {
        BaseRequest req = new FindRequest(this, IHttpUrl.FIND_GREET_URL, RequestTypeCode.FIND_GREET_CODE);
        HashMap<String, Object> postData = new HashMap<>();
        postData.put("tid", vistor.getUid());
        req.requestActions(postData, 0, vistor);
    }

    /**
     * Refreshes the whole list so the icon switches, and the next tap on it opens a chat instead
     * of greeting again.
     */
    public void setGreeted(Vistor vistor) {
        vistor.setIsGreet(1);
        adapter.notifyDataSetChanged();
    }


    /**
     * Removes queued messages only; a request still in flight can still post a later result.
     */
    public void clear(){
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Holds the view weakly so queued messages do not keep it alive; a message is dropped if the
     * view has been collected.
     */
    public static class MyHandler extends Handler {
        private WeakReference<VistorListView> homeHotListViewWeakReference;

        private MyHandler(VistorListView homeHotListView) {
            homeHotListViewWeakReference = new WeakReference<>(homeHotListView);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            VistorListView handleExposureView = homeHotListViewWeakReference.get();
            if (handleExposureView != null)
                handleExposureView.handleMessage(msg);
        }
    }

    /**
     * Binds the generated item binding once when the holder is created, so onBindViewHolder reuses
     * it.
     */
    static class VistorViewHolder extends RecyclerView.ViewHolder {

        private ItemVistiorBinding binding;

        public ItemVistiorBinding getBinding() {
            return binding;
        }

        public VistorViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemVistiorBinding.bind(itemView);
        }
    }
}
