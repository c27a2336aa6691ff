/*
 * Converts objects to and from JSON with Gson and checks the status code of server responses. When
 * a response is not successful, the server message is shown as a toast.
 */
package com.jalvabex.client.utils;

import com.jalvabex.client.bean.BaseBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class JsonUtils {

	/**
	 * Writes null fields as JSON nulls and serializes maps with complex keys as arrays of
	 * key-value pairs. Dates use a pattern with milliseconds after a colon; the other instance
	 * uses the same pattern.
	 */
	private static Gson nullableGson = new GsonBuilder().enableComplexMapKeySerialization().serializeNulls().setDateFormat("yyyy-MM-dd HH:mm:ss:SSS").create();

	private static Gson filterNullGson = new GsonBuilder().enableComplexMapKeySerialization().setDateFormat("yyyy-MM-dd HH:mm:ss:SSS").create();

	protected JsonUtils() {
	}

	public static String toJsonWtihNullField(Object src) {
		return nullableGson.toJson(src);
	}

	public static String toJsonFilterNullField(Object src) {
		return filterNullGson.toJson(src);
	}

	public static <T> T fromJson(String json, Type type) {
		return nullableGson.fromJson(json, type);
	}

	/**
	 * Round-trips through JSON without null fields, so a null in src never overwrites a value the
	 * target type sets itself. Fields are matched by JSON name, and ones with no counterpart in
	 * the target are dropped.
	 */
	public static <T> T convert(Object src, Class<T> targetClass) {
		String json = toJsonFilterNullField(src);
		return fromJson(json, targetClass);
	}

	//状态码
	public static final String SUCCESS = "SYS000000";//通过
	private static final String SYSTEMBUSY = "SYS000001";//系统繁忙，请稍后再试
	private static final String TYPEERROR = "SYS000002";//类型不匹配。
	private static final String PARSEERROR = "SYS000003";//解析错误
	private static final String NOSERVICE = "SYS000004";//无此服务
	private static final String PARAMERROR = "SYS000005";//参数不合法

	/**
	 * A null response returns false with no toast. The response is a success only when its code
	 * equals SUCCESS exactly; any other code shows the response message as a short toast and
	 * returns false.
	 */
	public static <T> boolean getResult(BaseBean<T> resp){
		if(resp == null){
			return false;
		}
		if(SUCCESS.equals(resp.getCode())){
			return true;
		}else{//错误封装
			ToastUtils.showShort(resp.getMsg());
			return false;
		}
	}

}
