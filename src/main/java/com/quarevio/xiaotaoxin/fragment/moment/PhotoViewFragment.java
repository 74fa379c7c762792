/*
 * Builds one zoomable image page. newInstance stores the URL in the fragment's arguments, and
 * onCreateView inflates the layout, binds the PhotoView and has Glide load the URL into it.
 * onDestroyView releases the binding. Keeping the URL in the arguments rather than in a field lets
 * it survive when the system recreates the fragment.
 */
package com.quarevio.xiaotaoxin.fragment.moment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.quarevio.xiaotaoxin.R;

import uk.co.senab.photoview.PhotoView;

/**
 * One page of the photo viewer: shows the image at the "url" argument, zoomable.
 */
public class PhotoViewFragment extends Fragment {

    @BindView(R.id.item_photo_view)
    PhotoView itemPhotoView;
    Unbinder unbinder;

    public static PhotoViewFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        PhotoViewFragment fragment = new PhotoViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Glide.with(this) ties the load to this fragment's lifecycle, so the request stops when
        // the fragment is stopped or destroyed.
        Glide.with(this).load(getArguments().getString("url")).into(itemPhotoView);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
