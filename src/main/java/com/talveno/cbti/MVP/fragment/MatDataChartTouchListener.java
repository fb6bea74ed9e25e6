package com.talveno.cbti.MVP.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Returns false so the chart itself still handles every touch event.
 */
class MatDataChartTouchListener implements View.OnTouchListener {
  final MatDataFragment fragment;

  float scaleRatio = 1.8f;
  float lastX = 0;
  float lastY = 0;

  MatDataChartTouchListener(MatDataFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        lastX = event.getX();
        lastY = event.getY();
        break;
      case MotionEvent.ACTION_MOVE:
        float newX = event.getX();
        float newY = event.getY();
        float xDist = Math.abs(newX - lastX);
        float yDist = Math.abs(newY - lastY);
        lastX = newX;
        lastY = newY;
        // The x distance is weighted by the scale ratio; mostly horizontal drags stay with the chart
        // instead of being intercepted by the scroll view.
        boolean request;
        // For example, 10 px across and 17 down stays with the chart (18 > 17), but 10 across and
        // 20 down does not.
        if (xDist * scaleRatio > yDist) {
          request = true;
        } else {
          request = false;
        }
        fragment.scroll_view.requestDisallowInterceptTouchEvent(request);
        break;
    }
    return false;
  }
}
