package shop.randian.bean;

/**
 * One staff sales share, parsed from a JSON array; type 2 is a percentage, else an amount.
 */
public class PerformanceData {
    private int type;
    private String staff_name;
    private String sales;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }
}
