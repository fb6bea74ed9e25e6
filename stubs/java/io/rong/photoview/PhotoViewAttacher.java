// Stand-in for the PhotoView attacher bundled in RongCloud IMKit (closed chat SDK): reports taps on an image
// view, as fractions of its width and height. No zoom.
package io.rong.photoview;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher {

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);

        void onOutsidePhotoTap();
    }

    private OnPhotoTapListener onPhotoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && onPhotoTapListener != null) {
                    int w = v.getWidth(), h = v.getHeight();
                    if (w > 0 && h > 0 && event.getX() >= 0 && event.getY() >= 0 && event.getX() <= w && event.getY() <= h) {
                        onPhotoTapListener.onPhotoTap(v, event.getX() / w, event.getY() / h);
                    } else {
                        onPhotoTapListener.onOutsidePhotoTap();
                    }
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        onPhotoTapListener = listener;
    }
}
