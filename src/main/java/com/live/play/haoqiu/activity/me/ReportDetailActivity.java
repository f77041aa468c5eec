/*
 * Hosts the form for reporting a target given by the tid, type and reason extras, with an optional
 * remark and up to four pictures. Pictures are picked through PicAdapter's add tile and kept as
 * local paths in picPaths. Confirming the dialog either submits at once or first uploads every
 * picture. Each upload result is posted to the handler as a what-1 message, and handleMessageInfo
 * submits the form once the uploaded count reaches the picked count. The server reply under 1012,
 * or any request error, posts MessageEvent(CLOSE_REPORT_ACTIVITY) and closes the screen.
 */
package com.live.play.haoqiu.activity.me;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.component.permission.PermissionManager;
import com.live.play.haoqiu.component.permission.PermissionResultCallback;
import com.live.play.haoqiu.core.file.FileModel;
import com.live.play.haoqiu.databinding.ActivityReportDetailBinding;
import com.live.play.haoqiu.databinding.ItemPicBinding;
import com.live.play.haoqiu.ext.PictureSelectorHelper;
import com.live.play.haoqiu.image.MutilMediaType;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.ImageUtil;
import com.live.play.haoqiu.widget.CustomLinearLayoutManager;
import com.live.play.haoqiu.widget.dialog.CommDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReportDetailActivity extends BaseActivity {
    /**
     * Read from the "tid" intent extra in onCreate, defaulting to 0, and sent unchanged as the
     * "tid" parameter.
     */
    private long tid;//被举报对象的id
    private int type;
    private String reason;//原因
    private CommDialog commDialog;

    /**
     * Local paths of the picked pictures, in the order they were added, and the single source for
     * the adapter's rows and the count label.
     */
    private List<String> picPaths = new ArrayList<>();
    /**
     * Collects the URLs returned by the uploads in completion order, not selection order. The
     * submit step fires when its size matches picPaths.
     */
    private List<String> uploadedPicUrls = new ArrayList<>();
    private PicAdapter picAdapter;
    /**
     * Caps both the adapter's item count and the number passed to the gallery picker.
     */
    private int maxPicCount = 4;//最多选择的图片数量
    private ActivityReportDetailBinding binding;

    TextView wordCountTv;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the form through AccountRequest with the code 1012, the same value that
     * handleMessageInfo's first case checks to show the reply text and finish.
     */
    private void submitReport() {
        //提交举报表单
        BaseRequest request = new AccountRequest(this, IHttpUrl.REPORT_URL,
                1012);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("tid", tid);
        params.put("reason", reason);
        // No uploads gives an empty string. Otherwise the URLs are joined with ", ", so two
        // uploads "a" and "b" become "a, b".
        params.put("pictureList", uploadedPicUrls.size() == 0 ? "" : TextUtils.join(", ", uploadedPicUrls));
        params.put("remark", binding.et.getText().toString().trim());
        request.requestActions(params, 0, null);
    }

    private void updatePicCount() {
        // Shows the current count over a fixed 4, for example 2 pictures gives "(2/4)".
        binding.tvAddPic.setText("添加图片(" + picPaths.size() + "/4)");
    }

    /**
     * 显示举报弹出框
     */
    private void showReportDialog() {
        // The dialog is created once and reused on later clicks of the submit button.
        if (commDialog == null) {
            commDialog = new CommDialog(this);
        }
        commDialog.showDialogComm(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View view) {
                // Every upload is started at once, each on the io scheduler, with results
                // delivered on the main thread. The dialog is dismissed right away while uploads
                // keep running.
                if (picPaths.size() > 0) {
                    uploadedPicUrls.clear();
                    //开始上传图片
                    for (int i = 0; i < picPaths.size(); i++) {
                        FileModel.INSTANCE.uploadPic(ReportDetailActivity.this,
                                        picPaths.get(i),
                                        MutilMediaType.check)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        s -> onUploadSuccess(s),
                                        e -> onUploadError(e)
                                );
                    }
                } else {
                    // With no pictures there is nothing to wait for, so the form goes out
                    // directly.
                    submitReport();
                }
                commDialog.dismiss();
            }

            // Routes the URL through the handler as what 1, so collection and the submit check
            // happen in handleMessageInfo.
            private void onUploadSuccess(String s) throws Exception {
                Message message = new Message();
                message.what = 1;
                message.obj = s;
                handler.sendMessage(message);
            }

            // Posts a separate what value carrying a fixed error text through the same handler
            // instead of calling submitReport.
            private void onUploadError(Throwable e) throws Exception {
                e.printStackTrace();

                Message message = new Message();
                message.what = RequestTypeCode.ERROR;
                message.obj = "数据返回错误";
                handler.sendMessage(message);
            }
        }, "收到举报后我们将进行核实，确认后会对对方进行最高永久封禁处罚。" +
                "封禁期间无法联系对方！", null, "取消", "确定举报", null, false);
    }

    @Override
    public void handleErrorInfo(String url, Object obj, int errorCode,
                                int what, int arg1, int arg2) {
        // Any failed request posts the same MessageEvent(CLOSE_REPORT_ACTIVITY) as a success, shows the url argument
        // as a toast, and closes the screen.
        super.handleErrorInfo(url, obj, errorCode, what, arg1, arg2);
        EventBus.getDefault().post(new MessageEvent(MessageEventCode.CLOSE_REPORT_ACTIVITY));
        showToast(url);
        this.finish();
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        closeLoadingDialog();
        // Drops late replies and upload results once the activity is closing, so nothing is added
        // or submitted after finish().
        if (isFinishing()) {
            return;
        }
        switch (msg.what) {
            case RequestTypeCode.REPORT_CODE:
                ErliaoApplication.getInstance().showToast((String) msg.obj);
                EventBus.getDefault().post(new MessageEvent(MessageEventCode.CLOSE_REPORT_ACTIVITY));
                this.finish();
                break;
            case 1:
                String picUrl = (String) msg.obj;
                // Submission waits until every picked picture has a URL. With 3 paths, the third
                // what-1 message makes the sizes equal and triggers submitReport.
                uploadedPicUrls.add(picUrl);
                if (uploadedPicUrls.size() == picPaths.size()) {
                    //已经上传完图片
                    submitReport();
                }
                break;
        }
    }

    protected void initLocalView() {
        wordCountTv = binding.limitTv;
        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so leading and trailing spaces do not count toward the
                // 200 shown.
                wordCountTv.setText(binding.et.getText().toString().trim().length() + "/200");
            }
        });

        binding.rv.setItemAnimator(new DefaultItemAnimator());
        // A zero change duration makes notifyDataSetChanged redraws instant instead of
        // cross-fading the thumbnails.
        binding.rv.getItemAnimator().setChangeDuration(0);
        // 0: horizontal orientation
        binding.rv.setLayoutManager(new CustomLinearLayoutManager(this, 0, false));
        picAdapter = new PicAdapter();
        binding.rv.setAdapter(picAdapter);
    }

    /**
     * Keeps the item_pic binding so onBindViewHolder can reach ivImage and ivDelete without
     * lookups.
     */
    static class PicViewHolder extends RecyclerView.ViewHolder {
        private ItemPicBinding binding;

        PicViewHolder(View itemView) {
            super(itemView);
            binding = ItemPicBinding.bind(itemView);
        }
    }

    /**
     * Lays out a leading add tile followed by the thumbnails. The add tile disappears once
     * picPaths reaches maxPicCount, and positions shift by one to make room for it.
     */
    class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        LayoutInflater inflater = LayoutInflater.from(ReportDetailActivity.this);

        private PicAdapter() {}

        @Override
        public int getItemCount() {
            // Adds one slot for the add tile until the cap is hit. For example, 0 pictures gives
            // 1, 2 give 3, and 4 give 4 with no add tile.
            return picPaths.size() >= maxPicCount ? maxPicCount : picPaths.size() + 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            PicViewHolder viewHolder = (PicViewHolder) holder;
            // In the full state there is no add tile, so position maps straight to picPaths.
            // Position 3 shows picPaths.get(3).
            if (picPaths.size() >= maxPicCount) {
                ImageUtil.setImageWithWithRadius(ErliaoApplication.getInstance(),
                        picPaths.get(position), viewHolder.binding.ivImage, 6);
                viewHolder.binding.ivDelete.setVisibility(View.VISIBLE);
                viewHolder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removing a picture refreshes the whole list and the label. Dropping
                        // below the cap brings the add tile back at position 0.
                        picPaths.remove(position);
                        picAdapter.notifyDataSetChanged();
                        updatePicCount();
                    }
                });
            } else {
                // Position 0 is the add tile while there is room. It hides the delete icon and
                // opens the picker on tap.
                if (position == 0) {
                    viewHolder.binding.ivImage.setImageResource(R.drawable.btn_add_photo);
                    viewHolder.binding.ivDelete.setVisibility(View.GONE);
                    viewHolder.binding.ivImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The size is checked again when tapped, since picPaths may have
                            // changed after the tile was bound.
                            if (picPaths.size() >= maxPicCount) {
                                showToast("最多只能选择四张图片");
                                return;
                            }
                            PermissionManager.requestStoragePermission(ReportDetailActivity.this,
                                    new PermissionResultCallback(ReportDetailActivity.this) {
                                        @Override
                                        public void onResult(boolean isPermissionGranted, @androidx.annotation.Nullable List<String> permanentDeniedPermissions, @Nullable List<String> allDeniedPermissions) {
                                            super.onResult(isPermissionGranted, permanentDeniedPermissions, allDeniedPermissions);
                                            // The gallery opens only after storage permission is
                                            // granted. A refusal is left to the base
                                            // PermissionResultCallback.
                                            if (isPermissionGranted){
                                                PictureSelectorHelper.openGallery(
                                                        ReportDetailActivity.this,
                                                        maxPicCount - picPaths.size(),
                                                        s -> onPictureSelected(s),
                                                        e -> onPictureError(e));
                                            }
                                        }

                                        // Each picked path is appended and the list and label are
                                        // redrawn. Reaching 4 switches the adapter into the full
                                        // state.
                                        private void onPictureSelected(String s) throws Exception {
                                            picPaths.add(s);
                                            picAdapter.notifyDataSetChanged();
                                            updatePicCount();
                                        }

                                        private void onPictureError(Throwable e) throws Exception {
                                            e.printStackTrace();

                                            ReportDetailActivity.this.showToast(e.getMessage());
                                        }
                                    });
                        }
                    });
                } else {
                    // Thumbnails sit one slot after the add tile, so position 2 shows
                    // picPaths.get(1).
                    ImageUtil.setImageWithWithRadius(ErliaoApplication.getInstance(),
                            picPaths.get(position - 1), viewHolder.binding.ivImage, 6);
                    viewHolder.binding.ivImage.setOnClickListener(null);
                    viewHolder.binding.ivDelete.setVisibility(View.VISIBLE);
                    viewHolder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            picPaths.remove(position - 1);
                            picAdapter.notifyDataSetChanged();
                            updatePicCount();
                        }
                    });
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing the parent gives correct layout params. attachToRoot is false because
            // RecyclerView attaches the view itself.
            View view = inflater.inflate(R.layout.item_pic, parent, false);
            RecyclerView.ViewHolder holder = new PicViewHolder(view);
            return holder;
        }
    }

    /**
     * Only ivBack and operationBtn are wired to this method. The back icon closes the screen and
     * any other view opens the confirmation dialog.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else {
            showReportDialog();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the listeners and initLocalView, since both reach into it.
        binding = ActivityReportDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(this::onClick);
        binding.operationBtn.setOnClickListener(this::onClick);
        initWidget();
        // The handler is set up here because upload callbacks and request replies are delivered
        // through it.
        initHandler();
        initLocalView();
        tid = getIntent().getLongExtra("tid", 0);
        type = getIntent().getIntExtra("type", 0);
        // A missing extra leaves reason null, which is sent as the "reason" parameter and shown as
        // empty text.
        reason = getIntent().getStringExtra("reason");
        binding.tvReason.setText(reason);
    }
}
