/*
 * Coroutine body that posts a map of parameters as JSON and returns the JSON reply parsed into a
 * Map. It returns null when the request fails with an IOException. create and invoke each build a
 * fresh instance carrying the captured params and path, and invoke runs invokeSuspend straight
 * away with Unit. The network call is a blocking OkHttp execute inside invokeSuspend, so the
 * dispatcher running the coroutine decides which thread waits.
 */
package app.holiday;

import com.google.gson.Gson;
import kotlin.text.Charsets;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okio.BufferedSource;

@DebugMetadata(c = "com.example.simpledays.common.HttpUtil$postJson$2", f = "HttpUtil.kt", l = {}, m = "invokeSuspend")
public final class PostJsonContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Map<?, ?>>, Object> {
    // The captured values are kept final, so every copy made by create or invoke posts the same
    // body to the same path.
    public final Map<String, Object> $params;
    public final String $path;

    // Arity 2 matches Function2. The map is cast rather than copied, so changes the caller makes
    // before invokeSuspend runs show up in the body.
    public PostJsonContinuation(Map<String, ? extends Object> map, String path, Continuation<? super PostJsonContinuation> completion) {
        super(2, (Continuation) completion);
        this.$params = (Map<String, Object>) map;
        this.$path = path;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PostJsonContinuation(this.$params, this.$path, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope obj, Continuation<? super Map<?, ?>> obj2) {
        return new PostJsonContinuation(this.$params, this.$path, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any network work starts.
        ResultKt.throwOnFailure(obj);
        String paramsJson = new Gson().toJson(this.$params);
        // The full parameter JSON is written to the log at warning level.
        Log.w("paramsJSON", paramsJson);
        OkHttpClient client = new OkHttpClient();
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        // A new client is derived with a 10 s connect timeout and a 50 s read timeout. The first
        // client only serves as the builder's source.
        OkHttpClient.Builder builder = client.newBuilder();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.connectTimeout(10000L, timeUnit);
        builder.readTimeout(50000L, timeUnit);
        client = builder.build();
        Intrinsics.checkNotNullExpressionValue(paramsJson, "paramsJSON");
        Charset defaultCharset = Charsets.UTF_8;
        Charset charset;
        // Append a UTF-8 charset to the media type when it declares none
        if (mediaType != null) {
            // The parsed type already names UTF-8, so normally that charset is used. The fallback
            // branches append or assume UTF-8 only when no charset is declared.
            charset = mediaType.charset((Charset) null);
            if (charset == null) {
                mediaType = MediaType.parse(mediaType + "; charset=utf-8");
                charset = defaultCharset;
            }
        } else {
            charset = defaultCharset;
        }
        // The whole byte array is the body, so the offset 0 and count length check always passes.
        byte[] bytes = paramsJson.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        Util.checkOffsetAndCount(bytes.length, 0, length);
        RequestBody requestBody = RequestBody.create(bytes, mediaType, 0, length);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.method("POST", requestBody);
        // The path is appended to the base URL with no separator added. For example, a path of /x
        // yields the base followed by /x.
        requestBuilder.url(Intrinsics.stringPlus("https://api.example/simpeldays", this.$path));
        Request request = requestBuilder.build();
        String result;
        try {
            Intrinsics.checkNotNullParameter(request, "request");
            Response response = client.newCall(request).execute();
            // Any status outside 200 to 299 closes the response and throws IOException. The catch
            // below turns that into a null result.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException(Intrinsics.stringPlus("unexpected code..", response));
            }
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                result = null;
            } else {
                BufferedSource source = responseBody.source();
                try {
                    Charset responseCharset = defaultCharset;
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        // The response charset is taken from Content-Type, or UTF-8 if none is
                        // given. readBomAsCharset then lets a byte-order mark override it.
                        Charset declared = contentType.charset(responseCharset);
                        if (declared != null) {
                            responseCharset = declared;
                        }
                    }
                    result = source.readString(Util.readBomAsCharset(source, responseCharset));
                } catch (Throwable th) {
                    // closeFinally closes the source and attaches any close failure to th as
                    // suppressed, then the original error is rethrown.
                    CloseableKt.closeFinally(source, th);
                    throw th;
                }
                CloseableKt.closeFinally(source, null);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("error", "接口请求错误");
            return null;
        }
        HashMap resultMap = new HashMap<>();
        // The reply is parsed into the runtime class of resultMap, which is HashMap. Values inside
        // use Gson's default untyped mapping, so numbers come back as Double.
        Object parsed = new Gson().fromJson(result, resultMap.getClass());
        Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(result, resultMap.javaClass)");
        Map map = (Map) parsed;
        Log.w("success", map.toString());
        return map;
    }
}
