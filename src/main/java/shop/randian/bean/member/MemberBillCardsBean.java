package shop.randian.bean.member;

/**
 * Element of bill_cards_service; no field of it is read.
 */
public class MemberBillCardsBean {
}
