/*
 * Gives asynchronous, callback-based access to a synchronous HTTP API interface. The proxied
 * interface names its target through TargetSfmApi. Each call gets an SfmResult callback as its
 * first argument, and onBefore decides whether the call goes ahead. The same-named target method
 * then runs on a shared thread pool, and onResult or onError followed by onAfter are posted to a
 * Handler.
 */
package com.normezo.education.client;

import android.os.Handler;
import android.util.Log;

import com.base.library.network.NetUtil;
import com.normezo.education.application.MyApplication;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;

public class SfmServiceHandler implements InvocationHandler {
	
	/**
	 * Twice the processor count in threads, shared by every proxy.
	 */
	private static final ExecutorService EXECUTOR_SERVICE;
	/**
	 * Created with the no-argument constructor, so it posts to the Looper of the thread that first
	 * loads this class.
	 */
	private static final Handler HANDLER;

	static {
		final int num = Runtime.getRuntime().availableProcessors();
		EXECUTOR_SERVICE = Executors.newFixedThreadPool(num * 2);
		HANDLER = new Handler();
	}
	
	@SuppressWarnings("unchecked")
	public static <S> S serviceOf(Class<S> serviceInterface) {
		final ClassLoader loader = serviceInterface.getClassLoader();
		final Class<?>[] interfaces = { serviceInterface };
		final InvocationHandler invocationHandler = new SfmServiceHandler(serviceInterface);
		final S service = (S) Proxy.newProxyInstance(loader, interfaces, invocationHandler);
		return service;
	}
	
	private final Class<?> cmasServiceClass;
	private final Object cmasService;
	
	private SfmServiceHandler(Class<?> serviceInterface) {
		// The service interface must carry TargetSfmApi; the named interface is served over HTTP
		// by an SfmApiServiceHandler proxy.
		cmasServiceClass = serviceInterface.getAnnotation(TargetSfmApi.class).value();
		cmasService = SfmApiServiceHandler.serviceOf(cmasServiceClass);
	}

	// The first argument is the callback; the rest are passed to the target API method
	@Override
	public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
		final SfmResult cmaResult = (SfmResult) args[0];
		// Having no network only shows a toast; the call still goes ahead.
		if (NetUtil.getNetWorkType(MyApplication.getInstance()) == 0) {
			MyApplication.getToastUtil().showToastShort("当前无网络");
		}
		// When onBefore returns false, nothing is submitted and no other callback runs.
		if (cmaResult.onBefore()) {
			EXECUTOR_SERVICE.submit(new Runnable() {
				@Override
				public void run() {
					try {
						runImpl(method, args);
					} catch (final InvocationTargetException e) {
						HANDLER.post(new Runnable() {
							@Override
							public void run() {
								cmaResult.onError(e.getTargetException());
								cmaResult.onAfter();
							}
						});
					} catch (final Exception e) {
						Log.e("", "EXECUTOR_SERVICE.run", e);
						HANDLER.post(new Runnable() {
							@Override
							public void run() {
								cmaResult.onError(e);
								cmaResult.onAfter();
							}
						});
					}
				}
				
				protected void runImpl(Method method, final Object[] args) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
					final String cmasMethodName = method.getName();
					// The target method is looked up by the same name and the proxied parameter
					// types without the first one, and it must be declared directly on the target
					// interface.
					final int cmasArgsLength = args.length - 1;
					final Class<?>[] cmasParameterTypes = new Class<?>[cmasArgsLength];
					System.arraycopy(method.getParameterTypes(), 1, cmasParameterTypes, 0, cmasArgsLength);
					final Object[] cmasArgs = new Object[cmasArgsLength];
					System.arraycopy(args, 1, cmasArgs, 0, cmasArgsLength);
					final Method cmasMethod = cmasServiceClass.getDeclaredMethod(cmasMethodName, cmasParameterTypes);
					cmasMethod.setAccessible(true);
					final Object result = cmasMethod.invoke(cmasService, cmasArgs);
					HANDLER.post(new Runnable() {
						@Override
						public void run() {
							try {
								cmaResult.onResult(result);
							} catch (Throwable t) {
								Log.e(cmaResult.getClass().getName(), method.toString(), t);
								cmaResult.onError(t);
							}
							cmaResult.onAfter();
						}
					});
				}
			});
		}
		// The proxy call returns at once; results arrive only through the callback.
		return null;
	}
}
