/*
 * Shows a bottom sheet that lists a member's cards and reports the one the user taps. onCreate
 * sets the title, wires the close button and hands the constructor's list to the inner adapter.
 * The adapter styles each row from its bean and labels it by card type. A row click posts that
 * RechargeCardBean on the default EventBus and then dismisses the popup, so the caller must have a
 * subscriber registered for that bean type to receive the choice. Closing by the close button
 * posts nothing.
 */
package shop.randian.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import shop.randian.R;
import shop.randian.bean.RechargeCardBean;

public class RecargeCardPop extends BottomPopupView {

    /**
     * The cards to display, in the given order. The adapter shares this same list reference, and a
     * tapped row posts the list element itself rather than a copy.
     */
    List<RechargeCardBean> list;
    /**
     * Badge text used only for rows whose bean type is "account"; "rcard" rows and all other types
     * use fixed badge labels instead.
     */
    private String type;
    private Context context;
    public RecargeCardPop(@NonNull Context context,List<RechargeCardBean> list,String type) {
        super(context);
        this.list=list;
        this.type = type;
        this.context = context;
    }

    @Override
    protected int getMaxHeight(){
        // A popupInfo.maxHeight of 0 means no height was configured, so the sheet is capped at 40%
        // of the screen height. For example, a 2000 px screen gives (int) 800.0 = 800 px. Any
        // non-zero configured value is used as is.
        return popupInfo.maxHeight == 0 ? (int) (XPopupUtils.getScreenHeight(context) * 0.4) : popupInfo.maxHeight;
    }
    @Override
    protected void onCreate() {
        TextView textView=findViewById(R.id.title);
        textView.setText("切换卡");
        // Dismissing here posts no event, so subscribers cannot tell a cancel from a popup that is
        // still open.
        findViewById(R.id.close).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                }
        );
        RecyclerView rlv_data = findViewById(R.id.rlv_data);
        rlv_data.setLayoutManager(new LinearLayoutManager(context));
        rlv_data.setAdapter(new AllCardsAdapter(context,list));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_all_card;
    }



    private  class AllCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        private Context context;
        private List<RechargeCardBean> list;

        public AllCardsAdapter(Context context,List<RechargeCardBean> list) {
            this.context = context;
            this.list = list;
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.vip_card_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // mutate() gives this row's background its own drawable state, so recolouring one card
            // does not recolour other views that share the same background resource. The cast
            // requires rl_bg's background to be a GradientDrawable.
            GradientDrawable myGrad = (GradientDrawable)viewHolder.cardbg.getBackground().mutate();
            // Color.parseColor throws IllegalArgumentException if the bean's colour string is not
            // a recognised colour, such as "#RRGGBB".
            myGrad.setColor(Color.parseColor(list.get(position).getBgcolor()));
            viewHolder.cardbg.setBackgroundDrawable(myGrad);
            viewHolder.vip_card_name.setText(list.get(position).getCard_name());
            // getType() must not be null, or equals throws here. "account" and "rcard" rows show a
            // money balance in yuan, and "account" takes its badge text from the popup's type
            // field.
            if (list.get(position).getType().equals("account") ){
                viewHolder.vip_type_name_tv.setText(type);
                viewHolder.vip_type_name_tv.setBackgroundResource(R.drawable.card_type);
                viewHolder.moneytv.setText("卡内余额: "+list.get(position).getAmount()+"元");
                viewHolder.timetv.setText("有效期: "+ list.get(position).getDeadline());
            }else if (list.get(position).getType().equals("rcard") ){
                viewHolder.vip_type_name_tv.setBackgroundResource(R.drawable.card_type);
                viewHolder.vip_type_name_tv.setText("储值卡");
                viewHolder.timetv.setText("有效期: "+ list.get(position).getDeadline());
                viewHolder.moneytv.setText("卡内余额: "+list.get(position).getAmount()+"元");
            }else {
                viewHolder.vip_type_name_tv.setText("次卡");
                viewHolder.moneytv.setText("卡内剩余: "+list.get(position).getRemain()+"次");
                viewHolder.timetv.setText("有效期: "+ list.get(position).getDeadline());
                viewHolder.vip_type_name_tv.setBackgroundResource(R.drawable.card_type);
            }
            viewHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped bean is posted before the popup dismisses, so subscribers receive
                    // the selection even though the sheet closes right after.
                    EventBus.getDefault().post(list.get(position));
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Both branches yield list.size(), so an empty list shows zero rows. A null list is
            // not guarded here.
            return list.size() == 0 ? 0 : list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder{

            RelativeLayout cardbg;
            TextView vip_card_name,vip_type_name_tv,moneytv,timetv;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                cardbg = itemView.findViewById(R.id.rl_bg);
                vip_card_name=itemView.findViewById(R.id.vip_card_name);
                vip_type_name_tv=itemView.findViewById(R.id.vip_type_name_tv);
                moneytv=itemView.findViewById(R.id.moneytv);
                timetv=itemView.findViewById(R.id.timetv);
            }
        }
    }
}
