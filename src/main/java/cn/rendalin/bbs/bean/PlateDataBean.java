/*
 * Models the JSON reply that carries a single section rather than a page of them. The outer bean
 * holds the code, message, timestamp and one DataBean, whose fields describe that section and may
 * list SubSectionBean children. Keys map to fields through @SerializedName, and Gson sets the
 * fields directly. Absent keys therefore leave 0 or null, and the setters serve only code that
 * builds or edits a bean by hand.
 */
package cn.rendalin.bbs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlateDataBean {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply has no data object or data is null, so read getCode and check this field
     * before use.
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
     * Static, so Gson can create it on its own. It describes one section, with a commentnum count
     * that the list form in PlateBean lacks and no viewnum.
     */
    public static class DataBean {

        @SerializedName("section_name")
        private String sectionName;
        @SerializedName("section_icon")
        private String sectionIcon;
        @SerializedName("section_background")
        private String sectionBackground;
        @SerializedName("section_description")
        private String sectionDescription;
        @SerializedName("section_announcement")
        private String sectionAnnouncement;
        /**
         * Kept as the server's text; no date parsing happens here.
         */
        @SerializedName("create_time")
        private String createTime;
        /**
         * The post and comment counts default to 0 when their keys are absent, which reads the
         * same as a real zero.
         */
        @SerializedName("postnum")
        private int postnum;
        @SerializedName("commentnum")
        private int commentnum;
        @SerializedName("id")
        private int id;
        /**
         * Unlike the same field in PlateBean, its getter here returns it typed as List<String>.
         */
        @SerializedName("forum_section")
        private List<String> forumSection;
        /**
         * Null when absent and empty for []; getSubSection returns this same list, not a copy.
         */
        @SerializedName("sub_section")
        private List<SubSectionBean> subSection;

        public String getSectionName() {
            return sectionName;
        }

        public String getSectionIcon() {
            return sectionIcon;
        }

        public String getSectionBackground() {
            return sectionBackground;
        }

        public String getSectionDescription() {
            return sectionDescription;
        }

        public String getSectionAnnouncement() {
            return sectionAnnouncement;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getPostnum() {
            return postnum;
        }

        public int getCommentnum() {
            return commentnum;
        }

        public int getId() {
            return id;
        }

        public List<String> getForumSection() {
            return forumSection;
        }

        public List<SubSectionBean> getSubSection() {
            return subSection;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public void setSectionIcon(String sectionIcon) {
            this.sectionIcon = sectionIcon;
        }

        public void setSectionBackground(String sectionBackground) {
            this.sectionBackground = sectionBackground;
        }

        public void setSectionDescription(String sectionDescription) {
            this.sectionDescription = sectionDescription;
        }

        public void setSectionAnnouncement(String sectionAnnouncement) {
            this.sectionAnnouncement = sectionAnnouncement;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setPostnum(int postnum) {
            this.postnum = postnum;
        }

        public void setCommentnum(int commentnum) {
            this.commentnum = commentnum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setForumSection(List<String> forumSection) {
            this.forumSection = forumSection;
        }

        public void setSubSection(List<SubSectionBean> subSection) {
            this.subSection = subSection;
        }

        /**
         * A type distinct from PlateBean's nested SubSectionBean even though both map the same
         * three keys, so the two can't be passed for one another.
         */
        public static class SubSectionBean {

            /**
             * An int id, so a numeric id past the int range makes Gson reject the reply.
             */
            @SerializedName("id")
            private int id;
            @SerializedName("section_name")
            private String sectionName;
            @SerializedName("section_icon")
            private String sectionIcon;

            public int getId() {
                return id;
            }

            public String getSectionName() {
                return sectionName;
            }

            public String getSectionIcon() {
                return sectionIcon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSectionName(String sectionName) {
                this.sectionName = sectionName;
            }

            public void setSectionIcon(String sectionIcon) {
                this.sectionIcon = sectionIcon;
            }
        }
    }
}
