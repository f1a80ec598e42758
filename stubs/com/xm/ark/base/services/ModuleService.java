// Stand-in for the xm ark SDK's service locator: hands out the SDK's services by interface.
package com.xm.ark.base.services;

import com.xm.ark.common.UserService;

import java.util.HashMap;
import java.util.Map;

public final class ModuleService {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(IUserService.class, new UserService());
    }

    private ModuleService() {
    }

    public static synchronized <T> T getService(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }

    public static synchronized <T> void register(Class<T> type, T service) {
        SERVICES.put(type, service);
    }
}
