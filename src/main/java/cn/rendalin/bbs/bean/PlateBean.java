/*
 * Models the JSON reply for a paged list of sections so that Gson can turn it into objects. The
 * outer PlateBean keeps the status code, message and timestamp and points at one DataBean. That
 * DataBean holds the page values and a list of ListBean sections, and each section may list
 * SubSectionBean children. Each field is tied to its JSON key by @SerializedName, so a Java field
 * can be renamed, but the annotation string must match the server's key exactly. Gson fills the
 * fields directly by reflection and leaves absent keys at 0 or null, while the getters and setters
 * only read and write those same fields.
 */
package cn.rendalin.bbs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlateBean {

    /**
     * Reads 0 both when the key is absent and when the server sends 0, so the two cases can't be
     * told apart here.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply has no data key or has data set to null, so callers must check it before
     * reading the page.
     */
    @SerializedName("data")
    private DataBean data;
    /**
     * Held as an int, so a number outside the int range makes Gson fail the whole parse rather
     * than wrap.
     */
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
     * Static nested, so Gson can create it without an enclosing PlateBean instance; the same holds
     * for the deeper nested classes.
     */
    public static class DataBean {

        /**
         * Kept as text rather than a number, so a caller has to parse it before doing any
         * arithmetic on the page index.
         */
        @SerializedName("current_number")
        private String currentNumber;
        @SerializedName("pagecount")
        private int pagecount;
        /**
         * Null if the key is missing and empty for []; getList hands back this same list, so edits
         * by a caller change the bean.
         */
        @SerializedName("list")
        private List<ListBean> list;

        public String getCurrentNumber() {
            return currentNumber;
        }

        public int getPagecount() {
            return pagecount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCurrentNumber(String currentNumber) {
            this.currentNumber = currentNumber;
        }

        public void setPagecount(int pagecount) {
            this.pagecount = pagecount;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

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
            @SerializedName("create_time")
            private String createTime;
            /**
             * These counts are plain ints filled straight from JSON, and each defaults to 0 when
             * its key is absent.
             */
            @SerializedName("postnum")
            private int postnum;
            @SerializedName("id")
            private int id;
            @SerializedName("viewnum")
            private int viewnum;
            /**
             * Each entry is kept as a raw string, and nothing here parses or checks it.
             */
            @SerializedName("forum_section")
            private List<String> forumSection;
            /**
             * Child sections of this section, each with only an id, a name and an icon; null when
             * the key is absent.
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

            public int getId() {
                return id;
            }

            public int getViewnum() {
                return viewnum;
            }

            /**
             * Returns the same list held in forumSection, with the element type shown as a
             * wildcard in the signature.
             */
            public List<?> getForumSection() {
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

            public void setId(int id) {
                this.id = id;
            }

            public void setViewnum(int viewnum) {
                this.viewnum = viewnum;
            }

            public void setForumSection(List<String> forumSection) {
                this.forumSection = forumSection;
            }

            public void setSubSection(List<SubSectionBean> subSection) {
                this.subSection = subSection;
            }

            /**
             * Holds the short form of a child section. Its keys overlap those of the parent
             * ListBean, but it is a separate type, so a change to one does not carry over to the
             * other.
             */
            public static class SubSectionBean {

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
}
