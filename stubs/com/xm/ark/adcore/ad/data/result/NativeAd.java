// Stand-in for the xm ark ad SDK: the texts and pictures of a native (feed) ad.
package com.xm.ark.adcore.ad.data.result;

import java.util.ArrayList;
import java.util.List;

public class NativeAd<T> {
    private final T source;
    private String title;
    private String description;
    private String btnText;
    private final List<String> imageUrlList = new ArrayList<>();

    public NativeAd(T source) {
        this.source = source;
    }

    public T getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }
}
