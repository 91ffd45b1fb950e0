package shop.randian.bean.member;

import shop.randian.bean.CommonBean;

/**
 * Staff groups (fastjson-parsed).
 */
public class StaffTwoBean extends CommonBean<StaffListBean> {
}
