package com.obraren.tool.web;

import unnamed.ProtocolHandle;

/**
 * A module's handler of web page requests, found through java.util.ServiceLoader
 * (META-INF/services/com.obraren.tool.web.BaseModuleProtocolHandle) and chained by WebViewServiceProvider.
 */
public abstract class BaseModuleProtocolHandle extends ProtocolHandle {
}
