/*
 * Gson maps a notices answer into three levels: the outer code and msg, a DataBean with the page
 * numbers, and one ListBean per notice. MessageViewModel reads data.list and treats a missing data
 * or list as an empty page.
 */
package cn.rendalin.bbs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of system notices; postid is the post a notice is about, 0 when none.
 */
public class NoticesBean {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both page numbers are ints, so a missing key reads as 0.
         */
        @SerializedName("current_number")
        private int currentNumber;
        @SerializedName("pagecount")
        private int pagecount;
        @SerializedName("list")
        private List<ListBean> list;

        public int getCurrentNumber() {
            return currentNumber;
        }

        public int getPagecount() {
            return pagecount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            @SerializedName("title")
            private String title;
            @SerializedName("time")
            private String time;
            @SerializedName("content")
            private String content;
            /**
             * A missing postid key also yields 0, which cannot be told apart from a notice about
             * no post.
             */
            @SerializedName("postid")
            private int postid;

            public String getTitle() {
                return title;
            }

            public String getTime() {
                return time;
            }

            public String getContent() {
                return content;
            }

            public int getPostid() {
                return postid;
            }
        }
    }
}
