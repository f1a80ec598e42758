// Stand-in for blankj utilcode: reflective field/method access on a wrapped object.
package com.blankj.utilcode.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectUtils {
    private final Object object;

    private ReflectUtils(Object object) {
        this.object = object;
    }

    public static ReflectUtils reflect(Object object) {
        return new ReflectUtils(object);
    }

    /** The named field's value (declared in the class or a superclass), wrapped. */
    public ReflectUtils field(String name) {
        try {
            for (Class<?> c = type(); c != null; c = c.getSuperclass()) {
                try {
                    Field field = c.getDeclaredField(name);
                    field.setAccessible(true);
                    return reflect(field.get(object));
                } catch (NoSuchFieldException ignored) {
                }
            }
            throw new NoSuchFieldException(name);
        } catch (ReflectiveOperationException e) {
            // Failures come out as IllegalStateException, whereas blankj throws its own
            // ReflectUtils.ReflectException.
            throw new IllegalStateException(e);
        }
    }

    /** The result of the named no-argument method, wrapped. */
    public ReflectUtils method(String name) {
        try {
            for (Class<?> c = type(); c != null; c = c.getSuperclass()) {
                try {
                    // Only no-argument methods are found here, whereas blankj's method also takes
                    // arguments and matches them to parameter types.
                    Method method = c.getDeclaredMethod(name);
                    method.setAccessible(true);
                    return reflect(method.invoke(object instanceof Class ? null : object));
                } catch (NoSuchMethodException ignored) {
                }
            }
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Class<?> type() {
        return object instanceof Class ? (Class<?>) object : object.getClass();
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }
}
