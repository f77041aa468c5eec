/*
 * Runs the daily sign-in step of the dialog chain. For male users it fetches the daily sign list
 * at most once per stored day of year and shows NewSignDialog; for all other users it passes
 * straight to the next step. The request reports back through the base class handler, where type
 * 2056 carries the list. The next step starts from the sign dialog's callback, when the list is
 * empty, or on error.
 */
package com.live.play.haoqiu.widget.dialog.manger

import android.content.Context
import android.os.Message
import com.live.play.haoqiu.bean.SignIn
import com.live.play.haoqiu.bean.ViewItemType
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.ext.getDailyTaskDay
import com.live.play.haoqiu.ext.saveDailyTaskDay
import com.live.play.haoqiu.requestengine.entity.TaskRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.widget.dialog.NewSignDialog
import java.util.Calendar

class DayTaskCheckDialog(val context: Context) : BaseDialogAction() {

    /**
     * Holds a day of year from 1 to 366.
     */
    private var today: Int = 0

    init {
        initHandler()
        isInterceptor = false
    }

    override fun dispose() {
        val spUtilDailyTaskDay = getDailyTaskDay()
        try {
            today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

            // Example: a stored day of 45 with today at 45 skips the request and moves on.
            if (today == spUtilDailyTaskDay || !UserCompat.get().isMale()) {
                doNext()
            } else {
                requestGetDailyList()
            }
        } catch (e: NullPointerException) {
            // When reading the stored day throws, the check falls back to the user type alone.
            if (UserCompat.get().isMale()) requestGetDailyList() else doNext()
        }
    }

    override fun handleErrorInfo(
        error_msg: String?,
        arg1: Any?,
        error_code: Int,
        type: Int,
        arg2: Int,
        arg3: Int
    ) {
        super.handleErrorInfo(error_msg, arg1, error_code, type, arg2, arg3)
        // An error is also posted to the handler under its error_code before the chain advances.
        doNext()
    }

    override fun handleMessageInfo(message: Message?) {
        super.handleMessageInfo(message)

        when (message?.what) {
            RequestTypeCode.GET_DAILY_SIGN_LIST -> {
                // The cast is unchecked, so the element type is taken on trust from the 2056
                // response.
                val listSignIn = message!!.obj as List<SignIn>
                if (listSignIn.isNotEmpty()) {
                    onGetSignInfoSuc(listSignIn)
                } else {
                    doNext()
                }
            }
        }
    }

    private fun onGetSignInfoSuc(listSignIn: List<SignIn>) {
        val list = mutableListOf<ViewItemType<SignIn>>()
        var canGetData: SignIn? = null
        var availableAmount = 0
        for ((itemPosition, signIn) in listSignIn.withIndex()) {
            // 最后一项为类型 2，其余为类型 1
            val viewType = if (itemPosition == listSignIn.size - 1) {
                2
            } else
                1
            list.add(ViewItemType(viewType, signIn))

            // canGetData is the first entry with finishState 1.
            if (signIn.finishState == 1) {
                if (canGetData == null) {
                    canGetData = signIn
                }

            }
            if (signIn.finishState == 3) {
                // The balance is taken from the first state-3 entry with a nonzero balance.
                // Example: state-3 balances of 0 and 50 give 50.
                if (availableAmount == 0) {
                    availableAmount = signIn.balance
                }

            }
        }
        NewSignDialog.display(
            context,
            list,
            canGetData,
            availableAmount
        ) {
            doNext()
        }
        // The day is saved once the dialog is shown, so it won't appear again that day, whatever
        // the user does with it.
        saveDailyTaskDay(Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
    }


    private fun requestGetDailyList() {
        val taskHttpAction = TaskRequest(
            this,
            IHttpUrl.GET_DAILY_SIGN_LIST,
            2056
        )
        // The response type 2056 matches the branch in handleMessageInfo.
        taskHttpAction.post()
    }
}
