/*
 * Holds three bonus statistic values as Strings, each returned as last set; unlike MoneyBean it
 * has no yesterday_now value.
 */
package shop.randian.bean;

public class StaffMoneyBean {

    /**
     * Unset fields read as null, and no method parses or sums them, so any numeric handling
     * happens in callers.
     */
    private String stat_bonus_all_today;
    private String stat_bonus_all_yesterday;
    private String stat_bonus_all_before_yesterday;

    public String getStat_bonus_all_today() {
        return stat_bonus_all_today;
    }

    public void setStat_bonus_all_today(String stat_bonus_all_today) {
        this.stat_bonus_all_today = stat_bonus_all_today;
    }

    public String getStat_bonus_all_yesterday() {
        return stat_bonus_all_yesterday;
    }

    public void setStat_bonus_all_yesterday(String stat_bonus_all_yesterday) {
        this.stat_bonus_all_yesterday = stat_bonus_all_yesterday;
    }

    /**
     * Same pattern as the other two pairs; no setter affects another field.
     */
    public String getStat_bonus_all_before_yesterday() {
        return stat_bonus_all_before_yesterday;
    }

    public void setStat_bonus_all_before_yesterday(String stat_bonus_all_before_yesterday) {
        this.stat_bonus_all_before_yesterday = stat_bonus_all_before_yesterday;
    }
}
