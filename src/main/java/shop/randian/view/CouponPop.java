/*
 * Bottom sheet popup that lists coupons in a vertical RecyclerView through CouponAdapter. Tapping
 * an item hands the chosen coupon to the listener set with setSelectCoupon and then closes the
 * sheet, so that listener has to be set before the popup is shown.
 */
package shop.randian.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;

import shop.randian.R;
import shop.randian.adapter.member.CouponAdapter;
import shop.randian.bean.member.CouponListBean;

public class CouponPop extends BottomPopupView {

    private Context context;
    private ArrayList<CouponListBean> list;

    public CouponPop setSelectCoupon(setCouponListener selectCoupon) {
        this.selectCoupon = selectCoupon;
        return this;
    }

    private setCouponListener selectCoupon;

    public CouponPop(Context context, ArrayList<CouponListBean> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    protected void onCreate() {
        RecyclerView recyclerView = findViewById(R.id.rv_coupon);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CouponAdapter couponAdapter = new CouponAdapter(context, list);
        recyclerView.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new CouponAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, CouponListBean position) {
                // The adapter passes the tapped coupon object itself, despite the parameter name.
                selectCoupon.select(position);
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 40% of the screen height, truncated to whole pixels: a screen 1921 px
        // tall gives 768.4, which becomes 768.
        return (int) (XPopupUtils.getScreenHeight(context) * 0.4);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_coupon;
    }

    public interface setCouponListener {
        void select(CouponListBean couponListBean);
    }


}
