/*
 * Holds one membership rank as a name and an Integer id. Each is null until its setter runs, and
 * the getters return the stored values unchanged.
 */
package shop.randian.bean.member;

public class MemberTypeListBean {
    private String viprank_name;
    private Integer viprank_id;

    public String getViprank_name() {
        return viprank_name;
    }

    public void setViprank_name(String viprank_name) {
        this.viprank_name = viprank_name;
    }

    public Integer getViprank_id() {
        return viprank_id;
    }

    public void setViprank_id(Integer viprank_id) {
        this.viprank_id = viprank_id;
    }
}
