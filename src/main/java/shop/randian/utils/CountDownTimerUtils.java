/*
 * Counts down on a given Button. While the timer runs, the button is disabled and shows the
 * seconds left; when it finishes, the button returns to a clickable "resend" label. Start it with
 * start(), inherited from CountDownTimer.
 */
package shop.randian.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.widget.Button;

public class CountDownTimerUtils extends CountDownTimer {
    private Button mButton;
    private Context mContext;


    /**
     * @param millisInFuture    表示以毫秒为单位 倒计时的总数
     *                          例如 millisInFuture=1000 表示1秒
     * @param countDownInterval 表示 间隔 毫秒
     *                          例如 countDownInterval=1000 表示每个1秒
     */
    public CountDownTimerUtils(Context context, Button button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mContext = context;
        mButton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Disabled again on every tick, so the button stays unusable for the whole countdown.
        mButton.setClickable(false);
        mButton.setEnabled(false);
        // Integer division truncates. For example, 59500 ms left shows "59s", and the last tick
        // before finish can show "0s".
        mButton.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
        SpannableString spannableString = new SpannableString(mButton.getText().toString()); //获取按钮上的文字
        // Turning all-caps off keeps the label's letter case as written, so the trailing "s" is
        // not uppercased.
        mButton.setAllCaps(false);
        mButton.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mButton.setText("重新发送");
        mButton.setClickable(true);
        mButton.setEnabled(true);
    }
}
