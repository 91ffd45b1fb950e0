package shop.randian.bean.member

import shop.randian.bean.CommonBean

/** Coupon list. */
typealias CouponBean = CommonBean<CouponListBean>
