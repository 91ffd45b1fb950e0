/*
 * Combines a page string, a possibly null member list bean and a bill id.
 */
package shop.randian.event

import shop.randian.bean.member.MemberListBean

/**
 * The bean may be null, and equality compares page, bean and bill_id together.
 */
data class SwitchEvent(val page: String, val bean: MemberListBean?, val bill_id: Int)
