/*
 * Shows the user's text greetings in a RecyclerView and lets them be set as default, deleted one
 * at a time, added through an edit screen, or deleted in a batch. Each server call is a
 * GreetRequest built with a RequestTypeCode, and handleMessageInfo switches on those codes, mostly
 * answering by reloading the list. Shared state is greetings (the full server list), editList (the
 * rows shown while editing), the editMode flag and selectedId (the row the popup acts on). The
 * host activity starts edit mode through startEditMode. While editing, each greeting's isDefault
 * field serves as its selected-for-deletion mark.
 */
package com.live.play.haoqiu.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.GreetMessageActivity;
import com.live.play.haoqiu.activity.GreetMessageEditActivity;
import com.live.play.haoqiu.adapter.NewTextGreetAdapter;
import com.live.play.haoqiu.bean.Greeting;
import com.live.play.haoqiu.databinding.FragmentTextGreetBinding;
import com.live.play.haoqiu.requestengine.entity.CommonRequest;
import com.live.play.haoqiu.requestengine.entity.GreetRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.ListUtils;

import io.rong.imkit.picture.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class TextGreetFragment extends BaseFragment {
    private FragmentTextGreetBinding binding;

    private NewTextGreetAdapter adapter;
    private List<Greeting> greetings;
    private PopupWindow popupWindow;
    /**
     * Read by onResume, onSelectClick and the host through isEditMode; set true only in
     * startEditMode and false on cancel or after a batch delete.
     */
    private boolean editMode = false;
    private List<Greeting> editList; //编辑模式下的数据
    /**
     * Id of the last row whose select icon was tapped, read later by the popup actions.
     */
    private int selectedId;

    @Override
    protected void initView() {
        initHandler();

        binding= DataBindingUtil.bind(mRootView);
        greetings = new ArrayList<>();
        editList = new ArrayList<>();
        adapter = new NewTextGreetAdapter(greetings);
        adapter.addChildClickViewIds(R.id.iv_select);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));

        initClickListeners();
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume outside edit mode so greetings added in the edit screen show up
        // on return; leaving edit mode reloads the list itself.
        if (!editMode) {
            requestGreetList();
        }
    }


    /**
     * 开始编辑
     */
    public boolean startEditMode() {
        // editMode is set only after this check, so it stays false when there is nothing to edit
        // and the panel is never shown.
        if (greetings.size() == 0) {
            return false;
        }
        // editList holds the same Greeting objects as greetings, keeping only those with
        // auditStatus 1. Zeroing isDefault below therefore also changes the entries in greetings,
        // and from here on isDefault marks a row as picked for deletion.
        editMode = true;
        editList.clear();
        for (Greeting g : greetings) {
            if (g.getAuditStatus() == 1) {
                editList.add(g);
            }
        }

        for (Greeting g : editList) {
            g.setIsDefault(0);
        }
        adapter.setList(editList);
        binding.llOpt.setVisibility(View.VISIBLE);
        binding.ivAddTextGreet.setVisibility(View.GONE);
        // The counter restarts at zero because every shown row was just unselected.
        binding.tvDel.setText("删除(0)");
        return true;
    }

    /**
     * 取消编辑模式
     */
    private void exitEditMode() {
        editMode = false;
        adapter.getData().clear();
        binding.llOpt.setVisibility(View.GONE);
        binding.ivAddTextGreet.setVisibility(View.VISIBLE);

        if (getActivity() instanceof GreetMessageActivity){
            ((GreetMessageActivity) getActivity()).setTvTitleRight(false);
        }

        // The loading dialog is closed when the ONE_KEY_GREET_TEXT_LIST reply arrives in
        // handleMessageInfo.
        showLoadingDialog();
        requestGreetList();
    }


    /**
     * 更新删除项
     */
    private void updateDeleteCount() {
        int count = 0;
        // Counts the rows currently marked for deletion in the adapter's list. For example,
        // toggling two of three rows gives the label 删除(2).
        for (Greeting g : adapter.getData()) {
            if (g.getIsDefault() == 1) {
                count++;
            }
        }
        binding.tvDel.setText("删除(" + count + ")");
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        switch (msg.what) {
            case RequestTypeCode.ONE_KEY_GREET_TEXT_LIST:
                closeLoadingDialog();

                // The list is cleared and refilled in place, and handing greetings back to the
                // adapter replaces the edit list it showed while editing.
                List<Greeting> temp = (List<Greeting>) msg.obj;
                if (!ListUtils.isEmpty(greetings)) {
                    greetings.clear();
                }
                greetings.addAll(temp);
                adapter.setList(greetings);
                break;
            case RequestTypeCode.SET_DEFAULT_GREETING:
                // Reloads so the new default is drawn from server data rather than patched
                // locally.
                requestGreetList();
                showToast("设置成功");
                break;
            case RequestTypeCode.DELETE_VOICE_GREETING:
                closeLoadingDialog();
                showToast((String) msg.obj);
                requestGreetList();
                break;
            // After a batch delete the action panel is hidden here and edit mode is left.
            case 2091: //批量删除
                editMode = false;
                binding.llOpt.setVisibility(View.GONE);
                binding.ivAddTextGreet.setVisibility(View.VISIBLE);
                requestGreetList();
                showToast("删除成功");
                if (getActivity() instanceof GreetMessageActivity){
                    ((GreetMessageActivity) getActivity()).setTvTitleRight(false);
                }
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_text_greet;
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The audit check reads the list the adapter currently shows, by adapter position.
        if (((Greeting) adapter.getData().get(position)).getAuditStatus() == 0){
            ToastUtils.show("审核中的招呼语不能删除");
            return;
        }
        switch (view.getId()) {
            case R.id.iv_select:
                onSelectClick(position, view);
                break;
        }
    }

    /**
     * 点击了选择按钮
     */
    private void onSelectClick(int position, View anchor) {
        // A position past the end of greetings is ignored, so a tap on a row that is no longer
        // there does nothing.
        if (ListUtils.isEmpty(greetings) || position >= greetings.size()) {
            return;
        }
        selectedId = greetings.get(position).getId();
        if (editMode) {
            // Flips the row between selected and unselected, redraws only that row, and refreshes
            // the delete counter.
            if (editList.get(position).getIsDefault() == 1) {
                editList.get(position).setIsDefault(0);
            } else {
                editList.get(position).setIsDefault(1);
            }
            adapter.notifyItemChanged(position);
            updateDeleteCount();
        } else {
            // The popup is inflated once and reused. Both items share one listener that dispatches
            // by view id, and outside-touchable with a transparent background lets a tap outside
            // dismiss it.
            if (popupWindow == null) {
                View layout = getLayoutInflater().inflate(R.layout.layout_greet_popu, null);

                View.OnClickListener clickListener = v -> onPopupItemClick(v);
                TextView textView = (TextView) layout.findViewById(R.id.tv_opt);
                textView.setText("设为常用语");
                textView.setOnClickListener(clickListener);
                textView = (TextView) layout.findViewById(R.id.tv_del);
                textView.setText("删除常用语");
                textView.setOnClickListener(clickListener);

                popupWindow = new PopupWindow(layout, ScreenUtils.dip2px(getContext(), 137.0F), ScreenUtils.dip2px(getContext(), 126.0F));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setFocusable(true);
            }
            // The x offset of the anchor's width places the popup beside the select icon rather
            // than below it.
            popupWindow.showAsDropDown(anchor, anchor.getWidth(), 0, 5);
        }
    }

    /**
     * Both actions use selectedId from the last select tap, and each dismisses the popup after
     * sending its request.
     */
    private void onPopupItemClick(View v) {
        if (v.getId() == R.id.tv_opt) { //设为常用
            setDefaultGreeting(selectedId);
            popupWindow.dismiss();
        } else if (v.getId() == R.id.tv_del) { //删除常用语
            showLoadingDialog();
            deleteGreeting(selectedId);
            popupWindow.dismiss();
        }
    }

    /**
     * 设置默认招呼语
     */
    private void setDefaultGreeting(long id) {
        // The id arrives as the int selectedId, widened to long; the reply reloads the list and
        // shows a toast.
        CommonRequest request = new GreetRequest(this, IHttpUrl.SET_DEFAULT_GREETING, RequestTypeCode.SET_DEFAULT_GREETING);
        request.addParams("id", id);
        request.addParams("type", 0);
        request.post();
    }

    /**
     * 删除招呼语
     */
    private void deleteGreeting(long id) {
        // The reply closes the loading dialog opened in onPopupItemClick, toasts the server's
        // message text and reloads the list.
        CommonRequest request = new GreetRequest(this, IHttpUrl.DELETE_VOICE_GREETING, RequestTypeCode.DELETE_VOICE_GREETING);
        request.addParams("id", id);
        request.post();
    }


    //刷新招呼语列表
    private void requestGreetList() {
        CommonRequest request = new GreetRequest(this, IHttpUrl.ONE_KEY_GREET_LIST, RequestTypeCode.ONE_KEY_GREET_TEXT_LIST);
        request.post();
    }

    /**
     * 删除所选项
     */
    private void deleteSelectedGreetings() {
        if (ListUtils.isEmpty(editList)) {
            return;
        }
        // Joins the ids of rows with isDefault 1 using a comma and a space, so selected ids 7 and
        // 12 give "7, 12". The result is sent as the imagesId parameter.
        String ids = "";
        StringBuilder builder = null;
        for (Greeting g : editList) {
            if (g.getIsDefault() != 1) {
                continue;
            }
            if (builder == null) {
                builder = new StringBuilder(String.valueOf(g.getId()));
            } else {
                builder.append(", ").append(g.getId());
            }
            ids = builder.toString();
        }
        CommonRequest request = new GreetRequest(this, IHttpUrl.DEL_ALL_GREETING_CONTENT, RequestTypeCode.DEL_ALL_GREETING_CONTENT);
        request.addParams("imagesId", ids);
        request.post();
    }

    private void initClickListeners() {
        binding.ivAddTextGreet.setOnClickListener(new BaseNotDoubleClickListener(v -> onAddClick(v)));
        binding.tvCancel.setOnClickListener(new BaseNotDoubleClickListener(v -> onCancelClick(v)));
        binding.tvDel.setOnClickListener(new BaseNotDoubleClickListener(v -> onDeleteClick(v)));
    }


    /**
     * Cancelling drops any selections, because the list is reloaded from the server.
     */
    private void onCancelClick(View v) {
        exitEditMode();
    }


    private void onAddClick(View v) {
        // The cap is checked against the full server list, so with four greetings the edit screen
        // never opens. A greeting added there shows up through the onResume reload.
        if (greetings.size() >= 4) {
            showToast("文字招呼语最多为4条");
            return;
        }
        Intent intent = new Intent(getContext(), GreetMessageEditActivity.class);
        startActivity(intent);
    }

    private void onDeleteClick(View view) {
        deleteSelectedGreetings();
    }
}
