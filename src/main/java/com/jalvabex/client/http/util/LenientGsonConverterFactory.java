/*
 * Plugs a shared Gson into Retrofit in both directions. create wraps the Gson,
 * responseBodyConverter builds a converter that parses each response body with a lenient reader,
 * and requestBodyConverter builds one that writes a request object as a UTF-8 JSON body. Both
 * fetch the TypeAdapter for the declared type from that one Gson, so its settings apply to every
 * call.
 */
package com.jalvabex.client.http.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter that reads responses in lenient mode, so slightly malformed JSON from the server
 * still parses. Request bodies are written as JSON.
 */
public class LenientGsonConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final Gson gson;

    /**
     * The constructor is private, so instances come only through create.
     */
    private LenientGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static LenientGsonConverterFactory create(Gson gson) {
        return new LenientGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once, when Retrofit builds the converter for a call type, and
        // is then reused for every response of that type.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    JsonReader reader = gson.newJsonReader(value.charStream());
                    // Lenient mode lets the reader accept input that strict JSON rejects, such as
                    // unquoted names or single-quoted strings.
                    reader.setLenient(true);
                    return adapter.read(reader);
                } finally {
                    // The body is closed even when parsing throws, which releases the underlying
                    // connection.
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        final TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                Buffer buffer = new Buffer();
                // The writer encodes as UTF-8 to match the charset declared in MEDIA_TYPE.
                Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
                JsonWriter jsonWriter = gson.newJsonWriter(writer);
                adapter.write(jsonWriter, value);
                // Closing flushes the writer's pending characters into the buffer; without it,
                // readByteString could return a truncated body.
                jsonWriter.close();
                return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
            }
        };
    }
}
