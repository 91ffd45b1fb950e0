/*
 * Wraps another RecyclerView adapter and adds one footer row that shows a loading view, nothing,
 * or an end-of-list view. The item count is the inner count plus one, and the last position is
 * always the footer. All other positions are created and bound by the inner adapter at the same
 * position. setLoadState switches the footer and redraws the list, and onAttachedToRecyclerView
 * makes the footer fill a whole row in a GridLayoutManager.
 */
package shop.randian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import shop.randian.R;

public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types for delegated rows and the footer. The inner adapter's onCreateViewHolder always
     * receives TYPE_ITEM, because its own getItemViewType is not consulted.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    private Context mContext;//RecyclerView所在Activity
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;
    private View mLoadingView;//加载视图
    /**
     * Applied to the footer only when it is greater than 0; otherwise the footer keeps its layout
     * height.
     */
    private int mLoadingViewHeight;//布局高度

    /**
     * Starts as LOADING_COMPLETE (2), so a new wrapper shows an empty footer.
     */
    private int mLoadingState = 2;
    public final int LOADING = 1;
    public final int LOADING_COMPLETE = 2;
    public final int LOADING_END = 3;
    private View mLoadingEndView;


    //构造方法
    public LoadMoreWrapper(final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 inner items, getItemCount is 6, so position 5 is the footer and positions 0 to 4
        // are items.
        if (position + 1 == getItemCount()) {  //最后一个，应该加载Footer
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is stored here so onBindViewHolder can inflate the footer contents later.
        // Binding therefore relies on onCreateViewHolder having run first.
        mContext = parent.getContext();
        if (TYPE_FOOTER == viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_loading_footer, parent, false);
            return new LoadMoreViewHolder(view);
        } else {
            return mAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            // Removes the previous state's view before adding the current one, so repeated binds
            // do not stack footer contents.
            loadMoreViewHolder.rlLoadingFooter.removeAllViews();
            if (mLoadingViewHeight > 0) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) loadMoreViewHolder.rlLoadingFooter.getLayoutParams();
                params.height = mLoadingViewHeight;
                loadMoreViewHolder.rlLoadingFooter.setLayoutParams(params);
            }
            // Any state other than 1 or 3 leaves the footer empty, just like LOADING_COMPLETE.
            switch (mLoadingState) {
                case LOADING://正在加载中
                    View view1 = View.inflate(mContext, R.layout.layout_loading, null);
                    loadMoreViewHolder.rlLoadingFooter.addView(view1);
                    break;
                case LOADING_COMPLETE://加载完成
                    break;

                case LOADING_END://加载到底
                    View view = View.inflate(mContext, R.layout.layout_loading_end, null);
                    loadMoreViewHolder.rlLoadingFooter.addView(view);

                    break;

            }
        } else {
            //直接绑定mAdapter
            mAdapter.onBindViewHolder(holder, position);
        }
    }


    @Override
    public int getItemCount() {
        // mAdapter中item的数量加上一个Footer
        return mAdapter.getItemCount() + 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager must already be set when the adapter is attached, or no span lookup
        // is installed.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 3, the footer takes all 3 columns and every item takes
                    // 1.
                    return LoadMoreWrapper.this.getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * 设置加载状态并刷新列表。
     *
     * @param loadingState 1-正在加载，2-加载完成，3-加载到底
     */

    public void setLoadState(int loadingState) {
        // notifyDataSetChanged rebinds every row, not only the footer.
        mLoadingState = loadingState;
        notifyDataSetChanged();
    }


    private class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlLoadingFooter;

        LoadMoreViewHolder(View itemView) {
            super(itemView);
            rlLoadingFooter = itemView.findViewById(R.id.rl_loading_footer);
        }
    }
}
