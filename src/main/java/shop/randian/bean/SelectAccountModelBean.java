/*
 * Read-only holder for a member's balance and the stored cards a recharge screen can offer. There
 * are no setters or constructors, so Gson fills every field by reflection. Each Cards entry
 * carries both the discount fields and the times fields whatever its card_type.
 */
package shop.randian.bean;

import java.util.List;

/**
 * Member balance and stored cards offered for a recharge (Gson-parsed).
 */
public class SelectAccountModelBean {
    /**
     * Balance is kept as the server's text and is not parsed to a number here.
     */
    private String funds;
    /**
     * Stays null when the JSON has no cards key, since no default list is assigned.
     */
    private List<Cards> cards;

    public String getFunds() {
        return funds;
    }

    public List<Cards> getCards() {
        return cards;
    }

    public static class Cards {
        private int id;
        private String cardsname;
        /** 2 is a stored-value card (discounts and amount), else a times card. */
        private int card_type;
        private String discount_service;
        private String discount_commodity;
        /**
         * Amount, price, times and deadline are all kept as text, so callers convert them before
         * doing any arithmetic or date logic.
         */
        private String amount;
        private String price;
        private String remaining_times;
        private String deadline;

        public int getId() {
            return id;
        }

        public String getCardsname() {
            return cardsname;
        }

        public int getCard_type() {
            return card_type;
        }

        public String getDiscount_service() {
            return discount_service;
        }

        public String getDiscount_commodity() {
            return discount_commodity;
        }

        public String getAmount() {
            return amount;
        }

        public String getPrice() {
            return price;
        }

        public String getRemaining_times() {
            return remaining_times;
        }

        public String getDeadline() {
            return deadline;
        }
    }
}
