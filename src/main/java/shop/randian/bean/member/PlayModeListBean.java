package shop.randian.bean.member;

/**
 * One payment mode: id sent to the server, name shown, alias picks the icon (wxpay, alipay, cash, acc, card...).
 */
public class PlayModeListBean {
    private Integer id;
    private String name;
    private String alias;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
