package com.evvelio.images;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Listof extends Fragment {

    static final String CHOISE_NUM = "choise";
    int choise;

    public static Listof newInstance(int choise){
        Listof listFragment = new Listof();
        Bundle bundle = new Bundle();
        bundle.putInt(CHOISE_NUM, choise);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        choise = arguments.getInt(CHOISE_NUM);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.
                inflate(R.layout.lust_lust, container, false);

        Adaptirovat adaptirovat = new Adaptirovat(recyclerView.getContext(), choise);

        recyclerView.setAdapter(adaptirovat);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        return recyclerView;
    }
}
