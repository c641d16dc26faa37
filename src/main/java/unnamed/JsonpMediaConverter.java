/*
 * A message converter for JSON and application/javascript. writeInternal decides for each object
 * whether to hand it straight to the base converter or to wrap the base converter's output in a
 * callback call.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Arrays;

import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;

/** Writes JSON, and a JsonpWrapper with a callback as a call of that callback with its body's JSON. */
public class JsonpMediaConverter extends BaseHttpMessageConverter {

    public static final MediaType JSONP_MEDIA_TYPE = new MediaType("application", "javascript");

    public JsonpMediaConverter() {
        setSupportedMediaTypes(Arrays.asList(MediaType.APPLICATION_JSON, JSONP_MEDIA_TYPE));
    }

    @Override
    public void writeInternal(Object object, Type type, MediaType contentType, HttpOutputMessage outputMessage) throws IOException {
        if (!(object instanceof JsonpWrapper)) {
            super.writeInternal(object, type, contentType, outputMessage);
            return;
        }
        JsonpWrapper wrapper = (JsonpWrapper) object;
        if (wrapper.getCallback() == null) {
            super.writeInternal(wrapper.getBody(), null, contentType, outputMessage);
            return;
        }
        Charset charset = charsetOf(contentType);
        // The output is the callback prefix, then the body's JSON, then the closing suffix;
        // callback cb with body {"a":1} gives cb({"a":1});.
        outputMessage.getHeaders().setContentType(new MediaType(JSONP_MEDIA_TYPE, charset));
        outputMessage.getBody().write((wrapper.getCallback() + "(").getBytes(charset));
        super.writeInternal(wrapper.getBody(), null, contentType, outputMessage);
        outputMessage.getBody().write(");".getBytes(charset));
    }
}
