package com.obraren.tool.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The ark utilities service (route /toolark/arkutils). */
public interface IArkUtilService extends IProvider {
    /** The plain text of a server field that the server sent protected. */
    String resolve(String data);
}
