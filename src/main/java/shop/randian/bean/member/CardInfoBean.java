/*
 * Namespace only. CardBean gets its list handling from CommonBean, with bean as the element type,
 * and every bean field is read-only text or int filled by reflection.
 */
package shop.randian.bean.member;

import shop.randian.bean.CommonBean;

/**
 * Holder of the member count-card types.
 */
public class CardInfoBean {

    /**
     * Count-card page {list: [...]}.
     */
    public static class CardBean extends CommonBean<CardBean.bean> {

        /**
         * One count card; status "1"/"2" shows a badge, remaining_times "0" means used up.
         */
        public static class bean {
            private int id;
            private String cardsname;
            /**
             * Text, not a number, so a check for "0" is a string comparison; "00" would not match
             * it.
             */
            private String remaining_times;
            private String price;
            private String deadline;
            /**
             * Total and remaining times are separate strings; nothing here keeps remaining at or
             * below total.
             */
            private String total_times;
            private String addtime;
            /**
             * A String, so the badge values are compared as "1" and "2", and a numeric status in
             * the JSON must be read as text.
             */
            private String status;

            public int getId() {
                return id;
            }

            public String getCardsname() {
                return cardsname;
            }

            public String getRemaining_times() {
                return remaining_times;
            }

            public String getPrice() {
                return price;
            }

            public String getDeadline() {
                return deadline;
            }

            public String getTotal_times() {
                return total_times;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
