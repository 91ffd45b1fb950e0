package shop.randian.bean.member

import shop.randian.bean.CommonBean

/** Staff groups for the attribution filter. */
typealias MemberGSBean = CommonBean<MemberGSListBean>
