/*
 * Groups five member values, all held as strings, which are filled through setters after the
 * no-argument constructor or all at once through the five-argument one.
 */
package shop.randian.bean.member;

public class NewAddMemberBean {

    private String vip_id;
    private String vip_group_id;
    private String vip_name;
    private String vip_mobile;
    private String vip_gender;

    public String getVip_gender() {
        return vip_gender;
    }

    public String getVip_group_id() {
        return vip_group_id;
    }

    public String getVip_id() {
        return vip_id;
    }

    public String getVip_name() {
        return vip_name;
    }

    public void setVip_gender(String vip_gender) {
        this.vip_gender = vip_gender;
    }

    public void setVip_group_id(String vip_group_id) {
        this.vip_group_id = vip_group_id;
    }

    public void setVip_id(String vip_id) {
        this.vip_id = vip_id;
    }

    public String getVip_mobile() {
        return vip_mobile;
    }

    public void setVip_mobile(String vip_mobile) {
        this.vip_mobile = vip_mobile;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }

    /**
     * Leaves every field null until its setter is called.
     */
    public NewAddMemberBean() {
    }

    /**
     * Arguments are positional and share one type, so swapping two (say name and mobile) compiles
     * and silently stores them in the wrong fields; the order is id, group id, name, mobile,
     * gender.
     */
    public NewAddMemberBean(String vip_id, String vip_group_id, String vip_name, String vip_mobile, String vip_gender) {
        this.vip_id = vip_id;
        this.vip_group_id = vip_group_id;
        this.vip_name = vip_name;
        this.vip_mobile = vip_mobile;
        this.vip_gender = vip_gender;
    }
}
