/*
 * Gson fills the fields by their SerializedName keys. A key the answer lacks leaves its field at 0
 * or null, so data is only worth reading after getCode returns 1.
 */
package cn.rendalin.bbs.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a login: code 1 with the account's id, token and name, or another code and msg.
 */
public class LoginBean {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * The JSON key usertoken maps to the token, and id is kept as a string.
     */
    public static class Data {
        @SerializedName("id")
        private String id;
        @SerializedName("usertoken")
        private String usertoken;
        @SerializedName("username")
        private String username;

        public String getId() {
            return id;
        }

        public String getUsertoken() {
            return usertoken;
        }

        public String getUsername() {
            return username;
        }
    }
}
