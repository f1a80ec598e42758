// Stand-in for the xm ark SDK: hears the result of an SDK server call.
package com.xm.ark.support.functions.common;

public interface CallBackListener<T> {
    void onSuccess(T result);
}
