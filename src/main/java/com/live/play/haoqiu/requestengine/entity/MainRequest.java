/*
 * Decodes server responses for home-screen requests: banners, boot images and version data, hot
 * and followed live lists, cache URLs and a ping. decodeResult parses the raw text as JSON and
 * checks its state flag. On success it uses the request type fixed at construction to pick one
 * parse step, and each step reports through httpMsg.handleResult. A false state, or an exception
 * raised in decodeResult, is reported through httpMsg.handleErrorInfo instead. The inherited
 * callbackInt is echoed back in the integer slots of most callbacks.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.live.play.haoqiu.bean.BannerInfo;
import com.live.play.haoqiu.bean.HomeHotInfo;
import com.live.play.haoqiu.bean.VersionInfo;
import com.live.play.haoqiu.requestengine.factory.HttpConnect;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.GsonTools;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 主界面相关请求
 */
public class MainRequest extends BaseRequest {

    /**
     * Shared by every parse method of this request to turn JSON list fields into typed lists.
     */
    private Gson gson;

    /**
     * The host string becomes the request url, and the HttpConnect is given this object so that
     * responses and failures come back to decodeResult and handleError.
     */
    public MainRequest(HttpMsg httpMsg, String host, int type) {
        this.type = type;
        this.httpMsg = httpMsg;
        this.url = host;
        httpConnect = new HttpConnect(host, this);
        gson = new Gson();
    }

    /**
     * A null result throws in the JSONObject constructor, and a missing state field throws in
     * getBoolean. Both land in the catch block and produce the generic failure message with result
     * 0.
     */
    @Override
    public void decodeResult(String result) {
        // Prefixes the request type to the body for logging; a null body is logged as an empty
        // string after the type.
        LogDataUtils.logData("返回数据", type + (result == null ? "" : result));
        try {
            JSONObject objResult = new JSONObject(result);
            boolean tag = objResult.getBoolean("state");
            if (tag) {
                // Only the listed types produce a callback on success; for any other type a
                // successful response is dropped silently.
                switch (type) {
                    case RequestTypeCode.ADV_INFO_CODE:
                        parseBannerInfo(objResult);
                        break;
                    case RequestTypeCode.VERSION_INFO_CODE:
                        parseBootInfo(objResult);
                        break;
                    case RequestTypeCode.FEMALE_DISCOVER:
                    case RequestTypeCode.FEMALE_DISCOVER_2:
                        parseHotList(objResult);
                        break;
                    // Copies the urls array into plain strings. A missing array gives an empty
                    // list, and callbackInt goes in the first integer slot after type with zeros
                    // after it.
                    case RequestTypeCode.GET_CACHE_CODE:
                        List<String> urlList = new ArrayList<>();
                        JSONArray urlArray = objResult.optJSONArray("urls");
                        if (urlArray != null) {
                            int size = urlArray.length();
                            for (int i = 0; i < size; i++) {
                                urlList.add(urlArray.getString(i));
                            }
                        }
                        httpMsg.handleResult(urlList, null, null, null,
                                type, callbackInt, 0, 0);
                        break;
                    // The ping carries no payload; only the type and callbackInt in all three
                    // integer slots reach the handler.
                    case RequestTypeCode.NETWORK_PING_CODE:
                        httpMsg.handleResult(null, null, null, null,
                                type, callbackInt, callbackInt, callbackInt);
                        break;
                    case RequestTypeCode.HOME_HOT_CODE_2:
                        parseOtherHotList(objResult);
                        break;
                    case RequestTypeCode.HOME_BANNER_INFO_CODE:
                        parseBannerList(objResult);
                        break;
                    case RequestTypeCode.HOME_HOT_CODE:
                        parseHotLists(objResult);
                        break;
                    case RequestTypeCode.HOME_FOLLOW_CODE://关注直播列表
                        parseFollowList(objResult);
                        break;
                    case RequestTypeCode.HOME_REC_FOLLOW_CODE://推荐关注列表
                        parseRecFollowList(objResult);
                        break;
                }
            } else {
                // Defaults to 0 when the server sends no result code.
                int result_ = objResult.optInt("result", 0);
                // Code 120 on login, uid check, auth check or register swaps the argument order:
                // the forbid field goes first as the message and msg is passed as the data. Every
                // other failure falls through to the generic branch below.
                if (result_ == 120) {//账号异常返回
                    if (type == RequestTypeCode.LOGIN_CODE || type == RequestTypeCode.CHECK_UID_CODE || type == RequestTypeCode.CHECK_AUTH_CODE || type == RequestTypeCode.REGISTER_CODE) {
                        httpMsg.handleErrorInfo(objResult.optString("forbid", ""), objResult.optString("msg", ""), result_, type, 0, 0);
                        return;
                    }
                }
                String msg = objResult.optString("msg", "");
                // With no default given, a missing data field yields an empty string rather than
                // null.
                String data = objResult.optString("data");
                httpMsg.handleErrorInfo(msg, data, result_, type, 0, 0);
            }
        } catch (Exception e) {
            // An exception thrown by getString in the cache URL loop, or by parseOtherHotList,
            // also ends here. The other parse steps catch their own exceptions.
            CommTool.getErrorStack(e, -1);
            httpMsg.handleErrorInfo("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, type, 0, 0);
        }

    }

    /**
     * The string parameter shadows the int field, so this.type is needed to report the request
     * type. The same string is passed as both message and data, with result 0.
     */
    @Override
    public void handleError(String type) {
        super.handleError(type);
        httpMsg.handleErrorInfo(type, type, 0, this.type, 0, 0);
    }

    /**
     * 解析banner信息
     *
     * @param objResult
     */
    private void parseBannerInfo(JSONObject objResult) {
        // Stays null when banners is missing or empty, or when parsing the first entry throws; the
        // callback is still sent with null.
        BannerInfo info = null;
        try {
            JSONArray array = objResult.optJSONArray("banners");
            if (array != null) {
                if (array.length() > 0) {
                    // Only the first banner in the array is used; later entries are ignored.
                    JSONObject objResult_ = array.getJSONObject(0);
                    info = new BannerInfo();
                    info.parseInfo(objResult_);
                }
            }
        } catch (Exception e) {
        }
        httpMsg.handleResult(info, null, null, null,
                type, callbackInt, callbackInt, callbackInt);
    }

    /**
     * 解析banner列表
     *
     * @param objResult
     */
    private void parseBannerList(JSONObject objResult) {
        // If Gson throws, this initial empty list is what gets reported, because the assignment
        // never happened.
        List<BannerInfo> bannerItemList = new ArrayList<>();
        try {
            String banners = objResult.optString("banners");
            Type pattern_AdapterData = new TypeToken<List<BannerInfo>>() {
            }.getType();
            // optString gives an empty string for a missing field, and Gson returns null for empty
            // input, so the null check below turns both cases into an empty list.
            bannerItemList = gson.fromJson(banners, pattern_AdapterData);
            if (bannerItemList == null) {
                bannerItemList = new ArrayList<>();
            }
        } catch (Exception e) {
        }
        httpMsg.handleResult(bannerItemList, null, null, null,
                type, callbackInt, callbackInt, callbackInt);
    }


    //关注直播列表
    private void parseFollowList(JSONObject objResult) {
        // Same pattern as parseBannerList: a missing field, a null Gson result or a parse error
        // all report an empty list.
        List<HomeHotInfo> infoList = new ArrayList<>();
        try {
            String json = objResult.optString("followList", "");
            Type itemType = new TypeToken<List<HomeHotInfo>>() {
            }.getType();
            infoList = gson.fromJson(json, itemType);
            if (infoList == null) {
                infoList = new ArrayList<>();
            }
        } catch (Exception e) {
        }
        httpMsg.handleResult(infoList, null, null, null,
                type, callbackInt, callbackInt, callbackInt);
    }


    /**
     * When callbackInt is 1, builds one combined list: base items, then a marker item, then other
     * items. Recommendations go in the second payload slot, and count is the base size, which is
     * also the marker's index. Example: 3 base and 5 other items give a 9-item list, count 3, with
     * the marker at index 3.
     */
    private void parseHotLists(JSONObject objResult) {
        int count = 0;
        List<HomeHotInfo> infoList = new ArrayList<>();
        List<HomeHotInfo> infoRecommend = new ArrayList<>();
        try {
            // For any other callbackInt only otherHotList is used. The recommend list stays empty
            // and count stays 0.
            if (callbackInt == 1) {
                String json = objResult.optString("baseHotList", "");
                Type itemType = new TypeToken<List<HomeHotInfo>>() {
                }.getType();
                List<HomeHotInfo> baseList = gson.fromJson(json, itemType);

                String otherjson = objResult.optString("otherHotList", "");
                List<HomeHotInfo> otherList = gson.fromJson(otherjson, itemType);

                String recommendList = objResult.optString("recommendList", "");
                infoRecommend = gson.fromJson(recommendList, itemType);
                if (infoRecommend == null) {
                    infoRecommend = new ArrayList<>();
                }
                if (baseList == null) {
                    baseList = new ArrayList<>();
                }

                if (otherList == null) {
                    otherList = new ArrayList<>();
                }
                count = baseList.size();
                infoList.addAll(baseList);
                // A placeholder entry with view type 2 separates the base section from the other
                // section in the combined list.
                HomeHotInfo info = new HomeHotInfo();
                info.setViewType(2);
                infoList.add(info);
                infoList.addAll(otherList);
            } else {
                String otherjson = objResult.optString("otherHotList", "");
                Type itemType = new TypeToken<List<HomeHotInfo>>() {
                }.getType();
                List<HomeHotInfo> otherLists = gson.fromJson(otherjson, itemType);
                if (otherLists == null) {
                    otherLists = new ArrayList<>();
                }
                infoList = otherLists;
            }

        } catch (Exception e) {
            LogDataUtils.printlnData(CommTool.getErrorStack(e, -1));
        }

        // count sits in the second integer slot, between two copies of callbackInt.
        httpMsg.handleResult(infoList, infoRecommend, null, null,
                type, callbackInt, count, callbackInt);
    }

    //热门直播列表
    private void parseHotList(JSONObject objResult) {
        // Despite its name, this holds the number of parsed items, not a page count.
        int totalPage = 0;
        List<HomeHotInfo> infoList = new ArrayList<>();
        List<HomeHotInfo> emptyList = new ArrayList<>();
        try {
            String json = objResult.optString("list", "");
            Type itemType = new TypeToken<List<HomeHotInfo>>() {
            }.getType();
            // A missing or empty list field makes Gson return null, and size() then throws. The
            // catch leaves totalPage at 0 and infoList empty.
            List<HomeHotInfo> hotInfos = gson.fromJson(json, itemType);
            totalPage = hotInfos.size();
            infoList.addAll(hotInfos);
        } catch (Exception e) {
            LogDataUtils.printlnData(CommTool.getErrorStack(e, -1));
        }
        // The second payload is always a new empty list.
        httpMsg.handleResult(infoList, emptyList, null, null,
                type, callbackInt, totalPage, callbackInt);
    }

    //推荐关注列表
    private void parseRecFollowList(JSONObject objResult) {
        // A missing field, a null Gson result or a parse error all report an empty list.
        List<HomeHotInfo> infoList = new ArrayList<>();
        try {
            String json = objResult.optString("recFollowList", "");
            Type itemType = new TypeToken<List<HomeHotInfo>>() {
            }.getType();
            infoList = gson.fromJson(json, itemType);
            if (infoList == null) {
                infoList = new ArrayList<>();
            }
        } catch (Exception e) {
        }
        httpMsg.handleResult(infoList, null, null, null,
                type, callbackInt, callbackInt, callbackInt);
    }

    //其他热门列表
    private void parseOtherHotList(JSONObject objResult) {
        // Has no local try block, so a failure in GsonTools.toList propagates to decodeResult and
        // is reported as the generic failure.
        List<HomeHotInfo> otherHotList = GsonTools.toList(objResult.optString("otherHotList").toString(), HomeHotInfo.class);
        httpMsg.handleResult(otherHotList, null, null, null,
                type, callbackInt, callbackInt, callbackInt);
    }


    /**
     * Reports the version info (null when the field is blank or fails to parse) together with the
     * boot image list, using zeros for every integer slot.
     */
    private void parseBootInfo(JSONObject objResult) {
        VersionInfo versionInfo = null;
        List<BannerInfo> imageList = new ArrayList<>();//开屏动画图片
        try {
            // The version field is parsed only when it is non-blank; otherwise versionInfo stays
            // null.
            if (!StringUtils.isBlank(objResult.optString("versionInfo"))) {
                versionInfo = gson.fromJson(objResult.optString("versionInfo"), VersionInfo.class);
            }
            JSONArray bootArray = objResult.optJSONArray("bootimgs");
            // If bootimgs is missing, length() throws and the exception is swallowed. Images
            // parsed before a failing entry stay in the list.
            int bootImgSize = bootArray.length();
            for (int i = 0; i < bootImgSize; i++) {
                JSONObject obj = bootArray.getJSONObject(i);
                BannerInfo info = new BannerInfo();
                info.parseInfo(obj);
                imageList.add(info);
            }
        } catch (Exception e) {
        }
        httpMsg.handleResult(versionInfo, imageList, null, null, type, 0, 0, 0);
    }
}
