/*
 * Extra envelope level: datas wraps the paged CouponListBean list, read-only after parsing.
 */
package shop.randian.bean.member;

import shop.randian.bean.CommonBean;

/**
 * Legacy coupon list {datas: {list}}.
 */
public class CouponListsBean {
    private CommonBean<CouponListBean> datas;

    public CommonBean<CouponListBean> getDatas() {
        return datas;
    }
}
