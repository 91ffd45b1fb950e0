package shop.randian.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import es.dmoral.toasty.Toasty;

import shop.randian.App;

/**
 * Base of the older Java screens. Subclasses set their own content view in initVariable and get
 * their clicks through onClick.
 */
public abstract class BaseTwoActivity extends AppCompatActivity implements View.OnClickListener {

    protected AppCompatActivity mContext;
    protected App mApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mApplication = (App) getApplication();
        initVariable();
    }

    public abstract void initVariable();

    public void showToast(String msg) {
        Toasty.normal(mContext, msg).show();
    }

    public void showTip(String msg) {
        Toasty.info(mContext, msg).show();
    }
}
