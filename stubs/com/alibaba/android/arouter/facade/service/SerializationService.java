// Stand-in for ARouter (com.alibaba:arouter-api): the app-provided JSON service for @Autowired object fields.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SerializationService extends IProvider {
}
