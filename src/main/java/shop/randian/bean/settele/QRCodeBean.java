package shop.randian.bean.settele;

/**
 * Shop name and WeChat QR image URL.
 */
public class QRCodeBean {
    private String shop_name;
    private String wx_img;

    public String getShop_name() {
        return shop_name;
    }

    public String getWx_img() {
        return wx_img;
    }
}
