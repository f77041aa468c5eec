/*
 * Describes an available app update as received: the package checksum, download address, whether
 * the update is forced, text, file name, time and version code. All fields are private and exposed
 * only through getters, and no setter is declared.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class VersionInfo implements Serializable {
    private String apkMD5;// 安装包MD5
    private String downloadUrl; // 更新包的下载地址
    private int required; // 更新版本 1普通更新 2强制性更新（顶部会有横幅）
    private String updateInfo; //String 更新内容信息
    private String updateName; // 更新文件名称
    private String updateTime; //更新内容的时间
    private int versionCode; // 更新的版本号

    public String getApkMD5() {
        return apkMD5;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getRequired() {
        return required;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public int getVersionCode() {
        return versionCode;
    }

}
