/*
 * Holds one staff member's profile and token values in private fields, each exposed by a plain
 * getter and setter with no checks. The two numeric fields are boxed Integers, so they read as
 * null until set, and unboxing one unchecked throws NullPointerException.
 */
package shop.randian.bean.member;

public class UserBean {

    private Integer staff_id;

    private String staff_name;
    private Integer staff_isfounder;
    private String shop_name;
    /**
     * The token strings are stored as given, with no trimming or emptiness check, and the two
     * token fields are independent: setting one leaves the other unchanged, so a caller replacing
     * credentials must decide which one to overwrite.
     */
    private String staff_auth_token;
    private String group_name;
    private String staff_mobile;
    private String reg_token;

    public Integer getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(Integer staff_id) {
        this.staff_id = staff_id;
    }

    public String getStaff_auth_token() {
        return staff_auth_token;
    }

    public void setStaff_auth_token(String staff_auth_token) {
        this.staff_auth_token = staff_auth_token;
    }


    public Integer getStaff_isfounder() {
        return staff_isfounder;
    }

    public void setStaff_isfounder(Integer staff_isfounder) {
        this.staff_isfounder = staff_isfounder;
    }

    public String getStaff_mobile() {
        return staff_mobile;
    }

    public void setStaff_mobile(String staff_mobile) {
        this.staff_mobile = staff_mobile;
    }



    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getReg_token() {
        return reg_token;
    }

    public void setReg_token(String reg_token) {
        this.reg_token = reg_token;
    }

}
