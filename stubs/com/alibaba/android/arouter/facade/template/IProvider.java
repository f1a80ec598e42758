// Stand-in for ARouter (com.alibaba:arouter-api): a service that ARouter creates once and initialises with the app context.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
