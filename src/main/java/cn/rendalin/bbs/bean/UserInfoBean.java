/*
 * Holds a user-info JSON envelope (code, msg, timestamp and a nested data object) that Gson fills
 * through the @SerializedName keys, and lets it be passed between Android components as a
 * Parcelable. Parceling uses two hand-written sequences that must stay in step: writeToParcel
 * emits fields in a fixed order and the Parcel constructor consumes them in that same order. The
 * outer bean nests Data with writeParcelable/readParcelable. Android rebuilds instances through
 * the static CREATOR fields, whose Creator classes call the protected Parcel constructors.
 */
package cn.rendalin.bbs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are public, so code can change them directly or through the setters. Both paths write the
 * same storage, and Gson also writes the fields directly.
 */
public class UserInfoBean implements Parcelable {

    /**
     * Android finds this by its exact name, CREATOR, via reflection when unparceling. Renaming it
     * or making it non-static breaks reading a UserInfoBean from a Parcel.
     */
    public static final Parcelable.Creator<UserInfoBean> CREATOR = new UserInfoBeanCreator();

    @SerializedName("code")
    public int code;
    @SerializedName("data")
    public Data data;
    @SerializedName("msg")
    public String msg;
    @SerializedName("timestamp")
    public int timestamp;

    /**
     * Reads code, msg, data, timestamp in exactly the order writeToParcel wrote them; a Parcel has
     * no field names, so swapping two reads makes each take another field's bytes. The class
     * loader lets readParcelable resolve the Data class name that writeParcelable stored. A null
     * data was written as a null marker and comes back as null.
     */
    protected UserInfoBean(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        code = in.readInt();
        msg = in.readString();
        // readParcelable finds Data.CREATOR and hands it the following bytes, so Data's own read
        // order must match its writeToParcel.
        data = in.readParcelable(loader);
        timestamp = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(msg);
        // Writes the Data class name followed by Data's fields via its writeToParcel, passing the
        // same flags through.
        dest.writeParcelable(data, flags);
        dest.writeInt(timestamp);
    }

    /**
     * 0 because neither this bean nor Data places file descriptors in the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The public no-arg constructor Gson and callers use. All fields start at defaults until Gson
     * or a setter fills them.
     */
    public UserInfoBean() {
    }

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
     * Field declaration order here does not matter for parceling; only the order inside
     * writeToParcel and the Parcel constructor defines the byte layout.
     */
    public static class Data implements Parcelable {
        @SerializedName("nickname")
        public String nickname;
        /**
         * Read from a JSON boolean by Gson. In a Parcel it travels as an int (1 or 0) because the
         * code writes it with writeInt.
         */
        @SerializedName("openid_wx")
        public boolean openidWx;
        @SerializedName("signlasttime")
        public String signlasttime;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("openid_qq")
        public boolean openidQq;
        @SerializedName("exp")
        public int exp;
        @SerializedName("postcount")
        public int postcount;
        @SerializedName("likecount")
        public int likecount;
        @SerializedName("viptime")
        public String viptime;
        @SerializedName("commentcount")
        public int commentcount;
        @SerializedName("qq")
        public String qq;
        @SerializedName("userbg")
        public String userbg;
        @SerializedName("ipaddress")
        public String ipaddress;
        @SerializedName("max_exp")
        public int maxExp;
        @SerializedName("followerscount")
        public int followerscount;
        @SerializedName("usertx")
        public String usertx;
        @SerializedName("reasons_time")
        public int reasonsTime;
        @SerializedName("email")
        public String email;
        @SerializedName("sign_today")
        public boolean signToday;
        @SerializedName("signature")
        public String signature;
        @SerializedName("id")
        public int id;
        @SerializedName("series_days")
        public int seriesDays;
        @SerializedName("vip")
        public boolean vip;
        @SerializedName("sexName")
        public String sexName;
        @SerializedName("continuity_days")
        public int continuityDays;
        @SerializedName("integral")
        public int integral;
        @SerializedName("invitecode")
        public String invitecode;
        @SerializedName("invitationcount")
        public int invitationcount;
        @SerializedName("reasons_ban")
        public String reasonsBan;
        @SerializedName("fanscount")
        public int fanscount;
        @SerializedName("sex")
        public int sex;
        @SerializedName("money")
        public int money;
        @SerializedName("hierarchy")
        public String hierarchy;
        @SerializedName("username")
        public String username;
        @SerializedName("reasons")
        public String reasons;
        @SerializedName("create_time")
        public String createTime;

        public Data() {
        }

        /**
         * Reads the 36 values in the same sequence writeToParcel emits them, starting with id.
         * Adding a field means inserting the read and the write at the same position, or every
         * later value is read from the wrong slot.
         */
        protected Data(Parcel in) {
            id = in.readInt();
            username = in.readString();
            usertx = in.readString();
            nickname = in.readString();
            qq = in.readString();
            email = in.readString();
            mobile = in.readString();
            // Only the int 1 decodes to true. writeToParcel emits only 1 or 0, so true becomes 1
            // and back to true, and any other value would read as false.
            openidWx = in.readInt()==1;
            openidQq = in.readInt()==1;
            reasons = in.readString();
            reasonsTime = in.readInt();
            reasonsBan = in.readString();
            userbg = in.readString();
            ipaddress = in.readString();
            money = in.readInt();
            exp = in.readInt();
            integral = in.readInt();
            viptime = in.readString();
            sex = in.readInt();
            sexName = in.readString();
            signature = in.readString();
            invitecode = in.readString();
            createTime = in.readString();
            hierarchy = in.readString();
            maxExp = in.readInt();
            vip = in.readInt()==1;
            signlasttime = in.readString();
            signToday = in.readInt()==1;
            seriesDays = in.readInt();
            continuityDays = in.readInt();
            invitationcount = in.readInt();
            followerscount = in.readInt();
            fanscount = in.readInt();
            postcount = in.readInt();
            likecount = in.readInt();
            commentcount = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must mirror the Parcel constructor: ints with writeInt, Strings with
            // writeString (which also accepts null), booleans as 1/0 ints.
            dest.writeInt(id);
            dest.writeString(username);
            dest.writeString(usertx);
            dest.writeString(nickname);
            dest.writeString(qq);
            dest.writeString(email);
            dest.writeString(mobile);
            dest.writeInt(openidWx ? 1 : 0);
            dest.writeInt(openidQq ? 1 : 0);
            dest.writeString(reasons);
            dest.writeInt(reasonsTime);
            dest.writeString(reasonsBan);
            dest.writeString(userbg);
            dest.writeString(ipaddress);
            dest.writeInt(money);
            dest.writeInt(exp);
            dest.writeInt(integral);
            dest.writeString(viptime);
            dest.writeInt(sex);
            dest.writeString(sexName);
            dest.writeString(signature);
            dest.writeString(invitecode);
            dest.writeString(createTime);
            dest.writeString(hierarchy);
            dest.writeInt(maxExp);
            // vip true is written as 1 and read back by vip = in.readInt()==1 as true; false is
            // written as 0 and read back as false.
            dest.writeInt(vip ? 1 : 0);
            dest.writeString(signlasttime);
            dest.writeInt(signToday? 1 : 0);
            dest.writeInt(seriesDays);
            dest.writeInt(continuityDays);
            dest.writeInt(invitationcount);
            dest.writeInt(followerscount);
            dest.writeInt(fanscount);
            dest.writeInt(postcount);
            dest.writeInt(likecount);
            dest.writeInt(commentcount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Looked up by name by readParcelable in UserInfoBean's Parcel constructor, so it must
         * stay public, static and called CREATOR.
         */
        public static final Parcelable.Creator<Data> CREATOR = new DataCreator();

        public int getCommentcount() {
            return commentcount;
        }

        public int getContinuityDays() {
            return continuityDays;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEmail() {
            return email;
        }

        public int getExp() {
            return exp;
        }

        public int getFanscount() {
            return fanscount;
        }

        public int getFollowerscount() {
            return followerscount;
        }

        public String getHierarchy() {
            return hierarchy;
        }

        public int getId() {
            return id;
        }

        public int getIntegral() {
            return integral;
        }

        public int getInvitationcount() {
            return invitationcount;
        }

        public String getInvitecode() {
            return invitecode;
        }

        public String getIpaddress() {
            return ipaddress;
        }

        public int getLikecount() {
            return likecount;
        }

        public int getMaxExp() {
            return maxExp;
        }

        public String getMobile() {
            return mobile;
        }

        public int getMoney() {
            return money;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPostcount() {
            return postcount;
        }

        public String getQq() {
            return qq;
        }

        public String getReasons() {
            return reasons;
        }

        public String getReasonsBan() {
            return reasonsBan;
        }

        public int getReasonsTime() {
            return reasonsTime;
        }

        public int getSeriesDays() {
            return seriesDays;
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

        public String getSignlasttime() {
            return signlasttime;
        }

        public String getUserbg() {
            return userbg;
        }

        public String getUsername() {
            return username;
        }

        public String getUsertx() {
            return usertx;
        }

        public String getViptime() {
            return viptime;
        }

        public boolean isOpenidQq() {
            return openidQq;
        }

        public boolean isOpenidWx() {
            return openidWx;
        }

        public boolean isSignToday() {
            return signToday;
        }

        public boolean isVip() {
            return vip;
        }

        public void setCommentcount(int commentcount) {
            this.commentcount = commentcount;
        }

        public void setContinuityDays(int continuityDays) {
            this.continuityDays = continuityDays;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public void setFanscount(int fanscount) {
            this.fanscount = fanscount;
        }

        public void setFollowerscount(int followerscount) {
            this.followerscount = followerscount;
        }

        public void setHierarchy(String hierarchy) {
            this.hierarchy = hierarchy;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setInvitationcount(int invitationcount) {
            this.invitationcount = invitationcount;
        }

        public void setInvitecode(String invitecode) {
            this.invitecode = invitecode;
        }

        public void setIpaddress(String ipaddress) {
            this.ipaddress = ipaddress;
        }

        public void setLikecount(int likecount) {
            this.likecount = likecount;
        }

        public void setMaxExp(int maxExp) {
            this.maxExp = maxExp;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOpenidQq(boolean openidQq) {
            this.openidQq = openidQq;
        }

        public void setOpenidWx(boolean openidWx) {
            this.openidWx = openidWx;
        }

        public void setPostcount(int postcount) {
            this.postcount = postcount;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setReasons(String reasons) {
            this.reasons = reasons;
        }

        public void setReasonsBan(String reasonsBan) {
            this.reasonsBan = reasonsBan;
        }

        public void setReasonsTime(int reasonsTime) {
            this.reasonsTime = reasonsTime;
        }

        public void setSeriesDays(int seriesDays) {
            this.seriesDays = seriesDays;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        public void setSignToday(boolean signToday) {
            this.signToday = signToday;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setSignlasttime(String signlasttime) {
            this.signlasttime = signlasttime;
        }

        public void setUserbg(String userbg) {
            this.userbg = userbg;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setUsertx(String usertx) {
            this.usertx = usertx;
        }

        public void setVip(boolean vip) {
            this.vip = vip;
        }

        public void setViptime(String viptime) {
            this.viptime = viptime;
        }

        /**
         * Rebuilds Data from a Parcel by calling the protected Parcel constructor. newArray
         * returns an array of the requested length with every slot null; for example newArray(3)
         * gives three nulls.
         */
        public static final class DataCreator implements Parcelable.Creator<Data> {

            @Override
            public Data createFromParcel(Parcel parcel) {
                return new Data(parcel);
            }

            @Override
            public Data[] newArray(int i) {
                return new Data[i];
            }
        }
    }

    /**
     * Backs UserInfoBean.CREATOR. createFromParcel runs the protected constructor, which in turn
     * reads the nested Data through Data.CREATOR. newArray returns a null-filled array of length
     * i.
     */
    public static final class UserInfoBeanCreator implements Parcelable.Creator<UserInfoBean> {

        @Override
        public UserInfoBean createFromParcel(Parcel parcel) {
            return new UserInfoBean(parcel);
        }

        @Override
        public UserInfoBean[] newArray(int i) {
            return new UserInfoBean[i];
        }
    }
}
