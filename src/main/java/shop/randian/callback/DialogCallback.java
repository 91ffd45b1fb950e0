/*
 * Extends JsonCallback so a loading popup is shown when a request starts and dismissed when it
 * finishes, with one popup reused per callback instance.
 */
package shop.randian.callback;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lzy.okgo.request.base.Request;

/**
 * <p>描述：带dialog回调的基类</p>
 */
public abstract class DialogCallback<T> extends JsonCallback<T> {

	/**
	 * 加载弹出框
	 */
	protected LoadingPopupView loadingPopup;

	public DialogCallback(Activity activity) {
		super(activity);
	}

	@Override
	public void onStart(Request<T, ? extends Request> request) {
		super.onStart(request);
		showLoading(null);
	}

	@Override
	public void onFinish() {
		super.onFinish();
		dismissLoading();
	}

	/**
	 * 显示dialog
	 */
	public void showLoading(String title) {
		// Created on the first call only, so the title given then sticks; titles passed on later
		// calls are ignored.
		if (loadingPopup == null) {
			loadingPopup = new XPopup.Builder(context).asLoading(title);
		}
		if (!loadingPopup.isShow()) {
			loadingPopup.show();
		}
	}

	/**
	 * 隐藏dialog
	 */
	public void dismissLoading() {
		// Does nothing if no popup was ever created or it is already hidden.
		if (loadingPopup != null && loadingPopup.isShow()) {
			loadingPopup.dismiss();
		}
	}
}
