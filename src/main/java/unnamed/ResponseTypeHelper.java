package unnamed;

import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.android.volley.VolleyError;
import com.obraren.tool.network.core.ResponseBean;
import com.obraren.tool.network.response.IResponse;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.List;

/**
 * Works out, from the type argument a callback is declared with ({@code IResponse<T>}), the type that a server
 * answer is parsed as ({@code ResponseBean<T>}), and hands the parsed answer or the error to the callback.
 */
public final class ResponseTypeHelper {

    /** {@code ResponseBean<T>} for an {@code IResponse<T>}. */
    public ParameterizedType getObjectType(IResponse callback) {
        return beanOf(dataType(callback));
    }

    /** {@code ResponseBean<List<T>>} for an {@code IResponse<T>} whose answer is a list (T itself when it is one). */
    public ParameterizedType getListType(IResponse callback) {
        Type data = dataType(callback);
        if (isCollection(data)) {
            return beanOf(data);
        }
        return beanOf(new ParameterizedTypeImpl(new Type[]{data}, null, List.class));
    }

    @SuppressWarnings("unchecked")
    public void deliver(IResponse callback, ResponseBean bean) {
        if (bean == null) {
            callback.onFailure("-1", "empty response");
        } else if (bean.isSuccess()) {
            callback.onSuccess(bean.getData());
        } else {
            callback.onFailure(String.valueOf(bean.getCode()), bean.getMsg() == null ? "" : bean.getMsg());
        }
    }

    public void deliverError(IResponse callback, VolleyError error) {
        String code = error != null && error.networkResponse != null ? String.valueOf(error.networkResponse.statusCode) : "-1";
        String msg = error == null ? "" : error.getMessage() != null ? error.getMessage()
                : error.networkResponse != null ? "HTTP " + error.networkResponse.statusCode : error.getClass().getSimpleName();
        callback.onFailure(code, msg);
    }

    private static ParameterizedType beanOf(Type data) {
        return new ParameterizedTypeImpl(new Type[]{data}, null, ResponseBean.class);
    }

    /** The T of the IResponse<T> that the callback's class (or a superclass) implements; Object when unnamed. */
    static Type dataType(IResponse callback) {
        for (Class<?> c = callback.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == IResponse.class) {
                    return plain(((ParameterizedType) type).getActualTypeArguments()[0]);
                }
            }
        }
        return Object.class;
    }

    /** The type with wildcards replaced by their bounds and type variables by Object, as the JSON parser wants it. */
    private static Type plain(Type type) {
        if (type instanceof WildcardType) {
            return plain(((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Type[] args = p.getActualTypeArguments().clone();
            for (int i = 0; i < args.length; i++) {
                args[i] = plain(args[i]);
            }
            return new ParameterizedTypeImpl(args, p.getOwnerType(), p.getRawType());
        }
        if (type instanceof Class || type instanceof GenericArrayType) {
            return type;
        }
        return Object.class;
    }

    private static boolean isCollection(Type type) {
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        return raw instanceof Class && (Collection.class.isAssignableFrom((Class<?>) raw) || ((Class<?>) raw).isArray());
    }
}
