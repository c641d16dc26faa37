/*
 * Wraps controller responses for JSONP: when a JsonpMediaConverter writes the result of a method
 * or class carrying JsonpCallback, the body is replaced by a JsonpWrapper holding the request's
 * callback name. The request parameter to read is named by the annotation, method level taking
 * priority over class level, and a value rejected by JsonpValidator becomes null.
 */
package unnamed;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.MethodParameter;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.http.server.ServletServerHttpRequest;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

@Order(Ordered.HIGHEST_PRECEDENCE)
@ControllerAdvice
public class JsonpResponseAdvice implements ResponseBodyAdvice<Object> {
	
	public final Log log = LogFactory.getLog(getClass());

	/**
	 * Spring calls beforeBodyWrite only when this returns true, so there at least one of the two
	 * annotations is present and annotate cannot stay null.
	 */
	@Override
	public boolean supports(MethodParameter returnType, Class<? extends HttpMessageConverter<?>> converterType) {
		// 给 JsonpMediaConverter 提供服务
		return JsonpMediaConverter.class.isAssignableFrom(converterType) // 支持该转换器
				&& (returnType.getContainingClass().isAnnotationPresent(JsonpCallback.class)
				|| returnType.hasMethodAnnotation(JsonpCallback.class)); // 有Jsonp注解
	}

	@Override
	public Object beforeBodyWrite(Object body, MethodParameter returnType, MediaType selectedContentType, Class<? extends HttpMessageConverter<?>> converterType,
			ServerHttpRequest request, ServerHttpResponse response) {
		
		//(1) 获取注解类
		JsonpCallback annotate = null;
		if((annotate = returnType.getMethodAnnotation(JsonpCallback.class))==null)
			annotate = returnType.getContainingClass().getAnnotation(JsonpCallback.class);
		
		//(2) 获取回调方法名称
		String callback = ((ServletServerHttpRequest)request).getServletRequest().getParameter(annotate.callback());
		if(!JsonpValidator.isValid(callback)){
			if(log.isDebugEnabled()){
				log.debug("Invalid jsonp parameter value:" + callback);
			}
			// An invalid value is replaced with null rather than failing the request, and the
			// wrapper is still built.
			callback = null;
		}
		//(3) 构建包装类
		JsonpWrapper wrapper = new JsonpWrapper(callback);
		wrapper.setBody(body);
		//(4) 准备包装类其他参数
		prepareWrapper(wrapper, selectedContentType, returnType, request, response);
		//(5) 包装类返回
		return wrapper;
	}
	
	/**
	 * Empty hook, called after the body is set, that a subclass can override to fill in more of
	 * the wrapper.
	 */
	public void prepareWrapper(JsonpWrapper wrapper, MediaType selectedContentType,
			MethodParameter returnType, ServerHttpRequest request,
			ServerHttpResponse response) {
	}

	/**
	 * Ignores all its arguments and returns the JSONP media type.
	 */
	public MediaType getContentType(MediaType selectedContentType, ServerHttpRequest request,
			ServerHttpResponse response) {
		return JsonpMediaConverter.JSONP_MEDIA_TYPE;
	}
	
}
