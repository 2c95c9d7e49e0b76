/*
 * Plain holder for a server reply: a status code, a message, two integer flags and a
 * string-to-string map. All fields are set and read only through the setters and getters.
 */
package jian.ya.ysix.entity;

import java.util.Map;

public class AdConfigModel {

    /**
     * Named values to compare against code. An instance whose code was never set holds 0, the same
     * value as ERRORCODE.
     */
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;

    private int code;

    private String msg;

    private int closeAd;
    private int vacation;

    private Map<String, String> obj;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
