// Stand-in for the xm ark SDK's "coins added" dialog: shows the coin count.
package com.xm.ark.support.views.others;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public class AddCoinDialog extends Dialog {
    public TextView coinCountText;
    private final int coin;

    public AddCoinDialog(Context context, int coin) {
        super(context);
        this.coin = coin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        coinCountText = new TextView(getContext());
        coinCountText.setText(String.valueOf(coin));
        setContentView(coinCountText);
    }
}
