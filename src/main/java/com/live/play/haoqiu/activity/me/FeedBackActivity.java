/*
 * Feedback form with a text body, a contact field, and up to five uploaded photos shown in a
 * five-column grid. photoPaths is the shared state: the adapter reads it for its item count and
 * images, the picker callback appends uploaded URLs, the delete icon removes them, and
 * submitFeedback joins them into one string. Submitting shows a loading state and sends an
 * AccountRequest under code 1011. handleMessageInfo clears the loading state for any result and,
 * on success, shows a one-button dialog that closes the screen.
 */
package com.live.play.haoqiu.activity.me;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.component.permission.PermissionManager;
import com.live.play.haoqiu.component.permission.PermissionResultCallback;
import com.live.play.haoqiu.databinding.ActivityFeedBackBinding;
import com.live.play.haoqiu.databinding.ListItemFeedBackPhotoBinding;
import com.live.play.haoqiu.ext.PictureSelectorHelper;
import com.live.play.haoqiu.image.MutilMediaType;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.DisplayUtils;
import com.live.play.haoqiu.utils.ImageUtil;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.widget.dialog.CommDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedBackActivity extends BaseActivity {

    private ActivityFeedBackBinding binding;
    /**
     * URLs returned by the upload, in the order they were added. The add tile only shows while
     * fewer than five are held.
     */
    private List<String> photoPaths = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    /**
     * Created on the first success and reused after that.
     */
    private CommDialog dialog;

    /**
     * "type" is always sent as 0. Contact and suggestion go untrimmed. The reply is matched under
     * 1011 in handleMessageInfo.
     */
    private void submitFeedback(){
        setLoading(R.string.about_app,"正在提交");
        BaseRequest baseRequest = new AccountRequest(this, IHttpUrl.FEEDBACK_ADD_URL, RequestTypeCode.FEEDBACK_ADD_CODE);
        HashMap localHashMap = new HashMap();
        localHashMap.put("picture", joinPhotoPaths());
        localHashMap.put("contact", binding.contactEdit.getText().toString());
        localHashMap.put("type", 0);
        localHashMap.put("suggestion", binding.contentEdit.getText().toString());
        baseRequest.requestActions(localHashMap, 0, null);
    }

    private void removePhoto(int index){
        photoPaths.remove(index);
    }

    /**
     * Joins with commas and no trailing separator: [a, b, c] gives "a,b,c", a single path is
     * returned unchanged, and an empty list gives "".
     */
    private String joinPhotoPaths(){
        int size = photoPaths.size();
        if(size == 0)
            return "";
        if (size == 1)
            return photoPaths.get(0);
        StringBuffer buffer = new StringBuffer();
        for(int i = 0;i<size-1;i++)
            buffer.append(photoPaths.get(i)).append(",");
        return buffer.append(photoPaths.get(size-1)).toString();
    }
    @Override
    public void handleMessageInfo(Message mMessage) {
        super.handleMessageInfo(mMessage);
        if (isFinishing()) return;

        // Loading is cleared for every message, success or not, before the code is checked.
        setUnloading();
        switch (mMessage.what) {
            case RequestTypeCode.ERROR:
                ErliaoApplication.getInstance().showToast(String.valueOf(mMessage.obj));
                break;
            case RequestTypeCode.FEEDBACK_ADD_CODE:
                if(dialog == null)
                    dialog = new CommDialog(this);
                // The screen closes only through the dialog button, not right after success.
                dialog.showOneButtonDialog("提交成功！感谢您的反馈，\n客服会在24小时内处理问题。", "返回", null, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding.titleBar.titleTv.setText("意见反馈");
        binding.contentEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Save is enabled only while the body is not blank; the contact field and photos
                // have no effect on it.
                if (!StringUtils.isBlank(arg0.toString())) {
                    binding.saveBtn.setEnabled(true);
                } else {
                    binding.saveBtn.setEnabled(false);
                }
            }
        });
        // Five columns match the five-slot cap in getItemCount, so every tile fits in one row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this,5);
        binding.rv.setLayoutManager(linearLayoutManager);
        photoAdapter = new PhotoAdapter();
        binding.rv.setAdapter(photoAdapter);

        CommTool.openKeyBord(this,binding.contentEdit);
        findViewById(R.id.parent_ll).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CommTool.closeKeyBord(FeedBackActivity.this,binding.contactEdit);
                CommTool.closeKeyBord(FeedBackActivity.this,binding.contactEdit);

            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initWidget, which attaches the watcher and the grid
        // adapter to its views.
        binding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.leftImg.setOnClickListener(this::onViewClicked);
        binding.saveBtn.setOnClickListener(this::onViewClicked);
        setStatusBarTint(true);
        initWidget();
        initHandler();
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_img) {
            finish();
        } else if (id == R.id.save_btn) {
            submitFeedback();
        }
    }

    /**
     * Binds the tile layout once per created view so onBindViewHolder can reach its child views.
     */
    static class PhotoViewHolder extends RecyclerView.ViewHolder{
        private ListItemFeedBackPhotoBinding binding;
        PhotoViewHolder(View root){
            super(root);
            binding = ListItemFeedBackPhotoBinding.bind(root);
        }
    }

    /**
     * Lays out the photo tiles from photoPaths, plus one trailing add tile while there is room.
     */
    class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        private LayoutInflater inflater;
        private int itemSize;
        private PhotoAdapter(){
            inflater = LayoutInflater.from(FeedBackActivity.this);
            // Tile side is the screen width less 20dp, split five ways. If 20dp is 60px on a
            // 1080px screen, each tile is (1080 - 60) / 5 = 204px.
            itemSize = (screenWidth - DisplayUtils.dip2px(FeedBackActivity.this,20))/5;
        }

        @Override
        public int getItemCount() {
            // Adds one slot for the add tile while there are fewer than five photos: 0 photos give
            // 1 item, 3 give 4, and 5 give 5 with no add tile.
            return photoPaths.size() < 5?photoPaths.size()+1:5;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                     @SuppressLint("RecyclerView") final int position) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            // The cast assumes the tile's parent is a LinearLayout. Width and height are both set
            // to itemSize, so tiles are square.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) photoViewHolder.binding.photoAlbumFm.getLayoutParams();
            params.width = params.height = itemSize;
            photoViewHolder.binding.photoAlbumFm.setLayoutParams(params);
            // The slot past the last photo is the add tile, and its delete icon is hidden.
            if(position >= photoPaths.size()){
                photoViewHolder.binding.userPhotoImg.setImageResource(R.drawable.btn_add_photo);
                photoViewHolder.binding.userPhotoImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The gallery opens only if storage permission is granted. Each uploaded
                        // URL is appended and the whole grid is rebound, so the add tile moves one
                        // slot right.
                        PermissionManager.requestStoragePermission(FeedBackActivity.this,new PermissionResultCallback(FeedBackActivity.this){
                            @Override
                            public void onResult(boolean allow, List<String> permissions, List<String> rejectPermissions) {
                                super.onResult(allow, permissions, rejectPermissions);
                                if(allow){
                                    PictureSelectorHelper.openGalleryAndUpload(FeedBackActivity.this,
                                            MutilMediaType.feedback,
                                            this::addPhoto,
                                            this::showUploadError);
                                }
                            }

                            private void addPhoto(String url) throws Exception {
                                photoPaths.add(url);
                                photoAdapter.notifyDataSetChanged();
                            }

                            // An upload failure only logs and toasts; photoPaths is left
                            // unchanged.
                            private void showUploadError(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                FeedBackActivity.this.showToast(throwable.getMessage());
                            }
                        });
                    }
                });
                photoViewHolder.binding.deleteImg.setVisibility(View.GONE);
            }else{
                // Clears any add-tile listener a recycled view may still carry.
                photoViewHolder.binding.userPhotoImg.setOnClickListener(null);
                ImageUtil.setImageWithWithRadius(ErliaoApplication.getInstance(), photoPaths.get(position), photoViewHolder.binding.userPhotoImg, 6);
                photoViewHolder.binding.deleteImg.setVisibility(View.VISIBLE);
                photoViewHolder.binding.deleteImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position captured at bind time, then rebinds every tile
                        // so the remaining ones get fresh positions and listeners.
                        removePhoto(position);
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View root = inflater.inflate(R.layout.list_item_feed_back_photo,parent,false);
            PhotoViewHolder viewHolder = new PhotoViewHolder(root);
            return viewHolder;
        }
    }
}
