/*
 * Shows the user's voice greetings in a list and lets them record, name, play, delete, mark as
 * default and batch-delete them; each change is sent as a GreetRequest. Server replies come back
 * through handleMessageInfo keyed by RequestTypeCode, and most replies end by calling
 * requestAllGreets so the list is reloaded. A new greeting goes through the record dialog, then
 * the name dialog, then uploadVoiceGreetName, which sends the shared name, content and second
 * fields together. Edit mode, entered from outside through startEditMode, narrows the list and
 * reuses each item's isDefault flag as its selection mark for batch delete.
 */
package com.live.play.haoqiu.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.GreetMessageActivity;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.adapter.NewVoiceGreetEditAdapter;
import com.live.play.haoqiu.adapter.base.itemdecoration.AGridSpaceDecoration;
import com.live.play.haoqiu.bean.VoiceGreet;
import com.live.play.haoqiu.databinding.FragmentVoiceGreetBinding;
import com.live.play.haoqiu.image.MutilMediaType;
import com.live.play.haoqiu.requestengine.entity.CommonRequest;
import com.live.play.haoqiu.requestengine.entity.GreetRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.DisplayUtils;
import com.live.play.haoqiu.widget.dialog.DeleteDialog;
import com.live.play.haoqiu.widget.dialog.RecordVoiceDialog;
import com.live.play.haoqiu.widget.dialog.VoiceEditDialog;

import io.rong.imkit.picture.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceGreetFragment extends BaseFragment {

    /**
     * Created once in initView; its two actions act on the item at selectedPosition.
     */
    private PopupWindow popupWindow;
    /**
     * Built on first use in askNameThenUpload and kept, so the name reply can dismiss it.
     */
    private VoiceEditDialog voiceEditDialog;

    private FragmentVoiceGreetBinding binding;
    private NewVoiceGreetEditAdapter adapter;
    /**
     * Name last typed in the name dialog; uploadVoiceGreetName sends nothing while it is empty.
     */
    private String name;
    private RecordVoiceDialog recordVoiceDialog;
    /**
     * Item whose record dialog is open; the dialog's delete callback deletes it, and a delete
     * reply clears it.
     */
    private VoiceGreet selectedGreet;
    /**
     * Edit-mode list: startEditMode fills it with the same objects the adapter shows, so isDefault
     * set here is the selection mark the adapter sees.
     */
    private List<VoiceGreet> voiceGreets = new ArrayList<>();
    /**
     * Copy of the last list fetched from the server.
     */
    private List<VoiceGreet> allGreets = new ArrayList<>();
    /**
     * Adapter position of the last tapped item, read by the popup's set-default and delete
     * actions.
     */
    int selectedPosition = 0;

    /**
     * Joins the ids of items marked in edit mode with ", ", e.g. marks on ids 4 and 9 give "4, 9";
     * with no mark it returns "" and the StringBuilder is never created.
     */
    private String joinIds() {
        StringBuilder sb=null;
        String temp="";
        for (VoiceGreet greet : voiceGreets) {
            if (greet.getIsDefault()!=1){
                continue;
            }
            if(sb==null){
                sb=new StringBuilder(String.valueOf(greet.getId()));
            }
            else {
                sb.append(", ");
                sb.append(greet.getId());
            }
            temp=sb.toString();
        }
        return temp;
    }

    /**
     * True when at least one edit-mode item is marked.
     */
    private boolean hasDefaultGreet() {
        boolean result=false;
        int count=0;
        for (VoiceGreet greet : voiceGreets) {
            if(greet.getIsDefault()==1){
                count++;
            }
        }

        return count==0?false:true;
    }

    /**
     * Deletes one greeting by id; the reply arrives as DELETE_VOICE_GREETING.
     */
    private void deleteVoiceGreeting(long id) {
        CommonRequest request = new GreetRequest(this, IHttpUrl.DELETE_VOICE_GREETING, RequestTypeCode.DELETE_VOICE_GREETING);
        request.addParams("id", id);
        request.post();
    }

    /**
     * Content and length in seconds of the latest recording, held until the name is entered and
     * the upload is sent.
     */
    private String content;
    private int second;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_voice_greet;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Number of marked items, used in the delete confirmation text.
     */
    private int countDefaultGreets(){
        int count=0;
        for (VoiceGreet greet : voiceGreets) {
            if (greet.getIsDefault()==1){
                count++;
            }
        }
        return count;
    }

    /**
     * Shows the loading dialog before the request; the DELETE_VOICE_GREETING reply closes it.
     */
    private void onDeleteClick(View view) {
        showLoadingDialog();
        deleteVoiceGreeting(adapter.getCurrentList().get(selectedPosition).getId());
        popupWindow.dismiss();
    }

    /**
     * No loading dialog here; the SET_DEFAULT_GREETING reply only triggers a reload.
     */
    private void onSetDefaultClick(View view) {
        setDefaultGreeting(adapter.getCurrentList().get(selectedPosition).getId());
        popupWindow.dismiss();
    }

    /**
     * Like deleteVoiceGreeting, but also attaches the greet object to the request.
     */
    private void deleteGreet(VoiceGreet voiceGreet) {
        CommonRequest request = new GreetRequest(this, IHttpUrl.DELETE_VOICE_GREETING, RequestTypeCode.DELETE_VOICE_GREETING);
        request.addParams("id", voiceGreet.getId());
        request.with(voiceGreet);
        request.post();
    }

    /**
     * Fetches the list with auditStatus 0; the reply replaces the adapter contents.
     */
    private void requestAllGreets() {
        CommonRequest request = new GreetRequest(this, IHttpUrl.GET_ALL_GREET_VOICES, RequestTypeCode.GET_ALL_GREET_VOICES);
        request.addParams("auditStatus", 0);
        request.post();
    }

    /**
     * Sends the marked ids as one comma-separated imagesId value, so the marks must be set before
     * this is called.
     */
    private void deleteAllGreetingContent() {
        CommonRequest request = new GreetRequest(this, IHttpUrl.DEL_ALL_GREETING_CONTENT, RequestTypeCode.DELETE_VOICE_ALL);
        request.addParams("imagesId", joinIds());
        request.post();
    }

    /**
     * With no name the loading dialog is closed and no request is sent, so the dialog shown by the
     * caller does not stay open.
     */
    private void uploadVoiceGreetName() {
        if(TextUtils.isEmpty(name)){
            closeLoadingDialog();
            return;
        }
        showLoadingDialog();
        CommonRequest request = new GreetRequest(VoiceGreetFragment.this, IHttpUrl.UPDATE_VOICE_GREET_NAME_2, RequestTypeCode.UPDATE_VOICE_GREET_NAME_2);
        request.addParams("name", name);
        request.addParams("content", content);
        request.addParams("second", second);
        request.post();
    }

    /**
     * Sends the id with type 1; the list is reloaded when the reply arrives.
     */
    private void setDefaultGreeting(long id) {
        CommonRequest request = new GreetRequest(this, IHttpUrl.SET_DEFAULT_GREETING, RequestTypeCode.SET_DEFAULT_GREETING);
        request.addParams("id", id);
        request.addParams("type", 1);
        request.post();
    }

    /**
     * Closes the loading dialog for every reply first, including errors, so no code path leaves it
     * showing.
     */
    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        closeLoadingDialog();
        switch (msg.what) {
            case RequestTypeCode.GET_ALL_GREET_VOICES://求取语音打招呼列表数据
                closeLoadingDialog();
                List<VoiceGreet> voiceGreets = (List<VoiceGreet>) msg.obj;
                allGreets.clear();
                allGreets.addAll(voiceGreets);
                // Writes into the adapter's own list in place and then refreshes the whole view,
                // which also ends any edit-mode contents.
                adapter.getCurrentList().clear();
                adapter.getCurrentList().addAll(voiceGreets);
                adapter.notifyDataSetChanged();
                break;
            case RequestTypeCode.DELETE_VOICE_GREETING://删除语音打招呼内容数据
                closeLoadingDialog();
                showToast((String) msg.obj);
                // The deleted item is no longer selected, so a later delete callback shows the
                // failure toast instead of deleting again.
                selectedGreet = null;
                requestAllGreets();
                break;
            case RequestTypeCode.UPDATE_VOICE_GREET_NAME_2://修改语音打招呼名称
                showToast((String) msg.obj);
                requestAllGreets();
                // Returns instead of breaking when the name dialog was never created; the reload
                // is already sent.
                if (voiceEditDialog == null) {
                    return;
                }
                voiceEditDialog.dismiss();
                break;
            case RequestTypeCode.DELETE_VOICE_ALL:
                showToast((String) msg.obj);
                // After a batch delete the fragment leaves edit mode and shows the add button
                // again.
                adapter.isEdit = false;
                adapter.selects.clear();
                binding.llOpt.setVisibility(View.GONE);
                binding.addVoice.setVisibility(View.VISIBLE);
                // The loading dialog closed at the top is shown again for the reload and closed
                // when the list reply arrives.
                showLoadingDialog();
                requestAllGreets();
                if (getActivity() instanceof GreetMessageActivity) {
                    ((GreetMessageActivity) getActivity()).setTvTitleRight(false);
                }
                break;
            case RequestTypeCode.SET_DEFAULT_GREETING:
                requestAllGreets();
                break;
            case RequestTypeCode.ERROR:
                toastHttpError(msg);
                break;
        }
    }

    /**
     * Opens an existing greeting's recording, playing it at once when isPlay is true; a new
     * recording made from it follows the same naming and upload path as a new greeting.
     */
    private void showVoiceDialog(VoiceGreet voiceGreet, boolean isPlay) {
        recordVoiceDialog = new RecordVoiceDialog((BaseActivity) getActivity(), MutilMediaType.greetVoice, new RecordVoiceDialog.RecordListener() {

            @Override
            public void deleteSuccess() {
                // selectedGreet is null after a delete reply, so repeating delete in the same
                // dialog reports failure.
                if(selectedGreet==null){
                    showToast("删除失败");
                    return;
                }
                deleteGreet(selectedGreet);
            }

            @Override
            public void recordSuccess(int second, String content) {
                VoiceGreetFragment.this.content = content;
                VoiceGreetFragment.this.second = second;
                // Asks for a name and uploads, as a greeting recorded from the add button does.
                askNameThenUpload();
            }
        });
        recordVoiceDialog.showVoiceDialog(voiceGreet.getContent(), voiceGreet.getSecond(), 2, isPlay);
    }

    /**
     * Asks a name for the recording in content and second, then uploads it. The name dialog is
     * created once and reused for later recordings.
     */
    private void askNameThenUpload() {
        if (voiceEditDialog == null) {
            voiceEditDialog = new VoiceEditDialog(getActivity(), new VoiceEditDialog.UploadNameCallback() {
                @Override
                public void upload(String name) {
                    // The name is saved before the upload, because uploadVoiceGreetName reads the
                    // field rather than a parameter.
                    VoiceGreetFragment.this.name = name;
                    showLoadingDialog();

                    uploadVoiceGreetName();
                }
            });
        }
        voiceEditDialog.showDialog();
    }

    /**
     * The flow for a new greeting: record, then ask for a name, then upload.
     */
    private void showRecordDialog() {
        recordVoiceDialog = new RecordVoiceDialog((BaseActivity) getActivity(), MutilMediaType.greetVoice, new RecordVoiceDialog.RecordListener() {
            @Override
            public void recordSuccess(int second, String localPath) {
                // For a new recording the content sent to the server is this local path.
                content = localPath;
                VoiceGreetFragment.this.second = second;
                askNameThenUpload();
            }

            @Override
            public void deleteSuccess() {

            }
        });
        recordVoiceDialog.showVoiceDialog(null, 15);
    }

    @Override
    protected void initView() {
        // Binds to the root view kept by the base class; the handler must exist before the first
        // request below, whose reply comes through it.
        binding = DataBindingUtil.bind(mRootView);
        initHandler();
        // The guard keeps one popup even if initView runs again.
        if (popupWindow == null) {
            View popupView = getLayoutInflater().inflate(R.layout.layout_greet_popu, null);
            popupWindow = new PopupWindow(popupView, ScreenUtils.dip2px(getContext(), 137), ScreenUtils.dip2px(getContext(), 126));
            popupWindow.setOutsideTouchable(true);
            // A transparent background together with outside touch lets a tap outside close the
            // popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setFocusable(true);
            popupView.findViewById(R.id.tv_opt).setOnClickListener(new BaseNotDoubleClickListener(view1 -> {
                onSetDefaultClick(view1);
            }));
            popupView.findViewById(R.id.tv_del).setOnClickListener(new BaseNotDoubleClickListener(view1 -> {
                onDeleteClick(view1);
            }));
            ((TextView) popupView.findViewById(R.id.tv_opt)).setText("设为常用语");
            ((TextView) popupView.findViewById(R.id.tv_del)).setText("删除常用语");
        }

        // A new adapter each time this runs, so the list comes only from the request below.
        adapter = new NewVoiceGreetEditAdapter(getContext());
        adapter.setOnVoiceRecordListener(new NewVoiceGreetEditAdapter.onVoiceListener() {
            @Override
            public void onRecord() {

            }

            @Override
            public void onShowPanel(VoiceGreet voiceGreet, int position) {
                selectedGreet = voiceGreet;
                showVoiceDialog(voiceGreet, false);
            }

            @Override
            public void onPlay(VoiceGreet voiceGreet, int position) {
                selectedGreet = voiceGreet;
                showVoiceDialog(voiceGreet, true);
            }
        });
        binding.recycler.addItemDecoration(new AGridSpaceDecoration(1, DisplayUtils.dip2px(getContext(), 12)));
        binding.recycler.setAdapter(adapter);
        adapter.setonSelectListener(new NewVoiceGreetEditAdapter.onSelectListener() {
            @Override
            public void onSelect(int position, View view) {
                selectedPosition = position;
                // Outside edit mode a default item gets no popup, since both its actions target
                // non-default items.
                if (!adapter.isEdit && adapter.getCurrentList().get(position).getIsDefault() == 1) {
                    return;
                }
                if (!adapter.isEdit && adapter.getCurrentList().get(position).getIsDefault() == 0) {
                    // Opens the popup beside the tapped item, shifted right by its width.
                    popupWindow.showAsDropDown(view, view.getWidth(), 0, 5);
                }
                if (adapter.isEdit) {
                    //操作选择逻辑
                    if (voiceGreets.get(position).getIsDefault() == 1) {
                        voiceGreets.get(position).setIsDefault(0);
                    } else {
                        voiceGreets.get(position).setIsDefault(1);
                    }

                    // Recounts all marks after each toggle, e.g. marking two items and unmarking
                    // one shows "删除(1)".
                    int count = 0;
                    for (VoiceGreet voiceGreet : voiceGreets) {
                        if (voiceGreet.getIsDefault() == 1) {
                            count++;
                        }
                    }
                    binding.tvDel.setText("删除(" + count + ")");
                }
            }
        });
        requestAllGreets();
        binding.addVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows at most 3 greetings, counting every item the adapter holds.
                if (adapter.getItemCount() >= 3){
                    ToastUtils.show("语音招呼语最多为3条");
                    return;
                }
                showRecordDialog();
            }
        });
        binding.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除功能
                if(!hasDefaultGreet()){
                    return;
                }

                DeleteDialog deleteDialog=new DeleteDialog(getActivity());
                deleteDialog.showDialog("确定删除"+countDefaultGreets()+"条招呼语音吗？", "确定删除",  new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guards against an empty edit list; with marks present the batch delete
                        // is sent and the dialog closed.
                        if (voiceGreets.size()==0){
                            return;
                        }
                        deleteAllGreetingContent();
                        deleteDialog.dismiss();
                    }
                });

            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopEditMode();
            }
        });
    }

    /**
     * False until initView has created the adapter.
     */
    public boolean isEditMode() {
        return adapter != null ? adapter.isEdit : false;
    }

    /**
     * Needs initView to have run, since it uses the adapter and binding; it always returns true.
     */
    public boolean startEditMode() {
        adapter.isEdit = true;
        voiceGreets.clear();
        binding.tvDel.setText("删除(0)");
        // Only items with auditStatus 1 can be selected, e.g. three items of which two have status
        // 1 leave two in the edit list.
        for (VoiceGreet item : adapter.getCurrentList()) {
            if (item.getAuditStatus() == 1) {
                voiceGreets.add(item);
            }
        }
        // Clears isDefault on every kept item so it can serve as the selection mark starting from
        // none.
        for (VoiceGreet voiceGreet : voiceGreets) {
            voiceGreet.setIsDefault(0);
        }
        // The adapter now shows only the edit list, which keeps positions in onSelect equal to
        // indexes in voiceGreets.
        adapter.getCurrentList().clear();
        adapter.getCurrentList().addAll(voiceGreets);
        adapter.notifyDataSetChanged();
        binding.addVoice.setVisibility(View.GONE);
        binding.llOpt.setVisibility(View.VISIBLE);
        return adapter.isEdit;
    }

    /**
     * Leaves edit mode without deleting; the reload replaces the edit list in the adapter with the
     * server's list.
     */
    public void stopEditMode() {
        adapter.isEdit = false;
        adapter.selects.clear();
        showLoadingDialog();
        // The loading dialog shown just above closes when the list reply arrives.
        requestAllGreets();
        binding.addVoice.setVisibility(View.VISIBLE);
        binding.llOpt.setVisibility(View.GONE);
        if (getActivity() instanceof GreetMessageActivity) {
            ((GreetMessageActivity) getActivity()).setTvTitleRight(false);
        }
    }

}
