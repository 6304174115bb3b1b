/*
 * Holds the parsed JSON for a paged list of comments. An envelope of code, msg and timestamp wraps
 * a data object with pagecount, current_number and a list of comment rows, and each row can carry
 * a list of reward users. Gson fills the fields by reflection from their @SerializedName keys. The
 * fields are also public, so callers may read them directly or through the getters and get the
 * same value. Each row keeps its parent and post details flat beside its own, and nothing here
 * links rows to one another or checks any count against the list.
 */
package cn.rendalin.bbs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentBean {

    /**
     * Stays 0 when code is absent or JSON null, because Gson leaves a primitive field untouched on
     * null.
     */
    @SerializedName("code")
    public int code;
    @SerializedName("data")
    public Data data;
    @SerializedName("msg")
    public String msg;
    /**
     * A 32-bit int, so a sent value above 2147483647 fails the whole parse rather than wrapping.
     */
    @SerializedName("timestamp")
    public int timestamp;

    public int getCode() {
        return code;
    }

    public Data getData() {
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

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Here current_number is an int, unlike the String used for the same key in ChatBean, so a
     * non-numeric value such as "1a" fails the parse.
     */
    public static class Data {

        @SerializedName("pagecount")
        public int pagecount;
        @SerializedName("current_number")
        public int currentNumber;
        /**
         * Rows keep the JSON array order; an empty array gives an empty list and a missing key
         * leaves null.
         */
        @SerializedName("list")
        public List<ListData> list;

        public int getPagecount() {
            return pagecount;
        }

        public int getCurrentNumber() {
            return currentNumber;
        }

        public List<ListData> getList() {
            return list;
        }

        public void setPagecount(int pagecount) {
            this.pagecount = pagecount;
        }

        public void setCurrentNumber(int currentNumber) {
            this.currentNumber = currentNumber;
        }

        public void setList(List<ListData> list) {
            this.list = list;
        }

        /**
         * One comment row; the parent and post fields sit flat beside the row's own fields, so no
         * nested object needs unwrapping.
         */
        public static class ListData {

            @SerializedName("id")
            public int id;
            @SerializedName("postid")
            public int postid;
            @SerializedName("userid")
            public int userid;
            /**
             * Kept as raw text with no date parsing, so any format passes through.
             */
            @SerializedName("time")
            public String time;
            @SerializedName("content")
            public String content;
            @SerializedName("nickname")
            public String nickname;
            @SerializedName("username")
            public String username;
            @SerializedName("usertx")
            public String usertx;
            @SerializedName("appid")
            public int appid;
            /**
             * exp and reward are plain ints taken as sent; nothing here sums or derives them, for
             * example from reward_user_list.
             */
            @SerializedName("exp")
            public int exp;
            @SerializedName("reward")
            public int reward;
            /**
             * Taken from the JSON as a number; it is not counted from any list in this bean.
             */
            @SerializedName("sub_comments_count")
            public int subCommentsCount;
            /**
             * parentcontent, parentnickname and parentusername are separate strings, and any of
             * them can be null on its own when its key is absent.
             */
            @SerializedName("parentcontent")
            public String parentcontent;
            @SerializedName("parentnickname")
            public String parentnickname;
            @SerializedName("parentusername")
            public String parentusername;
            @SerializedName("posttitle")
            public String posttitle;
            /**
             * A missing parentid reads as 0, the same as an explicit 0, since the field is a
             * primitive int.
             */
            @SerializedName("parentid")
            public int parentid;
            @SerializedName("hierarchy")
            public String hierarchy;
            /**
             * Stored as sent next to time; no method derives one from the other.
             */
            @SerializedName("time_ago")
            public String timeAgo;
            /**
             * Null when the key is missing but empty for [], so callers that loop over it should
             * handle both.
             */
            @SerializedName("reward_user_list")
            public List<RewardUserList> rewardUserList;

            public int getId() {
                return id;
            }

            public int getPostid() {
                return postid;
            }

            public int getUserid() {
                return userid;
            }

            public String getTime() {
                return time;
            }

            public String getContent() {
                return content;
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

            public int getAppid() {
                return appid;
            }

            public int getExp() {
                return exp;
            }

            public int getReward() {
                return reward;
            }

            public int getSubCommentsCount() {
                return subCommentsCount;
            }

            public String getParentcontent() {
                return parentcontent;
            }

            public String getParentnickname() {
                return parentnickname;
            }

            public String getParentusername() {
                return parentusername;
            }

            public String getPosttitle() {
                return posttitle;
            }

            public int getParentid() {
                return parentid;
            }

            public String getHierarchy() {
                return hierarchy;
            }

            public String getTimeAgo() {
                return timeAgo;
            }

            /**
             * Returns the stored list itself, so an edit by the caller also changes this row.
             */
            public List<RewardUserList> getRewardUserList() {
                return rewardUserList;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPostid(int postid) {
                this.postid = postid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setContent(String content) {
                this.content = content;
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

            public void setAppid(int appid) {
                this.appid = appid;
            }

            public void setExp(int exp) {
                this.exp = exp;
            }

            public void setReward(int reward) {
                this.reward = reward;
            }

            public void setSubCommentsCount(int subCommentsCount) {
                this.subCommentsCount = subCommentsCount;
            }

            public void setParentcontent(String parentcontent) {
                this.parentcontent = parentcontent;
            }

            public void setParentnickname(String parentnickname) {
                this.parentnickname = parentnickname;
            }

            public void setParentusername(String parentusername) {
                this.parentusername = parentusername;
            }

            public void setPosttitle(String posttitle) {
                this.posttitle = posttitle;
            }

            public void setParentid(int parentid) {
                this.parentid = parentid;
            }

            public void setHierarchy(String hierarchy) {
                this.hierarchy = hierarchy;
            }

            public void setTimeAgo(String timeAgo) {
                this.timeAgo = timeAgo;
            }

            public void setRewardUserList(List<RewardUserList> rewardUserList) {
                this.rewardUserList = rewardUserList;
            }

            /**
             * One entry of reward_user_list; amount and payment are separate ints read as sent,
             * and nothing here enforces a link between them.
             */
            public static class RewardUserList {

                @SerializedName("id")
                public int id;
                @SerializedName("usertx")
                public String usertx;
                @SerializedName("nickname")
                public String nickname;
                @SerializedName("amount")
                public int amount;
                @SerializedName("payment")
                public int payment;
                @SerializedName("username")
                public String username;

                public int getId() {
                    return id;
                }

                public String getUsertx() {
                    return usertx;
                }

                public String getNickname() {
                    return nickname;
                }

                public int getAmount() {
                    return amount;
                }

                public int getPayment() {
                    return payment;
                }

                public String getUsername() {
                    return username;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setUsertx(String usertx) {
                    this.usertx = usertx;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public void setPayment(int payment) {
                    this.payment = payment;
                }

                public void setUsername(String username) {
                    this.username = username;
                }
            }
        }
    }
}
