/*
 * Reads the saved user detail info. If completeMaterial equals 1, it shows PerfectInfoDialog,
 * whose success callback calls doNext. A missing record or any other value calls doNext directly.
 */
package com.live.play.haoqiu.widget.dialog.manger

import android.content.Context
import com.live.play.haoqiu.db.UserInfoSharedPreference
import com.live.play.haoqiu.im.listener.CommonCallDataBack
import com.live.play.haoqiu.widget.dialog.PerfectInfoDialog

class PerfectInfoCheckDialog(val context: Context) : BaseDialogAction() {
    override fun dispose() {
        if (UserInfoSharedPreference.getUserDetailInfo(context) != null) {
            // The preference is read a second time here, after the null check on the first read.
            if (UserInfoSharedPreference.getUserDetailInfo(context).completeMaterial == 1) {
                val dialog = PerfectInfoDialog(context)
                dialog.listener = object : CommonCallDataBack {
                    override fun onSuccess(data: Any?) {
                        doNext()
                    }

                    // A failure only runs the interface's default handling and does not call
                    // doNext.
                    override fun onFail(o: Any?) {
                        super.onFail(o)
                    }
                }
                dialog.show()
            } else {
                doNext()
            }
        } else {
            doNext()
        }
    }
}
