package shop.randian.activity.settleaccounts

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.alibaba.fastjson.JSON

import shop.randian.R
import shop.randian.base.BaseActivity
import shop.randian.bean.MessageBean
import shop.randian.bean.settele.CategoryGoodsBean

/**
 * Result of the old cashier (SettleAccountsFragment): extra "type" "0" after a bill is put on
 * hold, "2" after a member bill is settled; "binfo" (MessageBean JSON) and "bean" (the settled
 * goods as JSON) come with "2".
 */
class PaySuccessActivity : BaseActivity<ViewBinding>() {
    override val layoutId = R.layout.activity_settle_result

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        findViewById<View>(R.id.rl_right).visibility = View.GONE
        findViewById<TextView>(R.id.tv_menuname).text = if (intent.getStringExtra("type") == "0") "挂单成功" else "结账成功"
        intent.getStringExtra("binfo")?.let { JSON.parseObject(it, MessageBean::class.java).datas?.bill_payable }?.let {
            findViewById<TextView>(R.id.tv_amount).text = "¥$it"
        }
        findViewById<TextView>(R.id.tv_info).text = goodsText(intent.getStringExtra("bean"))
        applyDebouncingClickListener(findViewById(R.id.ll_back), findViewById(R.id.btn_ok))
    }

    override fun onDebouncingClick(view: View) {
        finish()
    }

    companion object {
        /**
         * One "name x sum" line per item of a CategoryGoodsBean JSON list; empty for none.
         */
        fun goodsText(json: String?): String =
            if (json == null) "" else JSON.parseArray(json, CategoryGoodsBean::class.java)
                .joinToString("\n") { "${it.goods_name} x${it.goods_sum}" }
    }
}
