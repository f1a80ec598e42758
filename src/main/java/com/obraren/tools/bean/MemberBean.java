package com.obraren.tools.bean;

import java.io.Serializable;

/** The user's membership as the account server reports it; observers refresh their pages when it changes. */
public class MemberBean implements Serializable {
    /** Whether the user is a member (the account stand-in: never). */
    public boolean member;

    public boolean isMember() {
        return member;
    }
}
