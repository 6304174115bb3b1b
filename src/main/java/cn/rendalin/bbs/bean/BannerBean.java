/*
 * Gson fills these fields by their SerializedName keys. A key the answer lacks leaves its field at
 * 0 or null, so getData can return null. Each DataBean is one banner, holding img and url as sent.
 */
package cn.rendalin.bbs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The banner list of /api/banner.json: each banner's image and the page it opens.
 */
public class BannerBean {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("img")
        private String img;
        @SerializedName("url")
        private String url;

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }
}
