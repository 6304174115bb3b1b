/*
 * Holds a parsed JSON reply made of code, msg, timestamp and a nested data object, which Gson
 * fills by reflection by matching each field to the key in its @SerializedName. The static nested
 * classes follow the nesting of the JSON: data holds the announcement, grade and update objects
 * plus two untyped lists. Gson writes the fields directly, so the getters and setters serve only
 * other callers. A key absent from the reply leaves its field at null or 0. No method checks or
 * converts a value, and each getter returns the stored reference as it is.
 */
package cn.rendalin.bbs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppInfoBean {

    /**
     * Stays 0 when the key is missing or JSON null, because Gson skips null for primitive fields,
     * so an absent code cannot be told from an explicit 0.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Read as a 32-bit int, so a sent value above 2147483647 makes Gson fail the whole parse
     * instead of wrapping.
     */
    @SerializedName("timestamp")
    private int timestamp;
    /**
     * Null when the reply has no data key, so callers must check it before reaching any nested
     * bean.
     */
    @SerializedName("data")
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public DataBean getData() {
        return data;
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

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Maps the data object; each object-typed member below is itself null when its key is absent.
     */
    public static class DataBean {

        @SerializedName("announcement_configuration")
        private AnnouncementConfigurationBean announcementConfiguration;
        @SerializedName("appicon")
        private String appicon;
        @SerializedName("appname")
        private String appname;
        @SerializedName("grade")
        private GradeBean grade;
        @SerializedName("updates_info")
        private UpdatesInfoBean updatesInfo;
        @SerializedName("application_introduction")
        private String applicationIntroduction;
        @SerializedName("official_group")
        private String officialGroup;
        @SerializedName("developer_contact_info")
        private String developerContactInfo;
        /**
         * Typed as List<?>, so Gson builds each element from its JSON shape: an object becomes a
         * map and a number a Double, e.g. [{"id":1}] yields one map whose id is 1.0.
         */
        @SerializedName("bagge_list")
        private List<?> baggeList;
        /**
         * Parsed the same untyped way as bagge_list; a JSON [] gives an empty list, while a
         * missing key leaves null.
         */
        @SerializedName("app_exten_info")
        private List<?> appExtenInfo;

        public AnnouncementConfigurationBean getAnnouncementConfiguration() {
            return announcementConfiguration;
        }

        public String getAppicon() {
            return appicon;
        }

        public String getAppname() {
            return appname;
        }

        public GradeBean getGrade() {
            return grade;
        }

        public UpdatesInfoBean getUpdatesInfo() {
            return updatesInfo;
        }

        public String getApplicationIntroduction() {
            return applicationIntroduction;
        }

        public String getOfficialGroup() {
            return officialGroup;
        }

        public String getDeveloperContactInfo() {
            return developerContactInfo;
        }

        /**
         * Hands back the stored list itself, so a caller that edits it changes this bean as well.
         */
        public List<?> getBaggeList() {
            return baggeList;
        }

        public List<?> getAppExtenInfo() {
            return appExtenInfo;
        }

        public void setAnnouncementConfiguration(AnnouncementConfigurationBean announcementConfiguration) {
            this.announcementConfiguration = announcementConfiguration;
        }

        public void setAppicon(String appicon) {
            this.appicon = appicon;
        }

        public void setAppname(String appname) {
            this.appname = appname;
        }

        public void setGrade(GradeBean grade) {
            this.grade = grade;
        }

        public void setUpdatesInfo(UpdatesInfoBean updatesInfo) {
            this.updatesInfo = updatesInfo;
        }

        public void setApplicationIntroduction(String applicationIntroduction) {
            this.applicationIntroduction = applicationIntroduction;
        }

        public void setOfficialGroup(String officialGroup) {
            this.officialGroup = officialGroup;
        }

        public void setDeveloperContactInfo(String developerContactInfo) {
            this.developerContactInfo = developerContactInfo;
        }

        public void setBaggeList(List<?> baggeList) {
            this.baggeList = baggeList;
        }

        public void setAppExtenInfo(List<?> appExtenInfo) {
            this.appExtenInfo = appExtenInfo;
        }

        public static class AnnouncementConfigurationBean {

            @SerializedName("title")
            private String title;
            @SerializedName("content")
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * Maps an object keyed by the digit strings "0" to "400", and only these five keys are
         * read: for {"0":"a","500":"b"}, level0 is "a", the other levels stay null and "b" is
         * dropped.
         */
        public static class GradeBean {

            @SerializedName("0")
            private String level0;
            @SerializedName("100")
            private String level100;
            @SerializedName("200")
            private String level200;
            @SerializedName("300")
            private String level300;
            @SerializedName("400")
            private String level400;

            public String getLevel0() {
                return level0;
            }

            public String getLevel100() {
                return level100;
            }

            public String getLevel200() {
                return level200;
            }

            public String getLevel300() {
                return level300;
            }

            public String getLevel400() {
                return level400;
            }

            public void setLevel0(String level0) {
                this.level0 = level0;
            }

            public void setLevel100(String level100) {
                this.level100 = level100;
            }

            public void setLevel200(String level200) {
                this.level200 = level200;
            }

            public void setLevel300(String level300) {
                this.level300 = level300;
            }

            public void setLevel400(String level400) {
                this.level400 = level400;
            }
        }

        /**
         * Two of its fields are Object, so their runtime type follows the JSON value rather than a
         * fixed class.
         */
        public static class UpdatesInfoBean {

            /**
             * A JSON string arrives as a String, a number as a Double, an object as a map and null
             * as null, so readers must test the type before casting.
             */
            @SerializedName("update_content")
            private Object updateContent;
            @SerializedName("update_version")
            private String updateVersion;
            /**
             * Takes any JSON type, like updateContent; only updateVersion is pinned to String.
             */
            @SerializedName("update_url")
            private Object updateUrl;

            public Object getUpdateContent() {
                return updateContent;
            }

            public String getUpdateVersion() {
                return updateVersion;
            }

            public Object getUpdateUrl() {
                return updateUrl;
            }

            public void setUpdateContent(Object updateContent) {
                this.updateContent = updateContent;
            }

            public void setUpdateVersion(String updateVersion) {
                this.updateVersion = updateVersion;
            }

            public void setUpdateUrl(Object updateUrl) {
                this.updateUrl = updateUrl;
            }
        }
    }
}
