// Stand-in for the xm ark SDK: the answer of one SDK server request.
package com.xm.ark.base.net;

public interface ICommonRequestListener<T> {
    void onSuccess(T result);

    void onFail(String msg);
}
