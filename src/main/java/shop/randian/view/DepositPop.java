/*
 * Shows a centered dialog with three taps: recharge, open a card, and close. Each tap is passed to
 * its own listener. The three listeners are set through chainable setters, usually right after
 * construction and before the popup is shown. Each click handler reads its listener field at tap
 * time, so a listener can be set late, but it must be set before its button is tapped.
 */
package shop.randian.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import shop.randian.R;

public class DepositPop extends CenterPopupView {

    private Context context;

    /**
     * Returns this so the three setters can be chained in one expression on a new instance.
     */
    public DepositPop setcloseListener(closeListener closeListener) {
        this.closeListener = closeListener;
        return this;
    }

    private DepositPop.closeListener closeListener;

    public DepositPop setSelectMemberOpenCardListener(selectMemberOpenCardListener selectMemberOpenCardListener) {
        this.selectMemberOpenCardListener = selectMemberOpenCardListener;
        return this;
    }

    private DepositPop.selectMemberOpenCardListener selectMemberOpenCardListener;


    public DepositPop setSelectMemberRechargeListener(selectMemberRechargeListener selectMemberRechargeListener) {
        this.selectMemberRechargeListener = selectMemberRechargeListener;
        return this;
    }

    private selectMemberRechargeListener selectMemberRechargeListener;

    public DepositPop(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        // The recharge and open-card buttons only notify their listener and leave the dialog open,
        // so the listener decides whether to dismiss it.
        findViewById(R.id.deposit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMemberRechargeListener.selectMemberRecharge();
            }
        });
        findViewById(R.id.newcard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMemberOpenCardListener.selectOpenCard();
            }
        });
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss request is made first, and then the close listener is notified, so
                // the caller hears about the close after dismissal has started.
                DepositPop.this.dismiss();
                closeListener.close();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_deposit;
    }

    public interface selectMemberRechargeListener {
        /**
         * 选择为会员储值
         */
        void selectMemberRecharge();

    }

    public interface selectMemberOpenCardListener {
        /**
         * 选择开会员卡
         */
        void selectOpenCard();

    }

    public interface closeListener{
        void close();
    }

}
