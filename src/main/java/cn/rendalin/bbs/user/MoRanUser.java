/*
 * Keeps the current account's login state, identity and app preferences in the default MMKV store,
 * behind a lazily created singleton. getInstance must be called before any other method, because
 * it is what assigns the static mmkv field that every getter and setter reads and writes.
 * saveUserInfo records a login in one step and clearAll resets the account keys. The notice,
 * theme, refresh and userinfo entries are left untouched by clearAll.
 */
package cn.rendalin.bbs.user;

import cn.rendalin.bbs.bean.LoginBean;
import cn.rendalin.bbs.bean.UserInfoBean;

import com.tencent.mmkv.MMKV;

//获取当前账号信息和状态
public class MoRanUser {

    public static MoRanUser info;
    public static MMKV mmkv; //腾讯开发


    /**
     * Synchronized so two threads cannot both see null and build two instances. mmkv is assigned
     * in the same block, so the first call sets up both fields.
     */
    public synchronized static MoRanUser getInstance() {
        if (info == null) {
            info = new MoRanUser();
            mmkv = MMKV.defaultMMKV();
        }
        return info;
    }


    /**
     * Gives false when the key was never written, for example on a fresh install.
     */
    public Boolean isLogin() {
        return mmkv.getBoolean("islogin", false);
    }

    public void setLoginState(Boolean islogin) {
        mmkv.encode("islogin", islogin);
    }

    public String getId() {
        return mmkv.decodeString("id");
    }

    public void setId(String id) {
        mmkv.encode("id", id);
    }

    public String getUsertoken() {
        return mmkv.decodeString("usertoken");
    }

    public void setUsertoken(String usertoken) {
        mmkv.encode("usertoken", usertoken);
    }

    /**
     * After clearAll this returns the four-letter text "null", not an empty string.
     */
    public String getIp() {
        return mmkv.decodeString("ip");
    }

    public void setIp(String ip) {
        mmkv.encode("ip", ip);
    }

    public String getUsername() {
        return mmkv.decodeString("username");
    }

    public void setUsername(String username) {
        mmkv.encode("username", username);
    }

    public String getPassword() {
        return mmkv.decodeString("password");
    }


    public void setPassword(String password) {
        mmkv.encode("password", password);
    }

    public Boolean getIsRefreshData() {
        return mmkv.getBoolean("isRefreshData", false);
    }

    public void setIsRefreshData(Boolean isRefreshData) {
        mmkv.encode("isRefreshData", isRefreshData);
    }


    /**
     * Notices default to on (true) until set otherwise. The music flag below behaves the same way.
     */
    public boolean getNoticeState() {
        return mmkv.getBoolean("isNotice", true);
    }

    public void setNoticeState(boolean state) {
        mmkv.encode("isNotice", state);
    }

    public boolean getNoticeMusicState() {
        return mmkv.getBoolean("isNoticeMusic", true);
    }

    public void setNoticeMusicState(boolean state) {
        mmkv.encode("isNoticeMusic", state);
    }


    /**
     * Gives theme 1 when no theme has been saved.
     */
    public int getThemeStyle() {
        return mmkv.getInt("ThemeStyle", 1);
    }

    public void setThemeStyle(int data) {
        mmkv.encode("ThemeStyle", data);
    }



    /**
     * Stored through MMKV's Parcelable overload, and getUserInfoData reads it back with
     * decodeParcelable. The returned boolean is MMKV's encode result.
     */
    public boolean saveUserInfoData(UserInfoBean.Data data) {
        return mmkv.encode("userinfo", data);
    }


    public UserInfoBean.Data getUserInfoData() {
        return mmkv.decodeParcelable("userinfo", UserInfoBean.Data.class);
    }


    /**
     * Writes islogin as true, then copies id, token and username from the login response. ip and
     * password keep whatever values were saved earlier.
     */
    public void saveUserInfo(LoginBean.Data data) {
        mmkv.encode("islogin", true);
        mmkv.encode("id", data.getId());
        mmkv.encode("usertoken", data.getUsertoken());
        mmkv.encode("username", data.getUsername());
    }

    /**
     * The userinfo Parcelable is not reset, so getUserInfoData can still return the previous
     * account's data after this call.
     */
    public void clearAll() {
        mmkv.encode("islogin", false);
        mmkv.encode("id", "");
        mmkv.encode("usertoken", "");
        mmkv.encode("ip", "null");
        mmkv.encode("username", "");
        mmkv.encode("password", "");
    }


}
