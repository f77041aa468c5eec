/*
 * Shows a list dialog of the caller's option labels and turns the tapped label into a result for
 * the callback. showChoiceDialog builds the dialog, fills it with value and installs the listener
 * from getOnItemClickListener. That listener dismisses the dialog first and then compares the
 * tapped row's label against several localized app strings.
 */
package com.live.play.haoqiu.utils

import android.app.Application
import android.content.Context
import android.widget.AdapterView
import com.live.play.haoqiu.R
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.im.listener.CommonCallDataBack
import com.live.play.haoqiu.widget.dialog.CommListViewDialog
import com.luck.picture.lib.config.SelectMimeType

object ChoicePicDialogUtil {
    private fun getOnItemClickListener(
        dialog: CommListViewDialog,
        commonCallDataBack: CommonCallDataBack?,
        value: Array<String>?
    ): AdapterView.OnItemClickListener {
        // The row's label is read from its view tag stored under the R.string.app_name key, so the
        // dialog's rows must carry their text under that key for the String cast to succeed.
        return AdapterView.OnItemClickListener { parent, view, position, id ->
            dialog.dismiss()
            val string = view.getTag(R.string.app_name) as String
            // Each branch needs the label to be in value and to equal one localized string. Video
            // and picture labels pass a selector mime type, while report and delete pass the label
            // itself. Any other label only closes the dialog.
            if (value != null && value.contains(string) && string == ErliaoApplication.getInstance()
                    .getString(
                        R.string.str_choice_video
                    )
            ) {
                commonCallDataBack?.onSuccess(SelectMimeType.ofVideo())
            } else if (value != null && value.contains(string) && string == ErliaoApplication.getInstance()
                    .getString(R.string.str_choice_pic)
            ) {
                commonCallDataBack?.onSuccess(SelectMimeType.ofImage())
            } else if (value != null && value.contains(string) && string == ErliaoApplication.getInstance()
                    .getString(R.string.str_report)
            ) {
                commonCallDataBack?.onSuccess(string)
            } else if (value != null && value.contains(string) && string == ErliaoApplication.getInstance()
                    .getString(
                        R.string.str_delete
                    ) && commonCallDataBack != null
            ) {
                commonCallDataBack.onSuccess(string)
            }
        }
    }

    fun showChoiceDialog(
        context: Context,
        commonCallDataBack: CommonCallDataBack?,
        value: Array<String>?
    ) {
        // Application contexts are rejected with a RuntimeException before any dialog is built.
        if (context is Application) {
            throw RuntimeException("弹框不允许传入上下文为application的类型")
        }
        val dialog = CommListViewDialog(context)
        dialog.showDialogList(value, null)
        dialog.setOnitemClick(getOnItemClickListener(dialog, commonCallDataBack, value))
    }
}
