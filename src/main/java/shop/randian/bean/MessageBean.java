/*
 * A plain holder that a JSON parser fills from the server's bill responses. The top level carries
 * only datas, and Datas mixes bill totals, member identity and order fields. Every field is a
 * reference type, so any field a response omits stays null.
 */
package shop.randian.bean;

/**
 * Legacy bill response {datas: {...}} (Gson-parsed by NewDialogCallBack), shared by the bill
 * details, discount, settle and entry calls; each call reads its own part of datas.
 */
public class MessageBean {
    /**
     * Null when the response has no datas object, which is why callers chain null checks, as
     * PaySuccessActivity does.
     */
    private Datas datas;

    public Datas getDatas() {
        return datas;
    }

    public static class Datas {
        /** Present only when the bill belongs to a stored-value card. */
        private BillBean billBean;
        private String vipkey;
        /**
         * A boxed Integer rather than an int, so a missing id reads as null instead of 0.
         */
        private Integer vip_id;
        private String mobile;
        /**
         * Money amounts are kept as text exactly as sent, so they can be shown directly: a
         * bill_payable of "88.00" is shown as ¥88.00. They must be parsed before any arithmetic.
         */
        private String bill_sale;
        private String bill_discount;
        private String bill_voucher_price;
        private String bill_payable;
        private String bill_unpay;
        private Integer billcount;
        private String orderAmount;
        private String couponId;
        private String orderId;

        public BillBean getBillBean() {
            return billBean;
        }

        public String getVipkey() {
            return vipkey;
        }

        public Integer getVip_id() {
            return vip_id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getBill_sale() {
            return bill_sale;
        }

        public String getBill_discount() {
            return bill_discount;
        }

        public String getBill_voucher_price() {
            return bill_voucher_price;
        }

        public String getBill_payable() {
            return bill_payable;
        }

        public String getBill_unpay() {
            return bill_unpay;
        }

        public Integer getBillcount() {
            return billcount;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getOrderId() {
            return orderId;
        }
    }

    /**
     * The member fields recorded on the bill (key, id, mobile, rank and rank type), each null if
     * the response omits it.
     */
    public static class BillBean {
        private String bill_vip_key;
        private Integer bill_vip_id;
        private String bill_vip_mobile;
        private String bill_vip_rank;
        private Integer bill_rank_type;

        public String getBill_vip_key() {
            return bill_vip_key;
        }

        public Integer getBill_vip_id() {
            return bill_vip_id;
        }

        public String getBill_vip_mobile() {
            return bill_vip_mobile;
        }

        public String getBill_vip_rank() {
            return bill_vip_rank;
        }

        public Integer getBill_rank_type() {
            return bill_rank_type;
        }
    }
}
