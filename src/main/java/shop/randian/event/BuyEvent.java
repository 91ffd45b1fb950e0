/*
 * Mutable message pairing an integer selection value with a MealListData item, set through the
 * constructor and changeable later through the setters.
 */
package shop.randian.event;

import shop.randian.bean.MealListData;

public class BuyEvent {
        private int select;
        private MealListData data;

    public int getSelect() {
        return select;
    }

    public MealListData getData() {
        return data;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setData(MealListData data) {
        this.data = data;
    }

    public BuyEvent(int select, MealListData data) {
            this.select = select;
            this.data = data;
        }


}
