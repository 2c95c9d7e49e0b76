/*
 * Stand-in for RxHttp's generated RxHttpFormParam (RxHttp is not served): POSTs the form with the
 * shared client to ApiConfig.baseUrl plus the path, and turns the JSON answer into a class.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import jian.ya.ysix.entity.ApiConfig;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;

/**
 * Posts params as a form and parses the JSON reply with Gson; on a failed or non-2xx call it
 * returns the body cached under the url plus cache-key params, if any.
 */
public class RxHttpFormParam extends RxHttp {

    RxHttpFormParam(String url) {
        super(url.startsWith("http") ? url : ApiConfig.baseUrl + url);
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> new Gson().fromJson(execute(), type)).subscribeOn(Schedulers.io());
    }

    private String execute() throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        StringBuilder cacheKey = new StringBuilder(url);
        for (Map.Entry<String, Object> param : params.entrySet()) {
            form.add(param.getKey(), String.valueOf(param.getValue()));
            if (RxHttpPlugins.isCacheKey(param.getKey())) {
                cacheKey.append('&').append(param.getKey()).append('=').append(param.getValue());
            }
        }
        log("POST " + url + " " + params);
        Request request = new Request.Builder().url(url).post(form.build()).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + url);
            }
            String body = response.body().string();
            log(body);
            RxHttpPlugins.writeCache(cacheKey.toString(), body);
            return body;
        } catch (IOException e) {
            String cached = RxHttpPlugins.readCache(cacheKey.toString());
            if (cached == null) {
                throw e;
            }
            log("cache " + cached);
            return cached;
        }
    }
}
