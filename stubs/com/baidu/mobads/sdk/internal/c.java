// Stand-in for the Baidu ad SDK's (obfuscated) object registry: c.a() is the shared registry, a(key) looks a key up, and its a()
// returns what was registered under it (nothing is, no Baidu ads here).
package com.baidu.mobads.sdk.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class c {
    private static final c INSTANCE = new c();
    private final Map<String, Object> objects = new ConcurrentHashMap<>();

    private c() {
    }

    public static c a() {
        return INSTANCE;
    }

    public Lookup a(String key) {
        return new Lookup(key == null ? null : objects.get(key));
    }

    public void a(String key, Object value) {
        objects.put(key, value);
    }

    public static final class Lookup {
        private final Object value;

        Lookup(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }
}
