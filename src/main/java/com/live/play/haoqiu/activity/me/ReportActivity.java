/*
 * Lists fixed report reasons; tapping one asks for confirmation and then posts that reason with a
 * target id and type taken from the launching intent. A success reply (1012) or error reply
 * (100000) is toasted and closes the page. An EventBus event with code 59 also closes it.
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

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.databinding.ListItemReportBinding;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 举报页面
 */
public class ReportActivity extends BaseActivity {

    /**
     * Read from the intent extras "tid" and "type", each defaulting to 0 when absent, and sent
     * unchanged with the report.
     */
    private long targetId;
    private int reportType;
    RecyclerView recyclerView;
    private ReportAdapter reportAdapter;

    /**
     * The adapter position indexes this array, and the text itself, not its index, is sent as the
     * reason.
     */
    private String[] reasons = {
            "辱骂他人", "色情传播", "违法信息", "垃圾广告", "引导私下交易", "其他"
    };

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void handleErrorInfo(String content, Object action, int actionType, int msgType, int what, int statusCode) {
        super.handleErrorInfo(content, action, actionType, msgType, what, statusCode);

        // The toast is posted through runOnUiThread, so it shows on the main thread whichever
        // thread calls this method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(content);
            }
        });

    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        switch (msg.what) {
            case RequestTypeCode.REPORT_CODE:
            case RequestTypeCode.ERROR:
                ToastUtils.show(String.valueOf(msg.obj));
                finish();
                break;
        }
    }

    @Override
    public void initHandler() {
        super.initHandler();
    }

    protected void initRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);

        reportAdapter = new ReportAdapter();
        recyclerView.setAdapter(reportAdapter);
    }

    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);

        recyclerView = findViewById(R.id.rv);

        findViewById(R.id.iv_back).setOnClickListener((view -> onBackClick(view)));

        initHandler();
        // Registered here and unregistered in onDestroy, so onEvent only receives events while the
        // page is alive. targetId and reportType are read after the adapter is set, but they are
        // only used at tap time.
        EventBus.getDefault().register(this);
        initRecyclerView();
        targetId = getIntent().getLongExtra("tid", 0);
        reportType = getIntent().getIntExtra("type", 0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onEvent(MessageEvent event) {
        if (event.getCode() == MessageEventCode.CLOSE_REPORT_ACTIVITY) {
            finish();
        }
    }

    class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        LayoutInflater inflater = LayoutInflater.from(ReportActivity.this);

        /**
         * The item count always equals the six entries in reasons. Every bind attaches a new
         * listener that captures its position.
         */
        @Override
        public int getItemCount() {
            return reasons.length;
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            ReportViewHolder viewHolder = (ReportViewHolder) holder;

            viewHolder.binding.reportTypeTv.setText(reasons[position]);

            viewHolder.binding.contentLl.setOnClickListener(new View.OnClickListener() {

                void requestReport(int reportCategory) {
                    // Sends the report with the reason text for reportCategory; the reply comes
                    // back under code 1012 in handleMessageInfo.
                    BaseRequest request = new AccountRequest(ReportActivity.this, IHttpUrl.REPORT_URL, RequestTypeCode.REPORT_CODE);
                    Map<String, Object> params = new HashMap<>();
                    params.put("type",reportType);
                    params.put("tid", targetId);
                    params.put("reason", reasons[reportCategory]);
                    request.requestActions(params, 0, null);
                }

                @Override
                public void onClick(View v) {
                    // The report is sent only when the confirm button runs the callback. The
                    // cancel button is given no action.
                    AppCommonOkCancelDialog.display(ReportActivity.this, "我们已收到您的举报，若需进一步沟通解决，请联系在线客服提供相关证据进行处理。",
                            "确定", "取消", () -> requestReport(position), null);

                }


            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = inflater.inflate(R.layout.list_item_report, parent, false);

            ReportViewHolder reportViewHolder = new ReportViewHolder(view);

            return reportViewHolder;
        }
    }

    /**
     * Holds the ListItemReportBinding, which is bound once per created item view and reused on
     * each rebind.
     */
    static class ReportViewHolder extends RecyclerView.ViewHolder {


        ListItemReportBinding binding;

        ReportViewHolder(View itemView) {
            super(itemView);
            binding = ListItemReportBinding.bind(itemView);
        }
    }

}
