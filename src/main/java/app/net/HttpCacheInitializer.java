/*
 * A Kotlin configuration callback that receives a cache builder, gives it a new HTTP client and
 * points its cache at the application's cache directory with the primary cache factory, returning
 * Unit.
 */
package app.net;

import android.app.Application;

import com.belrito.BelritoApplication;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lf.HttpClient;
import v9.CacheConfig;

public final class HttpCacheInitializer implements Function1 {
    public final BelritoApplication $this_run;

    public HttpCacheInitializer(BelritoApplication belritoApplication) {
        this.$this_run = belritoApplication;
    }

    @Override
    public final Object invoke(Object obj) {
        Application application = this.$this_run;
        CacheConfig.CacheBuilder initializePrimaryCache = (CacheConfig.CacheBuilder) obj;
        HttpClient.Builder builder = new HttpClient.Builder();
        TimeUnit unit = TimeUnit.MINUTES;
        // Connect, write and read timeouts are each one minute, and all three are set on the
        // builder before the client is built from it.
        builder.connectTimeout(1L, unit);
        builder.writeTimeout(1L, unit);
        builder.readTimeout(1L, unit);
        HttpClient httpClient = new HttpClient(builder);
        initializePrimaryCache.httpClient = httpClient;
        initializePrimaryCache.configureCache(application.getCacheDir(), CacheFactory.INSTANCE);
        return Unit.INSTANCE;
    }
}
