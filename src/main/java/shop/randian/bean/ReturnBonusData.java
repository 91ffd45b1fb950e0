package shop.randian.bean;

/**
 * One staff refund share, parsed from a JSON array.
 */
public class ReturnBonusData {
    private String staff_name;
    private String value;

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
