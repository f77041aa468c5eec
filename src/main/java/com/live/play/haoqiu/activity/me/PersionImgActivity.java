/*
 * Shows a user's photo album in a two-column grid and opens a full-screen viewer on tap. onCreate
 * reads the target uid and display name from the intent, builds the grid over the shared photos
 * list and requests the user's details. When the 1010 reply arrives, handleMessageInfo refills
 * that list from the user's photos and hands it to the adapter. The click handler reads the same
 * list to build the viewer's URLs.
 */
package com.live.play.haoqiu.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.adapter.PersionImgAdapter;
import com.live.play.haoqiu.bean.PhotoInfo;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersionImgActivity extends BaseActivity {
    private PersionImgAdapter adapter;
    private long userId;
    /**
     * The adapter is built on this same list, and clicks look up positions in it, so both must
     * stay in step. It is cleared and refilled on each reply.
     */
    private List<PhotoInfo> photos = new ArrayList<>();


    private void onBackClicked(View v) {
        finish();
    }

    private void requestUserInfo() {
        // Viewing your own album uses the self endpoint; anyone else uses the general user
        // endpoint. Both branches of the tid choice produce userId, so tid is always the viewed
        // user's id.
        BaseRequest request = new AccountRequest(this, (getMyUid() == userId) ? IHttpUrl.USER_SELF_URL : IHttpUrl.USER_INFO_URL, 1010);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("tid", (getMyUid() == userId) ? getMyUid() : userId);
        request.requestActions(hashMap, 0, null);
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        // The list is cleared even when the reply carries no user object; in that case the adapter
        // is not told about the change.
        if (msg.what == RequestTypeCode.USER_INFO_CODE) {
            photos.clear();
            UserDetailInfo userDetailInfo = (UserDetailInfo) msg.obj;
            if (null != userDetailInfo) {
                photos.addAll(userDetailInfo.getPhoteList());
                adapter.setList(photos);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_persion_img);
        initHandler();
        setStatusBarTint(true);
        // A missing uid extra becomes 0.
        userId = getIntent().getLongExtra("uid", 0);
        ((TextView) findViewById(R.id.title_tv)).setText(TextUtils.isEmpty(getIntent().getStringExtra("name")) ? "游客" : (getIntent().getStringExtra("name") + "的相册"));
        findViewById(R.id.left_img).setOnClickListener(v -> onBackClicked(v));

        RecyclerView rv = findViewById(R.id.rv);
        adapter = new PersionImgAdapter(photos);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Collects every photo URL in album order, so the viewer gets the whole album plus
                // the tapped URL. Position indexes photos directly, which assumes the grid shows
                // this same list.
                ArrayList<String> list = new ArrayList<>();
                for (PhotoInfo info : photos) {
                    list.add(info.getPic());
                }
                Intent intent = new Intent(mContext, BrowseImgActivity.class);
                intent.putExtra("url", photos.get(position).getPic());
                intent.putExtra("list", list);
                mContext.startActivity(intent);
            }
        });

        // The photos come only from this request, so the grid stays empty until the 1010 reply.
        requestUserInfo();
    }
}
