/*
 * Immutable message carrying an integer id and one chosen card; AddMoneyPop posts it with id 1
 * when a card row is tapped.
 */
package shop.randian.event;

import shop.randian.bean.SelectAccountModelBean;

public class AddMoneyEvent {
    private int id;
    private SelectAccountModelBean.Cards cards;

    public AddMoneyEvent(int id, SelectAccountModelBean.Cards cards) {
        this.id = id;
        this.cards = cards;
    }

    public int getId() {
        return id;
    }

    public SelectAccountModelBean.Cards getCards() {
        return cards;
    }
}
