package wxpay;

/**
 * Two holders merged into one class: the parameters of a WeChat Pay order as the app's server
 * prepares them (appId, partnerId, prepayId, nonceStr, timeStamp, sign), sent with a PayReq; and
 * the detail screen's views (root, prevButton, nextButton, counterText, detailsLayout, menuLayout).
 */
public final class WxPayRequest {
    public Object appId;
    public Object partnerId;
    public Object prepayId;
    public Object nonceStr;
    public Object timeStamp;
    public Object sign;

    public Object root;
    public Object prevButton;
    public Object nextButton;
    public Object counterText;
    public Object detailsLayout;
    public Object menuLayout;
}
