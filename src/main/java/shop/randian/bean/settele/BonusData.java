package shop.randian.bean.settele;

/**
 * One staff commission share, parsed from a JSON array; type 2 is a percentage, else an amount.
 */
public class BonusData {
    private int type;
    private String staff_name;
    private String bonus;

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

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }
}
