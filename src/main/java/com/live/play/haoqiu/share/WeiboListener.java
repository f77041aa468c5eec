/*
 * Callback base class whose methods all do nothing, so callers override only the events they need.
 */
package com.live.play.haoqiu.share;

public class WeiboListener {

	public void error(String msg)
    {
    }

	public void init(boolean enable)
    {
    }
    public void reRequestToken(int errorCode)
    {
    }

    public void onResult()
    {

    }
    public void cancelOperation(){

    }
    public void backResult(PartnerInfo winfo){

    }
}
