package shop.randian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.randian.R;
import shop.randian.bean.Option;
import shop.randian.databinding.ItemBuyVipSetmealGongnengBinding;

/**
 * Feature grid inside a VIP package card. Each cell shows an option's name with a tick or a cross
 * for enable; the layout's data binding draws it from the bound Option.
 */
public class GongnengAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Option> list;
    private Context context;

    public GongnengAdapter(List<Option> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_buy_vip_setmeal_gongneng, parent, false);
        return new ViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHoder) holder).bind.setM(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHoder extends RecyclerView.ViewHolder {
        ItemBuyVipSetmealGongnengBinding bind;

        public ViewHoder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }
}
