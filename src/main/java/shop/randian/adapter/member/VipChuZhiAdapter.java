/*
 * Shows a list of MemberRCardBean stored-value cards in a RecyclerView, one item_chuzhi row per
 * entry. onCreateViewHolder inflates each row and ViewHolder looks up its views once.
 * onBindViewHolder then fills in the price, name, deadline, amount and two discount labels from
 * the bean at that position, and toggles the two status badges. Tapping a row opens WebActivity on
 * the recharge-info address with the card id appended. The constructor keeps the caller's list
 * itself rather than a copy, so the caller must notify the adapter after changing it.
 */
package shop.randian.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import shop.randian.R;
import shop.randian.activity.WebActivity;
import shop.randian.bean.member.MemberRCardBean;
import shop.randian.utils.Constants;
import shop.randian.utils.SupportMultipleScreensUtil;

public class VipChuZhiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<MemberRCardBean> list;

    /**
     * Callback stored by setMyClick; it stays null until that is called.
     */
    private myClick myClick;


    public interface myClick {
        void success();
    }

    public void setMyClick(VipChuZhiAdapter.myClick myClick) {
        this.myClick = myClick;
    }


    public VipChuZhiAdapter(Context context, ArrayList<MemberRCardBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; passing
        // parent still lets the layout params from item_chuzhi apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_chuzhi, parent, false);
        SupportMultipleScreensUtil.scale(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder1 = (ViewHolder) holder;
        //金额
        viewHolder1.tv_money.setText(list.get(position).getPrice() + "元");
        //名称
        viewHolder1.tv_name.setText(list.get(position).getCardname());
        //到期时间
        viewHolder1.tv_funds.setText(list.get(position).getDeadline_cn());
        viewHolder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a card whose id is 42, this is the RECHARGRINFO base followed by
                // ?cards_id=42, opened with an empty second argument.
                String userCardInfo = Constants.INSTANCE.getRECHARGRINFO() + "?cards_id=" + list.get(position).getId();
                WebActivity.run(context, userCardInfo, "");
            }
        });
        //金额
        viewHolder1.tv_num.setText(list.get(position).getAmount() + "元");
        // Only the exact string "0.0" counts as no discount and is shown as 无折扣; any other value,
        // such as "8.5", is shown as "8.5折". The literal sits on the left of equals, so a null
        // discount does not throw here.
        if (("0.0").equals(list.get(position).getDiscount_service())) {
            viewHolder1.discount_service.setText("无折扣");
        } else {
            viewHolder1.discount_service.setText(list.get(position).getDiscount_service() + "折");
        }
        if (("0.0").equals(list.get(position).getDiscount_commodity())) {
            viewHolder1.discount_commodity.setText("无折扣");
        } else {
            viewHolder1.discount_commodity.setText(list.get(position).getDiscount_commodity() + "折");
        }
        //是否推卡  是否过期
        if (list.get(position).getStatus() == 1) {
            viewHolder1.iv_gq.setVisibility(View.GONE);
            //推卡
            viewHolder1.iv_tk.setVisibility(View.VISIBLE);
        } else if (list.get(position).getStatus() == 2) {
            viewHolder1.iv_tk.setVisibility(View.GONE);
            //过期
            viewHolder1.iv_gq.setVisibility(View.VISIBLE);
        } else {
            viewHolder1.iv_tk.setVisibility(View.GONE);
            viewHolder1.iv_gq.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches yield list.size(), so an empty list gives 0 rows.
        return list.size() == 0 ? 0 : list.size();
    }

    /**
     * Caches the row's views so that each bind does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_money, tv_funds, discount_service, discount_commodity, tv_num;
        ImageView iv_tk, iv_gq;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_funds = itemView.findViewById(R.id.tv_funds);

            discount_service = itemView.findViewById(R.id.discount_service);
            discount_commodity = itemView.findViewById(R.id.discount_commodity);

            iv_tk = itemView.findViewById(R.id.iv_tk);
            iv_gq = itemView.findViewById(R.id.iv_gq);

            tv_num = itemView.findViewById(R.id.tv_num);

        }
    }

}
