package com.evvelio.images;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Holdit extends RecyclerView.ViewHolder {
    public LinearLayout linearLayout;
    public TextView description, title;
    public ImageView picture;

    public Holdit(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.list_item, parent, false));

        linearLayout = itemView.findViewById(R.id.linL);
        title = itemView.findViewById(R.id.title);
        picture = itemView.findViewById(R.id.picture);

    }
}
