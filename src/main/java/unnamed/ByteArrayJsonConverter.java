/*
 * Deprecated converter that adds no behaviour of its own: each of its seven overrides forwards its
 * arguments unchanged to BaseHttpMessageConverter and returns whatever the base class returns.
 * Reading, writing and the type checks therefore behave exactly as in the superclass, and any
 * exception it throws reaches the caller unchanged.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;

@Deprecated
public class ByteArrayJsonConverter extends BaseHttpMessageConverter {

    /**
     * Pure pass-through, so an IOException or HttpMessageNotWritableException from the base writer
     * propagates to the caller.
     */
    @Override
    public void writeInternal(Object o, Type type, MediaType contentType, HttpOutputMessage outputMessage) throws IOException, HttpMessageNotWritableException {
        super.writeInternal(o, type, contentType, outputMessage);
    }

    /**
     * Returns the base decision unchanged, so which types and media types count as readable is set
     * entirely in BaseHttpMessageConverter.
     */
    @Override
    public boolean canRead(Type type, Class<?> contextClass, MediaType mediaType) {
        return super.canRead(type, contextClass, mediaType);
    }

    @Override
    public Object readWithType(Type type, Class<?> contextClass, HttpInputMessage inputMessage) throws IOException, HttpMessageNotReadableException {
        return super.readWithType(type, contextClass, inputMessage);
    }

    @Override
    public Object readInternal(Class<?> clazz, HttpInputMessage inputMessage) throws IOException, HttpMessageNotReadableException {
        return super.readInternal(clazz, inputMessage);
    }

    @Override
    public boolean canWrite(Class<?> clazz) {
        return super.canWrite(clazz);
    }

    @Override
    public void writeOutput(Object object, HttpOutputMessage outputMessage) throws IOException, HttpMessageNotWritableException {
        super.writeOutput(object, outputMessage);
    }

    @Override
    public boolean canReadType(Type type, Class<?> contextClass, MediaType mediaType) {
        return super.canReadType(type, contextClass, mediaType);
    }
}
