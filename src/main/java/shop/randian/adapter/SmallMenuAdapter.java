/*
 * Shows menu entries as rows with a title and an image loaded through Glide, and handles taps on
 * each row. A tap reads the entry's type string and chooses one action: open WebActivity with the
 * entry's url, show a toast, post a RefreshEvent on the default EventBus, or open BuyVipActivity.
 * The adapter keeps the list and context it was given and reads the list by position both when
 * binding and when a row is tapped.
 */
package shop.randian.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import es.dmoral.toasty.Toasty;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import shop.randian.R;
import shop.randian.activity.BuyVipActivity;
import shop.randian.activity.WebActivity;
import shop.randian.bean.MenuData;
import shop.randian.event.RefreshEvent;

public class SmallMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * The caller's list reference is stored as is, so each bind and each click reads the list's
     * current contents at that position.
     */
    private List<MenuData.MyMenuData> list;
    private Context context;

    public SmallMenuAdapter(List<MenuData.MyMenuData> list, Context context){
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the inflated row to the RecyclerView
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.small_menu_layout, parent, false);
        return new SmallMenuAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        SmallMenuAdapter.ViewHolder hoder = (SmallMenuAdapter.ViewHolder) holder;

        hoder.title.setText(list.get(position).getTitle());
        // Glide loads the image value asynchronously into iv_menu, so the row may show its
        // previous image until loading finishes.
        Glide.with(context).load(list.get(position).getImage()).into(hoder.iv_menu);

        hoder.menu_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The literals sit on the left of equals, so a null type matches no branch and
                // falls through to opening BuyVipActivity. In the tip branch the url field is
                // shown as the toast text.
                if ("link".equals(list.get(position).getType())){
                    //外部链接
                    WebActivity.run(context, list.get(position).getUrl(),"");
                }else if ("tip".equals(list.get(position).getType())){
                    //提示
                    Toasty.info(context, list.get(position).getUrl()).show();
                }else if ("pop".equals(list.get(position).getType())){
                    //发送弹出事件
                    EventBus.getDefault().post(new RefreshEvent("pop", "pop"));
                }else {
                    // Reached for any type other than link, tip or pop, including null or an empty
                    // string.
                    Intent intent = new Intent(context, BuyVipActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size() == 0 ? 0 : list.size();
    }

    /**
     * Looks up the three views once per inflated row so that binding only sets their content.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView iv_menu;
        LinearLayout menu_action;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.menu_name);
            iv_menu = itemView.findViewById(R.id.iv_menu);
            menu_action = itemView.findViewById(R.id.menu_action);
        }
    }
}
