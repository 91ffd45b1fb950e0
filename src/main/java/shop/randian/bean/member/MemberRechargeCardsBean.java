package shop.randian.bean.member;

/**
 * Element of bill_vip_cards_serviceinfo; no field of it is read.
 */
public class MemberRechargeCardsBean {
}
