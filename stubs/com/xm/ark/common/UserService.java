// Stand-in for the xm ark SDK's user service: remembers the Ali account linked in this process (nobody is logged in at start).
package com.xm.ark.common;

import com.xm.ark.base.services.IUserService;

public class UserService implements IUserService {
    private String aliUserId;

    @Override
    public void saveAliInfoToAccount(String aliUserId) {
        this.aliUserId = aliUserId;
    }

    @Override
    public String getAliUserId() {
        return aliUserId;
    }
}
