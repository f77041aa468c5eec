/*
 * An activity for composing a post of text plus up to six images, which uploads each image and
 * then sends the post. The companion's launcher checks phone binding and storage permission, then
 * either restores a saved draft from the Room DAO or opens the gallery, and starts the activity
 * with an image list and text as intent extras. initView compresses each incoming image with Luban
 * into imgList, which is the same list the grid adapter shows. On publish, uploadImage walks
 * imgList and records each returned path in postPathMap under the item id, and submitPublish sends
 * the joined paths. handleMessageInfo marks the post as published, and finish either finishes
 * directly or offers to save a draft.
 */
package com.live.play.haoqiu.activity.dynamic

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.blankj.utilcode.util.NetworkUtils
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.adapter.AddPicAdapter
import com.live.play.haoqiu.app.Configs
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.app.MessageEventCode
import com.live.play.haoqiu.bean.AddImgBean
import com.live.play.haoqiu.bean.MessageEvent
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.component.permission.PermissionManager
import com.live.play.haoqiu.component.permission.PermissionResultCallback
import com.live.play.haoqiu.core.file.FileModel
import com.live.play.haoqiu.databinding.ActivityDynamicPublishBinding
import com.live.play.haoqiu.db.UserInfoSharedPreference
import com.live.play.haoqiu.db.room.ab.AppDataBase
import com.live.play.haoqiu.db.room.bean.RecordDynamicRoomBean
import com.live.play.haoqiu.ext.PictureSelectorHelper
import com.live.play.haoqiu.image.MutilMediaType
import com.live.play.haoqiu.requestengine.entity.CircleRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener
import com.live.play.haoqiu.utils.closeSafely
import com.live.play.haoqiu.utils.FileSizeUtil
import com.live.play.haoqiu.utils.LogDataUtils
import com.live.play.haoqiu.utils.StringUtils
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.utils.storage.StorageType
import com.live.play.haoqiu.utils.storage.StorageUtil
import com.live.play.haoqiu.utils.visibleOrGone
import com.live.play.haoqiu.widget.MaleBindPhoneActionDialog
import com.live.play.haoqiu.widget.OnRecyclerItemClickListener
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.pictureselector.GlideEngine
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.Serializable
import java.util.Collections
import java.util.Random
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Shared state is imgList, postPathMap, state and published; every callback here mutates them on
 * whichever thread delivers it, with no copying.
 */
class DynamicPublish : BaseActivity() {

    private lateinit var binding: ActivityDynamicPublishBinding
    /**
     * Set true only after the send request succeeds, so finish skips the keep-draft prompt.
     */
    private var published: Boolean = false
    /**
     * 0 is idle, 1 is while an upload chain runs and 2 is after a successful send; the publish
     * click refuses to start while it is 1.
     */
    private var state: Int = 0
    /**
     * Toggled between 0 and 1 by tvChoice and sent as isGreetMsg.
     */
    private var greetMsg: Int = 0

    /**
     * Order here is both the grid order and the order uploadImage visits items; drag moves reorder
     * it in place.
     */
    private val imgList = mutableListOf<AddImgBean>()

    /**
     * The adapter holds this same list instance, so changes to imgList show up after a notify
     * call.
     */
    private val adapter by lazy { AddPicAdapter(imgList, this) }
    /**
     * Maps item id to uploaded path; LinkedHashMap keeps insertion order, which is the order
     * uploads succeeded, and that order sets the imgs string and the thumbnail.
     */
    private var postPathMap = LinkedHashMap<Int, String>()
    private var maxLength = 140

    override fun getLayoutId(): Int = R.layout.activity_dynamic_publish

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        initHandler()
        binding = DataBindingUtil.setContentView(this, layoutId)
        // The official uid gets a 1000 character limit and everyone else gets 140, and the same
        // check later lets that uid publish without text or images.
        maxLength = if (UserInfoSharedPreference.getUserInfoLong(ErliaoApplication.getInstance(), "uid", -1L) == Configs.OFFICIAL_ID){
            1000
        }else{
            140
        }

        // The LengthFilter truncates typed or pasted input at maxLength, so the counter can never
        // exceed it.
        binding.edit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        binding.tvTextNum.text = "0/${maxLength}"

        // Six matches the 6 - size slot count passed to the gallery in open.
        adapter.setMAX_IMG(6)
        adapter.setOnUpImgClickListener(object :
            AddPicAdapter.OnUpImgClickListener {
            // Drops the uploaded path first, so a deleted image is not sent, then recomputes the
            // publish button state and shows the drag hint only when two or more images remain.
            override fun delete(position: Int) {
                if (imgList.size != 0 && postPathMap.containsKey(
                        imgList[position].id
                    )
                ) {
                    postPathMap.remove(imgList[position].id)
                    imgList.removeAt(position)
                } else {
                    imgList.removeAt(position)
                }
                setupOk()
                binding.ivDrag.visibleOrGone(imgList.size >= 2)
            }

            // After storage permission is granted, open gets the current count so the gallery
            // offers only the remaining slots.
            override fun upImgClickListener() {
                PermissionManager.requestStoragePermission(this@DynamicPublish,
                    object : PermissionResultCallback(this@DynamicPublish) {
                        override fun onResult(
                            allGranted: Boolean,
                            grantedList: List<String>,
                            deniedList: List<String>
                        ) {
                            super.onResult(allGranted, grantedList, deniedList)
                            if (allGranted) {
                                val size = imgList.size
                                open(size)
                            }
                        }
                    })
            }
        })
        adapter.notifyDataSetChanged()
        binding.rvPublishImg.layoutManager = GridLayoutManager(this, 3)
        binding.rvPublishImg.adapter = adapter
        // Items drag in all four directions and swipe is disabled; dragging only starts from the
        // long-click listener below.
        val callback = object : ItemTouchHelper.Callback() {

            @SuppressLint("NotifyDataSetChanged")
            override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // Resets the 1.1 scale from onSelectedChanged and refreshes everything; this is
                // skipped while RecyclerView is computing layout, because notifying then throws.
                if (!recyclerView.isComputingLayout) {
                    viewHolder.itemView.scaleX = 1f
                    viewHolder.itemView.scaleY = 1f
                    recyclerView.adapter?.notifyDataSetChanged()
                }
            }

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
                return makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                    0
                )
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: ViewHolder,
                target: ViewHolder
            ): Boolean {
                // An adapter position equal to imgList.size has no imgList entry, so a move onto
                // it is refused.
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition
                if (toPosition < 0 || toPosition > imgList.size) return false
                if (toPosition == imgList.size) {
                    return false
                }
                // Adjacent swaps shift the dragged item step by step; from 0 to 2 swaps (0,1) then
                // (1,2), and from 3 to 1 swaps (3,2) then (2,1).
                if (fromPosition < toPosition) {
                    if (fromPosition < toPosition) {
                        for (i in fromPosition until toPosition) {
                            Collections.swap(imgList, i, i + 1)
                        }
                    }
                } else {
                    if (toPosition + 1 <= fromPosition) {
                        for (i in fromPosition downTo toPosition + 1) {
                            Collections.swap(imgList, i, i - 1)
                        }
                    }
                }
                adapter.notifyItemMoved(fromPosition, toPosition)
                // The data was already moved here; returning false means ItemTouchHelper does not
                // call onMoved.
                return false
            }

            override fun isLongPressDragEnabled(): Boolean {
                //返回false，我们手动控制拖动，而不是随手指拖动
                return false
            }

            override fun onSwiped(viewHolder: ViewHolder, direction: Int) {}

            // A non-idle action state always comes with a view holder, so the dragged item is
            // enlarged to 1.1.
            override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder!!.itemView.scaleX = 1.1f
                    viewHolder.itemView.scaleY = 1.1f
                }
            }
        }
        val helper = ItemTouchHelper(callback)
        //绑定到相应的控件上
        helper.attachToRecyclerView(binding.rvPublishImg)
        //为条目的点击事件绑定
        binding.rvPublishImg.addOnItemTouchListener(object : OnRecyclerItemClickListener(binding.rvPublishImg){
            override fun onItemClick(vh: ViewHolder?) {
            }

            // Dragging needs at least two images; a position past 0 starts a drag when the
            // previous item has isAdd set, and position 0 starts one when that item has isAdd set
            // and is an image.
            override fun onItemLongClick(vh: ViewHolder?) {
                if (imgList.size <= 1) return
                if (vh != null) {
                    val adapterPosition = vh.bindingAdapterPosition
                    val size = imgList.size
                    if (adapterPosition < 0 || adapterPosition > size) return
                    if (vh.bindingAdapterPosition > 0 && vh.bindingAdapterPosition != imgList.size && imgList[vh.bindingAdapterPosition - 1].isAdd) {
                        helper.startDrag(vh)
                    }else if (vh.bindingAdapterPosition == 0 && imgList[vh.bindingAdapterPosition].isAdd && imgList[vh.bindingAdapterPosition].type==SelectMimeType.ofImage()){
                        helper.startDrag(vh)
                    }
                }
            }

        })
        // Each image from the launcher is compressed again through addImage; with three entries,
        // the loading dialog closes when the third onSuccess brings imgList to size 3.
        val serializable: Serializable? = intent.getSerializableExtra(EXTRA_IMG_LIST)
        if (serializable != null) {
            val alreadyAddData: List<AddImgBean> = serializable as MutableList<AddImgBean>
            if (alreadyAddData.isNotEmpty()) {
                showLoadingDialog()
            }
            for (addImgBean in alreadyAddData) {
                addImage(File(addImgBean.url.toString()), addImgBean.url.toString(),alreadyAddData.size)
            }
        }
        binding.ivDrag.visibleOrGone(imgList.size >= 2)

        setupListeners()
        // setText fires afterTextChanged, so a restored draft also updates the counter and the
        // button state.
        val content = intent.getStringExtra(EXTRA_CONTENT)
        if (!TextUtils.isEmpty(content))binding.edit.setText(content)
        // Only non-male users see the greeting toggle; it starts unchecked with greetMsg at 0.
        if (!UserCompat.get().isMale){
            binding.tvChoice.visibleOrGone(true)
            binding.tvChoice.setOnClickListener(BaseNotDoubleClickListener {
               if (greetMsg==1){
                   greetMsg=0
                   binding.tvChoice.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_logout_choice,0,0,0)
               }else{
                   greetMsg=1
                   binding.tvChoice.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_rigorous_agree,0,0,0)
               }
            })
        }else{
            binding.tvChoice.visibleOrGone(false)
        }

    }

    /**
     * Enabled when the trimmed text is non-empty and at least one image exists, or always for the
     * official uid; for example, "  " with two images stays disabled.
     */
    private fun setupOk(): Boolean {
        val hasText = binding.edit.text.toString().trim().isNotEmpty()
        val hasImages = imgList.size > 0

        val exceedsFreePublishing =
            hasText && hasImages
        val isSpecialUser =
            UserInfoSharedPreference.getUserInfoLong(ErliaoApplication.getInstance(), "uid", -1L) == Configs.OFFICIAL_ID
        val shouldEnable = exceedsFreePublishing || isSpecialUser

        binding.tvPublish.setTextColor(
            if (shouldEnable) ContextCompat.getColor(
                ErliaoApplication.getContext(),
                R.color.white
            ) else ContextCompat.getColor(ErliaoApplication.getContext(), R.color.color_801B202E)
        )
        binding.tvPublish.isEnabled = shouldEnable

        return shouldEnable
    }

    /**
     * any stops at the first item in error and clears that flag, so each call clears at most one
     * item; with items 1 and 3 in error, the first call clears 1 and returns true, and the next
     * call clears 3.
     */
    private fun hasUploadError(): Boolean {
        return imgList.withIndex().any { (index, item) ->
            if (item.isError) {
                item.isError = false
                LogDataUtils.log("upLoadQiNiuYun:当前存在上传失败的图片是第${index}张${item.isError}")
                true
            } else false
        }
    }

    /**
     * Calls the base finish directly so the overridden finish does not show the draft dialog
     * again.
     */
    private fun finishActivity() {
        super.finish()
    }

    /**
     * Stores uid, raw text and the current imgList in Room, and the launcher later reads this back
     * as a draft.
     */
    private fun saveDraftAndFinish() {
        val uid = UserCompat.get().myUid
        val postString = binding.edit.text.toString()
        val recordDynamicBean = RecordDynamicRoomBean(uid, postString, imgList)
        AppDataBase.instance.recordDynamicDao().insertRecordDynamicBean(recordDynamicBean)
        super.finish()
    }

    private fun setupListeners() {
        // Back goes through the overridden finish, so the keep-draft prompt can appear.
        binding.ivBack.clickNoRepeat { finish() }

        // The checks run in order: network, then a pending upload error (which resets state to 0
        // and stops this click), then the running guard; only then is state set to 1 and the
        // upload started from index 0.
        binding.tvPublish.clickNoRepeat {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.show("请开启网络")
                return@clickNoRepeat
            }
            if (hasUploadError()) {
                state = 0
                ToastUtils.show("正在上传中，请勿频繁点击发布")
                return@clickNoRepeat
            }
            if (state == 1) {
                ToastUtils.show("正在上传中，请勿频繁点击发布")
                return@clickNoRepeat
            }
            if (state != 1) {
                state = 1
            }
            setupOk()
            uploadImage(0)
        }
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // The counter counts raw characters, including spaces, while setupOk trims them.
            override fun afterTextChanged(editable: Editable?) {
                binding.tvTextNum.text = "${editable.toString().length}/${maxLength}"
                setupOk()
            }
        })
    }

    /**
     * Returns without a request when no image has an uploaded path; the result comes back to
     * handleMessageInfo or handleErrorInfo under the SEND_SNS_URL code.
     */
    private fun submitPublish() {
        if (postPathMap.isEmpty()) return
        val request = CircleRequest(this, IHttpUrl.SEND_SNS_URL, RequestTypeCode.SEND_SNS_URL)
        val params = HashMap<String, Any>()
        params["msg"] = binding.edit.text.toString()
        params["type"] = 1

        var url=""
        val list = ArrayList<String>()
        // With values a and b, the string becomes "a,b," and the thumbnail becomes a.
        for ((_,value) in postPathMap){
            url=url+value+","
            list.add(value)
        }
        params["thumbnail"] = list[0]
        // The map is non-empty here, so url always ends with the comma this removes.
        url=url.substring(0, url.length - 1)
        params["imgs"] = url
        params["isGreetMsg"] = greetMsg
        request.requestActions(params, 0, null)
    }

    @SuppressLint("CheckResult")
    private fun uploadImage(position: Int) {
        if (imgList.isEmpty()) {
            state = 0
            return
        }
        showLoadingDialog("正在上传中，请稍后")
        if (imgList[position].isUpLoad) {
            val newPa = position + 1
            LogDataUtils.log("upLoadQiNiuYun重新上传的position: $newPa")
            if (newPa == imgList.size) {
                submitPublish()
                return
            }
            if (newPa <= imgList.size - 1) {
                uploadImage(newPa)
            }
            return
        }
        // uploadPic returns a stream; the first callback receives the remote path and the second
        // receives the failure.
        FileModel.uploadPic(
            this@DynamicPublish
            , imgList[position].url.toString()
            , MutilMediaType.zone
        )
            .subscribe({
                LogDataUtils.log("upLoadQiNiuYun: $it")
                imgList[position].isUpLoad = true
                imgList[position].isError = false
                postPathMap[imgList[position].id] = it
                // Chooses the first item neither uploaded nor at exactly three attempts; it stays
                // -1 if none qualifies.
                var truePosition = -1
                for ((index, item) in imgList.withIndex()) {
                    if (!item.isUpLoad && item.uploadNum != 3) {
                        truePosition = index
                        LogDataUtils.log("upLoadQiNiuYun: " + truePosition)
                        break
                    }
                    LogDataUtils.log("upLoadQiNiuYun获取到当前需要上传的真正position: " + truePosition)
                }

                // Counts items that failed three times; with four images, one at three attempts
                // and three paths stored, 3 == 4 - 1, so the chain stops with a failure toast.
                var uploadNum = 0
                imgList.forEach { item ->
                    if (item.uploadNum == 3) uploadNum++
                }

                if (uploadNum > 0) {
                    if (postPathMap.size == imgList.size - uploadNum) {
                        closeLoadingDialog()
                        state = 0
                        ToastUtils.show("发布失败 请重新发布")
                        return@subscribe
                    }
                }

                // The chain continues until every item has a path, and only then sends the post.
                if (postPathMap.size != imgList.size) {
                    uploadImage(truePosition)
                } else {
                    submitPublish()
                }
            }, {
                // Each failure adds one attempt to this item and marks it in error, then retries
                // the first unuploaded item with fewer than three attempts, which may be this same
                // item; uploadImage shows the loading dialog again.
                closeLoadingDialog()
                it.printStackTrace()
                imgList[position].uploadNum = (imgList[position].uploadNum + 1)
                imgList[position].isError = true
                LogDataUtils.log("upLoadQiNiuYun:上传失败" + imgList[position].isError)
                LogDataUtils.log("upLoadQiNiuYun:当前上传次数 ${imgList[position].uploadNum}")
                for ((index, item) in imgList.withIndex()) {
                    if (!item.isUpLoad && item.uploadNum < 3) {
                        state = 0
                        uploadImage(index)
                        break
                    }
                    // An unuploaded item past three attempts ends the scan and clears the error
                    // flag of the item that just failed.
                    if (!item.isUpLoad && item.uploadNum > 3) {
                        imgList[position].isError = false
                        LogDataUtils.log("upLoadQiNiuYun:重置了标志位${imgList[position].isError}")
                        break
                    }
                }
            })
    }

    /**
     * Luban skips compression for files under 200 KB; each successful result is appended as a new
     * bean with a random id, and that id is the postPathMap key.
     */
    private fun addImage(file: File, path: String,total:Int=0) {
        Luban.with(this)
            .load(file)
            .ignoreBy(200)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(index: Int, file: File?) {
                    LogDataUtils.log("onSuccess: ${file?.path}")
                    // Falls back to the original path when Luban yields no file or an empty path.
                    if (file != null && file.path.isNotEmpty())
                        imgList.add(
                            AddImgBean(
                                Random().nextInt(),
                                true,
                                file.path,
                                SelectMimeType.ofImage(),
                                false,
                                0
                            )
                        )
                    else imgList.add(AddImgBean(Random().nextInt(), true, path, SelectMimeType.ofImage(), false, 0))

                    binding.ivDrag.visibleOrGone(imgList.size >= 2)
                    setupOk()
                    adapter.notifyDataSetChanged()
                    // total defaults to 0, so images added from open never close the dialog here,
                    // because imgList has at least one item.
                    if (imgList.size==total){
                        closeLoadingDialog()
                    }
                }

                override fun onError(index: Int, e: Throwable?) {
                    closeLoadingDialog()
                }
            }).launch()
    }

    /**
     * Any image or any text, untrimmed, counts as content worth keeping.
     */
    fun checkSave(): Boolean {
        return imgList.isNotEmpty() || binding.edit.text.toString().isNotEmpty()
    }

    override fun finish() {
        // Clears every isUpLoad flag before the prompt, so a saved draft holds no item marked as
        // uploaded.
        if (checkSave() && !published) {
            imgList.forEach { item ->
                item.isUpLoad = false
            }
            AppCommonOkCancelDialog.display(
                this,
                "温馨提示",
                "是否保留此次编辑的内容",
                "保留",
                "不保留",
                { saveDraftAndFinish() },
                { finishActivity() })
        } else {
            super.finish()
        }
    }

    /**
     * Resets state to 0 so publish can be pressed again after a failed send.
     */
    override fun handleErrorInfo(
        error_msg: String?,
        arg1: Any?,
        error_code: Int,
        type: Int,
        arg2: Int,
        arg3: Int
    ) {
        super.handleErrorInfo(error_msg, arg1, error_code, type, arg2, arg3)
        closeLoadingDialog()
        state = 0
        ToastUtils.show(error_msg)
    }

    override fun handleMessageInfo(message: Message?) {
        super.handleMessageInfo(message)
        if (message?.what == RequestTypeCode.SEND_SNS_URL) {
            closeLoadingDialog()
            ToastUtils.show("发布成功,等待系统审核")
            EventBus.getDefault().post(MessageEvent(MessageEventCode.DOUBLE_CLICK_REFRESH_DYNAMIC)) // the moments tab shows it at once
            // published is set before finish, so finish goes straight to the base finish without
            // the draft prompt.
            published = true
            state = 2
            finish()
        }
    }

    companion object {
        const val EXTRA_IMG_LIST = "imgList"
        const val EXTRA_CONTENT = "content"

        @JvmStatic
        fun considerLaunchActivity(activity: FragmentActivity?) {
            activity ?: return

            if (UserCompat.get().needShowMaleBindPhone()) {
                //男性需要绑定手机
                MaleBindPhoneActionDialog(activity).dispose()
                return
            }

            PermissionManager.requestStoragePermission(activity, object : PermissionResultCallback(activity){

                override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
                    super.onResult(allGranted, grantedList, deniedList)
                    if (allGranted){
                        val byUid =
                            AppDataBase.instance.recordDynamicDao().getRecordDynamicBeanByUid()
                        if (byUid != null) {
                            AppDataBase.instance.recordDynamicDao().deleteRecordDynamicBeanByUid()
                            startPublishActivity(activity,byUid.beans.orEmpty(),byUid.content.orEmpty())
                        }else{
                            chooseAndLaunch(activity)
                        }
                    }
                }



            })
        }

        /**
         * Picks up to six images with crop and compress engines, then starts the activity with the
         * chosen paths and empty text.
         */
        private fun chooseAndLaunch(activity: FragmentActivity) {
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(PictureSelectorHelper.getCropFileEngine(false))
                .setMaxSelectNum(6)
                .setCompressEngine(PictureSelectorHelper.getCompressFileEngine(true))
                .setSelectorUIStyle(PictureSelectorHelper.selectorStyle)
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(ss: ArrayList<LocalMedia?>?) {
                        // An empty result returns; a null result still starts the activity, with
                        // an empty list.
                        if (ss != null && ss.isEmpty())return
                        val list = arrayListOf<AddImgBean>()
                        ss?.forEach { it ->
                            if (it?.path?.startsWith("content") == true){
                                val uri: Uri = Uri.parse(it.path)
                                var inputStream: InputStream? = null
                                var fos: FileOutputStream? = null
                                try {
                                    inputStream = activity.contentResolver?.openInputStream(uri)
                                    val writePath = StorageUtil.getWritePath(activity,"temp_image_${StringUtils.get36UUID()}.jpg", StorageType.TYPE_TEMP)
                                    val fd = File(writePath)
                                    fos = FileOutputStream(fd)
                                    inputStream!!.copyTo(fos)
                                    fos.flush()
                                    list.add(AddImgBean(Random().nextInt(),true,fd.absolutePath,SelectMimeType.ofImage(),false,0))
                                } catch (e: Exception) {
                                    ToastUtils.show("读取图片错误")
                                } finally {
                                    fos.closeSafely()
                                    inputStream.closeSafely()
                                }
                            }else{
                                list.add(AddImgBean(Random().nextInt(),true,File(it?.path).path,SelectMimeType.ofImage(),false,0))
                            }
                        }
                        startPublishActivity(activity,list, "")
                    }
                    override fun onCancel() {}
                })
        }

        /**
         * The list goes in as a Serializable extra, and initView casts it back to a list of
         * AddImgBean.
         */
        private fun startPublishActivity(context: Context?,list:List<AddImgBean>,content:String){
            val intent = Intent(context, DynamicPublish::class.java)
            intent.putExtra(EXTRA_IMG_LIST, list as Serializable)
            intent.putExtra(EXTRA_CONTENT, content)
            context?.startActivity(intent)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun open(size: Int) {
        PictureSelectorHelper.openGalleryNew(
            this@DynamicPublish,
            false,
            6 - size,
            SelectMimeType.ofImage(), { file ->
                val path = file.path
                // An .mp4 path over 60 MB is rejected with a toast, while every other file is
                // compressed and appended by addImage.
                if (path.endsWith(".mp4")) {
                    // size type 3: megabytes
                    val fileOrFilesSize =
                        FileSizeUtil.getFileOrFilesSize(path, 3)
                    if (fileOrFilesSize > 60) {
                        ToastUtils.show("该视频太大 请选择小一点的")
                    } else {
                        val media = MediaMetadataRetriever()
                        media.setDataSource(path)
                        media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    }
                } else {
                    addImage(file, path)
                }
            }, { throwable ->
                throwable.printStackTrace()
                showToast(throwable.message)
            })
    }
}
