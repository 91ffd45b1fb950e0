package shop.randian.bean.member

import shop.randian.bean.CommonBean

/** Member list page. */
typealias MemberBean = CommonBean<MemberListBean>
