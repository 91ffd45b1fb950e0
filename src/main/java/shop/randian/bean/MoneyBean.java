/*
 * Holds four statistic values as Strings, each returned by its getter as last set, with no parsing
 * or arithmetic.
 */
package shop.randian.bean;

public class MoneyBean {

    /**
     * String fields stay null until set, so a caller that parses them as numbers must handle null
     * first.
     */
    private String stat_all_today;
    private String stat_all_yesterday;
    private String stat_all_before_yesterday;
    private String stat_all_yesterday_now;

    /**
     * Each getter returns the stored reference directly, and the four pairs share no state.
     */
    public String getStat_all_today() {
        return stat_all_today;
    }

    public void setStat_all_today(String stat_all_today) {
        this.stat_all_today = stat_all_today;
    }

    public String getStat_all_yesterday() {
        return stat_all_yesterday;
    }

    public void setStat_all_yesterday(String stat_all_yesterday) {
        this.stat_all_yesterday = stat_all_yesterday;
    }

    public String getStat_all_before_yesterday() {
        return stat_all_before_yesterday;
    }

    public void setStat_all_before_yesterday(String stat_all_before_yesterday) {
        this.stat_all_before_yesterday = stat_all_before_yesterday;
    }

    public String getStat_all_yesterday_now() {
        return stat_all_yesterday_now;
    }

    public void setStat_all_yesterday_now(String stat_all_yesterday_now) {
        this.stat_all_yesterday_now = stat_all_yesterday_now;
    }
}
