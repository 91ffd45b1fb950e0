package shop.randian.activity.settleaccounts

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import shop.randian.R
import shop.randian.base.BaseActivity

/**
 * Collecting a walk-in guest's payment after the old cashier (SettleAccountsFragment) settled the
 * bill: shows the extras "ordermoney", "order_no" and the goods ("bean", JSON).
 */
class MoneyQRActivity : BaseActivity<ViewBinding>() {
    override val layoutId = R.layout.activity_settle_result

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        findViewById<View>(R.id.rl_right).visibility = View.GONE
        findViewById<TextView>(R.id.tv_menuname).text = "收款"
        findViewById<TextView>(R.id.tv_amount).text = "¥${intent.getStringExtra("ordermoney")}"
        findViewById<TextView>(R.id.tv_info).text =
            "订单号: ${intent.getStringExtra("order_no")}\n" + PaySuccessActivity.goodsText(intent.getStringExtra("bean"))
        applyDebouncingClickListener(findViewById(R.id.ll_back), findViewById(R.id.btn_ok))
    }

    override fun onDebouncingClick(view: View) {
        finish()
    }
}
