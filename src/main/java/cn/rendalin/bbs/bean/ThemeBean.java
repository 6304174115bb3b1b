/*
 * Models the JSON reply for a page of posts so that Gson can build objects from it. The outer
 * ThemeBean holds the status code, message and timestamp. Its DataBean holds the page number, the
 * page count and a list, and each ListBean in that list is one post with its author, section,
 * flags, counters, text and media fields. Every field is bound to its JSON key by @SerializedName
 * and set by Gson through reflection, so the getters and setters take no part in parsing. Keys the
 * reply omits leave ints at 0, booleans at false and strings and lists at null, so callers see
 * defaults rather than errors.
 */
package cn.rendalin.bbs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The top level of the page reply; its code, msg and timestamp sit beside data rather than inside
 * it.
 */
public class ThemeBean {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null if data is missing or null, so check it before taking the list.
     */
    @SerializedName("data")
    private DataBean data;
    @SerializedName("timestamp")
    private int timestamp;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Static, so Gson can create it without a ThemeBean around it.
     */
    public static class DataBean {

        /**
         * An int here, while the key of the same name in PlateBean is text, so the two beans can't
         * share paging code without a conversion.
         */
        @SerializedName("current_number")
        private int currentNumber;
        /**
         * Both paging ints read 0 when their keys are absent. A check such as current_number <
         * pagecount then gives 0 < 0, which is false, so a missing key looks like the last page.
         */
        @SerializedName("pagecount")
        private int pagecount;
        /**
         * Null if the key is absent and empty for []; getList returns this same list, so changes
         * by a caller show up in the bean.
         */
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

        public void setCurrentNumber(int currentNumber) {
            this.currentNumber = currentNumber;
        }

        public void setPagecount(int pagecount) {
            this.pagecount = pagecount;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One post in the page. Its fields are independent values copied from JSON, and nothing
         * here keeps them consistent with each other, such as userid with username or section_id
         * with section_name.
         */
        public static class ListBean {

            @SerializedName("nickname")
            private String nickname;
            /**
             * The sex value is kept both as this int and as sexName text from its own key; the two
             * are filled separately and never cross-checked.
             */
            @SerializedName("sex")
            private int sex;
            @SerializedName("hierarchy")
            private String hierarchy;
            /**
             * The ids are ints, so any id beyond the int range makes Gson fail the parse of the
             * whole page.
             */
            @SerializedName("appid")
            private int appid;
            @SerializedName("postid")
            private int postid;
            /**
             * The section and the sub-section each arrive as an id plus a name, filled from
             * separate keys.
             */
            @SerializedName("section_id")
            private int sectionId;
            @SerializedName("section_name")
            private String sectionName;
            @SerializedName("section_icon")
            private String sectionIcon;
            @SerializedName("sub_section_id")
            private int subSectionId;
            @SerializedName("sub_section_name")
            private String subSectionName;
            @SerializedName("userid")
            private int userid;
            @SerializedName("username")
            private String username;
            @SerializedName("usertx")
            private String usertx;
            /**
             * sticky, featured and popular are ints taken as sent, not booleans, so any value
             * other than 0 is possible and callers decide how to read it.
             */
            @SerializedName("sticky")
            private int sticky;
            @SerializedName("featured")
            private int featured;
            @SerializedName("popular")
            private int popular;
            /**
             * Null when absent; the elements are kept as raw strings.
             */
            @SerializedName("usertitle")
            private List<String> usertitle;
            /**
             * Both the time and its ready-made relative text come from the server as strings;
             * nothing here computes one from the other.
             */
            @SerializedName("create_time")
            private String createTime;
            @SerializedName("create_time_ago")
            private String createTimeAgo;
            @SerializedName("update_time")
            private String updateTime;
            /**
             * An int taken as sent; this class defines no meanings for its values.
             */
            @SerializedName("status")
            private int status;
            @SerializedName("paid_reading")
            private int paidReading;
            /**
             * The counts for views, thumbs, rewards, payers and comments are plain ints that read
             * 0 when a key is absent.
             */
            @SerializedName("view")
            private int view;
            @SerializedName("thumbs")
            private int thumbs;
            /**
             * Held as text, unlike the numeric counters around it, so sorting or summing needs a
             * parse first.
             */
            @SerializedName("score")
            private String score;
            @SerializedName("title")
            private String title;
            /**
             * The post body as sent; no escaping or trimming happens in this class.
             */
            @SerializedName("content")
            private String content;
            @SerializedName("reward")
            private int reward;
            @SerializedName("payers")
            private int payers;
            @SerializedName("comment")
            private int comment;
            @SerializedName("file_download_method")
            private int fileDownloadMethod;
            /**
             * Kept as text as sent; nothing here checks its form.
             */
            @SerializedName("ip_address")
            private String ipAddress;
            /**
             * Held as an int rather than a boolean, so Gson accepts numeric values such as 0 or 1
             * here.
             */
            @SerializedName("is_section_moderator")
            private int isSectionModerator;
            @SerializedName("sexName")
            private String sexName;
            @SerializedName("update_time_ago")
            private String updateTimeAgo;
            @SerializedName("exp")
            private int exp;
            @SerializedName("signature")
            private String signature;
            /**
             * The video cover and the video address are separate strings, each null when its key
             * is absent.
             */
            @SerializedName("video_img")
            private String videoImg;
            @SerializedName("video_url")
            private String videoUrl;
            /**
             * Declared boolean, so the JSON value must be true or false, or a string Gson parses
             * as one; a numeric 0 or 1 here would make Gson throw, unlike the int flags above.
             */
            @SerializedName("vip")
            private boolean vip;
            /**
             * The image and badge lists are null when absent and empty for [], so callers that
             * iterate them need a null check.
             */
            @SerializedName("img_url")
            private List<String> imgUrl;
            @SerializedName("badge")
            private List<String> badge;

            public String getNickname() {
                return nickname;
            }

            public int getSex() {
                return sex;
            }

            public String getHierarchy() {
                return hierarchy;
            }

            public int getAppid() {
                return appid;
            }

            public int getPostid() {
                return postid;
            }

            public int getSectionId() {
                return sectionId;
            }

            public String getSectionName() {
                return sectionName;
            }

            public String getSectionIcon() {
                return sectionIcon;
            }

            public int getSubSectionId() {
                return subSectionId;
            }

            public String getSubSectionName() {
                return subSectionName;
            }

            public int getUserid() {
                return userid;
            }

            public String getUsername() {
                return username;
            }

            public String getUsertx() {
                return usertx;
            }

            public int getSticky() {
                return sticky;
            }

            public int getFeatured() {
                return featured;
            }

            public int getPopular() {
                return popular;
            }

            public List<String> getUsertitle() {
                return usertitle;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateTimeAgo() {
                return createTimeAgo;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public int getStatus() {
                return status;
            }

            public int getPaidReading() {
                return paidReading;
            }

            public int getView() {
                return view;
            }

            public int getThumbs() {
                return thumbs;
            }

            public String getScore() {
                return score;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public int getReward() {
                return reward;
            }

            public int getPayers() {
                return payers;
            }

            public int getComment() {
                return comment;
            }

            public int getFileDownloadMethod() {
                return fileDownloadMethod;
            }

            public String getIpAddress() {
                return ipAddress;
            }

            public int getIsSectionModerator() {
                return isSectionModerator;
            }

            public String getSexName() {
                return sexName;
            }

            public String getUpdateTimeAgo() {
                return updateTimeAgo;
            }

            public int getExp() {
                return exp;
            }

            public String getSignature() {
                return signature;
            }

            public String getVideoImg() {
                return videoImg;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            /**
             * A boolean getter with the is- prefix; Gson reads the vip field directly and does not
             * use it.
             */
            public boolean isVip() {
                return vip;
            }

            public List<String> getImgUrl() {
                return imgUrl;
            }

            public List<String> getBadge() {
                return badge;
            }

            /**
             * The setters only assign fields. Gson does not call them, so logic added here would
             * not run during parsing.
             */
            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setHierarchy(String hierarchy) {
                this.hierarchy = hierarchy;
            }

            public void setAppid(int appid) {
                this.appid = appid;
            }

            public void setPostid(int postid) {
                this.postid = postid;
            }

            public void setSectionId(int sectionId) {
                this.sectionId = sectionId;
            }

            public void setSectionName(String sectionName) {
                this.sectionName = sectionName;
            }

            public void setSectionIcon(String sectionIcon) {
                this.sectionIcon = sectionIcon;
            }

            public void setSubSectionId(int subSectionId) {
                this.subSectionId = subSectionId;
            }

            public void setSubSectionName(String subSectionName) {
                this.subSectionName = subSectionName;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setUsertx(String usertx) {
                this.usertx = usertx;
            }

            public void setSticky(int sticky) {
                this.sticky = sticky;
            }

            public void setFeatured(int featured) {
                this.featured = featured;
            }

            public void setPopular(int popular) {
                this.popular = popular;
            }

            public void setUsertitle(List<String> usertitle) {
                this.usertitle = usertitle;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateTimeAgo(String createTimeAgo) {
                this.createTimeAgo = createTimeAgo;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setPaidReading(int paidReading) {
                this.paidReading = paidReading;
            }

            public void setView(int view) {
                this.view = view;
            }

            public void setThumbs(int thumbs) {
                this.thumbs = thumbs;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setReward(int reward) {
                this.reward = reward;
            }

            public void setPayers(int payers) {
                this.payers = payers;
            }

            public void setComment(int comment) {
                this.comment = comment;
            }

            public void setFileDownloadMethod(int fileDownloadMethod) {
                this.fileDownloadMethod = fileDownloadMethod;
            }

            public void setIpAddress(String ipAddress) {
                this.ipAddress = ipAddress;
            }

            public void setIsSectionModerator(int isSectionModerator) {
                this.isSectionModerator = isSectionModerator;
            }

            public void setSexName(String sexName) {
                this.sexName = sexName;
            }

            public void setUpdateTimeAgo(String updateTimeAgo) {
                this.updateTimeAgo = updateTimeAgo;
            }

            public void setExp(int exp) {
                this.exp = exp;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public void setVideoImg(String videoImg) {
                this.videoImg = videoImg;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public void setVip(boolean vip) {
                this.vip = vip;
            }

            /**
             * Stores the caller's list as it is, so later changes to that list show through
             * getImgUrl.
             */
            public void setImgUrl(List<String> imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setBadge(List<String> badge) {
                this.badge = badge;
            }
        }
    }
}
