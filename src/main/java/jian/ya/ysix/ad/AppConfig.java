/*
 * The app's ad settings: keys and ids as static values, and the flags that the launcher sets
 * from the config server.
 */
package jian.ya.ysix.ad;

public class AppConfig {
    /** Umeng app key of this app. */
    public static String umengAppKey = "ysix_umeng_app_key";

    /** True when no ad is to be shown. */
    public static boolean hideAd = false;

    /** 0 normal; 1 and 2 are the vacation modes that the server can switch on. */
    public static int vacationMode = 0;

    /** What the config server says of this app: its name and its store ids. */
    public static String appName;
    public static String huaweiId;
    public static String vivoId;
    public static String xiaomiId;
    public static String oppoId;
    public static String threeId;

    /** Key of the ad config on the server; "1" means the package key is used instead. */
    private static String mode = "1";

    /** Code id of the splash ad. */
    private static String adCodeId = "887582301";

    public static String getMode() {
        return mode;
    }

    public static void setMode(String mode) {
        AppConfig.mode = mode;
    }

    public static String getAdCodeId() {
        return adCodeId;
    }

    public static void setAdCodeId(String adCodeId) {
        AppConfig.adCodeId = adCodeId;
    }

    public static void setAppName(String appName) {
        AppConfig.appName = appName;
    }

    public static void setHuaweiId(String huaweiId) {
        AppConfig.huaweiId = huaweiId;
    }

    public static void setVivoId(String vivoId) {
        AppConfig.vivoId = vivoId;
    }

    public static void setXiaomiId(String xiaomiId) {
        AppConfig.xiaomiId = xiaomiId;
    }

    public static void setOppoId(String oppoId) {
        AppConfig.oppoId = oppoId;
    }

    public static void setThreeId(String threeId) {
        AppConfig.threeId = threeId;
    }
}
