package shop.randian.bean.member;

/**
 * A goods line of a bill; same fields as a service line.
 */
public class MemberBillGoodsBean extends MemberBillServiceBean {
}
