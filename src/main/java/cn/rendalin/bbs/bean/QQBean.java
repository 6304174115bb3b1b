/*
 * Holds the fields of an authorization result, mainly an openid, an access token, a pay token and
 * expiry figures, which Gson fills from the JSON keys named in @SerializedName.
 */
package cn.rendalin.bbs.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The fields are public and also have getters and setters, so code may read or write either way
 * and both reach the same value.
 */
public class QQBean {
    /**
     * openid :
     * pf :
     * pfkey :
     * msg :
     * access_token :
     * ret :
     * pay_token :
     * expires_in :
     * authority_cost :
     * login_cost :
     * expires_time :
     * query_authority_cost ：
     */

    @SerializedName("openid")
    public String openid;
    @SerializedName("pf")
    public String pf;
    @SerializedName("pfkey")
    public String pfkey;
    @SerializedName("msg")
    public String msg;
    @SerializedName("access_token")
    public String accessToken;
    /**
     * Defaults to 0 when the key is absent, so a missing value can't be told apart from a 0 that
     * was sent.
     */
    @SerializedName("ret")
    public int ret;
    @SerializedName("pay_token")
    public String payToken;
    /**
     * Held as an int while expiresTime is a long, so only expiresTime can carry values beyond the
     * int range; a larger expires_in fails the parse.
     */
    @SerializedName("expires_in")
    public int expiresIn;
    @SerializedName("authority_cost")
    public int authorityCost;
    @SerializedName("login_cost")
    public int loginCost;
    @SerializedName("expires_time")
    public long expiresTime;
    @SerializedName("query_authority_cost")
    public int queryAuthorityCost;

    public String getOpenid() {
        return openid;
    }

    public String getPf() {
        return pf;
    }

    public String getPfkey() {
        return pfkey;
    }

    public String getMsg() {
        return msg;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getRet() {
        return ret;
    }

    public String getPayToken() {
        return payToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public int getAuthorityCost() {
        return authorityCost;
    }

    public int getLoginCost() {
        return loginCost;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public int getQueryAuthorityCost() {
        return queryAuthorityCost;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPf(String pf) {
        this.pf = pf;
    }

    public void setPfkey(String pfkey) {
        this.pfkey = pfkey;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The setters write the public fields too, so values set here are what Gson would write out
     * when serializing.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setPayToken(String payToken) {
        this.payToken = payToken;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setAuthorityCost(int authorityCost) {
        this.authorityCost = authorityCost;
    }

    public void setLoginCost(int loginCost) {
        this.loginCost = loginCost;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    public void setQueryAuthorityCost(int queryAuthorityCost) {
        this.queryAuthorityCost = queryAuthorityCost;
    }
}
