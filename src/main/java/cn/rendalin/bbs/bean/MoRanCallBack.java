/*
 * Maps a bare JSON reply of code, msg and timestamp with no data, filled by Gson through the
 * @SerializedName keys.
 */
package cn.rendalin.bbs.bean;

import com.google.gson.annotations.SerializedName;

public class MoRanCallBack {

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    /**
     * An int field, so a sent value above 2147483647 fails the parse.
     */
    @SerializedName("timestamp")
    public int timestamp;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
