/*
 * Shows referral records, one RecommendListBean per row, with the group's name and mobile, its
 * user type, whether the reward was given, and what the reward was. onCreateViewHolder inflates
 * item_recommend_list, and the holder caches five TextViews. Each bind reads the bean at that
 * position and chooses texts and a colour from its flags. Nothing beyond those views is cached
 * between binds.
 */
package shop.randian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.randian.R;
import shop.randian.bean.RecommendListBean;

public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RecommendListBean> list;
    private Context context;

    public RecommendAdapter(Context context, List<RecommendListBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_list, parent, false);
        return new ViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHoder hoder = (ViewHoder) holder;
        hoder.tv_name.setText(list.get(position).getGroup_name());
        hoder.tv_mobile.setText(list.get(position).getGroup_mobile());
        // is_vip true shows "VIP用户", and false shows "试用用户".
        hoder.tv_vip.setText(list.get(position).is_vip() ? "VIP用户" : "试用用户");
        // A true status shows "已赠送" in the poputitle colour, and false shows "待处理" in colorGray9.
        // Both branches set the colour so a recycled row does not keep the previous one.
        if (list.get(position).getStatus()) {
            hoder.tv_status.setTextColor(context.getResources().getColor(R.color.poputitle));
            hoder.tv_status.setText("已赠送");
        } else {
            hoder.tv_status.setTextColor(context.getResources().getColor(R.color.colorGray9));
            hoder.tv_status.setText("待处理");
        }

        // Scene 1 with duration 3 gives "赠送时长: 3个月". Any other scene, for example 2 with sms 100,
        // gives "赠送短信: 100条".
        if (list.get(position).getScene() == 1) {
            // scene=1 赠送时长
            hoder.tv_remark.setText("赠送时长: " + list.get(position).getDuration() + "个月");
        } else {
            // 其他 赠送短信
            hoder.tv_remark.setText("赠送短信: " + list.get(position).getSms() + "条");
        }
    }


    @Override
    public int getItemCount() {
        // Returns the size of the list given to the constructor, which must not be null.
        return list.size() == 0 ? 0 : list.size();
    }

    class ViewHoder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_mobile;
        TextView tv_status;
        TextView tv_vip;
        TextView tv_remark;

        public ViewHoder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_mobile = (TextView) itemView.findViewById(R.id.tv_mobile);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_vip = (TextView) itemView.findViewById(R.id.tv_vip);
            tv_remark = (TextView) itemView.findViewById(R.id.tv_remark);
        }
    }
}
