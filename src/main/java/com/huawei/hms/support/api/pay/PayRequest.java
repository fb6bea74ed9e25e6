/*
 * Plain holder for the fields of one payment outcome, which PayApi.parseIntent returns. It
 * implements IpcMessage, so it can be passed wherever that type is expected. Each setter stores
 * its value as given and each getter returns it, with no checks or conversion. All String fields
 * start null and resultCode starts at 0.
 */
package com.huawei.hms.support.api.pay;

import com.huawei.hms.core.aidl.IpcMessage;

public class PayRequest implements IpcMessage {

    /**
     * 결제 결과 상태 코드
     */
    private int resultCode;

    /**
     * 상점 거래 번호.
     */
    private String orderId;

    /**
     * 제품 이름.
     */
    private String productName;

    /**
     * 결제 금액.
     */
    private String amount;

    /**
     * 결제 여부를 확인하는 데 사용하는 필드.
     */
    private String sign;

    /**
     * 서비스 센터 결제 번호
     */
    private String nonce;

    /**
     * 추가 정보.
     */
    private String extra;

    /**
     * 사업자가 지정한 통화.
     */
    private String currency;


    /**
     * Returns 0 until setResultCode runs, so an unset instance cannot be told apart from one whose
     * code was set to 0.
     */
    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * The amount stays text; nothing here parses it or checks its format, so any number handling
     * is left to the caller.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Currency is a separate String, and nothing here ties it to the amount; a reader must take
     * both together to interpret a payment.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign() {
        return sign;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }
}
