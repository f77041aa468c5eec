/*
 * Looks up one user by the text typed into the search box and shows that user as a single tappable
 * card. A tap on the title's right-hand view posts a search request tagged 2058. The reply comes
 * back to handleMessageInfo as a Message whose what is that tag, and the handler either fills the
 * card or swaps it for the no-data view. The last result is kept in searchedUser, which the card's
 * click handler reads to open the detail screen, so a tap does nothing until a search has returned
 * a user.
 */
package com.live.play.haoqiu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.activity.me.UserDetailActivity;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.databinding.ActivitySearchUserBinding;
import com.live.play.haoqiu.requestengine.entity.CommonRequest;
import com.live.play.haoqiu.requestengine.entity.SearchRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.ImageUtil;
import com.live.play.haoqiu.utils.StartDetailUtil;
import com.live.play.haoqiu.utils.StatusBarCompat;

public class SearchUserActivity extends BaseActivity {
    private ActivitySearchUserBinding binding;
    /**
     * Only the 2058 reply sets this field, to the returned user or to null; a 100000 message hides
     * the card but leaves the field as it was.
     */
    private UserBaseInfo searchedUser;

    private void openUserDetail(View view) {
        // A click before any search, or after an empty reply, finds null here and opens nothing.
        if (searchedUser != null) {
            Intent intent = new Intent(this, UserDetailActivity.class);
            intent.putExtra("userBaseInfo", StartDetailUtil.detailBean(searchedUser));
            startActivity(intent);
        }
    }

    private void searchUser(String value) {
        // The tag 2058 comes back as msg.what on the reply, so it must match the case label in
        // handleMessageInfo.
        CommonRequest request = new SearchRequest(this, IHttpUrl.SEARCH_USER, RequestTypeCode.SEARCH_USER);
        request.addParams("searchValue", value);
        request.post();
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        switch (msg.what) {
            case RequestTypeCode.SEARCH_USER:
                // A null obj means no user matched, so the card is hidden and the no-data text is
                // shown instead.
                this.searchedUser = (UserBaseInfo) msg.obj;
                if (this.searchedUser == null) {
                    this.binding.itemSearch.contentLl.setVisibility(View.GONE);
                    this.binding.tvNoData.setVisibility(View.VISIBLE);
                    return;
                }
                this.binding.itemSearch.contentLl.setVisibility(View.VISIBLE);
                this.binding.tvNoData.setVisibility(View.GONE);
                // Age is an int, so it is turned into a String first; passing the int straight to
                // setText would make Android read it as a string resource id.
                this.binding.itemSearch.genderAgeTv.setText(String.valueOf(this.searchedUser.getAge()));
                this.binding.itemSearch.tvLocation.setText(this.searchedUser.getCity());
                this.binding.itemSearch.nameTv.setText(this.searchedUser.getName());
                ImageUtil.setCircleImage(this.searchedUser.getHead(), this.binding.itemSearch.headImg);
                CommTool.setGenderImg(this.searchedUser.getGender(), this.binding.itemSearch.genderAgeImg);
                return;
            // This message carries a String in obj, which is shown as a toast, and it also hides
            // any card left from an earlier search.
            case RequestTypeCode.ERROR:
                showToast((String)msg.obj);
                this.binding.itemSearch.contentLl.setVisibility(View.GONE);
                this.binding.tvNoData.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before any listener is set, because every handler below reads
        // its views.
        this.binding = ActivitySearchUserBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.binding.leftImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClick));
        this.binding.itemSearch.contentLl.setOnClickListener(new BaseNotDoubleClickListener(view -> openUserDetail(view)));
        this.binding.titleRightTv.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClick));
        StatusBarCompat.compat(this);
        initHandler();
    }

    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.left_img) {
            finish();
        } else if (id == R.id.title_right_tv) {
            // An empty box only shows a prompt toast and sends nothing; whitespace-only text is
            // not empty for TextUtils.isEmpty, so it is still sent as the search value.
            if (TextUtils.isEmpty(this.binding.etSearch.getText().toString())) {
                showToast("请输入用户id或者手机号");
                return;
            }
            searchUser(this.binding.etSearch.getText().toString());
        }
    }
}
