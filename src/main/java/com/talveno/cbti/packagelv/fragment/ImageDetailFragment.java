/*
 * Shows one image from a URL in a zoomable view. newInstance stores the URL in the fragment's
 * arguments and onCreate reads it back. onCreateView builds the view and wraps the image in a
 * PhotoViewAttacher, and onActivityCreated hands the URL to Universal Image Loader. The fragment
 * lifecycle runs onCreateView before onActivityCreated, which the load depends on, since it
 * targets the image found there.
 */
package com.talveno.cbti.packagelv.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.talveno.cbti.R;

import io.rong.photoview.PhotoViewAttacher;

public class ImageDetailFragment extends Fragment {

  private String url; 
  private ImageView image; 
  ProgressBar loading;
  PhotoViewAttacher photoAttacher;

  public static ImageDetailFragment newInstance(String imageUrl) {
    // Passing the URL through the arguments Bundle, not a constructor, keeps it when the system
    // recreates the fragment.
    final ImageDetailFragment f = new ImageDetailFragment();
    final Bundle args = new Bundle();
    args.putString("url", imageUrl);
    f.setArguments(args);
    return f;
  }
 
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With no arguments, url stays null.
    url = getArguments() != null ? getArguments().getString("url") : null;

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
    image = (ImageView) v.findViewById(R.id.image);
    photoAttacher = new PhotoViewAttacher(image);
    photoAttacher.setOnPhotoTapListener(new PhotoTapFinishListener(ImageDetailFragment.this));
    
    loading = (ProgressBar) v.findViewById(R.id.loading);
    return v;

  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, image, new ImageLoadListener(ImageDetailFragment.this));
  }
  
  
}
