package shop.randian.bean

/** Points log page; same shape as the member-details one. */
typealias PointBean = shop.randian.bean.member.MemberPointBean
