/*
 * Shows the FAQ list for one question category. The category id comes from the intent and selects
 * both the title and the request parameter. loadKefuList sends the request, and handleMessageInfo
 * builds the list when a message with code 2087 arrives. Each row expands or collapses its answer
 * through treeMap, which the activity and the adapter share. When the config enables online
 * customer service, a contact entry is shown. It carries an unread badge fed by a Unicorn
 * listener, which is registered in initView and removed in onDestroy.
 */
package com.live.play.haoqiu.activity.me

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.bean.KefuBean
import com.live.play.haoqiu.databinding.ActivityQuestionBinding
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.entity.BaseRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.share.ConfigUtil
import com.live.play.haoqiu.utils.OpenH5Util
import com.live.play.haoqiu.utils.clickNoRepeat
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.UnreadCountChangeListener
import java.util.HashMap
import java.util.TreeMap

class QuestionActivity : BaseActivity() {
    private val bindingLazy = lazy {
        ActivityQuestionBinding.inflate(layoutInflater)
    }
    private val binding: ActivityQuestionBinding get() = bindingLazy.value

    /**
     * Maps each row position to whether that row's answer is expanded.
     */
    var treeMap = TreeMap<Int, Boolean>()

    override fun handleMessageInfo(msg: Message?) {
        super.handleMessageInfo(msg)
        val cmdCode = msg?.what
        // 2087: 客服问题列表请求的回调码
        if (cmdCode == 2087) {
            // The message object must be an ArrayList of KefuBean, or this cast throws.
            val list = msg!!.obj as ArrayList<KefuBean?>
            // Every row starts collapsed. Entries left from an earlier, longer list stay in the
            // map but are never read.
            for (i in 0 until list.size) {
                treeMap[i] = false
            }
            val adapter = QuestionAdapter(this, R.layout.item_kefu_question, list)
            binding.listView.adapter = adapter
            // The adapter keeps this same map instance, so changes made here are seen by getView
            // after notifyDataSetChanged.
            adapter.setTreeMap(treeMap, 0)
            binding.listView.setOnItemClickListener { _, _, position, _ ->
                treeMap[position] = !treeMap[position]!!
                adapter.setTreeMap(treeMap, 1)
                adapter.notifyDataSetChanged()
            }
        }
    }

    class QuestionAdapter(
        context: Context,
        private val resourceId: Int,
        objects: List<KefuBean?>?
    ) : ArrayAdapter<KefuBean>(context, resourceId, objects!!) {
        var treeMap: TreeMap<Int, Boolean>? = null
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            val bean: KefuBean = getItem(position)!!
            // A new row view is inflated on every call, and convertView is never reused.
            val view: View = LayoutInflater.from(getContext()).inflate(resourceId, parent, false)
            val ivStatus = view.findViewById<ImageView>(R.id.status_img)
            val tvName = view.findViewById<TextView>(R.id.name_tv)
            val tvContent = view.findViewById<TextView>(R.id.tv_content)
            tvName.setText(bean.question)
            // This requires that the map was set and holds an entry for this position; otherwise
            // it throws.
            if (treeMap!![position]!!) {
                ivStatus.setImageResource(R.drawable.ic_kefu_next_not)
                tvContent.visibility = View.VISIBLE
                tvContent.setText(bean.answer)
            } else {
                ivStatus.setImageResource(R.drawable.ic_kefu_next)
                tvContent.visibility = View.GONE
            }
            return view
        }

        fun setTreeMap(map: TreeMap<Int, Boolean>, one: Int) {
            this.treeMap = map
        }
    }

    override fun initView() {
        super.initView()
        val intent = intent
        // A missing id defaults to 0, which takes the else branch. For example, id 2 gives "钻石问题"
        // and id 7 gives "功能问题".
        val id = intent.getIntExtra("id", 0)
        binding.titleBar.setTitle(
            when (id) {
                1 -> "账号问题"
                2 -> "钻石问题"
                3 -> "交友问题"
                4 -> "认证问题"
                else -> "功能问题"
            }
        )
        val leftBtn = binding.titleBar.leftView
        leftBtn.clickNoRepeat {
            this@QuestionActivity.finish()
        }
        binding.ivLinkKefu.clickNoRepeat {
            OpenH5Util.startH5(this@QuestionActivity)
        }

        initHandler()
        // Passing true registers the listener. onDestroy passes false with the same instance to
        // remove it.
        Unicorn.addUnreadCountChangeListener(unreadCountListener, true)
        loadKefuList(id)
    }

    /**
     * This property is set when the activity is constructed, so it already exists when initView
     * registers it.
     */
    private val unreadCountListener = UnreadCountChangeListener { count ->
        //count即为当前未读数
        updateKefuBadge(count)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first use of binding inflates the layout through the lazy initializer.
        setContentView(binding.root)
        // The entry is shown only when the value is exactly 1; otherwise rlKefu keeps its
        // visibility from the layout.
        if (ConfigUtil.getConfig().onlineCustomerService == 1) {
            binding.rlKefu.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Unicorn.addUnreadCountChangeListener(unreadCountListener, false)
    }


    /**
     * 更新客服未读数角标
     */
    private fun updateKefuBadge(count: Int) {
        // For example, a count of 3 shows "3", while 0 or less hides the badge.
        if(count>0) {
            binding.tvKefuNum.text = "" + count
            binding.tvKefuNum.visibility = View.VISIBLE
        }else{
            binding.tvKefuNum.visibility = View.GONE
        }
    }


    /**
     * The value passed in is the category id from the intent, and it is sent as the "id"
     * parameter.
     */
    private fun loadKefuList(cmdCode:Int) {
        val request: BaseRequest = AccountRequest(this, IHttpUrl.GET_KEFU_URL, RequestTypeCode.GET_KEFU)
        val reqParams: MutableMap<String, Any> = HashMap()
        reqParams["id"] = cmdCode
        // Nothing is returned here; the list arrives later in handleMessageInfo.
        request.requestActions(reqParams, 0, null)
    }
}
