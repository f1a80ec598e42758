// Stand-in for ARouter (com.alibaba:arouter-api): a generated route group that fills the path -> RouteMeta table.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
