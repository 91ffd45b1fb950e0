package shop.randian.callback;

import android.app.Activity;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import shop.randian.utils.FuncHelper;

/**
 * <p>描述：带dialog回调，直接解析为实体类</p>
 * For plain (non-generic) beans: the whole body is parsed with Gson into the T named by the
 * anonymous subclass (e.g. NewDialogCallBack&lt;MessageBean&gt;), with no code check. A loading
 * popup is shown from onStart until onFinish.
 */
public abstract class NewDialogCallBack<T> extends AbsCallback<T> {

	protected Activity activity;
	protected LoadingPopupView loadingPopup;

	public NewDialogCallBack(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(Request<T, ? extends Request> request) {
		super.onStart(request);
		// Without an activity there is nothing to show the popup in.
		if (activity != null) {
			loadingPopup = new XPopup.Builder(activity).asLoading(null);
			loadingPopup.show();
		}
	}

	@Override
	public T convertResponse(Response response) throws Throwable {
		Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		ResponseBody body = response.body();
		if (body == null) {
			return null;
		}
		try {
			return new Gson().fromJson(body.charStream(), type);
		} finally {
			response.close();
		}
	}

	@Override
	public void onError(com.lzy.okgo.model.Response<T> response) {
		if (activity != null) {
			FuncHelper.handleExceptions(activity, response.getException(), true);
		}
	}

	@Override
	public void onFinish() {
		if (loadingPopup != null && loadingPopup.isShow()) {
			loadingPopup.dismiss();
		}
	}
}
