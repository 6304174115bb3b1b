/*
 * Models a JSON reply with a status code, message, timestamp and a DataBean of experience and
 * day-count figures, mapped key by key through @SerializedName for Gson.
 */
package cn.rendalin.bbs.bean;

import com.google.gson.annotations.SerializedName;

public class SinginBean {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when data is absent, so check it before reading the figures.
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

    public static class DataBean {

        /**
         * exp and max_exp both default to 0 when missing, so a ratio of the two (say 30 of 120,
         * giving a quarter) needs max_exp checked against 0 first.
         */
        @SerializedName("exp")
        private int exp;
        /**
         * Kept as text rather than a number, so it can't be ordered or compared numerically
         * without parsing.
         */
        @SerializedName("hierarchy")
        private String hierarchy;
        @SerializedName("max_exp")
        private int maxExp;
        /**
         * Two separate day counts with their own keys; nothing here relates one to the other.
         */
        @SerializedName("continuity_days")
        private int continuityDays;
        @SerializedName("series_days")
        private int seriesDays;

        public int getExp() {
            return exp;
        }

        public String getHierarchy() {
            return hierarchy;
        }

        public int getMaxExp() {
            return maxExp;
        }

        public int getContinuityDays() {
            return continuityDays;
        }

        public int getSeriesDays() {
            return seriesDays;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public void setHierarchy(String hierarchy) {
            this.hierarchy = hierarchy;
        }

        public void setMaxExp(int maxExp) {
            this.maxExp = maxExp;
        }

        public void setContinuityDays(int continuityDays) {
            this.continuityDays = continuityDays;
        }

        public void setSeriesDays(int seriesDays) {
            this.seriesDays = seriesDays;
        }
    }
}
