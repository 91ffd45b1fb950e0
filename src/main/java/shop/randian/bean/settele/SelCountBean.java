package shop.randian.bean.settele;

/**
 * Holds three bill amounts and one total count as boxed values with plain getters and setters.
 */
public class SelCountBean {
    /**
     * Amounts are Float, so they carry binary rounding: 0.1f stored here reads back as
     * 0.10000000149011612 when widened to double, and sums of many such values drift; any of the
     * four fields may also be null until set.
     */
    private Float bill_amount_original;
    private Float bill_amount_should;
    private Float bill_amount_receivable;
    private Integer bill_total_sum;

    public Float getBill_amount_original() {
        return bill_amount_original;
    }

    public void setBill_amount_original(Float bill_amount_original) {
        this.bill_amount_original = bill_amount_original;
    }

    public Float getBill_amount_should() {
        return bill_amount_should;
    }

    public void setBill_amount_should(Float bill_amount_should) {
        this.bill_amount_should = bill_amount_should;
    }

    public Float getBill_amount_receivable() {
        return bill_amount_receivable;
    }

    public void setBill_amount_receivable(Float bill_amount_receivable) {
        this.bill_amount_receivable = bill_amount_receivable;
    }

    public Integer getBill_total_sum() {
        return bill_total_sum;
    }

    public void setBill_total_sum(Integer bill_total_sum) {
        this.bill_total_sum = bill_total_sum;
    }
}
