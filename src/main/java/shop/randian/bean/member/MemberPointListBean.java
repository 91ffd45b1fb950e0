/*
 * Holds one points log entry: id, time, a mark, a points value, a remainder and a note, each read
 * and written through plain accessors with no checks or conversion.
 */
package shop.randian.bean.member;

public class MemberPointListBean {

    private Integer log_id;
    private String log_addtime;
    private Integer log_mark;
    /**
     * log_points is an Integer but log_remainder_points is a String, so relating them needs
     * parsing; for example, a change of 50 can be checked against a remainder of "150" only after
     * "150" becomes 150.
     */
    private Integer log_points;
    private String log_remainder_points;
    private String log_note;

    public Integer getLog_id() {
        return log_id;
    }

    public void setLog_id(Integer log_id) {
        this.log_id = log_id;
    }

    public String getLog_addtime() {
        return log_addtime;
    }

    public void setLog_addtime(String log_addtime) {
        this.log_addtime = log_addtime;
    }

    public Integer getLog_mark() {
        return log_mark;
    }

    public void setLog_mark(Integer log_mark) {
        this.log_mark = log_mark;
    }

    public Integer getLog_points() {
        return log_points;
    }

    public void setLog_points(Integer log_points) {
        this.log_points = log_points;
    }

    public String getLog_remainder_points() {
        return log_remainder_points;
    }

    public void setLog_remainder_points(String log_remainder_points) {
        this.log_remainder_points = log_remainder_points;
    }

    public String getLog_note() {
        return log_note;
    }

    public void setLog_note(String log_note) {
        this.log_note = log_note;
    }
}
