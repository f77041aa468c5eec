/*
 * Defines one step in a chain of dialog checks: start runs dispose, and doNext passes control to
 * the step set through setNext.
 */
package com.live.play.haoqiu.widget.dialog.manger

interface DialogListener {
    /**
     * 是否直接拦截下一个请求
     * @return
     */
    val preDispose: Boolean

    /**
     * 设置下一个任务
     * @param listener
     * @return
     */
    fun setNext(listener: DialogListener): DialogListener

    /**
     * 启动拦截器
     * @return
     */
    fun start(): DialogListener

    /**
     * 触发是否继续下一个拦截器
     */
    fun doNext()

    /**
     * Releases the step's resources. BaseDialogAction clears its handler here after starting the
     * next step.
     */
    fun onCancel()

    /**
     * 当前拦截器执行逻辑
     */
    fun dispose()
}
