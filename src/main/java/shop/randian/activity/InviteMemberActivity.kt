/*
 * Shows the list of members invited by the logged-in staff member. initView shows the toolbar back
 * button, sets the title and attaches an InviteAdapter built over the list field to a vertical
 * RecyclerView. doBusiness then requests Constants.INVITE once with rows=1000 and login_staff_id
 * (0 if unset), and the response either fills the list or swaps in the empty placeholder. Only the
 * back button is registered for clicks, and it closes the screen.
 */
package shop.randian.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import shop.randian.adapter.InviteAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonBean
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.InviteData
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityInviteMemberBinding
import shop.randian.utils.Constants
import shop.randian.utils.SPStaticUtils

class InviteMemberActivity : BaseActivity<ActivityInviteMemberBinding>() {

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

    }

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        mBinding.toolbar.llBack.visibility =View.VISIBLE
        mBinding.toolbar.tvTitle.text = "我的邀请"
        // The adapter is given the same list instance that onSuccess later fills.
        adapter = InviteAdapter(this,list)
        mBinding.rlvData.layoutManager = LinearLayoutManager(mActivity)
        mBinding.rlvData.adapter = adapter
        applyDebouncingClickListener(mBinding.toolbar.llBack)
    }

    var adapter:InviteAdapter? =null
    var list:ArrayList<InviteData> = arrayListOf()

    override fun doBusiness() {
        OkGo.get<CommonResponse<CommonBean<InviteData>>>(Constants.INVITE)
            .params(HttpParamsBean.params())
            .params("rows",1000)
            .params("login_staff_id",SPStaticUtils.getInt("staff_id",0))
            .execute(object : JsonCallback<CommonResponse<CommonBean<InviteData>>>(this){
                override fun onSuccess(response: Response<CommonResponse<CommonBean<InviteData>>>) {
                    val lst = response.body().data.list
                    // A null or empty list hides the RecyclerView and shows the placeholder, while
                    // any rows, for example 3, show the list and hide the placeholder.
                    if (lst!=null && lst.isNotEmpty()) {
                        mBinding.llDatanull.visibility = View.GONE
                        mBinding.rlvData.visibility = View.VISIBLE
                        // Appends rather than replaces, then notifies through the nullable
                        // adapter, which does nothing if initView has not set it.
                        list.addAll(lst)
                        adapter?.notifyDataSetChanged()
                    } else {
                        mBinding.llDatanull.visibility = View.VISIBLE
                        mBinding.rlvData.visibility = View.GONE
                    }
                }

                override fun onError(response: Response<CommonResponse<CommonBean<InviteData>>>) {
                    super.onError(response)
                }
            })
    }

    override fun onDebouncingClick(view: View) {
        when (view) {
            mBinding.toolbar.llBack -> {
                finish()
            }
        }
    }

}
