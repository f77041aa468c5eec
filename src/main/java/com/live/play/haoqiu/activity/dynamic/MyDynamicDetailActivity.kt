/*
 * Shows either the current user's posts or another user's posts. It reads the is_self, name and
 * uid extras to set the title, and it places a DynamicRecommend fragment built from isSelf and uid
 * into the frame layout. The title bar's back button closes the activity.
 */
package com.live.play.haoqiu.activity.dynamic

import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.fragment.DynamicRecommend
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.widget.titlebar.TitleBar

class MyDynamicDetailActivity : BaseActivity() {
    override fun initView() {
        super.initView()
        // layoutId comes from getLayoutId, and the content view has to be set before any
        // findViewById call below can find the title bar.
        setContentView(layoutId)

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // When is_self is missing, it defaults to true, so the screen falls back to the current
        // user's title and fragment.
        val isSelf = intent.getBooleanExtra("is_self", true)
        val otherName = intent.getStringExtra("name")
        findViewById<TitleBar>(R.id.titleBar).titleView.text = if (isSelf) "我的动态" else "${otherName}的动态"
        // When uid is absent, it defaults to 0 and is passed on to the fragment unchanged.
        val uid = intent.getLongExtra("uid", 0L)

        transaction.replace(R.id.frame_layout, DynamicRecommend.newInstance(isSelf, uid))
        transaction.commit()
        val leftBtn = findViewById<TitleBar>(R.id.titleBar).leftView
        leftBtn.clickNoRepeat {
            this@MyDynamicDetailActivity.finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_dynamic_detail
    }
}
