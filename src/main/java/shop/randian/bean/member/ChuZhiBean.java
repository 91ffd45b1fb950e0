/*
 * Page of stored-value card kinds whose list behaviour comes from CommonBean. Each Chuzhi has
 * setters as well as getters. That lets a JSON round trip between screens restore every field,
 * including the two discounts and the validity days.
 */
package shop.randian.bean.member;

import shop.randian.bean.CommonBean;

/**
 * Stored-value card kinds {list: [...]}; one kind is passed between screens as JSON.
 */
public class ChuZhiBean extends CommonBean<ChuZhiBean.Chuzhi> {

    public static class Chuzhi {
        private int id;
        private String cardname;
        /**
         * Price and both discounts stay as server text; a caller must parse them before
         * calculating.
         */
        private String price;
        /**
         * Validity in days; an int, so it reads as 0 when the JSON omits it.
         */
        private int days;
        private String discount_service;
        private String discount_commodity;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCardname() {
            return cardname;
        }

        public void setCardname(String cardname) {
            this.cardname = cardname;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public String getDiscount_service() {
            return discount_service;
        }

        public void setDiscount_service(String discount_service) {
            this.discount_service = discount_service;
        }

        public String getDiscount_commodity() {
            return discount_commodity;
        }

        public void setDiscount_commodity(String discount_commodity) {
            this.discount_commodity = discount_commodity;
        }
    }
}
