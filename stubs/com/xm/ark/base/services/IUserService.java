// Stand-in for the xm ark SDK: the user service (accounts linked to the SDK user).
package com.xm.ark.base.services;

import com.xm.ark.base.common.account.UserInfoBean;

public interface IUserService {
    void saveAliInfoToAccount(String aliUserId);

    String getAliUserId();

    interface IAddCoinCallback {
        void onSuccess(UserInfoBean userInfo);

        void onFail(String msg);
    }
}
