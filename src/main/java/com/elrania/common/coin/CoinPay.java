/*
 * Records one payment order: who pays, the amounts, identifiers for the WEIXIN pay method,
 * lifecycle times and the coins involved. A new instance starts UNPAID, with method WEIXIN,
 * product type COIN and zero for every amount and coin count. All other identifiers, times and
 * linked objects start null. Setters assign values as given and check nothing. Status, times and
 * amounts stay consistent only if callers update them together.
 */
package com.elrania.common.coin;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.coin.enums.PayMethod;
import com.elrania.common.coin.enums.PayStatus;
import com.elrania.common.coin.enums.ProductType;
import com.elrania.common.user.User;

import java.util.Date;

public class CoinPay extends BaseEntity {

    private String puuid = null;

    private String userUuid = null;

    private String name = null;

    /**
     * Identifiers tied to the WEIXIN pay method, each null until set. Nothing here checks or
     * generates them.
     */
    private String wxTransactionId = null;
    private String wxOutTradeNo = null;
    private String wxOpenid = null;
    private String wxRefundId = null;
    /**
     * Starts as a fixed literal rather than null, so getWxMchId returns that text until setWxMchId
     * replaces it.
     */
    private String wxMchId = "YOUR_WX_MCH_ID";
    private PayMethod method = PayMethod.WEIXIN;

    /**
     * The amounts are boxed Integers, so the setters accept null. A caller that unboxes a null
     * into int arithmetic gets a NullPointerException. Nothing here derives realAmount from amount
     * and refundAmount, so any relation between them is kept by callers. For example, setting
     * amount to 600 leaves realAmount at 0.
     */
    private Integer amount = 0;
    private Integer refundAmount = 0;
    private Integer realAmount = 0;
    private PayStatus status = PayStatus.UNPAID;

    /**
     * Timestamps stay null until a caller records the matching event. setStatus does not fill
     * them.
     */
    private Date payTime = null;
    private Date refundTime = null;
    private String refundReason = null;
    private Date closeTime = null;

    /**
     * The coin count for this order, kept separately from amount; the class does not derive one
     * from the other.
     */
    private Integer coin = 0;
    private ProductType productType = ProductType.COIN;

    /**
     * Raw JSON text kept as a String; nothing here parses it.
     */
    private String unifiedorderResultJson = null;


    /**
     * Loaded objects held alongside the uuid fields. setUser does not update userUuid, and
     * setUserUuid does not update user.
     */
    private User user = null;
    private MchPayApp mchPayApp = null;

    public CoinPay() {
        super();
    }

    public String getPuuid() {
        return puuid;
    }

    public void setPuuid(String puuid) {
        this.puuid = puuid;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWxTransactionId() {
        return wxTransactionId;
    }

    public void setWxTransactionId(String wxTransactionId) {
        this.wxTransactionId = wxTransactionId;
    }

    public String getWxOutTradeNo() {
        return wxOutTradeNo;
    }

    public void setWxOutTradeNo(String wxOutTradeNo) {
        this.wxOutTradeNo = wxOutTradeNo;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public String getWxRefundId() {
        return wxRefundId;
    }

    public void setWxRefundId(String wxRefundId) {
        this.wxRefundId = wxRefundId;
    }

    public String getWxMchId() {
        return wxMchId;
    }

    public void setWxMchId(String wxMchId) {
        this.wxMchId = wxMchId;
    }

    public PayMethod getMethod() {
        return method;
    }

    public void setMethod(PayMethod method) {
        this.method = method;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(Integer refundAmount) {
        this.refundAmount = refundAmount;
    }

    public Integer getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(Integer realAmount) {
        this.realAmount = realAmount;
    }

    public PayStatus getStatus() {
        return status;
    }

    public void setStatus(PayStatus status) {
        this.status = status;
    }

    public Date getPayTime() {
        return payTime;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public Date getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(Date refundTime) {
        this.refundTime = refundTime;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public Date getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(Date closeTime) {
        this.closeTime = closeTime;
    }

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public ProductType getProductType() {
        return productType;
    }

    public void setProductType(ProductType productType) {
        this.productType = productType;
    }

    public String getUnifiedorderResultJson() {
        return unifiedorderResultJson;
    }

    public void setUnifiedorderResultJson(String unifiedorderResultJson) {
        this.unifiedorderResultJson = unifiedorderResultJson;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public MchPayApp getMchPayApp() {
        return mchPayApp;
    }

    public void setMchPayApp(MchPayApp mchPayApp) {
        this.mchPayApp = mchPayApp;
    }

}
