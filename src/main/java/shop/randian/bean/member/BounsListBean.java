/*
 * Holds one bonus record's values in private fields, each read and written by a plain getter and
 * setter with no validation or conversion. The numeric fields are boxed Integers, so an unset
 * value reads back as null rather than zero, and a caller that unboxes one must check it first.
 */
package shop.randian.bean.member;

public class BounsListBean {
    private Integer bonus_type;
    private Integer bonus_id;
    private Integer bonus_issys;
    private Integer bonus_order;
    private Integer bonus_group_id;
    /**
     * Unlike the other fields, the amount is kept as text, so any arithmetic needs the caller to
     * parse it and to handle a null or malformed string.
     */
    private String bonus_amount;
    private Integer bonus_shop_id;

    public Integer getBonus_type() {
        return bonus_type;
    }

    public void setBonus_type(Integer bonus_type) {
        this.bonus_type = bonus_type;
    }

    public Integer getBonus_id() {
        return bonus_id;
    }

    public void setBonus_id(Integer bonus_id) {
        this.bonus_id = bonus_id;
    }

    public Integer getBonus_issys() {
        return bonus_issys;
    }

    public void setBonus_issys(Integer bonus_issys) {
        this.bonus_issys = bonus_issys;
    }

    public Integer getBonus_order() {
        return bonus_order;
    }

    public void setBonus_order(Integer bonus_order) {
        this.bonus_order = bonus_order;
    }

    public Integer getBonus_group_id() {
        return bonus_group_id;
    }

    public void setBonus_group_id(Integer bonus_group_id) {
        this.bonus_group_id = bonus_group_id;
    }

    public String getBonus_amount() {
        return bonus_amount;
    }

    public void setBonus_amount(String bonus_amount) {
        this.bonus_amount = bonus_amount;
    }

    public Integer getBonus_shop_id() {
        return bonus_shop_id;
    }

    public void setBonus_shop_id(Integer bonus_shop_id) {
        this.bonus_shop_id = bonus_shop_id;
    }
}
