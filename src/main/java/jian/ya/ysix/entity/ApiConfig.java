/*
 * Holds the server base URL and the endpoint paths that get appended to it.
 */
package jian.ya.ysix.entity;

public class ApiConfig {
    /** The system property api.baseUrl points the app at another server. */
    public static String baseUrl = System.getProperty("api.baseUrl", "http://203.0.113.10/m/");

    /**
     * The paths have no leading slash because the base URL already ends with one, so plain
     * concatenation gives a single separator.
     */
    public static final String register = "api/doRegister";

    public static final String login = "api/dologin";

    public static final String modifyPw = "api/updatePsw";

    public static final String delAccount = "api/delAccount";

    public static final String modifyVip = "api/updateVip";

    public static final String queryConfigByKey = "api/queryConfigByKey";

    public static final String queryVipPriceByKey = "api/queryVipPriceByKey";


}
