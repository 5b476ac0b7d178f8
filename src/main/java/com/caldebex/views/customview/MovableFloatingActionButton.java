package com.caldebex.views.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.caldebex.views.CircularImageProgressBar;

public class MovableFloatingActionButton extends CircularImageProgressBar implements View.OnTouchListener {
    public float dX, dY;
    public float downRawX;
    public float downRawY;
    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    /**
     * Initialize the image view with the listener that handle touch event.
     */
    private void init() {
        this.setOnTouchListener(this);
    }

    /**
     * On touch event listener where the action of touch is handled
     * @param view The touchable view
     * @param event The movement event
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final View parentView = (View) view.getParent();
        final int parentWidth = parentView.getWidth();
        final int parentHeight = parentView.getHeight();
        // Left x at which the button sits flush with the parent's right edge.
        final  int rightLimit = parentWidth - view.getWidth();
        final  int xLimit = parentWidth / 2;
        // The layout params must be MarginLayoutParams, or the cast throws.
        ViewGroup.MarginLayoutParams layoutParams= (ViewGroup.MarginLayoutParams)view.getLayoutParams();

        int action = event.getAction();
        Log.i("XY Cordinates",(int) event.getX()+ "x          " + (int)event.getY() +"y           ");

        if (action == MotionEvent.ACTION_DOWN) {
            downRawX = event.getRawX();
            downRawY = event.getRawY();
            // Offset from the finger to the view origin at touch-down. For example, view x 100 and
            // raw x 130 give dX -30, so a later raw x of 200 places the view at 170.
            dX = view.getX() - downRawX;
            dY = view.getY() - downRawY;

            return true; // Consumed
        }
        else if (action == MotionEvent.ACTION_MOVE) {
            float viewX = event.getRawX() + dX;
            float viewY = event.getRawY() + dY;

            // Zero duration moves the view at once, so it follows the finger on each event.
            view.animate()
                    .x(viewX)
                    .y(viewY)
                    .setDuration(0)
                    .start();
            return true; // Consumed

        }
        else if(action == MotionEvent.ACTION_UP) {
            float upRawX = event.getRawX();
            float upRawY = event.getRawY();
            float upDX = upRawX - downRawX;
            float upDY = upRawY - downRawY;
            int viewHeight = view.getHeight();
                /*
			 * Limit the vertical bounds of the button so that it doesn't go off the
			 * edge of the screen.
			 */
            float viewY = event.getRawY() + dY;
            viewY = Math.max(layoutParams.topMargin, viewY); // Don't allow the FAB past the top of the parent
            viewY = Math.min(parentHeight - viewHeight - layoutParams.bottomMargin, viewY); // Don't allow the FAB past the bottom of the parent

            // Snap to the nearer horizontal edge of the parent
            if(event.getRawX() >= xLimit){
                // Raw X is measured on the screen, but xLimit is half the parent width. The two
                // match only when the parent starts at the screen's left edge.
                view.animate()
                        .x(rightLimit)
                        .y(viewY)
                        .setDuration(250)
                        .rotation(360)
                        .start();
            } else {
                view.animate()
                        .x(0)
                        .y(viewY)
                        .setDuration(250)
                        .rotation(360)
                        .start();
            }
            // A release within 10 pixels of the touch-down on both axes counts as a tap. The snap
            // animation still runs before the click is performed.
            if ((Math.abs(upDX)< 10) && (Math.abs(upDY) < 10)) {
                return performClick();
            }
            else return true;
        }
        else {
            // Cancel and any other action fall back to the view's own touch handling.
            return super.onTouchEvent(event);
        }
    }
}
