/*
 * Chooses the item layout from a bill's bill_type alone and ignores position.
 */
package shop.randian.fragment

import shop.randian.R
import shop.randian.bean.member.MemberBillListBean

object BillLayoutProvider : (MemberBillListBean, Int) -> Int {

    override fun invoke(billItem: MemberBillListBean, position: Int): Int {
        // Some types share a layout: 3 and 7 both give rcard_open_bill, and unlisted types such as
        // 2 fall through to account_bill_item.
        return when (billItem.bill_type) {
            1 -> R.layout.guest_bill_item

            3, 7 -> R.layout.rcard_open_bill
            4, 9 -> R.layout.rcard_recharge_bill

            5, 10 -> R.layout.card_open_bill
            6 -> R.layout.card_bill_item
            11 -> R.layout.cashback_bill_item
            else -> R.layout.account_bill_item
        }
    }
}
