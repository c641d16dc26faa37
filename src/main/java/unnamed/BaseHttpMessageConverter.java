/*
 * Converts HTTP bodies to and from JSON with one shared Gson instance. Reads go through
 * readWithType, which resolves the target type against the context class and parses the body in
 * the content type's charset. Writes go through the four-argument writeInternal, which uses the
 * declared type when one is given and the object's own class otherwise. Gson failures become
 * Spring's not-readable and not-writable exceptions.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.springframework.core.GenericTypeResolver;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractGenericHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;

/** Reads and writes bodies as JSON with Gson, in the content type's charset (UTF-8 by default). */
public class BaseHttpMessageConverter extends AbstractGenericHttpMessageConverter<Object> {

    /**
     * One Gson shared by all reads and writes; it keeps no state between calls.
     */
    private final Gson gson = new Gson();

    /**
     * Handles application/json only. UTF-8 is the fallback charset that charsetOf uses when the
     * content type names none.
     */
    public BaseHttpMessageConverter() {
        super(MediaType.APPLICATION_JSON);
        setDefaultCharset(StandardCharsets.UTF_8);
    }

    /**
     * canWrite always returns true, so every class is supported; whether a read happens still
     * depends on the media type checked in canRead.
     */
    @Override
    protected boolean supports(Class<?> clazz) {
        return canWrite(clazz);
    }

    /** Whether objects of the class convert: Gson converts any. */
    public boolean canWrite(Class<?> clazz) {
        return true;
    }

    @Override
    public boolean canRead(Type type, Class<?> contextClass, MediaType mediaType) {
        return canReadType(type, contextClass, mediaType);
    }

    /** Whether a body of the media type reads as the type. */
    public boolean canReadType(Type type, Class<?> contextClass, MediaType mediaType) {
        return super.canRead(type, contextClass, mediaType);
    }

    @Override
    public Object read(Type type, Class<?> contextClass, HttpInputMessage inputMessage) throws IOException {
        return readWithType(type, contextClass, inputMessage);
    }

    @Override
    public Object readInternal(Class<?> clazz, HttpInputMessage inputMessage) throws IOException, HttpMessageNotReadableException {
        return readWithType(clazz, null, inputMessage);
    }

    /** Reads the JSON body as the type, resolved against the context class. */
    public Object readWithType(Type type, Class<?> contextClass, HttpInputMessage inputMessage) throws IOException, HttpMessageNotReadableException {
        // The charset comes from the request's Content-Type, falling back to UTF-8.
        InputStreamReader reader = new InputStreamReader(inputMessage.getBody(), charsetOf(inputMessage.getHeaders().getContentType()));
        try {
            return gson.fromJson(reader, GenericTypeResolver.resolveType(type, contextClass));
        } catch (JsonParseException e) {
            throw new HttpMessageNotReadableException("Could not read JSON: " + e.getMessage(), e, inputMessage);
        }
    }

    @Override
    protected void writeInternal(Object object, HttpOutputMessage outputMessage) throws IOException {
        writeOutput(object, outputMessage);
    }

    /** Writes the object as JSON for its own class. */
    public void writeOutput(Object object, HttpOutputMessage outputMessage) throws IOException, HttpMessageNotWritableException {
        // Passing a null type makes Gson serialise by the object's runtime class.
        writeInternal(object, null, outputMessage.getHeaders().getContentType(), outputMessage);
    }

    @Override
    protected void writeInternal(Object object, Type type, HttpOutputMessage outputMessage) throws IOException {
        // Keeps the declared type so generic fields serialise as declared, not by runtime class.
        writeInternal(object, type, outputMessage.getHeaders().getContentType(), outputMessage);
    }

    /** Writes the object as JSON, for its declared type where one is given, in the content type's charset. */
    public void writeInternal(Object object, Type type, MediaType contentType, HttpOutputMessage outputMessage) throws IOException, HttpMessageNotWritableException {
        Writer writer = new OutputStreamWriter(outputMessage.getBody(), charsetOf(contentType));
        try {
            if (type == null) {
                // Gson reports stream write failures as JsonIOException, a JsonParseException
                // subclass, so they also become HttpMessageNotWritableException.
                gson.toJson(object, writer);
            } else {
                gson.toJson(object, type, writer);
            }
        } catch (JsonParseException e) {
            throw new HttpMessageNotWritableException("Could not write JSON: " + e.getMessage(), e);
        }
        // Flushes because OutputStreamWriter buffers text. The writer is not closed, so the body
        // stream stays open for the framework.
        writer.flush();
    }

    protected Charset charsetOf(MediaType contentType) {
        // For "application/json;charset=ISO-8859-1" this gives ISO-8859-1; for plain
        // application/json, or no content type, it gives the UTF-8 default.
        return contentType != null && contentType.getCharset() != null ? contentType.getCharset() : getDefaultCharset();
    }
}
