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

import kotlinx.coroutines.CoroutineScope;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Coroutine body that POSTs params as JSON to the base URL plus path, and returns the parsed
 * response map.
 */
@DebugMetadata(c = "com.example.simpledays.common.HttpUtil$postJson$2", f = "HttpUtil.kt", l = {}, m = "invokeSuspend")
public final class PostJsonContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Map<?, ?>>, Object> {
    public final Map<String, Object> $params;
    public final String $path;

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
        ResultKt.throwOnFailure(obj);
        String paramsJson = new Gson().toJson(this.$params);
        Log.w("paramsJSON", paramsJson);
        // Two client timeouts are set here: 10 s to connect and 50 s to read.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(50000L, TimeUnit.MILLISECONDS)
                .build();
        Intrinsics.checkNotNullExpressionValue(paramsJson, "paramsJSON");
        RequestBody requestBody = RequestBody.create(paramsJson, MediaType.parse("application/json;charset=UTF-8"));
        Request request = new Request.Builder()
                .post(requestBody)
                .url(Intrinsics.stringPlus("https://api.example/simpeldays", this.$path))
                .build();
        String result;
        try {
            Response response = client.newCall(request).execute();
            // A non-success response is turned into an IOException so that it falls into the null
            // return below.
            if (!response.isSuccessful()) {
                throw new IOException(Intrinsics.stringPlus("unexpected code..", response));
            }
            ResponseBody responseBody = response.body();
            // Decodes using the charset declared in Content-Type when present, otherwise UTF-8.
            result = responseBody == null ? null : responseBody.string();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("error", "接口请求错误");
            return null;
        }
        HashMap resultMap = new HashMap<>();
        // The response JSON is parsed into a raw HashMap, so nested values keep whatever types the
        // parser produces.
        Object parsed = new Gson().fromJson(result, resultMap.getClass());
        Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(result, resultMap.javaClass)");
        Map map = (Map) parsed;
        Log.w("success", map.toString());
        return map;
    }
}
