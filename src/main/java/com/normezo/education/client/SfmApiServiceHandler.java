/*
 * Turns calls on an interface annotated with Spring web mapping annotations into HTTP requests,
 * through a dynamic proxy whose handler is this class. serviceOf builds the proxy, and each call
 * reaches invoke. invoke uses parseMethod to build the URL and body from the annotations and
 * arguments, adds headers for the current user, and runs the request on a new Apache HttpClient. A
 * 200 response body is decoded with Gson into the method's generic return type. All handlers share
 * the static base URL, which is read from MyApplication once when the class loads, and the shared
 * date format.
 */
package com.normezo.education.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.normezo.education.application.MyApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExLoginResult;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpOptions;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpTrace;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.CoreProtocolPNames;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

public class SfmApiServiceHandler implements InvocationHandler {

	/**
	 * Base URL that starts every request URL; it is assigned in the static initializer, so it is
	 * fixed once the class is loaded.
	 */
	public static String CMAS_URL = null;
	/**
	 * Shared by every request; SimpleDateFormat is not thread-safe, so every use synchronizes
	 * on it.
	 */
	private static final SimpleDateFormat SHORT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Reads and writes Date as "yyyy-MM-dd HH:mm:ss" text. JSON null maps to a null Date in both
	 * directions. An unparsable string is rethrown as IOException, and any other token type throws
	 * IllegalStateException.
	 */
	private static final TypeAdapter<Date> DATE_AS_STRING_ADAPTER = new TypeAdapter<Date>() {
        @Override public void write(JsonWriter out, Date value) throws IOException {
          if (value == null) {
            out.nullValue();
          } else {
            synchronized (SHORT_DATE_FORMAT) { out.value(SHORT_DATE_FORMAT.format(value)); }
          }
        }
        @Override public Date read(JsonReader in) throws IOException {
          switch (in.peek()) {
          case NULL:
            in.nextNull();
            return null;
          case STRING:
            String s = in.nextString();
            try {
              synchronized (SHORT_DATE_FORMAT) { return SHORT_DATE_FORMAT.parse(s); }
            } catch (ParseException e) {
              throw new IOException(e);
            }
          default:
            throw new IllegalStateException("Expected NULL or STRING but was " + in.peek());
          }
        }
    };
	
	static {
		CMAS_URL = MyApplication.getAppUrl();
	}
	
	/**
	 * Every call creates a new proxy with its own handler, and every method called on that proxy
	 * goes to invoke.
	 */
	public static <I> I serviceOf(Class<I> serviceInterfaceClass) {
		I serviceInterface = (I) Proxy.newProxyInstance(serviceInterfaceClass.getClassLoader(), 
				new Class<?>[] {serviceInterfaceClass}, 
				new SfmApiServiceHandler());
		return serviceInterface;
	}

	/**
	 * Used for form entities, JSON bodies, URL-encoding of query values and the client's content
	 * charset.
	 */
	private final String charset;
	
	public SfmApiServiceHandler() {
		this.charset = "UTF-8";
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		// parseMethod must run first, because it builds the request object that the headers below
		// are added to.
		final HttpRequestBase httpRequestBase = parseMethod(method, args);
		final ExLoginResult userBean = MyApplication.getUSER();
		final String userId=userBean==null?null:userBean.getUserId();
		final String sessionId=userBean==null?null:userBean.getSession();
        httpRequestBase.addHeader("Accept", "application/json");
        httpRequestBase.addHeader("Terminal-Agent", "Android");
        httpRequestBase.addHeader("Version-Code", MyApplication.getVersionCode() + "");
        httpRequestBase.addHeader("Version-Name", MyApplication.getVersionName());
        httpRequestBase.addHeader("Package-Name", "Android");
        httpRequestBase.addHeader("SessionId", sessionId);
        // The auth headers are sent only when a user is logged in and both the session and the
        // user id are non-null.
        if (sessionId != null && userId != null) {
            httpRequestBase.addHeader("Authentication", sessionId);
            httpRequestBase.addHeader("Login-UserId", userId);
        }
        // A new client is built for each call, with a 10 s connect timeout and a 20 s read
        // timeout, both given in milliseconds.
        HttpClient httpClient = new DefaultHttpClient();
        httpClient.getParams().setParameter(CoreProtocolPNames.HTTP_CONTENT_CHARSET, charset);
        httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 10 * 1000);
        httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 20 * 1000);

        final HttpResponse httpResponse = httpClient.execute(httpRequestBase);
        final Object result;
        // For any status other than 200 the body is not read; the result is a ControllerResult
        // holding the code plus a message that shows the code in brackets.
        if (httpResponse.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
        	ControllerResult<?> cr = new ControllerResult<Object>(httpResponse.getStatusLine().getStatusCode()
        			, "[" + httpResponse.getStatusLine().getStatusCode() + "]网络不给力呀！");
        	result = cr;
        } else {
        	HttpEntity httpEntity = httpResponse.getEntity();
        	// A missing entity or content stream gives a null result.
        	if (httpEntity == null) {
        		result = null;
        	} else {
        		InputStream inputStream = httpEntity.getContent();
        		if (inputStream == null) {
        			result = null;
        		} else {
        			try {
	        			// The body is always decoded as UTF-8. readLine drops line breaks, which
	        			// does no harm to JSON because newlines there are only whitespace.
	        			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
	                	StringBuffer stringBuffer = new StringBuffer();
	                	String line = bufferedReader.readLine();
	                	while(line != null) {
	                		stringBuffer.append(line);
	                		line = bufferedReader.readLine();
	                	}
	                	String responseContent = stringBuffer.toString();
	                	Gson gson = new GsonBuilder()
	                	.registerTypeAdapter(Date.class, DATE_AS_STRING_ADAPTER)
	                	.create();
	                	// The generic return type keeps type arguments, so a List of some type is
	                	// filled with elements of that type; Date fields go through the adapter
	                	// above.
	                	result = gson.fromJson(responseContent, method.getGenericReturnType());
        			} finally {
        				// Runs even when reading or parsing throws, so the stream is closed and
        				// the entity consumed.
        				inputStream.close();
        				httpEntity.consumeContent();
        			}
        		}
        	}
        }
		return result;
	}
	
	private HttpRequestBase parseMethod(Method method, Object[] args) throws Exception {
		
		final RequestMapping tm = method.getDeclaringClass().getAnnotation(RequestMapping.class);
		final RequestMapping rm = method.getAnnotation(RequestMapping.class);
		
		final StringBuffer url = new StringBuffer(CMAS_URL);
		final RequestMethod requestMethod = rm.method()[0];
		if (tm != null) {
			url.append(tm.value()[0]);
		}
		url.append(rm.value()[0]);

		final Annotation[][] parameterAnnotations = method.getParameterAnnotations();
		final List<NameValuePair> pairList = new ArrayList<NameValuePair>();
		String requestBody = null;
		for (int i = 0; i < parameterAnnotations.length; i++) {
			// The flag stays true only when the parameter has none of PathVariable, RequestParam
			// or RequestBody.
			boolean spring = true;
			for (Annotation annotation : parameterAnnotations[i]) {
				if (annotation instanceof PathVariable) {
					spring = false;
					PathVariable pathVariable = (PathVariable) annotation;
					if (args[i] == null) {
						throw new NullPointerException("PathVariable[" + i + "][" + pathVariable.value() + "] is required");
					}
					// Only the first occurrence of the placeholder is replaced, and the value is
					// not URL-encoded. An array argument is joined with commas after brackets and
					// whitespace are stripped: {1, 2} becomes "1,2".
					final String variable = "{" + pathVariable.value() + "}";
					final int index = url.indexOf(variable);
					// A placeholder that cannot be found in the URL throws instead of sending a
					// wrong path.
					if (index <= 0) {
						throw new IllegalArgumentException("PathVariable[" + i + "][" + pathVariable.value() + "] is unknown in url");
					}
					if (method.getParameterTypes()[i].isArray()) {
						args[i] = Arrays.toString(((Object[])args[i])).replaceAll("[\\[\\]\\s]", "");
					}
					url.delete(index, index + variable.length());
					url.insert(index, args[i]);
				} else if (annotation instanceof RequestParam) {
					spring = false;
					RequestParam requestParam = (RequestParam) annotation;
					if (args[i] == null) {
						if (requestParam.required()) {
							throw new NullPointerException("RequestParam[" + i + "][" + requestParam.value() + "] is required");
						}
					} else {
						switch (requestMethod) {
						// For POST, parameters become form pairs that are sent as a form-encoded
						// entity when there is no JSON body.
						case POST:
							BasicNameValuePair pair = new BasicNameValuePair(requestParam.value(), String.valueOf(args[i]));
							pairList.add(pair);
							break;
						case GET:
						case PUT:
						case DELETE:
						case HEAD:
						case OPTIONS:
						case TRACE:
							// Other methods get query parameters: '?' before the first one and '&'
							// after that. Only the value is encoded, so a=1 and b="x y" give
							// "?a=1&b=x+y".
							url.append(url.indexOf("?") > 0 ? '&' : '?');
							url.append(requestParam.value());
							url.append('=');
							url.append(URLEncoder.encode(String.valueOf(args[i]), charset));
							break;
						default:
							throw new IllegalArgumentException("unknown method [" + requestMethod + "]");
						}
					}
				} else if (annotation instanceof RequestBody) {
					spring = false;
					RequestBody body = (RequestBody) annotation;
					if (body.required() && args[i] == null) {
						throw new NullPointerException("for required parameter RequestBody[" + method.toString() + "][" + i + "]");
					}
					// A String is sent as it is; other objects go through a plain Gson that lacks
					// the date adapter. When several parameters carry a body, the last non-null
					// one wins.
					if (args[i] instanceof String) {
						requestBody = (String) args[i];
					} else if (args[i] != null) {
						Gson gson = new Gson();
						requestBody = gson.toJson(args[i]);
					}
				}
			}
			// A parameter without Spring annotations is sent as its non-null instance fields
			if (spring) {
				// Walks from the runtime class up to Object and reads private fields too, skipping
				// static ones. Each field name becomes the key and String.valueOf of its value the
				// value, split by request method as for RequestParam.
				for (Class<?> c = args[i].getClass(); Object.class != c; c = c.getSuperclass()) {
					for (Field field : c.getDeclaredFields()) {
						field.setAccessible(true);
						if (Modifier.isStatic(field.getModifiers())) {
							continue;
						}
						Object value = field.get(args[i]);
						if (value == null) {
							continue;
						}
						switch (requestMethod) {
						case POST:
							BasicNameValuePair pair = new BasicNameValuePair(field.getName(), String.valueOf(value));
							pairList.add(pair);
							break;
						case GET:
						case PUT:
						case DELETE:
						case HEAD:
						case OPTIONS:
						case TRACE:
							url.append(url.indexOf("?") > 0 ? '&' : '?');
							url.append(field.getName());
							url.append('=');
							url.append(URLEncoder.encode(String.valueOf(value), charset));
							break;
						default:
							throw new IllegalArgumentException("unknown method [" + requestMethod + "]");
						}
					}
				}
			}
		}
		final String uri = url.toString();
		System.out.println(url);
		// Only POST and PUT get an entity: a JSON body comes before form pairs, and with neither
		// no entity is set. Other methods carry only the URL.
		switch (requestMethod) {
			case POST:
				HttpPost post = new HttpPost(uri);
				if (requestBody == null) {
					if (!pairList.isEmpty()) {
						post.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
						post.setEntity(new UrlEncodedFormEntity(pairList, charset));
					}
				} else {
					post.addHeader("Content-Type", "application/json; charset=" + charset);
					post.setEntity(new StringEntity(requestBody, charset));
				}
				return post;
			case GET:
				return new HttpGet(uri);
			case PUT:
				HttpPut put = new HttpPut(uri);
				if (requestBody == null) {
					if (!pairList.isEmpty()) {
						put.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
						put.setEntity(new UrlEncodedFormEntity(pairList, charset));
					}
				} else {
					put.addHeader("Content-Type", "application/json; charset=" + charset);
					put.setEntity(new StringEntity(requestBody, charset));
				}
				return put;
			case DELETE:
				return new HttpDelete(uri);
			case HEAD:
				return new HttpHead(uri);
			case OPTIONS:
				return new HttpOptions(uri);
			case TRACE:
				return new HttpTrace(uri);
		}
		// Request methods without a case above return null.
		return null;
	}

}
