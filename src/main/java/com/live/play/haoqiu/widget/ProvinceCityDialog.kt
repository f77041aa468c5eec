/*
 * Shows a bottom-anchored picker dialog with one wheel of province names, and reports the selected
 * name to a listener when the confirm button is tapped. Callers pass the lists through setList,
 * register a ProvinceListener, then show the dialog. onCreate reads provinceList when the dialog
 * is first created, so setList has to be called before that. The wheel starts on "广东", and the
 * window is stretched to full width at the bottom with a slide animation.
 */
package com.live.play.haoqiu.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.live.play.haoqiu.R
import com.live.play.haoqiu.bean.ProvinceCityBean
import com.live.play.haoqiu.databinding.DialogProvinceCityBinding
import com.live.play.haoqiu.utils.DisplayUtils
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.widget.pickerview.adapter.ListWheelAdapter
import com.live.play.haoqiu.widget.pickerview.view.WheelView
import io.rong.imkit.picture.tools.ScreenUtils

class ProvinceCityDialog(
    context: Context,
) : Dialog(context, R.style.MyDialogStyle) {
    /**
     * Null until setListener is called. The confirm click uses a safe call, so confirming without
     * a listener just closes the dialog.
     */
    private var listener: ProvinceListener? = null
    private lateinit var mBing: DialogProvinceCityBinding
    /**
     * Starts empty so onCreate can still build the adapter when setList was never called, which
     * gives an empty wheel.
     */
    private var provinceList: List<String> = ArrayList()
    /**
     * Indexed in parallel with provinceList: the changing listener reads cityList[newValue] for
     * the wheel position. Both lists therefore need the same order, and this list needs at least
     * as many entries as there are provinces.
     */
    private var cityList: List<ProvinceCityBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        //设置dialog弹出后会点击屏幕或物理返回键
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.dialog_province_city, null)
        setContentView(v)
        val llParams = v.findViewById<LinearLayout>(R.id.ll)
            .layoutParams as LinearLayout.LayoutParams
        // Fixes the picker container at 270dp, whatever the content.
        llParams.height = ScreenUtils.dip2px(context, 270f)

        mBing = DataBindingUtil.bind<DialogProvinceCityBinding>(v)!!
        mBing.cancelTv.clickNoRepeat {
            dismiss()
        }
        mBing.sureTv.clickNoRepeat {
            listener?.getData(
                mBing.wheelView1.getTextItem(mBing.wheelView1.currentItem),
                ""
            )
            dismiss()
        }

        mBing.wheelView1.setMode(0)
        // The adapter wraps the list held at this moment, so a later setList replaces the field
        // but does not reach this adapter.
        mBing.wheelView1.setAdapter(ListWheelAdapter(provinceList, provinceList.size))
        mBing.wheelView1.addChangingListener { wheel: WheelView, oldValue: Int, newValue: Int ->
            val cities: MutableList<String> = java.util.ArrayList()
            for (bean in cityList[newValue].cities) {
                cities.add(bean.areaName)
            }
        }

        val TEXT_SIZE: Int = DisplayUtils.getDimensionPx(R.dimen.default_16dp)
        mBing.wheelView1.TEXT_SIZE = TEXT_SIZE
        mBing.wheelView1.bold = true
        // indexOf returns -1 when the name is not in the list, and that value is passed straight
        // to the wheel.
        mBing.wheelView1.setCurrentItem(provinceList.indexOf("广东"))

        //将属性设置给窗体
        val dialogWindow = window
        var lp: WindowManager.LayoutParams? = null
        if (dialogWindow != null) {
            lp = dialogWindow.attributes
        }
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT //宽度
            lp.gravity = Gravity.BOTTOM
            lp.windowAnimations = R.style.AnimationBottom
        }
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        // Assigning attributes back makes the window apply the edited width, gravity and
        // animation.
        dialogWindow?.attributes = lp
    }

    /**
     * Returns this so the call can be chained, for example dialog.setList(p, c).show().
     */
    fun setList(province: List<String>, city: List<ProvinceCityBean>): ProvinceCityDialog {
        provinceList = province
        cityList = city
        return this
    }

    fun setListener(provinceListener: ProvinceListener) {
        listener = provinceListener
    }

    interface ProvinceListener {
        fun getData(province: String, city: String)
    }
}
