// Stand-in for the xm ark SDK's ad-position config controller (its requests fail: no SDK server here).
package com.xm.ark.adcore.ad.controller;

import android.content.Context;

import com.xm.ark.base.net.BaseNetController;

public class PositionConfigNetController extends BaseNetController {
    public PositionConfigNetController(Context context) {
        super(context);
    }
}
