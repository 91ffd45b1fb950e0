/*
 * Shows avatar images, each loaded from a base url joined with a file name. When flag is true, the
 * image matching the current selection gets a highlighted frame. A tap posts the chosen avatar
 * through EventBus and then closes the hosting Activity. The AvatarEventBean carries the tag
 * "man", the full url and the bare file name.
 */
package shop.randian.adapter.member;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import shop.randian.R;
import shop.randian.event.AvatarEventBean;
import shop.randian.utils.SupportMultipleScreensUtil;

public class WomanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String url;
    private List<String> list;
    private Activity context;
    /**
     * Full url of the currently chosen avatar, compared with url + "/" + name.
     */
    private String select;
    /**
     * When false, rows get no selected or unselected background at all.
     */
    private Boolean flag;
    public WomanAdapter(String url, List<String> list, Activity context,String select,Boolean flag) {
        this.url = url;
        this.list = list;
        this.context = context;
        this.select=select;
        this.flag=flag;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.member_icon_layout, parent, false);
        //适配
        SupportMultipleScreensUtil.scale(view);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Holder holder1 = (Holder) holder;
        // An image that fails to load falls back to the manicon resource.
        Glide.with(context).load(url+"/"+list.get(position)).error(R.mipmap.manicon).into(holder1.icon_member);
        if(flag) {
            // Matching uses the joined string: base "img" and name "a.png" give "img/a.png", which
            // must equal select exactly to get the selected frame.
            if (select.equals(url + "/" + list.get(position))) {
                holder1.iconbg.setBackgroundResource(R.drawable.selecticon);
            } else {
                holder1.iconbg.setBackgroundResource(R.drawable.unselecticon);
            }
        }
        holder1.iconbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before finish(), so subscribers receive the choice as this
                // picker Activity closes.
                EventBus.getDefault().post(new AvatarEventBean("man",url+"/"+list.get(position),list.get(position)));
                context.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size()==0?0:list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
        ImageView icon_member;
        LinearLayout iconbg;
        public Holder(@NonNull View itemView) {
            super(itemView);
            icon_member=(ImageView) itemView.findViewById(R.id.icon_member);
            iconbg=(LinearLayout) itemView.findViewById(R.id.iconbg);
        }
    }
}
