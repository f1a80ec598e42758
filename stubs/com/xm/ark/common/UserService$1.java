// Stand-in for the xm ark SDK: the add-coin callback UserService hands to its coin request; it keeps the caller's callback.
package com.xm.ark.common;

import com.xm.ark.base.services.IUserService;

public class UserService$1 {
    public final IUserService.IAddCoinCallback val$callback;

    public UserService$1(IUserService.IAddCoinCallback callback) {
        this.val$callback = callback;
    }
}
