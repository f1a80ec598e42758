// Stand-in for the xm ark SDK: the screen that hosts an SDK web page.
package com.xm.ark.base.common;

import com.xm.ark.base.beans.AdModuleExcitationBean;

public interface IBaseWebViewContainer {
    void showExitRewardView(AdModuleExcitationBean bean);
}
