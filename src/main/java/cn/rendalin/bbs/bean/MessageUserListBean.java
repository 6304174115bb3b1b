/*
 * Holds the parsed JSON for a list of per-user entries. Here data is a JSON array rather than an
 * object, so Gson builds a List of Data entries in array order. Each entry puts one user's profile
 * fields flat beside one message's type, content, time and image path, plus a list of badges. Gson
 * fills the public fields by reflection from their @SerializedName keys, and an absent key leaves
 * null, 0 or false.
 */
package cn.rendalin.bbs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageUserListBean {

    @SerializedName("code")
    public int code;
    /**
     * Kept as the raw string sent; nothing here computes or checks it.
     */
    @SerializedName("sign")
    public String sign;
    @SerializedName("msg")
    public String msg;
    @SerializedName("timestamp")
    public int timestamp;
    /**
     * Must be an array in the JSON: if the reply sends an object here, Gson fails the parse, and a
     * missing key leaves null.
     */
    @SerializedName("data")
    public List<Data> data;

    public int getCode() {
        return code;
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

    public List<Data> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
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

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        @SerializedName("userid")
        public int userid;
        @SerializedName("usertx")
        public String usertx;
        /**
         * An int count taken as sent; a missing key reads as 0, the same as an explicit 0.
         */
        @SerializedName("unread_quantity")
        public int unreadQuantity;
        @SerializedName("username")
        public String username;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("hierarchy")
        public String hierarchy;
        /**
         * message_type is stored as a bare int; content and image_path are read whatever it holds,
         * and a key left out stays null.
         */
        @SerializedName("message_type")
        public int messageType;
        @SerializedName("content")
        public String content;
        @SerializedName("msg_time")
        public String msgTime;
        /**
         * Needs JSON true or false, or a quoted "true"; a missing key leaves false.
         */
        @SerializedName("vip")
        public boolean vip;
        @SerializedName("image_path")
        public String imagePath;
        /**
         * A typed list, unlike the List<?> badge in ChatBean, so each element is built as a Badge
         * and any other keys in it are dropped.
         */
        @SerializedName("badge")
        public List<Badge> badge;

        public int getUserid() {
            return userid;
        }

        public String getUsertx() {
            return usertx;
        }

        public int getUnreadQuantity() {
            return unreadQuantity;
        }

        public String getUsername() {
            return username;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHierarchy() {
            return hierarchy;
        }

        public int getMessageType() {
            return messageType;
        }

        public String getContent() {
            return content;
        }

        public String getMsgTime() {
            return msgTime;
        }

        public boolean isVip() {
            return vip;
        }

        public String getImagePath() {
            return imagePath;
        }

        public List<Badge> getBadge() {
            return badge;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public void setUsertx(String usertx) {
            this.usertx = usertx;
        }

        public void setUnreadQuantity(int unreadQuantity) {
            this.unreadQuantity = unreadQuantity;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setHierarchy(String hierarchy) {
            this.hierarchy = hierarchy;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setMsgTime(String msgTime) {
            this.msgTime = msgTime;
        }

        public void setVip(boolean vip) {
            this.vip = vip;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setBadge(List<Badge> badge) {
            this.badge = badge;
        }

        /**
         * One badge. expiration_time is kept as raw text, so no method here tells whether a badge
         * has expired.
         */
        public static class Badge {

            @SerializedName("expiration_time")
            public String expirationTime;
            @SerializedName("icon")
            public String icon;
            @SerializedName("id")
            public int id;
            @SerializedName("name")
            public String name;

            public String getExpirationTime() {
                return expirationTime;
            }

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setExpirationTime(String expirationTime) {
                this.expirationTime = expirationTime;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
