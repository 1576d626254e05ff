package com.evvelio.images;

import android.app.Fragment;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentTablic extends Fragment {

    static final String POSITION = "position";
    ImageView img;
    TextView title, text;
    int position;
    RelativeLayout rl;
    WebView webView;

    public static FragmentTablic newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        FragmentTablic fragmentTablic = new FragmentTablic();
        fragmentTablic.setArguments(bundle);
        return fragmentTablic;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        position = arguments.getInt(POSITION);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tabletka, container, false);
        rl = v.findViewById(R.id.rl);
        webView = v.findViewById(R.id.webView);
        text = v.findViewById(R.id.tuxt1);
        title = v.findViewById(R.id.puxt);
        img = v.findViewById(R.id.imuxt);
        String[] texts = getResources().getStringArray(R.array.gogo);
        String[] titles = getResources().getStringArray(R.array.skills_titles);
        text.setText(texts[position]);
        title.setText(titles[position]);
        text.setMovementMethod(new ScrollingMovementMethod());
        TypedArray typedArrays = getResources().obtainTypedArray(R.array.sels);
        if (typedArrays != null) {
            img.setImageDrawable(typedArrays.getDrawable(position));
            typedArrays.recycle();
        }

        Toolbar toolbar = v.findViewById(R.id.toolbar);
        ((Golova) getActivity()).setSupportActionBar(toolbar);
        ((Golova) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((Golova) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);

        return v;
    }
}
