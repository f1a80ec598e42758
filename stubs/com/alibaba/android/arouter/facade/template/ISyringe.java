// Stand-in for ARouter (com.alibaba:arouter-api): a generated <Class>$$ARouter$$Autowired that fills @Autowired fields.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
