/*
 * Holds five member values with plain getters and setters; no method checks formats or links the
 * fields.
 */
package shop.randian.bean;

public class VipInfoBean {

    private String vip_mobile;
    private String vip_name;
    /**
     * A boxed Integer that can be null, whereas vip_group_id is a primitive int that defaults to
     * 0; unboxing a null vip_id throws NullPointerException.
     */
    private Integer vip_id;
    private int vip_group_id;
    /**
     * Free-form String; no set of allowed values is enforced.
     */
    private String vip_gender;

    public Integer getVip_id() {
        return vip_id;
    }

    public void setVip_id(Integer vip_id) {
        this.vip_id = vip_id;
    }

    public int getVip_group_id() {
        return vip_group_id;
    }

    public void setVip_group_id(int vip_group_id) {
        this.vip_group_id = vip_group_id;
    }

    public String getVip_name() {
        return vip_name;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }

    public String getVip_mobile() {
        return vip_mobile;
    }

    public void setVip_mobile(String vip_mobile) {
        this.vip_mobile = vip_mobile;
    }

    public String getVip_gender() {
        return vip_gender;
    }

    public void setVip_gender(String vip_gender) {
        this.vip_gender = vip_gender;
    }
}
