/*
 * Both the setup hook and the click handler of this activity are left empty.
 */
package shop.randian.activity.member;

import android.view.View;

import shop.randian.base.BaseTwoActivity;

public class AccountRefundActivity extends BaseTwoActivity {
    @Override
    public void initVariable() {

    }

    @Override
    public void onClick(View view) {

    }


}
