/*
 * Maps a manufacturer name to a numeric code and then to the matching OAID supplier, returning
 * null for any name it does not list.
 */
package com.chuanglan.shanyan_sdk.oaid;

/**
 * @Description:OAID 获取工厂
 */
public class IdSupplierFactory {
    private static int manufacturerCode;

    /**
     * manufacturerName must be non-null because equals is called on it, and names match exactly
     * and case-sensitively, so "Xiaomi" gives -1 and null; OaidManager upper-cases the name before
     * calling.
     */
    public static IdSupplier create(String manufacturerName) {

        // manufacturerCode is static, so it is reset at the start of each call.
        manufacturerCode = -1;
        if (manufacturerName.equals("SAMSUNG")) {
            manufacturerCode = 10;
        }
        if (manufacturerName.equals("XIAOMI")) {
            manufacturerCode = 5;
        }
        if (manufacturerName.equals("BLACKSHARK")) {
            manufacturerCode = 4;
        }
        if (manufacturerName.equals("IQOO")) {
            manufacturerCode = 1;
        }
        if (manufacturerName.equals("OPPO")) {
            manufacturerCode = 0;
        }
        if (manufacturerName.equals("VIVO")) {
            manufacturerCode = 2;
        }
        if (manufacturerName.equals("HONOR")) {
            manufacturerCode = 6;
        }
        if (manufacturerName.equals("MEIZU")) {
            manufacturerCode = 9;
        }
        if (manufacturerName.equals("REDMI")) {
            manufacturerCode = 3;
        }
        if (manufacturerName.equals("HUA_WEI")) {
            manufacturerCode = 7;
        }
        if (manufacturerName.equals("HUAWEI")) {
            manufacturerCode = 8;
        }
        // Several codes share a supplier: "HONOR" sets 6, and 6, 7 and 8 all fall through to a new
        // HuaweiIdSupplier, while "REDMI" (3) and "BLACKSHARK" (4) fall through to the Xiaomi
        // supplier with code 5.
        switch (manufacturerCode) {
            case 0://OPPO
                return new OppoIdSupplier();
            case 1://IQOO
            case 2://移动端vivo
                return new VivoIdSupplier();//Vivo
            case 3://REDMI
            case 4://移动端黑鲨
            case 5://移动端小米
                return new XiaomiIdSupplier();//Xiaomi
            case 6://移动端荣耀
            case 7://移动端华为
            case 8://华为
                return new HuaweiIdSupplier();//Huawei
            case 9://移动端魅族
                return new MeizuIdSupplier();
            case 10://移动端三星
                return new SamsungIdSupplier();
            // An unlisted name leaves the code at -1 and yields null, and OaidManager then treats
            // the device as having no supplier.
            default:
                return null;
        }
    }
}
