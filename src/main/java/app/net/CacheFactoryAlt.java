package app.net;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Settings of the HTTP cache of the Storefront client built with SecondaryHttpCacheInitializer.
 * The client's cache keeps only its folder (every call goes to the network), so there is no further setting.
 */
public final class CacheFactoryAlt implements Function1<Object, Unit> {
    public static final CacheFactoryAlt INSTANCE = new CacheFactoryAlt();

    private CacheFactoryAlt() {
    }

    @Override
    public Unit invoke(Object cacheConfig) {
        // Nothing is set on the config, so this cache also keeps its own defaults; Unit is the
        // required result.
        return Unit.INSTANCE;
    }
}
