/*
 * Holds the parsed JSON for a paged list of messages, each paired with the user object sent beside
 * it. An envelope of code, sign, msg and timestamp wraps the data object. Gson fills every field
 * by reflection from the key in its @SerializedName and descends through the static nested classes
 * in the same order as the JSON nests, with a message's optional reply one level deeper. Nothing
 * here sorts, filters or checks the entries. List order is the order of the JSON array, and an
 * absent key leaves null, 0 or false.
 */
package cn.rendalin.bbs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatBean {

    /**
     * Left at 0 when code is absent or null, since Gson does not write null into a primitive
     * field.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataBean data;
    /**
     * Kept as the raw string sent; nothing in this bean computes or checks it.
     */
    @SerializedName("sign")
    private String sign;
    @SerializedName("msg")
    private String msg;
    /**
     * A 32-bit int, so a sent value above 2147483647 fails the parse instead of wrapping.
     */
    @SerializedName("timestamp")
    private int timestamp;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getSign() {
        return sign;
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

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Maps data. current_number is a String here while pagecount is an int, and Gson turns a JSON
     * number into text for the String field, e.g. 2 becomes "2".
     */
    public static class DataBean {

        @SerializedName("current_number")
        private String currentNumber;
        /**
         * A quoted number such as "5" still parses into this int as 5, but non-numeric text fails
         * the whole parse.
         */
        @SerializedName("pagecount")
        private int pagecount;
        /**
         * Entries keep the JSON array order; an empty array yields an empty list and a missing key
         * leaves null.
         */
        @SerializedName("list")
        private List<ListBean> list;

        public String getCurrentNumber() {
            return currentNumber;
        }

        public int getPagecount() {
            return pagecount;
        }

        /**
         * Returns the stored list itself, not a copy, so edits by the caller reach this bean.
         */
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

        /**
         * Each entry joins one message with the user object sent next to it; either half is null
         * when its key is missing.
         */
        public static class ListBean {

            @SerializedName("message")
            private MessageBean message;
            @SerializedName("fromUser")
            private FromUserBean fromUser;

            public MessageBean getMessage() {
                return message;
            }

            public FromUserBean getFromUser() {
                return fromUser;
            }

            public void setMessage(MessageBean message) {
                this.message = message;
            }

            public void setFromUser(FromUserBean fromUser) {
                this.fromUser = fromUser;
            }

            /**
             * image_path and content are both read whatever message_type holds, and a key left out
             * of the JSON stays null.
             */
            public static class MessageBean {

                @SerializedName("image_path")
                private String imagePath;
                @SerializedName("id")
                private int id;
                @SerializedName("content")
                private String content;
                @SerializedName("message_type")
                private int messageType;
                /**
                 * Null when the message has no reply object; otherwise a ReplyBean with its own
                 * type, content and image fields.
                 */
                @SerializedName("reply")
                private ReplyBean reply;
                /**
                 * Stored as the raw text sent; no date parsing happens here, so any format is
                 * accepted.
                 */
                @SerializedName("create_time")
                private String createTime;

                public String getImagePath() {
                    return imagePath;
                }

                public int getId() {
                    return id;
                }

                public String getContent() {
                    return content;
                }

                public int getMessageType() {
                    return messageType;
                }

                public ReplyBean getReply() {
                    return reply;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setImagePath(String imagePath) {
                    this.imagePath = imagePath;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setMessageType(int messageType) {
                    this.messageType = messageType;
                }

                public void setReply(ReplyBean reply) {
                    this.reply = reply;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                /**
                 * Has the same message fields plus username and uid, all read from the reply
                 * object; its id is a separate field from the outer MessageBean id.
                 */
                public static class ReplyBean {

                    @SerializedName("message_type")
                    private int messageType;
                    @SerializedName("content")
                    private String content;
                    @SerializedName("id")
                    private int id;
                    @SerializedName("create_time")
                    private String createTime;
                    @SerializedName("username")
                    private String username;
                    /**
                     * An int, so a missing uid key reads as 0.
                     */
                    @SerializedName("uid")
                    private int uid;
                    @SerializedName("image_path")
                    private String imagePath;

                    public int getMessageType() {
                        return messageType;
                    }

                    public String getContent() {
                        return content;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public String getUsername() {
                        return username;
                    }

                    public int getUid() {
                        return uid;
                    }

                    public String getImagePath() {
                        return imagePath;
                    }

                    public void setMessageType(int messageType) {
                        this.messageType = messageType;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public void setUsername(String username) {
                        this.username = username;
                    }

                    public void setUid(int uid) {
                        this.uid = uid;
                    }

                    public void setImagePath(String imagePath) {
                        this.imagePath = imagePath;
                    }
                }
            }

            /**
             * Maps fromUser; sex and sexName arrive as separate keys, and nothing here keeps them
             * consistent.
             */
            public static class FromUserBean {

                @SerializedName("username")
                private String username;
                @SerializedName("id")
                private int id;
                @SerializedName("sexName")
                private String sexName;
                @SerializedName("sex")
                private int sex;
                @SerializedName("usertx")
                private String usertx;
                @SerializedName("nickname")
                private String nickname;
                @SerializedName("ip_address")
                private String ipAddress;
                /**
                 * Expects JSON true or false, and Gson also accepts a quoted "true"; a missing key
                 * leaves false.
                 */
                @SerializedName("vip")
                private boolean vip;
                @SerializedName("hierarchy")
                private String hierarchy;
                /**
                 * Untyped list: object elements become maps and numbers become Double, so callers
                 * must cast each element.
                 */
                @SerializedName("badge")
                private List<?> badge;
                /**
                 * Parsed like badge; an empty [] gives an empty list, not null.
                 */
                @SerializedName("title")
                private List<?> title;

                public String getUsername() {
                    return username;
                }

                public int getId() {
                    return id;
                }

                public String getSexName() {
                    return sexName;
                }

                public int getSex() {
                    return sex;
                }

                public String getUsertx() {
                    return usertx;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getIpAddress() {
                    return ipAddress;
                }

                public boolean isVip() {
                    return vip;
                }

                public String getHierarchy() {
                    return hierarchy;
                }

                public List<?> getBadge() {
                    return badge;
                }

                public List<?> getTitle() {
                    return title;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setSexName(String sexName) {
                    this.sexName = sexName;
                }

                public void setSex(int sex) {
                    this.sex = sex;
                }

                public void setUsertx(String usertx) {
                    this.usertx = usertx;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setIpAddress(String ipAddress) {
                    this.ipAddress = ipAddress;
                }

                public void setVip(boolean vip) {
                    this.vip = vip;
                }

                public void setHierarchy(String hierarchy) {
                    this.hierarchy = hierarchy;
                }

                public void setBadge(List<?> badge) {
                    this.badge = badge;
                }

                public void setTitle(List<?> title) {
                    this.title = title;
                }
            }
        }
    }
}
