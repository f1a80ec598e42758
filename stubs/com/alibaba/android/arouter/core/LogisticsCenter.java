// Stand-in for ARouter (com.alibaba:arouter-api): finds routes in the generated ARouter$$Group$$<group> classes by name (no dex scan) and completes postcards.
package com.alibaba.android.arouter.core;

import android.app.ActivityThread;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.enums.TypeKind;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class LogisticsCenter {
    private static final String TAG = "ARouter::";
    private static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";
    private static final String GROUP_PREFIX = "ARouter$$Group$$";

    private static final Map<String, RouteMeta> routes = new HashMap<>();
    private static final Set<String> loadedGroups = new HashSet<>();
    private static final Map<Class<?>, IProvider> providers = new HashMap<>();
    private static Context context;
    private static boolean allGroupsLoaded;

    private LogisticsCenter() {
    }

    /** A new application (a new process, or a new test) gets new providers. */
    public static synchronized void init(Context appContext) {
        if (context != appContext) {
            providers.clear();
        }
        context = appContext;
    }

    public static synchronized Context context() {
        Context current = ActivityThread.currentApplication();
        if (context == null || (current != null && current != context)) {
            init(current);
        }
        return context;
    }

    /** Fills the postcard's destination, type and typed query extras from its group; a missing route leaves the destination null. */
    public static synchronized void completion(Postcard postcard) {
        RouteMeta meta = find(postcard.getPath());
        // A path with no route only logs a warning and returns here, unlike ARouter, whose
        // completion throws NoRouteFoundException for the navigation code to catch.
        if (meta == null) {
            Log.w(TAG, "There is no route match the path [" + postcard.getPath() + "]");
            return;
        }
        postcard.setDestination(meta.getDestination());
        postcard.setType(meta.getType());
        postcard.setGroup(meta.getGroup());
        postcard.setParamsType(meta.getParamsType());
        Uri uri = postcard.getUri();
        if (uri != null && meta.getParamsType() != null) {
            for (Map.Entry<String, Integer> param : meta.getParamsType().entrySet()) {
                String value = uri.getQueryParameter(param.getKey());
                if (value != null) {
                    putTyped(postcard.getExtras(), param.getKey(), param.getValue(), value);
                }
            }
        }
        if (meta.getType() == RouteType.PROVIDER) {
            postcard.setProvider(provider(meta.getDestination()));
        }
    }

    /** The provider whose route class implements {@code service}, from every route group on the class path. */
    public static synchronized IProvider findProvider(Class<?> service) {
        // This stub loads every group it finds on the class path and matches a provider by
        // assignable destination type, whereas ARouter looks the service up by name in its
        // providers index.
        if (!allGroupsLoaded) {
            for (String group : groupNames()) {
                loadGroup(group);
            }
            allGroupsLoaded = true;
        }
        for (RouteMeta meta : routes.values()) {
            if (meta.getType() == RouteType.PROVIDER && service.isAssignableFrom(meta.getDestination())) {
                return provider(meta.getDestination());
            }
        }
        return null;
    }

    private static IProvider provider(Class<?> type) {
        Context appContext = context();
        IProvider provider = providers.get(type);
        if (provider == null) {
            try {
                provider = (IProvider) type.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(TAG + "Init provider failed! " + type.getName(), e);
            }
            provider.init(appContext);
            providers.put(type, provider);
        }
        return provider;
    }

    private static RouteMeta find(String path) {
        if (TextUtils.isEmpty(path) || !path.startsWith("/") || path.indexOf('/', 1) < 0) {
            return null;
        }
        RouteMeta meta = routes.get(path);
        if (meta == null && loadGroup(path.substring(1, path.indexOf('/', 1)))) {
            meta = routes.get(path);
        }
        return meta;
    }

    private static boolean loadGroup(String group) {
        if (!loadedGroups.add(group)) {
            return false;
        }
        try {
            Class<?> groupClass = Class.forName(ROUTES_PACKAGE + "." + GROUP_PREFIX + group);
            ((IRouteGroup) groupClass.getConstructor().newInstance()).loadInto(routes);
            return true;
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "No route group [" + group + "]");
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(TAG + "Load group failed: " + group, e);
        }
    }

    /** Group names of the ARouter$$Group$$* classes found under the routes package (class folders and jars). */
    private static List<String> groupNames() {
        List<String> names = new ArrayList<>();
        String dir = ROUTES_PACKAGE.replace('.', '/');
        try {
            Enumeration<URL> urls = LogisticsCenter.class.getClassLoader().getResources(dir);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                List<String> files = new ArrayList<>();
                if ("file".equals(url.getProtocol())) {
                    String[] list = new File(url.toURI()).list();
                    if (list != null) {
                        for (String name : list) files.add(name);
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String name = e.nextElement().getName();
                        if (name.startsWith(dir + "/")) files.add(name.substring(dir.length() + 1));
                    }
                }
                for (String file : files) {
                    String name = file.endsWith(".class") ? file.substring(0, file.length() - ".class".length()) : "";
                    // ARouter$$Group$$x$1 are the groups' anonymous parameter maps
                    if (name.startsWith(GROUP_PREFIX) && name.indexOf('$', GROUP_PREFIX.length()) < 0 && name.indexOf('/') < 0) {
                        names.add(name.substring(GROUP_PREFIX.length()));
                    }
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "Scan of route groups failed", e);
        }
        return names;
    }

    /**
     * Unlike ARouter, which skips empty values and logs any parse failure, this stub stores empty
     * values, and a malformed number throws NumberFormatException out of completion; a char
     * parameter is stored as a String.
     */
    private static void putTyped(Bundle bundle, String key, int kind, String value) {
        if (kind == TypeKind.BOOLEAN.ordinal()) {
            bundle.putBoolean(key, Boolean.parseBoolean(value));
        } else if (kind == TypeKind.BYTE.ordinal()) {
            bundle.putByte(key, Byte.parseByte(value));
        } else if (kind == TypeKind.SHORT.ordinal()) {
            bundle.putShort(key, Short.parseShort(value));
        } else if (kind == TypeKind.INT.ordinal()) {
            bundle.putInt(key, Integer.parseInt(value));
        } else if (kind == TypeKind.LONG.ordinal()) {
            bundle.putLong(key, Long.parseLong(value));
        } else if (kind == TypeKind.FLOAT.ordinal()) {
            bundle.putFloat(key, Float.parseFloat(value));
        } else if (kind == TypeKind.DOUBLE.ordinal()) {
            bundle.putDouble(key, Double.parseDouble(value));
        } else {
            bundle.putString(key, value);
        }
    }
}
