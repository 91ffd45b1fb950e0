package shop.randian.bean.member;

/**
 * One refund payment method from BILL_PAY; same fields as PlayModeListBean.
 */
public class PayTypeBean extends PlayModeListBean {
}
