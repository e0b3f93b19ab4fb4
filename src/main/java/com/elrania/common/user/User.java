/*
 * Models a user account: several login identifiers, contact data with validation flags, coin
 * counters, status fields and nested profile and portrait objects. Most identifiers and texts
 * start null. Flags and counters start false or 0, status starts UNREGISTER, gender UNKNOWN,
 * display status OK, and the channel starts as a fixed string. Plain getters and setters expose
 * the fields. hasRegister and hasLogin test the status and the inherited uuid, getNickname derives
 * a display name from status, nickname and uuid, and realNickName returns the stored value
 * unchanged.
 */
package com.elrania.common.user;

import android.text.TextUtils;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.user.enums.DisplayStatus;
import com.elrania.common.user.enums.Gender;
import com.elrania.common.user.enums.UserStatus;
import com.elrania.common.util.HashUtil;

import java.util.Date;

/**
 * Each new User owns fresh UserProfile and UserPortrait instances, so their getters return
 * non-null values unless a setter later replaces them with null.
 */
public class User extends BaseEntity {

    /**
     * pc端生成的openid
     */
    private String openid = null;
    /**
     * 小程序生成的openid
     */
    private String mpOpenid = null;
    /**
     * 另一小程序生成的openid
     */
    private String acMpOpenid = null;
    /**
     * unionid
     */
    private String unionid = null;
    /**
     * 是否预约过公众号cwp
     */
    private Boolean subscribeCwp = null;

    /**
     * 密码
     */
    private String password = null;

    /**
     * 用户资料uuid
     */
    private String userProfileUuid = null;

    /**
     * 昵称
     */
    private String nickname = null;

    /**
     * 性别
     */
    private Gender gender = Gender.UNKNOWN;

    /**
     * 角色uuid
     */
    private String userRoleUuid = null;

    /**
     * 电话
     */
    private String phone = null;

    /**
     * 电话是否验证
     */
    private Boolean phoneValidate = false;

    /**
     * 邮件
     */
    private String email = null;

    /**
     * 邮件是否验证
     */
    private Boolean emailValidate = false;

    /**
     * 头像url
     */
    private String avatarUrl = null;

    /**
     * 上次访问IP
     */
    private String lastIp = null;

    /**
     * 上次访问时间
     */
    private Date lastTime = null;

    /**
     * 用户状态
     */
    private UserStatus status = UserStatus.UNREGISTER;

    /**
     * 禁用原因
     */
    private String disableReason = null;

    /**
     * 购买金币数目
     */
    private Integer buyCoin = 0;

    /**
     * 赠送金币数目
     */
    private Integer gainCoin = 0;

    /**
     * 接受隐私条约
     */
    private Boolean acceptPrivacy = false;

    /**
     * 是否标记
     */
    private Boolean tagged = false;

    /**
     * 标记原因
     */
    private String taggedReason = null;

    /**
     * 用户渠道
     */
    private String src = "mshk";

    /**
     * VIP位
     */
    private Integer vipBits = 0;

    /**
     * 是否水军
     */
    private Boolean underwater = false;

    /**
     * 显示状态
     */
    private DisplayStatus displayStatus = DisplayStatus.OK;

    /**
     * 强制位
     */
    private Integer forceBits = 0;

    /**
     * oneUuid
     */
    private String oneUuid = null;

    /**
     * apple ID
     */
    private String appleId = null;

    /**
     * 用户基本信息
     */
    private UserProfile userProfile = new UserProfile();

    /**
     * 用户描述
     */
    private UserPortrait userPortrait = new UserPortrait();

    /**
     * Leaves every field at its declared default, so a new user reports hasRegister() as false
     * until setStatus moves it off UNREGISTER.
     */
    public User() {
    }

    public String getUserProfileUuid() {
        return userProfileUuid;
    }

    public void setUserProfileUuid(String userProfileUuid) {
        this.userProfileUuid = userProfileUuid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getMpOpenid() {
        return mpOpenid;
    }

    public void setMpOpenid(String mpOpenid) {
        this.mpOpenid = mpOpenid;
    }

    public String getAcMpOpenid() {
        return acMpOpenid;
    }

    public void setAcMpOpenid(String acMpOpenid) {
        this.acMpOpenid = acMpOpenid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public Boolean getSubscribeCwp() {
        return subscribeCwp;
    }

    public void setSubscribeCwp(Boolean subscribeCwp) {
        this.subscribeCwp = subscribeCwp;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Stores the value exactly as given; nothing in this class hashes or checks it.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Stores the raw value; getNickname may still show something else, while realNickName returns
     * exactly this.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public String getUserRoleUuid() {
        return userRoleUuid;
    }

    public void setUserRoleUuid(String userRoleUuid) {
        this.userRoleUuid = userRoleUuid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Boolean getPhoneValidate() {
        return phoneValidate;
    }

    public void setPhoneValidate(Boolean phoneValidate) {
        this.phoneValidate = phoneValidate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getEmailValidate() {
        return emailValidate;
    }

    public void setEmailValidate(Boolean emailValidate) {
        this.emailValidate = emailValidate;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getLastIp() {
        return lastIp;
    }

    public void setLastIp(String lastIp) {
        this.lastIp = lastIp;
    }

    public Date getLastTime() {
        return lastTime;
    }

    public void setLastTime(Date lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * The status drives hasRegister and overrides the nickname in getNickname when it is CANCELED.
     */
    public UserStatus getStatus() {
        return status;
    }

    public void setStatus(UserStatus status) {
        this.status = status;
    }

    public String getDisableReason() {
        return disableReason;
    }

    public void setDisableReason(String disableReason) {
        this.disableReason = disableReason;
    }

    /**
     * Purchased and gained coins live in two separate counters that both start at 0; nothing here
     * adds them together.
     */
    public Integer getBuyCoin() {
        return buyCoin;
    }

    public void setBuyCoin(Integer buyCoin) {
        this.buyCoin = buyCoin;
    }

    public Integer getGainCoin() {
        return gainCoin;
    }

    public void setGainCoin(Integer gainCoin) {
        this.gainCoin = gainCoin;
    }

    public Boolean getAcceptPrivacy() {
        return acceptPrivacy;
    }

    public void setAcceptPrivacy(Boolean acceptPrivacy) {
        this.acceptPrivacy = acceptPrivacy;
    }

    public Boolean getTagged() {
        return tagged;
    }

    public void setTagged(Boolean tagged) {
        this.tagged = tagged;
    }

    public String getTaggedReason() {
        return taggedReason;
    }

    public void setTaggedReason(String taggedReason) {
        this.taggedReason = taggedReason;
    }

    /**
     * Defaults to a fixed channel string rather than null.
     */
    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    /**
     * Returns the raw bit field starting at 0; this class gives no meaning to its bits.
     */
    public Integer getVipBits() {
        return vipBits;
    }

    public void setVipBits(Integer vipBits) {
        this.vipBits = vipBits;
    }

    public Boolean getUnderwater() {
        return underwater;
    }

    public void setUnderwater(Boolean underwater) {
        this.underwater = underwater;
    }

    public DisplayStatus getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(DisplayStatus displayStatus) {
        this.displayStatus = displayStatus;
    }

    /**
     * Returns the raw bit field starting at 0; this class gives no meaning to its bits.
     */
    public Integer getForceBits() {
        return forceBits;
    }

    public void setForceBits(Integer forceBits) {
        this.forceBits = forceBits;
    }

    public String getOneUuid() {
        return oneUuid;
    }

    public void setOneUuid(String oneUuid) {
        this.oneUuid = oneUuid;
    }

    public String getAppleId() {
        return appleId;
    }

    public void setAppleId(String appleId) {
        this.appleId = appleId;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    /**
     * Replaces the eagerly created profile; passing null makes later getUserProfile calls return
     * null.
     */
    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public UserPortrait getUserPortrait() {
        return userPortrait;
    }

    /**
     * Replaces the eagerly created portrait; passing null makes later getUserPortrait calls return
     * null.
     */
    public void setUserPortrait(UserPortrait userPortrait) {
        this.userPortrait = userPortrait;
    }
    /**
     * Any status other than UNREGISTER counts as registered, CANCELED included; a null status also
     * returns true, because the comparison is by reference.
     */
    public boolean hasRegister(){
        return !(this.status == UserStatus.UNREGISTER);
    }

    /**
     * Login depends only on the inherited uuid being non-empty; TextUtils.isEmpty treats both null
     * and "" as empty.
     */
    public boolean hasLogin() {
        return !TextUtils.isEmpty(this.uuid);
    }

    /**
     * Returns the stored nickname unchanged, possibly null or empty, without applying the display
     * rules of getNickname.
     */
    public String realNickName() {
        return this.nickname;
    }

    /**
     * Derives a display name. A canceled account shows a fixed label. An empty nickname with a
     * uuid falls back to a hash-based name. Otherwise the stored value, possibly null, is
     * returned.
     */
    public String getNickname() {
        String ret = this.nickname;

        // Cancellation is checked first, so it wins even over a non-empty nickname.
        if (UserStatus.CANCELED == this.status) {
            // The fixed label means the account has been canceled.
            ret = "已注销";
        } else if (TextUtils.isEmpty(this.nickname) && !TextUtils.isEmpty(this.uuid)) {
            // The fallback is a fixed prefix plus HashUtil.bkdrHash of the uuid. With neither a
            // nickname nor a uuid, the null or empty nickname passes through unchanged.
            ret = "微信用户-" + HashUtil.bkdrHash(this.uuid);
        }

        return ret;
    }
}
