// Stand-in for WeSwipe (cn.we.swipe.helper): a small working replacement written from this app's
// calls.
package cn.we.swipe.helper;

import androidx.recyclerview.widget.RecyclerView;

/** Adapter base whose proxy notifications redraw the rows. */
public abstract class WeSwipeProxyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public void proxyNotifyDataSetChanged() {
        notifyDataSetChanged();
    }

    public void proxyNotifyItemChanged(int position) {
        notifyItemChanged(position);
    }
}
