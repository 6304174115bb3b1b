/*
 * Gson maps a JSON response envelope (code, msg, timestamp) and its nested "data" object onto
 * these classes through the @SerializedName keys. ThemeDetailsBean holds the envelope, DataBean
 * holds the record, and RewardUserListBean holds one element of the "reward_user_list" array.
 * Every method only reads or assigns a single field, so any checking or interpretation happens in
 * the code that fills or reads these beans. Any key missing from the JSON leaves its field at the
 * Java default: 0, 0.0, false or null.
 */
package cn.rendalin.bbs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The top-level envelope. Nothing here ties code or msg to data, so callers decide from code
 * whether to trust data. Callers must null-check getData(), because data stays null when "data" is
 * absent or JSON null.
 */
public class ThemeDetailsBean {

    /**
     * Gson reads this JSON number as an int. A value with a fraction or outside the int range,
     * such as 3000000000, makes the whole parse fail with an exception rather than wrapping.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataBean data;
    @SerializedName("msg")
    private String msg;
    /**
     * The value is stored as an int exactly as received and nothing here converts it to a time.
     * The same int-range rule as code applies, so a number above 2147483647 aborts the parse.
     */
    @SerializedName("timestamp")
    private int timestamp;

    public int getCode() {
        return code;
    }

    /**
     * Returns the held instance itself, so changes a caller makes to the returned DataBean are
     * visible through this bean.
     */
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
     * A static nested class, so Gson can create it without an enclosing ThemeDetailsBean. It has
     * no declared constructor and relies on the implicit no-arg one. Gson matches JSON keys
     * against the annotation strings, not the Java field names, so renaming a field is harmless
     * but editing an annotation string changes which key is read.
     */
    public static class DataBean {

        @SerializedName("id")
        private int id;
        @SerializedName("appid")
        private int appid;
        @SerializedName("sticky")
        private int sticky;
        @SerializedName("popular")
        private int popular;
        @SerializedName("featured")
        private int featured;
        /**
         * For example, JSON "section_id": 12 lands in sectionId = 12; if the key is missing,
         * sectionId stays 0, which callers cannot tell apart from a real 0.
         */
        @SerializedName("section_id")
        private int sectionId;
        @SerializedName("sub_section_id")
        private int subSectionId;
        @SerializedName("userid")
        private int userid;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        @SerializedName("file")
        private String file;
        /**
         * The price, method and pay fields are independent ints; nothing here relates readingPrice
         * to isReadPay or the file fields to isFilePay, so whatever combination the server sends
         * is kept unchanged.
         */
        @SerializedName("reading_price")
        private int readingPrice;
        @SerializedName("file_download_price")
        private int fileDownloadPrice;
        @SerializedName("file_download_method")
        private int fileDownloadMethod;
        @SerializedName("is_read_pay")
        private int isReadPay;
        @SerializedName("is_file_pay")
        private int isFilePay;
        @SerializedName("video_url")
        private String videoUrl;
        @SerializedName("video_img")
        private String videoImg;
        @SerializedName("paid_reading")
        private int paidReading;
        @SerializedName("payers")
        private int payers;
        @SerializedName("reward")
        private int reward;
        /**
         * The time fields and their "_ago" companions are kept as the strings received; nothing in
         * this class parses or compares them.
         */
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("update_time")
        private String updateTime;
        @SerializedName("status")
        private int status;
        @SerializedName("sex")
        private int sex;
        @SerializedName("sexName")
        private String sexName;
        @SerializedName("signature")
        private String signature;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("username")
        private String username;
        @SerializedName("usertx")
        private String usertx;
        @SerializedName("create_time_ago")
        private String createTimeAgo;
        @SerializedName("update_time_ago")
        private String updateTimeAgo;
        @SerializedName("exp")
        private int exp;
        @SerializedName("hierarchy")
        private String hierarchy;
        /**
         * Declared as double, so a JSON integer such as 4 is stored as 4.0 and a fractional value
         * is kept rather than rejected.
         */
        @SerializedName("score")
        private double score;
        @SerializedName("ip_address")
        private String ipAddress;
        /**
         * The only boolean in DataBean. Keys such as "is_thumbs" and "is_follow" are read as ints,
         * but this key must arrive as a JSON boolean, or as a string Gson can parse as one, for
         * the parse to succeed.
         */
        @SerializedName("vip")
        private boolean vip;
        @SerializedName("thumbs")
        private int thumbs;
        @SerializedName("is_thumbs")
        private int isThumbs;
        @SerializedName("view")
        private int view;
        @SerializedName("comment")
        private int comment;
        @SerializedName("is_follow")
        private int isFollow;
        @SerializedName("is_section_moderator")
        private int isSectionModerator;
        @SerializedName("section_name")
        private String sectionName;
        @SerializedName("section_icon")
        private String sectionIcon;
        @SerializedName("sub_section_name")
        private String subSectionName;
        @SerializedName("posturl")
        private String posturl;
        /**
         * Gson fills this with a list of Strings built from a JSON array. An empty array gives an
         * empty list, and a missing key leaves null.
         */
        @SerializedName("usertitle")
        private List<String> usertitle;
        @SerializedName("badge")
        private List<String> badge;
        /**
         * Each array element becomes one RewardUserListBean. "reward_user_list": [] gives an empty
         * list, while an absent key leaves null, so callers iterating it must handle both.
         */
        @SerializedName("reward_user_list")
        private List<RewardUserListBean> rewardUserList;
        /**
         * Same null versus empty behaviour as the other list fields. Elements are read as strings.
         */
        @SerializedName("img_url")
        private List<String> imgUrl;

        public int getId() {
            return id;
        }

        public int getAppid() {
            return appid;
        }

        public int getSticky() {
            return sticky;
        }

        public int getPopular() {
            return popular;
        }

        public int getFeatured() {
            return featured;
        }

        public int getSectionId() {
            return sectionId;
        }

        public int getSubSectionId() {
            return subSectionId;
        }

        public int getUserid() {
            return userid;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getFile() {
            return file;
        }

        public int getReadingPrice() {
            return readingPrice;
        }

        public int getFileDownloadPrice() {
            return fileDownloadPrice;
        }

        public int getFileDownloadMethod() {
            return fileDownloadMethod;
        }

        public int getIsReadPay() {
            return isReadPay;
        }

        public int getIsFilePay() {
            return isFilePay;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public int getPaidReading() {
            return paidReading;
        }

        public int getPayers() {
            return payers;
        }

        public int getReward() {
            return reward;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getStatus() {
            return status;
        }

        public int getSex() {
            return sex;
        }

        public String getSexName() {
            return sexName;
        }

        public String getSignature() {
            return signature;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUsername() {
            return username;
        }

        public String getUsertx() {
            return usertx;
        }

        public String getCreateTimeAgo() {
            return createTimeAgo;
        }

        public String getUpdateTimeAgo() {
            return updateTimeAgo;
        }

        public int getExp() {
            return exp;
        }

        public String getHierarchy() {
            return hierarchy;
        }

        public double getScore() {
            return score;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public boolean isVip() {
            return vip;
        }

        public int getThumbs() {
            return thumbs;
        }

        public int getIsThumbs() {
            return isThumbs;
        }

        public int getView() {
            return view;
        }

        public int getComment() {
            return comment;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public int getIsSectionModerator() {
            return isSectionModerator;
        }

        public String getSectionName() {
            return sectionName;
        }

        public String getSectionIcon() {
            return sectionIcon;
        }

        public String getSubSectionName() {
            return subSectionName;
        }

        public String getPosturl() {
            return posturl;
        }

        /**
         * The getter returns the field as List<?>, so callers reading an element get Object and
         * need a cast or toString(). The setter still takes List<String>, so the stored elements
         * are Strings.
         */
        public List<?> getUsertitle() {
            return usertitle;
        }

        /**
         * Same widening as getUsertitle: elements come back typed as Object.
         */
        public List<?> getBadge() {
            return badge;
        }

        /**
         * Returns the list itself, not a copy, so adding or removing entries through the result
         * changes this bean.
         */
        public List<RewardUserListBean> getRewardUserList() {
            return rewardUserList;
        }

        public List<String> getImgUrl() {
            return imgUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAppid(int appid) {
            this.appid = appid;
        }

        public void setSticky(int sticky) {
            this.sticky = sticky;
        }

        public void setPopular(int popular) {
            this.popular = popular;
        }

        public void setFeatured(int featured) {
            this.featured = featured;
        }

        public void setSectionId(int sectionId) {
            this.sectionId = sectionId;
        }

        public void setSubSectionId(int subSectionId) {
            this.subSectionId = subSectionId;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public void setReadingPrice(int readingPrice) {
            this.readingPrice = readingPrice;
        }

        public void setFileDownloadPrice(int fileDownloadPrice) {
            this.fileDownloadPrice = fileDownloadPrice;
        }

        public void setFileDownloadMethod(int fileDownloadMethod) {
            this.fileDownloadMethod = fileDownloadMethod;
        }

        public void setIsReadPay(int isReadPay) {
            this.isReadPay = isReadPay;
        }

        public void setIsFilePay(int isFilePay) {
            this.isFilePay = isFilePay;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }

        public void setPaidReading(int paidReading) {
            this.paidReading = paidReading;
        }

        public void setPayers(int payers) {
            this.payers = payers;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setUsertx(String usertx) {
            this.usertx = usertx;
        }

        public void setCreateTimeAgo(String createTimeAgo) {
            this.createTimeAgo = createTimeAgo;
        }

        public void setUpdateTimeAgo(String updateTimeAgo) {
            this.updateTimeAgo = updateTimeAgo;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public void setHierarchy(String hierarchy) {
            this.hierarchy = hierarchy;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public void setVip(boolean vip) {
            this.vip = vip;
        }

        public void setThumbs(int thumbs) {
            this.thumbs = thumbs;
        }

        public void setIsThumbs(int isThumbs) {
            this.isThumbs = isThumbs;
        }

        public void setView(int view) {
            this.view = view;
        }

        public void setComment(int comment) {
            this.comment = comment;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public void setIsSectionModerator(int isSectionModerator) {
            this.isSectionModerator = isSectionModerator;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public void setSectionIcon(String sectionIcon) {
            this.sectionIcon = sectionIcon;
        }

        public void setSubSectionName(String subSectionName) {
            this.subSectionName = subSectionName;
        }

        public void setPosturl(String posturl) {
            this.posturl = posturl;
        }

        public void setUsertitle(List<String> usertitle) {
            this.usertitle = usertitle;
        }

        public void setBadge(List<String> badge) {
            this.badge = badge;
        }

        public void setRewardUserList(List<RewardUserListBean> rewardUserList) {
            this.rewardUserList = rewardUserList;
        }

        public void setImgUrl(List<String> imgUrl) {
            this.imgUrl = imgUrl;
        }

        /**
         * One element of the reward_user_list array. amount and payment are separate ints that
         * nothing here relates to each other or to DataBean.reward. An element missing a key keeps
         * that field at 0 or null.
         */
        public static class RewardUserListBean {

            @SerializedName("amount")
            private int amount;
            @SerializedName("id")
            private int id;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("payment")
            private int payment;
            @SerializedName("username")
            private String username;
            @SerializedName("usertx")
            private String usertx;

            public int getAmount() {
                return amount;
            }

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public int getPayment() {
                return payment;
            }

            public String getUsername() {
                return username;
            }

            public String getUsertx() {
                return usertx;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPayment(int payment) {
                this.payment = payment;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setUsertx(String usertx) {
                this.usertx = usertx;
            }
        }
    }
}
