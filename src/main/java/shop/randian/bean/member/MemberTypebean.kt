package shop.randian.bean.member

import shop.randian.bean.CommonBean

/** Member rank list. */
typealias MemberTypebean = CommonBean<MemberTypeListBean>
