// Stand-in for the xm ark SDK: keeps the bid records of ad positions and saves them as JSON in an MMKV store.
package com.xm.ark.adcore.core.managers;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class BidRecordManager {
    public static final String cacheKey = "ark_bid_records";
    private static final String STORE_ID = "ark_bid";

    public final List<Object> bidRecords = new ArrayList<>();
    public final MMKV fileList = MMKV.mmkvWithID(STORE_ID);

    public void addRecord(Object record) {
        bidRecords.add(record);
    }
}
