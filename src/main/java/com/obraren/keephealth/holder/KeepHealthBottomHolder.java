package com.obraren.keephealth.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The keep-health card's bottom row (the first commit has only its click listener, HealthHolderClickListener):
 * the card's items and which one is selected. Nothing in the tree binds it.
 */
public class KeepHealthBottomHolder extends RecyclerView.ViewHolder {
    public final List<Item> items = new ArrayList<>();
    public int selectedIndex;

    public KeepHealthBottomHolder(View itemView) {
        super(itemView);
    }

    /** An item of the card: its id names its page. */
    public static class Item {
        private final String id;

        public Item(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
