package androidx.databinding;

import android.view.View;

import shop.randian.R;
import shop.randian.databinding.ActivityFreeExtendBindingImpl;
import shop.randian.databinding.ActivityRecommendBindingImpl;
import shop.randian.databinding.ItemBuyVipSetmealBindingImpl;
import shop.randian.databinding.ItemBuyVipSetmealGongnengBindingImpl;

/**
 * DataBindingUtil's static initializer creates this class, which the data-binding compiler normally
 * generates. It maps each data-binding layout (and the root tag the processed layout carries) to
 * its binding Impl. All other layouts use view binding and never reach it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_recommend) {
            return new ActivityRecommendBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_free_extend) {
            return new ActivityFreeExtendBindingImpl(component, view);
        } else if (layoutId == R.layout.item_buy_vip_setmeal) {
            return new ItemBuyVipSetmealBindingImpl(component, view);
        } else if (layoutId == R.layout.item_buy_vip_setmeal_gongneng) {
            return new ItemBuyVipSetmealGongnengBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null; // only for <merge> roots; none here
    }

    @Override
    public int getLayoutId(String tag) {
        // DataBindingUtil.bind(view) reads the layout from the root tag, e.g. "layout/activity_recommend_0"
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        switch (tag.substring(7, tag.length() - 2)) {
            case "activity_recommend":
                return R.layout.activity_recommend;
            case "activity_free_extend":
                return R.layout.activity_free_extend;
            case "item_buy_vip_setmeal":
                return R.layout.item_buy_vip_setmeal;
            case "item_buy_vip_setmeal_gongneng":
                return R.layout.item_buy_vip_setmeal_gongneng;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
