/*
 * Holds shop-level counts, a deadline and a member flag as nullable Integer and String fields
 * behind plain accessors, with no logic. Every field reads null until its setter is called.
 */
package shop.randian.bean;

public class ShopInfoBean {

    private Integer group_id;
    private Integer vip_num;
    private Integer group_vip_num;
    private String deadline;
    /**
     * isvip is an Integer, not a boolean, so it can be null, 0 or any other value, and this class
     * gives none of them a meaning.
     */
    private Integer isvip;

    public Integer getIsvip() {
        return isvip;
    }

    public void setIsvip(Integer isvip) {
        this.isvip = isvip;
    }

    public Integer getVip_margin() {
        return vip_margin;
    }

    public void setVip_margin(Integer vip_margin) {
        this.vip_margin = vip_margin;
    }

    /**
     * vip_margin is stored on its own and is not computed from vip_num or group_vip_num, so
     * changing those counts leaves it unchanged.
     */
    private Integer vip_margin;

    public Integer getGroup_id() {
        return group_id;
    }

    public void setGroup_id(Integer group_id) {
        this.group_id = group_id;
    }

    public Integer getVip_num() {
        return vip_num;
    }

    public void setVip_num(Integer vip_num) {
        this.vip_num = vip_num;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public Integer getGroup_vip_num() {
        return group_vip_num;
    }

    public void setGroup_vip_num(Integer group_vip_num) {
        this.group_vip_num = group_vip_num;
    }
}
