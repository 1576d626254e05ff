package com.evvelio.images;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Adaptirovat extends RecyclerView.Adapter<Holdit> {

    private String[] mTitles;
    private String[] mDesc;
    private Drawable[] mPictures;
    private final int NEWS_CHOISE = 1;
    private final int BALLS_CHOISE = 2;
    private final int SNEAKERS_CHOISE = 3;
    private final int SKILLS_CHOISE = 4;

    public Adaptirovat (Context context, int choise) {
        Resources resources = context.getResources();

        TypedArray typedArrays = null;

        switch (choise)
        {
            case NEWS_CHOISE:

                mTitles = resources.getStringArray(R.array.skills_titles);
                mDesc = resources.getStringArray(R.array.skills_desc);
                typedArrays = resources.obtainTypedArray(R.array.sels);

                break;
            case BALLS_CHOISE:
                mTitles = resources.getStringArray(R.array.skills_titles);
                mDesc = resources.getStringArray(R.array.skills_desc);
                typedArrays = resources.obtainTypedArray(R.array.sels);
                break;
            case SNEAKERS_CHOISE:
                mTitles = resources.getStringArray(R.array.skills_titles);
                mDesc = resources.getStringArray(R.array.skills_desc);
                typedArrays = resources.obtainTypedArray(R.array.sels);
                break;
            case SKILLS_CHOISE:
                mTitles = resources.getStringArray(R.array.skills_titles);
                mDesc = resources.getStringArray(R.array.skills_desc);
                typedArrays = resources.obtainTypedArray(R.array.sels);
                break;

            case 0:
                mTitles = resources.getStringArray(R.array.skills_titles);
                mDesc = resources.getStringArray(R.array.skills_desc);
                typedArrays = resources.obtainTypedArray(R.array.sels);
                break;

            case 5:
                mTitles = resources.getStringArray(R.array.skills_titles);
                mDesc = resources.getStringArray(R.array.skills_desc);
                typedArrays = resources.obtainTypedArray(R.array.sels);
                break;

        }

        if (typedArrays != null ) {
            mPictures = new Drawable[typedArrays.length()];
            for (int i = 0; i < mPictures.length; i++) {
                mPictures[i] = typedArrays.getDrawable(i);
            }
            typedArrays.recycle();
        }
    }

    @Override
    public Holdit onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holdit(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(final Holdit holder, int position) {
        holder.title.setText(mTitles[position]);
        holder.picture.setImageDrawable(mPictures[position]);
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Golova context = (Golova) v.getContext();
                FragmentTablic fragmentTablic =
                        FragmentTablic.newInstance(holder.getAdapterPosition());

                FragmentTransaction fragmentTransaction =
                        context.getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.linearLayout, fragmentTablic);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                context.isDetailShown = true;
            }
        });
        holder.title.setText(mTitles[position]);
    }

    @Override
    public int getItemCount() {
        return mTitles.length;
    }
}
