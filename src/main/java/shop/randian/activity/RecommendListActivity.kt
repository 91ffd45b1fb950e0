/*
 * Shows the recommendation records fetched from the server in a vertical list. initView wires the
 * toolbar back button and attaches an adapter built over the list field. doBusiness then fetches
 * rows in one GET request and, depending on the reply, either fills that list and refreshes the
 * adapter or swaps the RecyclerView for an empty-state view. Taps go through the debounced click
 * handler, where back closes the screen.
 */
package shop.randian.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import shop.randian.adapter.RecommendAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonBean
import shop.randian.bean.CommonResponse
import shop.randian.bean.RecommendListBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityRecommendListBinding
import shop.randian.utils.Constants

class RecommendListActivity : BaseActivity<ActivityRecommendListBinding>() {

    /**
     * Backing rows for the adapter; this same instance is handed to RecommendAdapter in initView
     * and appended to in onSuccess.
     */
    var list: ArrayList<RecommendListBean> = ArrayList()

    var adapter: RecommendAdapter? = null

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        mBinding.toolbar.tvTitle.text = "我的推荐"
        adapter = RecommendAdapter(this, list)
        mBinding.rlvData.layoutManager = LinearLayoutManager(mActivity)
        mBinding.rlvData.adapter = adapter
        applyDebouncingClickListener(mBinding.toolbar.llBack)
    }

    override fun doBusiness() {
        // Asks for a single page with rows = 1000; no further page is ever requested.
        OkGo.get<CommonResponse<CommonBean<RecommendListBean>>>(Constants.RECOMMEND_LIST)
                .params("rows", 1000)
                .execute(object : JsonCallback<CommonResponse<CommonBean<RecommendListBean>>>(this) {
                    override fun onSuccess(response: Response<CommonResponse<CommonBean<RecommendListBean>>>) {
                        val commonBean = response.body().data
                        val data: MutableList<RecommendListBean>? = commonBean.list
                        // A null list and an empty list are treated alike: the empty-state layout
                        // is shown and the RecyclerView hidden.
                        if (data == null || data.isEmpty()) {
                            mBinding.llDatanull.visibility = View.VISIBLE
                            mBinding.rlvData.visibility = View.GONE
                        } else {
                            mBinding.llDatanull.visibility = View.GONE
                            mBinding.rlvData.visibility = View.VISIBLE
                            // Rows are appended to the existing list, then notifyDataSetChanged
                            // redraws the whole RecyclerView.
                            list.addAll(data)
                            adapter?.notifyDataSetChanged()
                        }
                    }
                })
    }

    override fun onDebouncingClick(view: View?) {
        if (view == mBinding.toolbar.llBack) {
            finish()
        }
    }
}
