/*
 * Extends OkGo's AbsCallback to add shared parameters to every request and to parse the JSON body
 * into T with Gson. For CommonResponse results, convertResponse turns a nonzero code into an
 * exception, which reaches onError, and onError hands it to FuncHelper.handleExceptions.
 */
package shop.randian.callback;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import shop.randian.bean.CommonResponse;
import shop.randian.bean.ErrCodeException;
import shop.randian.bean.SimpleResponse;
import shop.randian.utils.FuncHelper;
import shop.randian.utils.SPStaticUtils;

/**
 * <p>描述：Json数据</p>
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

	private Class<T> clazz;
	private Type type;

	protected Context context;

	public JsonCallback(Context context) {
		this.context = context;
	}

	public JsonCallback(Context context, Type type) {
		this.context = context;
		this.type = type;
	}

	public JsonCallback(Context context, Class<T> clazz) {
		this.context = context;
		this.clazz = clazz;
	}

	@Override
	public void onStart(Request<T, ? extends Request> request) {
		super.onStart(request);
		// 在所有请求之前添加公共的请求参数
		// 已登录时附带登录授权的 token
		request.params("platform", "android")
				.params("version", AppUtils.getAppVersionName())
				.params("trade", 1);
		// Staff id 0, the default when none is stored, or an empty token counts as logged out, and
		// then neither login field is added; the two are sent together or not at all.
		int staffId = SPStaticUtils.getInt("staff_id", 0);
		String token = SPStaticUtils.getString("staff_auth_token");
		if (staffId != 0 && !TextUtils.isEmpty(token)) {
			request.params("login_staff_id", staffId)
					.params("login_auth_token", token);
		}
	}

	@SuppressWarnings("all")
	@Override
	public T convertResponse(Response response) throws Throwable {

		// 获取返回的类型, CommonResponse<T> or XXResponse.
		// An anonymous subclass of a callback class (object : XCallback(...) {}) names no type
		// argument itself, so the search goes up to the first parent that does.
		if (type == null && clazz != null) type = clazz;
		// Reached only when the constructor gave no type; T is read from the first parameterized
		// superclass and cached in the field, so later calls skip the walk. It must itself be
		// parameterized, e.g. CommonResponse<Foo>; a bare Foo here throws.
		if (type == null) {
			Type superType = this.getClass().getGenericSuperclass();
			while (!(superType instanceof ParameterizedType)) superType = ((Class<?>) superType).getGenericSuperclass();
			type = ((ParameterizedType) superType).getActualTypeArguments()[0];

			// 为解析数据做准备
			if (!(type instanceof ParameterizedType)) {
				throw new IllegalStateException("没有填写泛型参数");
			}
		}

		// For CommonResponse<Foo>, rawType is CommonResponse and typeArgument is Foo; for a plain
		// class, rawType is that class and typeArgument is null.
		Type rawType = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
		Type typeArgument = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : null;
		ResponseBody body = response.body();

		if (body == null) {
			return null;
		}

		Gson gson = new Gson();
		JsonReader jsonReader = new JsonReader(body.charStream());

		// Other result types are returned as parsed with no code check; the finally closes the
		// response even if Gson throws.
		if (rawType != CommonResponse.class) {
			try {
				return gson.fromJson(jsonReader, type);
			} finally {
				response.close();
			}
		}

		// CommonResponse<Void> carries no data, so the body is read as SimpleResponse and
		// converted, with the same code check applied.
		if (typeArgument == Void.class) {
			SimpleResponse simpleResponse;
			try {
				simpleResponse = gson.fromJson(jsonReader, SimpleResponse.class);
			} finally {
				response.close();
			}

			if (simpleResponse.code != 0) {
				throw onAnalysisErrorCode(simpleResponse.toCommonResponse());
			}

			return (T) simpleResponse.toCommonResponse();
		}

		try {

			// A nonzero-code exception thrown below also passes through the catch, so it is
			// printed, the response is closed a second time, and it is rethrown.
			CommonResponse commonResponse = gson.fromJson(jsonReader, type);
			response.close();

			if (commonResponse.code != 0) {
				throw onAnalysisErrorCode(commonResponse);
			}

			return (T) commonResponse;

		} catch (Exception e) {
			e.printStackTrace();
			response.close();
			throw e;
		}
	}

	/**
	 * 解析错误 code，封装成一个异常类，通过 onError 回调给开发者
	 */
	private Exception onAnalysisErrorCode(CommonResponse commonResponse) {
		// Code 100 becomes a plain IllegalStateException holding only the message; any other
		// nonzero code keeps the whole response inside ErrCodeException.
		if (commonResponse.code == 100) {
			return new IllegalStateException(commonResponse.msg);
		}
		return new ErrCodeException(commonResponse);
	}

	/**
	 * 对于返回失败的回调，这里统一处理
	 */
	@Override
	public void onError(com.lzy.okgo.model.Response<T> response) {
		// With no context nothing can be shown, so the failure is only logged.
		if (context == null) {
			LogUtils.e("onError", context, GsonUtils.toJson(response));
			return;
		}
		Throwable ex = response.getException();
		FuncHelper.handleExceptions(context, ex, true);
	}

	@Override
	public void onSuccess(com.lzy.okgo.model.Response<T> response) {
	}

}
